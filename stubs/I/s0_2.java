// Stand-in for an obfuscated copy of foundation's text drag observer (e: onDrag).
package I;

public interface s0_2 {
    void e(long delta);
}
