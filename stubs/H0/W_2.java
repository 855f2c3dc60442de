// Stand-in for an obfuscated Compose ui holder of a Context (b).
package H0;

public class W_2 {
    public Object b;
}
