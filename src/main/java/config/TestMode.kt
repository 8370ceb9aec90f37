/*
 * Whether the build runs in test mode; it follows KeyboardHelpers.testMode, which stays false.
 */
package config

import app.keyboard.KeyboardHelpers

object TestMode {
    @JvmStatic
    val enabled: Boolean
        get() = KeyboardHelpers.testMode
}
