// Stand-in for an obfuscated copy of Compose's PopupLayout (its Content, a, is AbstractComposeView's).
package f1;

public abstract class t_2 extends I0.a_2 {
    /** Whether the popup's anchor has been placed (only compiled). */
    public boolean canCalculatePosition;
}
