// Stand-in for kotlinx.coroutines' CoroutineScope under a readable-looking name (the obfuscated s8.B_2).
package app.coroutines;

public interface AppScope extends s8.B_2 {
}
