// Stand-in for an obfuscated Lottie listener that resumes a continuation.
package d3;

public class n {
    public n(s8.h_2 continuation, int kind) {
    }
}
