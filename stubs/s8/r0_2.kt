// Stand-in for an obfuscated copy of kotlinx.coroutines' JobSupport: a job element with O(invokeOnCompletion) and J(await).
package s8

import kotlin.coroutines.AbstractCoroutineContextElement

open class r0_2 : AbstractCoroutineContextElement(kotlinx.coroutines.Job), e0_2 {
    /** invokeOnCompletion */
    open fun O(handler: Function1<Any?, Any?>): Any? = throw UnsupportedOperationException()

    /** await */
    open suspend fun J(): Any? = throw UnsupportedOperationException()
}
