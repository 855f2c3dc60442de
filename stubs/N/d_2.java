// Stand-in for an obfuscated Material merged lambda (variant 4: the app bar title under its text style): runs the content.
package N;

public final class d_2 implements X6.n {
    private final e0.a_2 content;

    public d_2(e0.a_2 content, int variant) {
        this.content = content;
    }

    @Override
    public Object m(Object composer, Object changed) {
        return content.m(composer, changed);
    }
}
