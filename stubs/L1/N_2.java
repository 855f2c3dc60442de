// Stand-in for an obfuscated copy of androidx DataStore's DataStoreImpl as its init step sees it (c: read the state, d: the runner, g: the state holder); only compiled (its user app.push2.PushManager.initialize has no caller).
package L1;

public class N_2 {
    public final State g = new State();

    public static Object c(N_2 store, boolean block) {
        return new c_2();
    }

    public Runner d() {
        return new Runner();
    }

    /** Holds the store's current state (v: set it). */
    public static final class State {
        public Object value;

        public void v(Object value) {
            this.value = value;
        }
    }

    /** Runs an init task (b). */
    public static final class Runner {
        public Object b(m_2 task) {
            return task.a();
        }
    }
}
