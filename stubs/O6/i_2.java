// Stand-in for an obfuscated copy of kotlin's CoroutineContext (u: get).
package O6;

public interface i_2 {
    Object u(Object key);
}
