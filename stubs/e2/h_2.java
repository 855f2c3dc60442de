// Stand-in for the obfuscated navigation-compose ComposeNavigator.Destination: its content (only compiled).
package e2;

public final class h_2 {
    public kotlin.jvm.functions.Function4 k;
}
