// Stand-in for an obfuscated copy of kotlinx.coroutines.sync.MutexImpl (type only).
package B8;

public class d_2 implements a_2 {
}
