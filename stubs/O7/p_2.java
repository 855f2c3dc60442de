// Stand-in for an obfuscated copy of kotlin-reflect's protobuf GeneratedExtension.
package O7;

public class p_2 {
    public o d;
    public Object a(Object value) {
        throw new UnsupportedOperationException();
    }
}
