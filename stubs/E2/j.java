// Stand-in for an obfuscated copy of WorkManager's WorkGenerationalId.
package E2;

public class j {
    public final String a;
    public final int b;
    public j(String id, int generation) {
        this.a = id;
        this.b = generation;
    }
}
