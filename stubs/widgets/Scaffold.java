// Stand-in for Material's Surface and stringResource(id, args) under a readable-looking name.
package widgets;

public final class Scaffold {
    private Scaffold() {
    }

    /** A surface around content; the stand-in renderer lays its content out as a column. */
    public static void show(Object modifier, Object shape, long color, long contentColor, Object border, float elevation,
            Object content, runtime.Composer composer, int changed, int defaults) {
        W.r_2 c = (W.r_2) composer;
        c.openNode(new host.Node("column", null, null, 0L));
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        c.closeNode();
    }

    public static String formatStringResource(int id, Object[] args, runtime.Composer composer) {
        return ((W.r_2) composer).context.getString(id, args);
    }
}
