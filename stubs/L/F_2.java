// R8 name of androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf(defaultFactory)).
package L;

public class F_2<T> extends androidx.compose.runtime.StaticProvidableCompositionLocal<T> {
    public F_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
