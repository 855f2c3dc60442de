// Stand-in for the obfuscated foundation BoxWithConstraintsScopeImpl (only compiled).
package E;

public final class w_2 {
    public final long a;
    public final F0.d0_2 b;

    public w_2(long constraints, F0.d0_2 scope) {
        this.a = constraints;
        this.b = scope;
    }
}
