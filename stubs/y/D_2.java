// Stand-in for an obfuscated copy of Compose animation's Transition (b: isSeeking).
package y;

public final class D_2 {
    public boolean b;
}
