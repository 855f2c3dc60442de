// Stand-in for an obfuscated copy of Compose's PopupLayout (its Content, a, is AbstractComposeView's).
package f1;

public abstract class t_2 extends I0.a_2 {
}
