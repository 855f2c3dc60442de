// Stand-in for an obfuscated copy of kotlin-reflect's KotlinTypePreparer (a is its Default).
package f8;

public class e_2 {
    public static final e_2 a = new e_2();
    public Object a(Object type) {
        throw new UnsupportedOperationException();
    }
}
