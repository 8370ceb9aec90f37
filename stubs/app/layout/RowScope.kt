// Invented name app.layout.RowScope for androidx.compose.foundation.layout.RowScope: weight(weight, fill)
// on the empty modifier; the row scope implements it.
package app.layout

interface RowScope {
    fun <T : androidx.compose.ui.Modifier> weight(weight: Float, fill: Boolean): T
}
