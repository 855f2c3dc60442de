// Stand-in for an obfuscated copy of kotlin-reflect's ClassDescriptor.
package o7;

public interface e_2 {
    x_2 k();
    f_2 g();
    Object k0();
}
