// Stand-in for an obfuscated copy of ktor's GrammarRegex (c: the pattern, b: its group count).
package V5;

public class L_2 {
    public final String c;
    public final int b;
    public L_2(String pattern, int groups, boolean capture) {
        this.c = capture ? "(" + pattern + ")" : pattern;
        this.b = capture ? groups + 1 : groups;
    }
    public L_2(String pattern, int groups, int mask) {
        this(pattern, groups, false);
    }
}
