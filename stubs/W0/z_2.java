// Stand-in for an obfuscated copy of Compose's TextFieldValue: a holds the text, b the selection.
package W0;

public final class z_2 {
    public final Q0.f_2 a;
    public final long b;

    public z_2(String text) {
        this.a = new Q0.f_2(text);
        this.b = ((long) text.length() << 32) | text.length();
    }
}
