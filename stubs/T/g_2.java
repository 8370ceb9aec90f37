// R8 name of androidx.compose.runtime.internal.ComposableLambdaKt: b is composableLambda/rememberComposableLambda.
package T;

public final class g_2 {
    private g_2() {
    }

    /** composableLambda(composer, key, tracked = true, block), remembered in the composer. */
    public static b_2 b(androidx.compose.runtime.Composer composer, int key, Object block) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberLambdaIn(composer, key, block,
                () -> new b_2(key, block, true));
    }
}
