// R8 name of androidx.compose.runtime.DisposableEffectImpl (new C_2(effect) is an inlined DisposableEffect).
package L;

public class C_2 extends androidx.compose.runtime.DisposableEffectImpl {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public C_2(kotlin.jvm.functions.Function1 effect) {
        super(effect);
    }
}
