// Stand-in for an obfuscated copy of kotlin-reflect's TypeConstructorSubstitution (b is the companion).
package e8;

public class N_2 {
    public static final N_2 b = new N_2();
    public Object f(L_2 constructor, java.util.List arguments) {
        throw new UnsupportedOperationException();
    }
}
