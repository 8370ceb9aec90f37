// R8 name of the init lambda of androidx.compose.runtime.saveable.rememberSaveableStateHolder.
package U;

public final class i_2 implements kotlin.jvm.functions.Function0<Object> {
    /** The init lambda of rememberSaveableStateHolder: a new SaveableStateHolderImpl. */
    public static final i_2 i = new i_2();

    @Override
    public Object invoke() {
        return new h_2();
    }
}
