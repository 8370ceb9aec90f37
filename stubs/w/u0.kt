// R8 name of androidx.compose.foundation.gestures.ScrollScope: a marker that the real interface extends.
package w

interface u0
