package app.accessibility;

/** The semantics that a padded column applies to its modifier. */
public interface AccessibilityConfig {
}
