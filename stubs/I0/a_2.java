// Stand-in for an obfuscated copy of Compose's AbstractComposeView (a: its Content).
package I0;

public abstract class a_2 {
    public abstract void a(int changed, W.r_2 composer);
}
