/*
 * Modifiers that mark the settings screens' items: tagged gives an item the test tag of its title,
 * so that a search result or a test finds it.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

object ItemModifiers {
    @JvmStatic
    fun tagged(title: String): X.l_2 = Modifier.semantics { testTag = title } as X.l_2
}
