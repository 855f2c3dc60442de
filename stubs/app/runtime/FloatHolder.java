// Stand-in for kotlin.jvm.internal.Ref.FloatRef under a readable-looking name.
package app.runtime;

public final class FloatHolder {
    public float value;
}
