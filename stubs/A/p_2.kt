// R8 name of Jetpack Compose's androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (stand-in in
// stubs/androidx/compose/foundation/lazy/layout/LazyLayout.kt): the item provider that SkippableItem
// (ThemeUtils.invokeThemeIcon) composes one item of.
package A

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

interface p_2 : LazyLayoutItemProvider
