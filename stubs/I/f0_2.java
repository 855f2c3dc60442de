// Stand-in for an obfuscated copy of Compose's KeyboardOptions.
package I;

public final class f0_2 {
    public final int keyboardType;
    public final int imeAction;

    public f0_2(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
