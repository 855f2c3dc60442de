// Stand-in for an obfuscated copy of kotlin-reflect's substitutor wrapper.
package f8;

public class a_2 {
    public a_2(b_2 context, e8.V_2 substitutor) {
    }
}
