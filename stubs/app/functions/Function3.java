// Stand-in for kotlin.jvm.functions.Function3 under a readable-looking name: it is the real type.
package app.functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
