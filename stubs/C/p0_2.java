// Stand-in for an obfuscated copy of the scroll-by coroutine body of a scrollable node (only compiled: its case has no caller).
package C;

public final class p0_2 implements X6.n {
    public p0_2(s0_2 node, float x, float y, Object completion) {
    }

    @Override
    public Object m(Object scope, Object continuation) {
        return K6.C_2.a;
    }
}
