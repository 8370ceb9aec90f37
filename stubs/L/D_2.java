// R8 name of androidx.compose.runtime.DisposableEffectResult (the code implements a() = dispose()).
package L;

public interface D_2 extends androidx.compose.runtime.DisposableEffectResult {
    /** dispose. */
    void a();

    @Override
    default void dispose() {
        a();
    }
}
