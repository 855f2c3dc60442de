// Stand-in for the obfuscated AndroidComposeView.
package I0;

public class x_2 implements H0.i0_2 {
    public F0.Q getPlacementScope() {
        return new F0.Q();
    }

    public final H0.o0_2 snapshotObserver = new H0.o0_2();
}
