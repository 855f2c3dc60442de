// Stand-in for an obfuscated copy of Compose's WindowInfoImpl: a() is isWindowFocused.
package I0;

public final class f1_2 implements e1 {
    public boolean a() {
        return true;
    }
}
