// Stand-in for an obfuscated Compose foundation holder whose content (a) app.common.RecomposeDispatcher re-runs.
package I;

public abstract class P0_2 {
    public abstract void a(int changed, W.r_2 composer);
}
