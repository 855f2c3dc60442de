// Stand-in for Compose's Composer under a readable-looking name: the one under runtime, which W.r_2 implements.
package app.compose.runtime;

public interface Composer extends runtime.Composer {
}
