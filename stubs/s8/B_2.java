// Stand-in for an obfuscated copy of kotlinx.coroutines.CoroutineScope: it is the real type.
package s8;

public interface B_2 extends kotlinx.coroutines.CoroutineScope {
}
