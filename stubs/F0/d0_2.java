// Stand-in for an obfuscated copy of Compose's SubcomposeMeasureScope: w0(px) toDp, getLayoutDirection (only compiled).
package F0;

public interface d0_2 extends c1.b_2 {
    float w0(int px);

    c1.k_2 getLayoutDirection();

    /** subcompose: the measurables of the content under slotId (only compiled). */
    default java.util.List R(Object slotId, Object content) {
        throw new UnsupportedOperationException("subcompose");
    }
}
