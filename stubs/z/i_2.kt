// R8 name of androidx.compose.foundation.layout.Arrangement.Vertical: a marker that the real
// interface extends, so values cross between the two names.
package z

interface i_2
