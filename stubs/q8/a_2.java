// Stand-in for an obfuscated copy of kotlin.text's Charsets (a: UTF-8).
package q8;

public final class a_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
    private a_2() {
    }
}
