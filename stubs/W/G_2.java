// Stand-in for an obfuscated copy of Compose's DisposableEffectResult.
package W;

public interface G_2 {
    void dispose();
}
