// Invented name layout.BoxConstraintsScope for androidx.compose.foundation.layout.BoxWithConstraintsScope:
// maxWidth() in dp; the real scope implements it.
package layout

interface BoxConstraintsScope {
    fun maxWidth(): Float

    /** maxWidth() under its getter name, as GroupContent calls it. */
    fun getMaxWidth(): Float = maxWidth()
}
