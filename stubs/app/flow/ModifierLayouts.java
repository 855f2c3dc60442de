// Stand-in for Compose's modifier helpers under a readable-looking name, over the obfuscated i0 ones.
package app.flow;

public final class ModifierLayouts {
    private ModifierLayouts() {
    }

    public static ModifierChain materialize(app.compose.runtime.Composer composer, ModifierChain modifier) {
        return i0.a_2.d((W.r_2) composer, (i0.r_2) modifier);
    }

    /** then(element): the stand-in renderer ignores modifier elements. */
    public static ModifierChain bind(ModifierChain modifier, Object element) {
        return modifier;
    }
}
