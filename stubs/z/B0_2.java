// Stand-in for an obfuscated copy of Compose's VectorizedAnimationSpec (h value, l velocity, p end velocity, a duration).
package z;

public interface B0_2 {
    q_2 h(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 l(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    q_2 p(q_2 initialValue, q_2 targetValue, q_2 initialVelocity);

    long a(q_2 initialValue, q_2 targetValue, q_2 initialVelocity);
}
