// Part of the stand-in for the obfuscated Compose runtime: one element that an emitter recorded
// (text, button, dialog), laid out by host.ObfuscatedContent with real Compose.
package host;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public final String kind;
    public final String text;
    /** The click or dismiss handler (an X6.a_2), or null. */
    public final Object action;
    /** A packed TextUnit, 0 for unspecified. */
    public final long fontSize;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind, String text, Object action, long fontSize) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.fontSize = fontSize;
    }
}
