// Stand-in for kotlinx.coroutines.CoroutineScope under a readable-looking name: s8.B_2, the real type.
package app.scope;

public interface AppScope extends s8.B_2 {
}
