// Stand-in for the obfuscated Material3 MenuDefaults (a: DropdownMenuItemContentPadding).
package T;

public final class O {
    public static final Object a = new Object();

    private O() {
    }
}
