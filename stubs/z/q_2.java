// Stand-in for an obfuscated copy of Compose's AnimationVector: a(i) get, b size, c new vector, e(i, v) set.
package z;

public class q_2 {
    private final float[] values;

    public q_2(int size) {
        this.values = new float[size];
    }

    public float a(int index) {
        return values[index];
    }

    public int b() {
        return values.length;
    }

    public q_2 c() {
        return new q_2(values.length);
    }

    public void e(int index, float value) {
        values[index] = value;
    }
}
