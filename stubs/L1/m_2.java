// Stand-in for an obfuscated copy of androidx DataStore's init task (a: reads the store's state).
package L1;

public final class m_2 {
    private final N_2 store;

    public m_2(N_2 store, Object owner, kotlin.coroutines.Continuation<?> completion) {
        this.store = store;
    }

    public Object a() {
        return N_2.c(store, false);
    }
}
