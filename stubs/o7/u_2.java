// Stand-in for an obfuscated copy of kotlin-reflect's value-class representation.
package o7;

public class u_2 {
}
