// Stand-in for an argument type of an obfuscated Material button composable (app.button.ButtonHelper.render).
package app.button;

public interface ButtonConfig {
}
