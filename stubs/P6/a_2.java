// Stand-in for an obfuscated copy of kotlin.coroutines.intrinsics.CoroutineSingletons.
package P6;

public enum a_2 {
    COROUTINE_SUSPENDED
}
