// Stand-in for an obfuscated copy of Compose's DialogLayout (its Content, a, is AbstractComposeView's).
package f1;

public abstract class p_2 extends I0.a_2 {
}
