// Stand-in for an obfuscated copy of kotlinx.coroutines' DisposableHandle.
package s8;

public interface M_2 {
    void dispose();
}
