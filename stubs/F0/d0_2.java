// Stand-in for the obfuscated Compose SubcomposeMeasureScope (only compiled).
package F0;

public interface d0_2 {
    /** subcompose: the measurables of the content under slotId. */
    java.util.List R(Object slotId, Object content);
}
