// Stand-in for an obfuscated kotlin-reflect lambda that yields a list of supertypes.
package c8;

public class e_2 {
    public e_2(int kind, Object value) {
    }
}
