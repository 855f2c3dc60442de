// Stand-in for an obfuscated copy of kotlin-reflect's ConstantValue (type only).
package p7;

public class b_2 {
}
