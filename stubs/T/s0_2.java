// Stand-in for an obfuscated Compose Material3 holder whose content (a) app.common.RecomposeDispatcher re-runs.
package T;

public abstract class s0_2 {
    public abstract void a(int changed, W.r_2 composer);
}
