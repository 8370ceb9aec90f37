// R8 name of androidx.compose.foundation.layout.Arrangement.Horizontal: a marker that the real
// interface extends, so values cross between the two names.
package z

interface e_2
