// Stand-in for an obfuscated copy of Compose's SnapshotStateList type (only compiled).
package g0;

public final class p_2 {
}
