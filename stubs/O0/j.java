// Stand-in for the obfuscated Compose SemanticsModifierKt: semantics are ignored by the stand-in renderer.
package O0;

public final class j {
    private j() {
    }

    /** Modifier.semantics(mergeDescendants, properties) */
    public static i0.r_2 a(i0.r_2 modifier, boolean mergeDescendants, Object properties) {
        return modifier;
    }
}
