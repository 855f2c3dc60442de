// Stand-in for kotlin.jvm.internal.Lambda under a readable-looking name: the one under internal (the obfuscated copy Y6.n).
package app.runtime;

public abstract class ComposableLambdaBase extends internal.ComposableLambdaBase {
    public ComposableLambdaBase(int arity) {
        super(arity);
    }
}
