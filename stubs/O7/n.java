// Stand-in for an obfuscated copy of kotlin-reflect's protobuf ExtendableMessage (a is its FieldSet).
package O7;

public class n {
    /** FieldSet */
    public static class Fields {
        public java.util.Map a = new java.util.HashMap();
    }
    public Fields a = new Fields();
    public boolean m(p_2 extension) {
        throw new UnsupportedOperationException();
    }
    public Object k(p_2 extension) {
        throw new UnsupportedOperationException();
    }
    public void q(p_2 extension) {
        throw new UnsupportedOperationException();
    }
}
