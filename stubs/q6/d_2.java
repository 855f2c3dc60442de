// Stand-in for an obfuscated copy of ktor-http's OrGrammar.
package q6;

public abstract class d_2 extends b_2 {
}
