/*
 * Calls w.X_2.c with the client, the negated client.a.h() and a 450 ms tween spec.
 */
package app.ui

import androidx.compose.animation.core.tween

class DelayedRequest(
    private val client: v.G0_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As DispatchAction kind 2 builds it, with an unused continuation, to launch it. */
    constructor(client: v.G0_2, completion: kotlin.coroutines.Continuation<*>?) : this(client)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val spec = tween<Float>(450)
        w.X_2.c(client, 0 - client.a.h(), spec)
    }
}
