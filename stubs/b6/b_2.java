// Stand-in for an obfuscated ktor engine block that executes a request.
package b6;

public class b_2 implements X6.n {
    public b_2(d_2 engine, h6.e_2 request, kotlin.coroutines.Continuation<Object> completion) {
    }
    @Override
    public Object m(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
