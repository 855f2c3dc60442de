// Stand-in for an obfuscated copy of ktor's HeadersBuilder (k: append).
package V5;

public interface G_2 {
    void k(String name, String value);
}
