// Stand-in for the obfuscated Compose MeasurePolicy type.
package F0;

public interface I_2 extends app.measure.MeasurePolicy {

    /** measure(scope, measurables, constraints): the stand-in renderer lays out with real Compose (only compiled). */
    default Object i(d0_2 scope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("measure");
    }
}
