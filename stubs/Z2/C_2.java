// Stand-in for an obfuscated copy of Lottie's LottieTask (b: addListener, a: addFailureListener).
package Z2;

public class C_2 {
    public C_2 a(Object listener) {
        throw new UnsupportedOperationException();
    }
    public C_2 b(Object listener) {
        throw new UnsupportedOperationException();
    }
}
