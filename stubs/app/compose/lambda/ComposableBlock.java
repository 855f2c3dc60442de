// Stand-in for Compose's ComposableLambda under a readable-looking name: a composable body, a kotlin.Function.
package app.compose.lambda;

public interface ComposableBlock extends app.kotlin.ComposeBlock {
}
