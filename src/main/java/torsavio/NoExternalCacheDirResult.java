/*
 * A StateBase result for a missing external cache directory, with one shared instance created in
 * the static initializer.
 */
package torsavio;

public final class NoExternalCacheDirResult extends StateBase {
    public static final NoExternalCacheDirResult noExternalCacheDir;

    static {
        noExternalCacheDir = new NoExternalCacheDirResult("NoExternalCacheDir");
    }

    public NoExternalCacheDirResult(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every NoExternalCacheDirResult equals every other whatever its name, which the constant
        // hashCode keeps consistent.
        if (!(other instanceof NoExternalCacheDirResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1611757485;
    }

    @Override
    public final String toString() {
        return "NoExternalCacheDir";
    }
}
