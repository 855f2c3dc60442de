// Stand-in for an obfuscated copy of Compose's StateObjectImpl (b: whether it was read in the given way).
package g0;

public interface y_2 {
    boolean b(int readerKind);
}
