// Stand-in for an obfuscated copy of kotlinx.coroutines' SafeCollector (e: its collect context).
package w8;

public final class z_2 {
    public O6.i_2 e;
}
