// Stand-in for an obfuscated copy of Compose's PointerEventPass.
package B0;

public enum k_2 {
    Initial, Main, Final
}
