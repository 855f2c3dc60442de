// Stand-in for ktor's obfuscated blocking-adapter task (io.ktor.utils.io.jvm.javaio): a() runs its loop.
package io.ktor.utils.io.jvm.javaio

fun interface b_2 {
    suspend fun a()
}
