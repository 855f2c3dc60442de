// Stand-in for the obfuscated Compose CompositionImpl: a vector painter's own composition, which the stand-in never runs.
package W;

public final class v_2 implements s_2 {
    public v_2(Object parent, f_2 applier) {
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void a(X6.n content) {
    }
}
