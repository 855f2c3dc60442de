// Stand-in for an obfuscated copy of AnimatedContent's exit state holder (a: its transition, whose b is "running").
package y;

public final class B_2 {
    public y.D_2 a;

    /** ExitTransition.None */
    public static final B_2 b = new B_2();
}
