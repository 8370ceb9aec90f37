// Invented name for androidx.compose.runtime.internal.ComposableLambdaKt (composableLambda /
// rememberComposableLambda), handing on to T.g_2.b.
package app.compose;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static T.b_2 composableLambda(androidx.compose.runtime.Composer composer, int key, Object block) {
        return T.g_2.b(composer, key, block);
    }

    /** rememberComposableLambda(key, tracked = true, block), as the Kotlin code writes it. */
    public static T.b_2 create(androidx.compose.runtime.Composer composer, int key, Object block) {
        return T.g_2.b(composer, key, block);
    }
}
