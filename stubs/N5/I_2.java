// Stand-in for an obfuscated coroutine body that reports a frame's capture latency to its owner.
package N5;

public final class I_2 implements X6.n {
    private final X_2 owner;
    private final long latencyNanos;

    public I_2(X_2 owner, long latencyNanos, org.webrtc.SurfaceTextureHelper helper, kotlin.coroutines.Continuation<?> completion) {
        this.owner = owner;
        this.latencyNanos = latencyNanos;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        owner.a = latencyNanos;
        return kotlin.Unit.INSTANCE;
    }
}
