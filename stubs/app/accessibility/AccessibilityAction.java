// Stand-in for the content-lambda type of an obfuscated Material sheet composable (ui.ContentSheet.render).
package app.accessibility;

public interface AccessibilityAction {
}
