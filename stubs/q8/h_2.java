// Stand-in for an obfuscated copy of kotlin.text.StringsKt: C0 is removePrefix (prefix first).
package q8;

public final class h_2 {
    private h_2() {
    }

    /** padStart(length, '0') */
    public static String z0(int length, String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }

    /** trim */
    public static CharSequence T0(CharSequence text) {
        return text.toString().trim();
    }

    /** contains(char) */
    public static boolean j0(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** indexOf(char, startIndex, ignoreCase) */
    public static int r0(CharSequence text, char c, int start, boolean ignoreCase, int mask) {
        // ignoreCase is dropped, so matching is always case-sensitive, unlike Kotlin's indexOf
        // with ignoreCase true.
        return text.toString().indexOf(c, start);
    }

    /** isBlank */
    public static boolean u0(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static String C0(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
