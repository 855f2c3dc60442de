// Stand-in for an obfuscated copy of a kotlinx.coroutines Channel (y: trySend).
package u8;

public interface m_2 {
    Object y(Object element);
}
