// Invented name for androidx.compose.runtime.internal.ComposableLambdaImpl (used as a type only), joining the
// invented names of ComposableLambda; the real ComposableLambdaImpl implements it.
package app.lambda;

public interface ComposableLambdaImpl extends app.compose.ComposableLambda, app.base.ComposableBlock,
        app.compose.ContentLambda, app.lambda.ContentLambda, composable.ComposableBlock, lambda.ComposableBlock {
}
