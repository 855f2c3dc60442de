// Stand-in for obfuscated merged statics: d folds a long into a data-class hash.
package y;

public final class o {
    private o() {
    }

    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
