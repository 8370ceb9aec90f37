// Invented name app.animation.AnimatedScope for androidx.compose.animation.AnimatedVisibilityScope
// (and AnimatedContentScope): a marker that the real interface extends.
package app.animation

interface AnimatedScope
