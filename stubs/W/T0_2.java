// Stand-in for the obfuscated Compose StaticProvidableCompositionLocal.
package W;

public class T0_2 extends z_2 {
    public T0_2(Object defaultValue) {
        super(defaultValue);
    }
}
