package torsavio;

public abstract class PairingButtonColors {
    /**
     * Created once at class load, each around one shared PairingButtons instance.
     */
    public static final e0.a_2 gotItColor;
    public static final e0.a_2 cancelColor;

    static {
        PairingButtons gotIt = PairingButtons.gotItButton;
        gotItColor = new e0.a_2(1208195170, gotIt, false);
        PairingButtons cancel = PairingButtons.cancelButton;
        cancelColor = new e0.a_2(-1824295253, cancel, false);
    }
}
