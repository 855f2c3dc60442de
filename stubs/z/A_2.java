// Stand-in for an obfuscated copy of Compose's FloatAnimationSpec (b value, c velocity, d duration, f end velocity).
package z;

public interface A_2 {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);

    float f(float initialValue, float targetValue, float initialVelocity);
}
