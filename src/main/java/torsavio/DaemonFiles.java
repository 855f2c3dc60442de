package torsavio;

public abstract class DaemonFiles {
    public static final String[] DAEMON_FILE_NAMES = {"shelldaemon.sh", "guard", "adbdaemon.apk"};
    /**
     * Always the first name, so reordering the array changes which file this is.
     */
    public static final String DAEMON_SCRIPT = DAEMON_FILE_NAMES[0];
}
