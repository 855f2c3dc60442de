// Stand-in for kotlin.jvm.internal.Lambda under a readable-looking name: the obfuscated copy Y6.n.
package app.runtime;

public abstract class ComposableLambdaBase extends Y6.n {
    public ComposableLambdaBase(int arity) {
        super(arity);
    }
}
