// R8 name of androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical: a marker that the
// real interface extends.
package z

interface d_2 : e_2, i_2
