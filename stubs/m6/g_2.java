// Stand-in for an obfuscated copy of ktor's ContentType (f: Any).
package m6;

public class g_2 {
    public static final g_2 f = new g_2("*", "*", java.util.Collections.emptyList());
    public g_2(String type, String subtype, java.util.List parameters) {
    }
}
