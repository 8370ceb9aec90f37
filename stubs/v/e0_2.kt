// R8 name of androidx.compose.foundation.Indication: a marker that the real interface extends.
package v

interface e0_2
