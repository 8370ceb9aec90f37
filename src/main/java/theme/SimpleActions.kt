/*
 * No-capture callbacks of the app's shared widgets (AppComponents), merged into one class whose
 * kind picks the body: 28 is the action that does nothing (a dialog's default secondary action and
 * the options dialog's confirm button, which only closes it), 29 the default value of
 * AppComponents.defaultLocal, whether the screen has scrolled from its top: false until a TopBar
 * provides its own.
 */
package theme

class SimpleActions(@JvmField val kind: Int) : k3.a_2<Any?> {
    override fun invoke(): Any? = when (kind) {
        29 -> false
        else -> Unit
    }
}
