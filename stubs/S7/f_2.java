// Stand-in for an obfuscated copy of kotlin-reflect's ClassLiteralValue (type only).
package S7;

public class f_2 {
}
