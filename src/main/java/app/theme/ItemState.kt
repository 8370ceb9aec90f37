/*
 * The texts of one notice (a tip or invite) in one language, read from the notice's JSON: its
 * title ("titulo"), body ("corpo"), tag label ("rotulo") and call to action ("chamada"). Absent
 * texts are empty strings. The screens read the same texts under the names of their slots.
 */
package app.theme

data class ItemState(
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val label: String,
    @JvmField val action: String,
) {
    /** The title, as a settings row names it. */
    @JvmField val name: String = title

    /** The body, as a card's description, a notification's message or a row's text. */
    @JvmField val description: String = body
    @JvmField val message: String = body
    @JvmField val text: String = body

    /** The call to action: a start screen's line under the title, a row's value. */
    @JvmField val subtitle: String = action
    @JvmField val value: String = action
}
