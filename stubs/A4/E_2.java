// Stand-in for an obfuscated two-rectangle callback (e; only compiled: its case has no caller).
package A4;

public interface E_2 {
    Object e(Object from, Object to);
}
