// Stand-in for an argument type of an obfuscated Compose button composable (app.button.ButtonActions.render).
package app.layout;

public interface LayoutOptions {
}
