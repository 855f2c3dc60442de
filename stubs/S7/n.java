// Stand-in for an obfuscated copy of kotlin-reflect's IntegerLiteralTypeConstructor.
package S7;

public abstract class n implements e8.L_2 {
    public java.util.Collection b;
}
