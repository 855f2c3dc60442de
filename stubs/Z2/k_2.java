// Stand-in for an obfuscated copy of Lottie's LottieComposition (d: images, e: fonts).
package Z2;

public class k_2 {
    public java.util.Map d = new java.util.HashMap();
    public java.util.Map e = new java.util.HashMap();
}
