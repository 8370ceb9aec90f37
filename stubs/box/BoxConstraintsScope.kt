// Invented name box.BoxConstraintsScope for androidx.compose.foundation.layout.BoxWithConstraintsScope:
// getMaxWidth() in dp; the real scope implements it.
package box

interface BoxConstraintsScope {
    fun getMaxWidth(): Float
}
