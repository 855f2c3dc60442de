// Stand-in for an obfuscated copy of ktor-http's AnyOfGrammar/digits.
package q6;

public class f_2 extends c_2 {
}
