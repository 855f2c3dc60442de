// Stand-in for an obfuscated copy of kotlin-reflect's Name (type only).
package N7;

public class f_2 {
}
