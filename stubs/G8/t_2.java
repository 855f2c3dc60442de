// Stand-in for an obfuscated merged lambda (variant 2: a dropdown item's click selects its index and collapses the menu).
package G8;

public final class t_2 implements X6.a_2 {
    private final int index;
    private final app.agent.tasks.MenuSelectCallback onSelect;
    private final W.Y_2 expanded;

    public t_2(int index, int variant, app.agent.tasks.MenuSelectCallback onSelect, W.Y_2 expanded) {
        this.index = index;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public Object f() {
        onSelect.n(index);
        expanded.setValue(Boolean.FALSE);
        return K6.C_2.a;
    }
}
