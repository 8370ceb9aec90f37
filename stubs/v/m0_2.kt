// R8 name of androidx.compose.foundation.MutatePriority: a marker that the real enum implements.
package v

interface m0_2
