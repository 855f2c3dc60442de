// Stand-in for an obfuscated copy of Compose's LayoutDirection.
package c1;

public enum k_2 {
    Ltr, Rtl
}
