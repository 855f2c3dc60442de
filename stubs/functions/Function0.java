// Stand-in for kotlin.jvm.functions.Function0 under a readable-looking name: it is the real type.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
