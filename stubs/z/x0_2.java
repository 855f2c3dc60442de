// Stand-in for the obfuscated TwoWayConverter type.
package z;

public interface x0_2 {
}
