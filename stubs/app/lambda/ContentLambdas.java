// Invented name for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda /
// rememberComposableLambda), handing on to T.g_2.b.
package app.lambda;

public final class ContentLambdas {
    private ContentLambdas() {
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static T.b_2 remember(androidx.compose.runtime.Composer composer, int key, Object block) {
        return T.g_2.b(composer, key, block);
    }
}
