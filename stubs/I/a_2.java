// Stand-in for an obfuscated copy of Compose's vector-painter content lambda (the stand-in draws no vectors).
package I;

public final class a_2 {
    public a_2(Object content, long viewportSize) {
    }
}
