/*
 * How a settings category is marked in lists: the packed ARGB colour of its dot or icon. Screens
 * look a category up in SettingsUi.categoryColors and fall back to grey (0xFF8E8E93) without one.
 */
package app.ui

data class CategoryStyle(@JvmField val color: Long)
