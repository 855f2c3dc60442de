// Stand-in for the obfuscated Compose MutableIntState interface (g: intValue).
package W;

public interface d0_2 {
    int g();
}
