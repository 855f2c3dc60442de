// Stand-in for an obfuscated copy of ktor-io's Output (b: afterHeadWrite).
package H6;

public class c_2 {
    public void b() {
        throw new UnsupportedOperationException();
    }
}
