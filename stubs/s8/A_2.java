// Stand-in for an obfuscated copy of kotlinx.coroutines' CoroutineName.
package s8;

public class A_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final kotlin.coroutines.CoroutineContext.Key<A_2> KEY = new kotlin.coroutines.CoroutineContext.Key<A_2>() {
    };
    public final String a;
    public A_2(String name) {
        super(KEY);
        this.a = name;
    }
}
