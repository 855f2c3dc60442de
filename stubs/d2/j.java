// Stand-in for the obfuscated navigation NavBackStackEntry: its destination (only compiled).
package d2;

public final class j {
    public Object b;
}
