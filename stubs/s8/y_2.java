// Stand-in for an obfuscated copy of kotlinx.coroutines' Job.Key (b): the real key.
package s8;

public final class y_2 {
    public static final kotlinx.coroutines.Job.Key b = kotlinx.coroutines.Job.Key;

    private y_2() {
    }
}
