// Stand-in for an obfuscated ktor completion handler that cancels a call job.
package b6;

public class k_2 implements X6.k_2 {
    public k_2(s8.r0_2 job, int kind) {
    }
    @Override
    public Object n(Object cause) {
        throw new UnsupportedOperationException();
    }
}
