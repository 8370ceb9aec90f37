// Invented name app.animation.AnimatedFloat for androidx.compose.animation.core.Animatable<Float>: a
// marker that the float Animatable (u.c_2) implements.
package app.animation

interface AnimatedFloat
