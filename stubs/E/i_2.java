// Stand-in for the obfuscated Arrangement.Vertical type.
package E;

public interface i_2 {
}
