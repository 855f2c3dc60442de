// Stand-in for an obfuscated copy of Compose's VectorApplier.
package v0;

public final class C_2 implements W.f_2 {
    public C_2(Object root) {
    }
}
