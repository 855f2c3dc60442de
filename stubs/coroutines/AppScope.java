// Stand-in for kotlinx.coroutines.CoroutineScope under a readable-looking name: s8.B_2, the real type.
package coroutines;

public interface AppScope extends s8.B_2 {
}
