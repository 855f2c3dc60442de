// Stand-in for an obfuscated copy of Compose's vector GroupComponent (b: its invalidate listener holder).
package v0;

public final class b_2 {
    public Object b;
}
