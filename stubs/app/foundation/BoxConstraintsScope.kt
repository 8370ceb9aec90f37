// Invented name app.foundation.BoxConstraintsScope for androidx.compose.foundation.layout.BoxWithConstraintsScope:
// getMaxWidth() in dp; the real scope implements it.
package app.foundation

interface BoxConstraintsScope {
    fun getMaxWidth(): Float
}
