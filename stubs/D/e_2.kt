// R8 merged lambda of androidx.compose.foundation.selection.toggleable: the click action
// { onValueChange(!value) } (the first value is R8's class id).
package D

class e_2(private val classId: Int, private val onValueChange: Function1<*, *>, private val value: Boolean) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        U0.FunctionCasts.f1<Any?, Any?>(onValueChange).invoke(!value)
    }
}
