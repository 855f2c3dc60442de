// Stand-in for an obfuscated copy of Compose animation's ContentTransform: a enter, b exit (only compiled).
package y;

public final class q_2 {
    public A_2 a;
    public B_2 b;
}
