// Stand-in for an obfuscated copy of Compose's BitmapPainter (i: filter quality).
package u0;

public class a_2 {
    public int i;
    public a_2(p0.f_2 image, long offset, long size) {
    }
}
