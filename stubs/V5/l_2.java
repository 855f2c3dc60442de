// Stand-in for an obfuscated copy of MiPush's device-id supplier interface (a_5: supported, a: the id).
package V5;

public interface l_2 {
    boolean a_5();

    String a();
}
