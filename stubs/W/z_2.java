// Stand-in for the obfuscated Compose ProvidableCompositionLocal: a(value) provides a value.
package W;

public class z_2 {
    final Object defaultValue;

    public z_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public n0_2 a(Object value) {
        return new n0_2(this, value);
    }
}
