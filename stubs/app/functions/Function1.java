// Stand-in for kotlin.jvm.functions.Function1 under a readable-looking name: it is the real type.
package app.functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
