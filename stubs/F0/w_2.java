// Stand-in for an obfuscated Compose holder of a movable content's activity state (only compiled).
package F0;

public final class w_2 {
    public final W.Y_2 f;

    public w_2(W.Y_2 active) {
        this.f = active;
    }
}
