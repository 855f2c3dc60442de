// Stand-in for an obfuscated copy of Lottie's LottieCompositionSpec.RawRes.
package d3;

public class m_2 {
    public int a;
}
