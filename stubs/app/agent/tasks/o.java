// Stand-in for an obfuscated holder of the sign-in screen's button contents: a the one-tap label, b the retry label.
package app.agent.tasks;

public final class o {
    public static final X6.o a = (scope, composer, changed) -> label((W.r_2) composer, top.bralezo.ardp.agentpro.R.string.login_by_wechat);
    public static final X6.o b = (scope, composer, changed) -> label((W.r_2) composer, top.bralezo.ardp.agentpro.R.string.btn_retry);

    private o() {
    }

    private static Object label(W.r_2 composer, int id) {
        T.o1_2.b(composer.context.getString(id), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        return K6.C_2.a;
    }
}
