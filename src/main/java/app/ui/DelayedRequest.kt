/*
 * Calls w.X_2.c with the client, the negated client.a.h() and a 450 ms tween spec.
 */
package app.ui

import androidx.compose.animation.core.tween

internal class DelayedRequest(
    private val client: v.G0_2,
) {
    suspend fun run() {
        val spec = tween<Float>(450)
        w.X_2.c(client, 0 - client.a.h(), spec)
    }
}
