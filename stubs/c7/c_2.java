// Stand-in for the obfuscated kotlin.random.Random (h: nextInt(until)), over the real one.
package c7;

public class c_2 {
    public int h(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }
}
