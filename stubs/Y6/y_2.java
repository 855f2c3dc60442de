// Stand-in for an obfuscated copy of kotlin.jvm.internal.Ref.ObjectRef.
package Y6;

public final class y_2 {
    public Object a;
}
