// Stand-in for kotlin.jvm.functions.Function2 under a readable-looking name: the one under functions (the real type).
package app.functions;

public interface BiTransform extends functions.BiTransform {
}
