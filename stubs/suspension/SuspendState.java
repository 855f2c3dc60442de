// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a readable-looking name.
package suspension;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
