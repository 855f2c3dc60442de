// Stand-in for an obfuscated copy of kotlin-reflect's FqName.
package N7;

public class c_2 {
}
