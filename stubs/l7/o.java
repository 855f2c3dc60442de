// Stand-in for an obfuscated copy of kotlin-reflect's StandardNames.FqNames.
package l7;

public final class o {
    public static final Object a = new Object();
    public static final Object b = new Object();
    private o() {
    }
}
