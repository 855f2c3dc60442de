// Stand-in for an obfuscated copy of kotlinx.coroutines' ScopeCoroutine (type).
package x8;

public abstract class s_2 implements s8.e0_2 {
}
