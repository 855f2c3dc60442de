// Stand-in for an obfuscated copy of Compose's Dp (a: the value).
package c1;

public final class e_2 {
    public final float a;

    public e_2(float value) {
        this.a = value;
    }
}
