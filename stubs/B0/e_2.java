// Stand-in for an obfuscated Compose ui type, the argument of the library composable app.prompts.SavedStateUi.bindSavedState.
package B0;

public final class e_2 {
}
