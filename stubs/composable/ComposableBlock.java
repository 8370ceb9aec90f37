// Invented name for androidx.compose.runtime.internal.ComposableLambda; ComposableLambdaImpl implements it.
package composable;

public interface ComposableBlock extends androidx.compose.runtime.internal.ComposableLambda {
}
