// Stand-in for an obfuscated Material merged lambda (variant 0: the app bar actions in a row): runs the content.
package N;

public final class F_2 implements X6.n {
    private final X6.o content;

    public F_2(X6.o content, int variant) {
        this.content = content;
    }

    @Override
    public Object m(Object composer, Object changed) {
        return content.k(E.d0_2.a, composer, changed);
    }
}
