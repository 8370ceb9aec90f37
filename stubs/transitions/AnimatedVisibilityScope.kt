// Invented name transitions.AnimatedVisibilityScope for androidx.compose.animation
// .AnimatedVisibilityScope: a marker that the real interface extends.
package transitions

interface AnimatedVisibilityScope
