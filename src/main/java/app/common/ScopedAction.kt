/*
 * Actions that start work on a coroutine scope, one class switched by kind. Kind 3 is the account
 * header's result card opening: the overlay is marked open and the colour burst runs for its 4.2
 * seconds, then stops.
 */
package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScopedAction(
    private val scope: CoroutineScope,
    private val celebrating: L.X_2<Any?>,
    private val overlayState: L.X_2<Any?>,
    private val kind: Int,
) : k3.a_2<Any?> {
    override fun invoke(): Any? {
        overlayState.value = true
        celebrating.value = true
        scope.launch {
            delay(4200)
            celebrating.value = false
        }
        return kotlin.Unit
    }
}
