// Invented name for androidx.compose.runtime.internal.ComposableLambda (also held as the invented
// functions.Function2); ComposableLambdaImpl implements it.
package app.compose;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda,
        functions.Function2<Object, Object, Object> {
}
