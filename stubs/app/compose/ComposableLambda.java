// Invented name for androidx.compose.runtime.internal.ComposableLambda; ComposableLambdaImpl implements it.
package app.compose;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
