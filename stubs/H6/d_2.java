// Stand-in for an obfuscated copy of ktor-io's ByteReadPacket (g: remaining).
package H6;

public class d_2 {
    public long g() {
        throw new UnsupportedOperationException();
    }

    public void readFully(byte[] dst, int offset, int length) {
        throw new UnsupportedOperationException();
    }
}
