// Stand-in for an obfuscated copy of ktor's io.ktor.utils.io.pool.ObjectPool (the pool type only).
package J6;

public interface g_2 {
}
