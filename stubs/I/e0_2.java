// Stand-in for an obfuscated copy of Compose's KeyboardActions: onDone.
package I;

public final class e0_2 {
    public final X6.k_2 onDone;

    public e0_2(int mask, X6.k_2 onDone) {
        this.onDone = onDone;
    }
}
