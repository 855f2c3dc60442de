// Stand-in for an obfuscated copy of androidx.lifecycle's LifecycleOwner (h: its lifecycle).
package androidx.lifecycle;

public interface v_2 {
    /** The owner's lifecycle (W0: removeObserver). */
    interface Lifecycle {
        void W0(t_2 observer);
    }

    Lifecycle h();
}
