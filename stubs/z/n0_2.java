// Stand-in for the obfuscated animation state type.
package z;

public interface n0_2 {
}
