// Stand-in for obfuscated Compose tap-gesture detection (d = detectTapGestures); the stand-in
// renderer delivers clicks itself, so no pointer input reaches it.
package C

fun d(scope: B0.I_2, onTap: Any?) {
}
