// Stand-in for Compose's MutableLongState under a readable-looking name: the obfuscated stand-in W.e0_2.
package runtime;

public class MutableLongState extends W.e0_2 {
    public MutableLongState(long value) {
        super(value);
    }

    public long getValue() {
        return g();
    }

    public void setValue(long value) {
        i(value);
    }
}
