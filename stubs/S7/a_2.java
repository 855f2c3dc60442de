// Stand-in for an obfuscated copy of kotlin-reflect's ArrayValue: a constant array of its values.
package S7;

public class a_2 {
    public final java.util.List<?> a;

    public a_2(java.util.List<?> values) {
        this.a = values;
    }
}
