// Stand-in for an obfuscated copy of ktor's io.ktor.utils.io.pool.DefaultPool: a pool of capacity items, e() = produceInstance.
package J6;

public abstract class e_2 implements g_2 {
    public final int capacity;

    public e_2(int capacity) {
        this.capacity = capacity;
    }

    public abstract Object e();
}
