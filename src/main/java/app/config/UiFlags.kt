/*
 * Switches of the settings look that are fixed when the app is built.
 */
package app.config

object UiFlags {
    /** The profile card's avatar wears the accent ring (CardComponentsKt.ProfileAvatar). */
    const val SHOW_AVATAR_RING = true
}
