// Stand-in for an obfuscated copy of kotlin-reflect's ClassId (type only).
package N7;

public class b_2 {
}
