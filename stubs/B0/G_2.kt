// Stand-in for an obfuscated copy of Compose's AwaitPointerEventScope (a: awaitPointerEvent).
package B0

interface G_2 {
    suspend fun a(pass: k_2): Any?
}
