// Stand-in for Compose's ComposableLambda under a readable-looking name: a composable body (composer, changed).
package app.compose.lambda;

public interface ComposableBlock extends X6.n {
}
