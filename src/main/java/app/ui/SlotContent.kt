/*
 * Runs a slot of AppComponents.TopBar inside the composition local it provides: kind 0 is the
 * bar's actions slot (a keyboard preview on the visual, stickers, custom keys and lights screens),
 * shown after the title while AppComponents.defaultLocal tells it whether the screen has scrolled.
 */
package app.ui

class SlotContent(@JvmField val content: T.b_2, @JvmField val kind: Int) : k3.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return Unit
    }
}
