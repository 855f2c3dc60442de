// Stand-in for an obfuscated Lottie block that loads fonts.
package d3;

public class o implements X6.n {
    public o(Z2.k_2 composition, android.content.Context context, String folder, String extension,
            kotlin.coroutines.Continuation<Object> completion) {
    }
    @Override
    public Object m(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
