// Stand-in for an obfuscated copy of Compose's PointerEvent (a: changes, c: type).
package B0;

public class j {
    public java.util.List a = new java.util.ArrayList();
    public int c;
}
