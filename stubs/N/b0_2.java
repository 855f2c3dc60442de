// Stand-in for the obfuscated Material ButtonColors.
package N;

public final class b0_2 {
    public final long content;

    public b0_2(long content) {
        this.content = content;
    }
}
