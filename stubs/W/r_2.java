// Stand-in for the obfuscated Compose Composer. Group calls only track where remembered values
// belong, and bodies never skip; emitters record host.Node elements that host.ObfuscatedContent lays
// out with real Compose; composition locals are provided through a stack.
package W;

import android.content.Context;

import host.Node;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class r_2 implements runtime.Composer, app.compose.runtime.Composer {
    /** The applier: the stand-in's nodes are always accepted. */
    public final f_2 a = f_2.INSTANCE;
    /** inserting: nodes are created anew each pass. */
    public boolean O = true;
    /** compoundKeyHash */
    public int P;
    public final Context context;
    public final Node root = new Node("column", null, null, 0L);
    /** The effects launched this pass, by key (LaunchedEffect). */
    public final List<Object[]> effects = new ArrayList<>();
    /** The state flows collected this pass (collectAsState); the host recomposes when one changes. */
    public final List<Object> flows = new ArrayList<>();
    private final ArrayDeque<Node> open = new ArrayDeque<>();
    private final Map<String, Object> slots;
    /** The slots read or written this pass; the others left the composition. */
    public final Set<String> visited = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Map<z_2, Object>> locals = new ArrayDeque<>();
    private String lastSlot;

    private static final class Group {
        final String path;
        int slot;
        final Map<String, Integer> children = new HashMap<>();

        Group(String path) {
            this.path = path;
        }
    }

    public r_2(Context context, Map<String, Object> slots) {
        this.context = context;
        this.slots = slots;
        open.push(root);
        groups.push(new Group(""));
        Map<z_2, Object> provided = new HashMap<>();
        provided.put(host.Locals.CONTEXT, context);
        locals.push(provided);
    }

    /** getSkipping: nothing is skipped. */
    public boolean D() {
        return false;
    }

    /** The restart scope that endRestartGroup returns (d: the restart lambda). */
    public static final class Scope {
        public X6.n d;
    }

    /** startRestartGroup */
    public r_2 a0(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup: the stand-in recomposes its whole host, so there is no scope to keep. */
    public Scope u() {
        endGroup();
        return null;
    }

    /** changed(long): everything counts as changed. */
    public boolean f(long value) {
        return true;
    }

    /** changedInstance: everything counts as changed. */
    public boolean i(Object value) {
        return true;
    }

    /** skipToGroupEnd */
    public void S() {
    }

    private void startGroup(Object key) {
        Group parent = groups.peek();
        String name = String.valueOf(key);
        int index = parent.children.merge(name, 1, Integer::sum) - 1;
        groups.push(new Group(parent.path + "/" + name + "#" + index));
    }

    private void endGroup() {
        if (groups.size() > 1) {
            groups.pop();
        }
    }

    /** startReplaceGroup */
    public void Z(int key) {
        startGroup(key);
    }

    /** startReplaceableGroup */
    public void Y(int key) {
        startGroup(key);
    }

    /** end of a group (false) or of a node (true) */
    public void q(boolean isNode) {
        endGroup();
        if (isNode) {
            open.pop();
        }
    }

    /** startReusableNode: the node is a layout (a box until its measure policy tells otherwise). */
    public void c0() {
        startGroup("node");
        Node node = new Node("box", null, null, 0L);
        open.peek().children.add(node);
        open.push(node);
    }

    /** createNode */
    public void m(Object factory) {
    }

    /** useNode */
    public void l0() {
    }

    /** The layout node being emitted. */
    public Node currentNode() {
        return open.peek();
    }

    /** rememberedValue: the next slot of the current group, or W.n.a when it is empty. */
    public Object N() {
        Group group = groups.peek();
        lastSlot = group.path + "@" + group.slot++;
        visited.add(lastSlot);
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : n.a;
    }

    /** updateRememberedValue: stores into the slot that N() read last. */
    public void i0(Object value) {
        slots.put(lastSlot, value);
    }

    /** changed: the stand-in keeps no previous values, so everything counts as changed. */
    public boolean g(Object value) {
        return true;
    }

    /** currentCompositionLocalMap */
    public j0_2 n() {
        return new j0_2(new HashMap<>(locals.peek()));
    }

    /** consume(local) */
    public Object l(z_2 local) {
        Map<z_2, Object> provided = locals.peek();
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue;
    }

    void push(n0_2[] values) {
        Map<z_2, Object> map = new HashMap<>(locals.peek());
        for (n0_2 value : values) {
            map.put(value.local, value.value);
        }
        locals.push(map);
    }

    void pop() {
        locals.pop();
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

    /** The slot reader's position (only compiled: read by a library body no caller runs). */
    public static final class Reader {
        public int g;
        public int h;
        public int i;

        /** skipToGroupEnd */
        public void m() {
        }
    }

    /** The change-list writer (only compiled). */
    public static final class Writer {
        public static final class Operations {
            public void y0(Object operation) {
            }
        }

        public static final class Changes {
            public final Operations f = new Operations();
        }

        public final Changes b = new Changes();

        public void h(boolean flag) {
        }
    }

    /** groupNodeCount */
    public int k;
    /** reader */
    public final Reader F = new Reader();
    /** changeListWriter */
    public final Writer L = new Writer();
    /** invalidations */
    public final List<Object> r = new ArrayList<>();
    /** reusing, reusingGroup */
    public boolean x;
    public int y = -1;

    /** startReusableGroup */
    public void b0(Object dataKey) {
    }

    /** skipReaderToGroupEnd */
    public void R() {
    }

    /** changed(float): everything counts as changed. */
    public boolean d(float value) {
        return true;
    }

    /** changed(int): everything counts as changed. */
    public boolean e(int value) {
        return true;
    }

    /** changed(boolean): everything counts as changed. */
    public boolean h(boolean value) {
        return true;
    }
}
