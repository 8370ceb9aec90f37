/*
 * setBooleanState as the Kotlin jobs call it: the flag state takes the value (the Java screens
 * reach the same through AccountDialogs.setBooleanState).
 */
package app.ui

import androidx.compose.runtime.MutableState

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
