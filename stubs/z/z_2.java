// Stand-in for the obfuscated animation spec type.
package z;

public interface z_2 {
}
