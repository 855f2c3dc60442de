// Stand-in for the obfuscated Owner type.
package H0;

public interface i0_2 {
}
