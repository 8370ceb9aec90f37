// R8 name of androidx.compose.foundation.gestures.FlingBehavior: a marker the real interface extends.
package w

interface r_2
