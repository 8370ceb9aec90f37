// Invented name for androidx.compose.runtime.withFrameNanos (MonotonicFrameClockKt), as
// app.frame.awaitFrame { it }: hands on to it.
@file:JvmName("AwaitFrameKt")
package app.frame

suspend fun <R> awaitFrame(onFrame: (frameTimeNanos: Long) -> R): R = androidx.compose.runtime.withFrameNanos(onFrame)
