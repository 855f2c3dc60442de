// Stand-in for an obfuscated copy of kotlinx.coroutines' JobImpl.
package s8

class h0_2(private val parentJob: e0_2?) : r0_2() {
    override fun getParent(): e0_2? = parentJob
}
