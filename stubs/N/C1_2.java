// Stand-in for an obfuscated Material scope holder (only compiled).
package N;

public final class C1_2 {
    public Object b;
}
