// Stand-in for an obfuscated copy of ktor-http's AtLeastOne grammar.
package q6;

public class a_2 extends c_2 {
    public c_2 a;
}
