// Stand-in for an obfuscated copy of Compose's TextAlign (boxed).
package b1;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
