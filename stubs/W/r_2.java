// Stand-in for the obfuscated Compose Composer. Group calls are no-ops and bodies never skip;
// emitters record host.Node elements that host.ObfuscatedContent lays out with real Compose.
package W;

import android.content.Context;

import host.Node;

import java.util.ArrayDeque;

public class r_2 {
    public final Context context;
    public final Node root = new Node("root", null, null, 0L);
    private final ArrayDeque<Node> open = new ArrayDeque<>();

    public r_2(Context context) {
        this.context = context;
        open.push(root);
    }

    /** getSkipping: nothing is skipped. */
    public boolean D() {
        return false;
    }

    /** skipToGroupEnd */
    public void S() {
    }

    /** startReplaceGroup */
    public void Z(int key) {
    }

    /** end of a group (false) or of a node (true) */
    public void q(boolean isNode) {
    }

    /** Adds a leaf element to the element being emitted. */
    public void record(Node node) {
        open.peek().children.add(node);
    }

    /** Adds an element and makes it the parent of what is emitted until closeNode. */
    public void openNode(Node node) {
        record(node);
        open.push(node);
    }

    public void closeNode() {
        open.pop();
    }
}
