// Part of the stand-in for the obfuscated Compose runtime: one element that an emitter recorded
// (text, button, text field, dialog, layout), laid out by host.ObfuscatedContent with real Compose.
package host;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    /** text, button, textfield, link, dialog, progress, icon (text: its name), image (value: a Bitmap),
     * checkbox (value: checked), card, column, row or box */
    public String kind;
    public final String text;
    /** The click, change or dismiss handler, or null. */
    public final Object action;
    /** A packed TextUnit, 0 for unspecified. */
    public final long fontSize;
    /** What the element shows or edits (a TextFieldValue, an AnnotatedString), or null. */
    public Object value;
    /** The element's modifier, or its keyboard actions for a text field. */
    public Object modifier;
    public Object keyboardActions;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind, String text, Object action, long fontSize) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.fontSize = fontSize;
    }
}
