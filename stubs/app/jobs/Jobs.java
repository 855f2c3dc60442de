// Stand-in for kotlinx.coroutines' BuildersKt under a readable-looking name: launch is the obfuscated s8.C_2.w.
package app.jobs;

public final class Jobs {
    private Jobs() {
    }

    public static Object launch(JobHandle scope, Object context, int start, Object block, int mask) {
        return s8.C_2.w(scope, context, start, (X6.n) block, mask);
    }
}
