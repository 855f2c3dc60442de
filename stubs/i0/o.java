// Stand-in for the obfuscated Modifier companion, the empty modifier.
package i0;

public final class o implements r_2, app.flow.ModifierCompanion {
    public static final o b = new o();

    private o() {
    }
}
