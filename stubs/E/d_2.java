// Stand-in for the obfuscated Arrangement.Horizontal type.
package E;

public interface d_2 {
}
