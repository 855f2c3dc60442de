// Stand-in for an obfuscated copy of Compose's PathBuilder; a holds the recorded commands.
package l5;

public class c_2 {
    public final java.util.ArrayList a = new java.util.ArrayList();
    public c_2(int unused) {
    }
    private c_2 add(String op, float... values) {
        a.add(op + java.util.Arrays.toString(values));
        return this;
    }
    public c_2 h(float x, float y) { return add("M", x, y); }
    public c_2 b(float a1, float b1, float c1, float d1, float e1, float f1) { return add("C", a1, b1, c1, d1, e1, f1); }
    public c_2 c(float a1, float b1, float c1, float d1, float e1, float f1) { return add("c", a1, b1, c1, d1, e1, f1); }
    public c_2 j(float a1, float b1, float c1, float d1) { return add("s", a1, b1, c1, d1); }
    public c_2 e(float x) { return add("h", x); }
    public c_2 f(float x, float y) { return add("L", x, y); }
    public c_2 k(float y) { return add("V", y); }
    public c_2 g(float x, float y) { return add("l", x, y); }
    public c_2 a() { return add("Z"); }
    public c_2 d(float x) { return add("H", x); }
    public c_2 l(float dy) { return add("v", dy); }
    public c_2 i(float a1, float b1, float c1, float d1) { return add("S", a1, b1, c1, d1); }
}
