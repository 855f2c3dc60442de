// Stand-in for an obfuscated copy of kotlinx.coroutines.sync.Mutex (type only).
package B8;

public interface a_2 {
}
