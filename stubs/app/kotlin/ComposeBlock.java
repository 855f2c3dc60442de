// Stand-in for kotlin.Function (the supertype of every function type, composable lambdas included) under a readable-looking name.
package app.kotlin;

public interface ComposeBlock extends kotlin.Function<Object> {
}
