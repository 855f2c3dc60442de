// Stand-in for an obfuscated copy of ktor-http's ComplexGrammar.
package q6;

public abstract class b_2 extends c_2 {
    public abstract java.util.List a();
}
