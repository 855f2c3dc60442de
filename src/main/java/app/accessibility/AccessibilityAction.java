package app.accessibility;

/** An accessibility action that a sheet's content offers (the sheet frame's content lambda takes it). */
public interface AccessibilityAction {
}
