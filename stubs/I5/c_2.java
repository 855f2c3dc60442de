// Stand-in for an obfuscated holder of a composable's argument (field c; only compiled: its case has no caller).
package I5;

public final class c_2 {
    public Object c;
}
