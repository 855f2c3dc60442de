// Stand-in for an obfuscated copy of WorkManager's WorkSpec (a: id, t: generation).
package E2;

public class p_2 {
    public String a;
    public int t;
}
