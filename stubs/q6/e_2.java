// Stand-in for an obfuscated copy of ktor-http's RangeGrammar.
package q6;

public class e_2 extends c_2 {
    public char a;
    public char b;
}
