// Stand-in for an obfuscated copy of kotlin.text.StringsKt: C0 is removePrefix (prefix first).
package q8;

public final class h_2 {
    private h_2() {
    }

    public static String C0(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
