// Stand-in for an obfuscated navigation-compose holder of an entry's content (only compiled).
package e2;

public final class o {
    public kotlin.jvm.functions.Function3 l;
}
