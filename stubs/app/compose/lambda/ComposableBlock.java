// Stand-in for Compose's ComposableLambda under a readable-looking name: a composable body (composer, changed),
// a kotlin.Function.
package app.compose.lambda;

public interface ComposableBlock extends app.kotlin.ComposeBlock, X6.n {
}
