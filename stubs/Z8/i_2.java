// Stand-in for an obfuscated copy of okio.BufferedSource: readByte, and F() reads a little-endian int.
package Z8;

public interface i_2 {
    byte readByte() throws java.io.IOException;

    int F() throws java.io.IOException;
}
