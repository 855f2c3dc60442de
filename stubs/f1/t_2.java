// Stand-in for the obfuscated Compose PopupLayout (only compiled).
package f1;

public final class t_2 {
    /** Whether the popup's anchor has been placed. */
    public boolean canCalculatePosition;
}
