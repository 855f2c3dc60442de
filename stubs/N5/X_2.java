// Stand-in for an obfuscated owner of a capturer's latency reports (b: its scope, a: the last latency in ns).
package N5;

public class X_2 {
    public final s8.B_2 b;
    public volatile long a;

    public X_2(s8.B_2 scope) {
        this.b = scope;
    }
}
