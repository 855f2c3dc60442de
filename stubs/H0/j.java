// Stand-in for the obfuscated ComposeUiNode interface holder: C is its Companion.
package H0;

public final class j {
    public static final j C = new j();
}
