// Stand-in for an obfuscated copy of Compose's Constraints (the box of packed constraints; g: maxHeight).
package c1;

public final class a_2 {
    public final long a;

    public a_2(long value) {
        this.a = value;
    }

    /** maxHeight of packed constraints (here: the low 32 bits), as a float for the anchors it feeds */
    public static float g(long constraints) {
        return (int) constraints;
    }
}
