// Stand-in for the obfuscated Compose Modifier type; the stand-in renderer ignores modifiers.
package i0;

public interface r_2 extends app.flow.ModifierChain {
    /** then(other): the renderer keeps one modifier, the non-empty one. */
    default r_2 j(r_2 other) {
        return this == o.b ? other : this;
    }
}
