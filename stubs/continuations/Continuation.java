// Stand-in for kotlin.coroutines.Continuation under a readable-looking name: O6.d_2, the real type.
package continuations;

public interface Continuation extends O6.d_2 {
}
