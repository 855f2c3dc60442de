// Stand-in for an obfuscated copy of kotlin-reflect's dynamic type constructor marker.
package e8;

public interface v_2 extends L_2 {
}
