// Stand-in for an obfuscated copy of ktor-http's StringGrammar.
package q6;

public class h_2 extends c_2 {
    public String a;
}
