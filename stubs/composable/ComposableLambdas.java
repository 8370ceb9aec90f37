// Invented name for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda /
// rememberComposableLambda), handing on to T.g_2.b.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static T.b_2 rememberLambda(androidx.compose.runtime.Composer composer, int key, Object block) {
        return T.g_2.b(composer, key, block);
    }
}
