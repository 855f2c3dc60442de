// Stand-in for the obfuscated kotlinx-coroutines StateFlowImpl: a real MutableStateFlow with updateState as k.
package v8

import kotlinx.coroutines.flow.MutableStateFlow

class d0_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** updateState(expect, update): a null [expect] sets the value; otherwise compare-and-set. */
    @Suppress("UNCHECKED_CAST")
    fun k(expect: Any?, update: Any?): Boolean =
        if (expect == null) { value = update as T; true } else compareAndSet(expect as T, update as T)
}
