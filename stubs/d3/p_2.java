// Stand-in for an obfuscated Lottie block that loads images.
package d3;

public class p_2 implements X6.n {
    public p_2(Z2.k_2 composition, android.content.Context context, String folder,
            kotlin.coroutines.Continuation<Object> completion) {
    }
    @Override
    public Object m(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
