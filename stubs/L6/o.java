// Stand-in for an obfuscated copy of kotlin.collections' CollectionsKt (E0: last).
package L6;

public final class o {
    private o() {
    }
    public static Object E0(java.util.List list) {
        return list.get(list.size() - 1);
    }
}
