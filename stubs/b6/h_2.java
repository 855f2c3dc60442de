// Stand-in for obfuscated ktor engine statics (a: the call's coroutine name).
package b6;

public final class h_2 {
    public static final s8.A_2 a = new s8.A_2("call-context");
    private h_2() {
    }
}
