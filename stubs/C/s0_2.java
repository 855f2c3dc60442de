// Stand-in for an obfuscated copy of Compose's scrollable Modifier.Node (A0: its coroutine scope).
package C;

public interface s0_2 {
    s8.B_2 A0();
}
