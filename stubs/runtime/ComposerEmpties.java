// Stand-in for Composer.Companion under a readable-looking name: EMPTY is W.n.a.
package runtime;

public final class ComposerEmpties {
    public static final Object EMPTY = W.n.a;

    private ComposerEmpties() {
    }
}
