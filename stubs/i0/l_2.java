// Stand-in for an obfuscated copy of Compose's ComposedModifier (f: its factory).
package i0;

public class l_2 implements p_2 {
    public X6.o f;
}
