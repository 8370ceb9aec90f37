// Invented name for androidx.compose.runtime.internal.ComposableLambda; ComposableLambdaImpl implements it.
package app.lambda;

public interface ContentLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
