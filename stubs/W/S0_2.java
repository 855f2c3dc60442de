// Stand-in for the obfuscated Compose State interface.
package W;

public interface S0_2 {
    Object getValue();
}
