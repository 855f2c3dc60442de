// Stand-in for an obfuscated copy of Compose animation's AnimatedVisibilityScopeImpl (a: its transition; only compiled).
package y;

public final class n implements m_2 {
    public Object a;
}
