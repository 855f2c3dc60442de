// Stand-in for an obfuscated copy of emoji2's MetadataList (a flatbuffer table).
package R1;

public class b_2 {
    public Object d;
    public int a;
    public int b;
    public short c;
    public b_2(int unused) {
    }
}
