// Stand-in for the obfuscated Compose MutableState interface.
package W;

public interface Y_2 extends S0_2, app.compose.runtime.MutableStateHolder {
    void setValue(Object value);
}
