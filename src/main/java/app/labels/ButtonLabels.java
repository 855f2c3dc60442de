package app.labels;

/** The settings row's button contents: their bodies are not in the tree, so they emit nothing. */
public final class ButtonLabels {
    public static final X6.o TEXT_BUTTON = (scope, composer, changed) -> K6.C_2.a;
    public static final X6.o BUTTON = (scope, composer, changed) -> K6.C_2.a;

    private ButtonLabels() {
    }
}
