// Stand-in for the obfuscated Compose ProvidedValue.
package W;

public final class n0_2 {
    final z_2 local;
    final Object value;

    n0_2(z_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
