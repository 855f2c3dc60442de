// Stand-in for the obfuscated Compose Composition: b() isDisposed, a(content) setContent (the stand-in draws no vectors).
package W;

public interface s_2 {
    boolean b();

    void a(X6.n content);
}
