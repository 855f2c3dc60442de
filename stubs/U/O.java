// Stand-in for an obfuscated copy of Material3's MapDraggableAnchors.
package U;

public final class O {
    public final java.util.Map<?, Float> a;

    public O(java.util.Map<?, Float> anchors) {
        this.a = anchors;
    }
}
