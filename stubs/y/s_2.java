// Stand-in for an obfuscated copy of Compose animation's EnterExitState.
package y;

public enum s_2 {
    PreEnter, Visible, PostExit
}
