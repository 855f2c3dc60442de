// Stand-in for an obfuscated copy of ktor-http's Grammar.
package q6;

public abstract class c_2 {
}
