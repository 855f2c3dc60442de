// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a readable-looking name.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
