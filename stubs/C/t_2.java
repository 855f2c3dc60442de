// Stand-in for the obfuscated foundation DragEvent.DragDelta (only compiled).
package C;

public final class t_2 {
    public final long a;

    public t_2(long delta) {
        this.a = delta;
    }
}
