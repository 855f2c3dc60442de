// Stand-in for an obfuscated Compose restart lambda (ProvideContentColorTextStyle).
package I;

public class b_2 implements X6.n {
    public b_2(long color, Q0.H_2 style, e0.a_2 content, int changed) {
    }
    @Override
    public Object m(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
