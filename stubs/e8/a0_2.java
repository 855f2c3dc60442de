// Stand-in for an obfuscated copy of kotlin-reflect's UnwrappedType.
package e8;

public class a0_2 extends w_2 {
}
