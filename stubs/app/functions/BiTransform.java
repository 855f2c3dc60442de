// Stand-in for kotlin.jvm.functions.Function2 under a readable-looking name: it is the real type.
package app.functions;

public interface BiTransform extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
