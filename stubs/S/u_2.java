// Stand-in for an obfuscated copy of ktor's StringValuesBuilder (j: appendAll).
package S;

public interface u_2 {
    void j(String name, java.util.List<String> values);
}
