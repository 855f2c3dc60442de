// Stand-in for an obfuscated Compose ui type, the argument of the library composable app.media.FontCallback.notifyResult.
package e2;

public final class p_2 {
}
