// Stand-in for an obfuscated copy of kotlin-reflect's TypeProjection.
package e8;

public interface P {
    b0_2 a();
    w_2 b();
    boolean c();
}
