// Stand-in for an obfuscated copy of the stdlib's BaseContinuationImpl (v: create).
package Q6;

public abstract class a_2 {
    public abstract kotlin.coroutines.Continuation<Object> v(kotlin.coroutines.Continuation<Object> completion, Object value);
}
