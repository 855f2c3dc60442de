// Stand-in for an obfuscated copy of kotlin.jvm.internal.Lambda: the base of the merged lambda classes.
package Y6;

public abstract class n extends kotlin.jvm.internal.Lambda<Object> {
    public n(int arity) {
        super(arity);
    }
}
