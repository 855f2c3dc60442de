// Stand-in for an obfuscated copy of ktor's BadContentTypeFormatException.
package H6;

public class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
