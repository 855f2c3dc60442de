// Stand-in for an obfuscated copy of androidx.lifecycle's LifecycleObserver.
package androidx.lifecycle;

public interface t_2 {
}
