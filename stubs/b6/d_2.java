// Stand-in for an obfuscated copy of ktor's HttpClientEngine (b: its coroutine context).
package b6;

public interface d_2 {
    kotlin.coroutines.CoroutineContext b();
}
