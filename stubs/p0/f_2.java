// Stand-in for an obfuscated copy of Compose's AndroidImageBitmap.
package p0;

public class f_2 {
    public android.graphics.Bitmap a;

    public f_2() {
    }

    public f_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
