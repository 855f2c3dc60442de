// Stand-in for an obfuscated copy of kotlinx.coroutines' CoroutineDispatcher.
package s8;

public interface x_2 {
}
