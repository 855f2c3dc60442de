// Stand-in for an obfuscated copy of kotlin-reflect's TypeSubstitutor.
package e8;

public class V_2 {
    public static V_2 e(Object substitution) {
        throw new UnsupportedOperationException();
    }
    public w_2 h(w_2 type, b0_2 variance) {
        throw new UnsupportedOperationException();
    }
}
