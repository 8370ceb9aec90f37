/*
 * How a settings category is marked in lists: the packed ARGB colour of its dot or icon. Screens
 * look a category up in SettingsUi.categoryColors and fall back to grey (0xFF8E8E93) without one.
 * The settings groups also draw its icon and, when it has one, its line of description.
 */
package app.ui

data class CategoryStyle(
    @JvmField val color: Long,
    /** The drawable of its icon, and the string resource of its line of description (0: none). */
    @JvmField val iconRes: Int = 2131230999,
    @JvmField val descriptionRes: Int = 0,
)
