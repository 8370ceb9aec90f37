/*
 * The string tables that put a name on a theme, a palette level and a collection category: each
 * maps its key to a string resource id. The theme cards read them through ResourceMaps, the share
 * card through themeTitles and themeBadgeLabels. The strings they point at are not among this
 * tree's resources (the app keeps them hidden), so the tables hold no entries yet: a reader that
 * finds no entry shows the raw name or no label, as the cards do.
 */
package app.ui

import app.theme.ItemDetails

object ResourceMaps {
    private val themes: Map<String, Int> = LinkedHashMap()
    private val levels: Map<ItemDetails, Int> = LinkedHashMap()
    private val categories: Map<String, Int> = LinkedHashMap()

    /** Theme (palette) name to the string resource of its title. */
    @JvmStatic
    fun themeNames(): Map<String, Int> = themes

    /** Palette level badge to the string resource of its label. */
    @JvmStatic
    fun levelNames(): Map<ItemDetails, Int> = levels

    /** Collection category to the string resource of its name. */
    @JvmStatic
    fun categoryNames(): Map<String, Int> = categories
}

/** Theme name to its title's string resource, as the share card reads it. */
val themeTitles: Map<String, Int>
    get() = ResourceMaps.themeNames()

/** Level badge to its label's string resource, as the share card reads it. */
val themeBadgeLabels: Map<ItemDetails, Int>
    get() = ResourceMaps.levelNames()
