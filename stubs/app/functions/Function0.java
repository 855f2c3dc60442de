// Stand-in for kotlin.jvm.functions.Function0 under a readable-looking name: the one under functions (the real type).
package app.functions;

public interface Function0 extends functions.Function0, app.kotlin.ComposeBlock {
}
