// Stand-in for an obfuscated copy of kotlin-reflect's TypeConstructor.
package e8;

public interface L_2 extends h8.g_2 {
    java.util.List r();
    Object p();
    boolean o();
    java.util.Collection q();
}
