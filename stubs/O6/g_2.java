// Stand-in for an obfuscated copy of kotlin's CoroutineContext.Element (getKey).
package O6;

public interface g_2 {
    Object getKey();
}
