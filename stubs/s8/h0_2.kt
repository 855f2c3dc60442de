// Stand-in for an obfuscated copy of kotlinx.coroutines' JobImpl.
package s8

class h0_2(val parent: e0_2?) : r0_2()
