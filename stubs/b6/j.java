// Stand-in for an obfuscated ktor completion handler that disposes a handle.
package b6;

public class j implements X6.k_2 {
    private final s8.M_2 handle;
    public j(s8.M_2 handle, int kind) {
        this.handle = handle;
    }
    @Override
    public Object n(Object cause) {
        handle.dispose();
        return K6.C_2.a;
    }
}
