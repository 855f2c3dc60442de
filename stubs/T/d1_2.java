// Stand-in for an obfuscated copy of Material3's SheetState (a: skipPartiallyExpanded, c: its anchored-drag state).
package T;

public final class d1_2 {
    public boolean a;
    public f1_2 c;
}
