// Stand-in for the obfuscated Material3 scroll state type, also ButtonColors.
package T;

public final class p_2 {
    /** As ButtonColors: b content, c disabled container, d disabled content colour. */
    public long a, b, c, d;

    public p_2() {
    }

    public p_2(long container, long content, long disabledContainer, long disabledContent) {
        this.a = container;
        this.b = content;
        this.c = disabledContainer;
        this.d = disabledContent;
    }

    /** ButtonColors.copy */
    public p_2 a(long container, long content, long disabledContainer, long disabledContent) {
        return new p_2(container, content, disabledContainer, disabledContent);
    }
}
