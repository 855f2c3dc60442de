// Stand-in for Compose's Alignment.Vertical under a readable-looking name, over the obfuscated i0.h_2.
package app.flow;

public final class VerticalAlignment {
    public final i0.h_2 value;

    VerticalAlignment(i0.h_2 value) {
        this.value = value;
    }
}
