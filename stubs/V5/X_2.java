// Stand-in for an obfuscated copy of MiPush's string utilities (g: join with commas).
package V5;

public final class X_2 {
    private X_2() {
    }

    public static String g(java.util.Collection<?> items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) sb.append(',');
            sb.append(item);
        }
        return sb.toString();
    }
}
