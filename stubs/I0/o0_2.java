// Stand-in for an obfuscated copy of Compose's ComposeView (its Content, a, is AbstractComposeView's).
package I0;

public abstract class o0_2 extends a_2 {
}
