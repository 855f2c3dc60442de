// Stand-in for the obfuscated Compose string resources: stringResource(id) and stringResource(id, args).
package a;

public final class a_2 {
    private a_2() {
    }

    public static String T(int id, W.r_2 composer) {
        return composer.context.getString(id);
    }

    public static String U(int id, Object[] args, W.r_2 composer) {
        return composer.context.getString(id, args);
    }
}
