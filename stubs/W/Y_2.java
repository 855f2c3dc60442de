// Stand-in for the obfuscated Compose MutableState interface.
package W;

public interface Y_2 extends S0_2 {
    void setValue(Object value);
}
