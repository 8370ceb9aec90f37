// Stands in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under its R8 name x3.D_2:
// every call hands on to a served MutableStateFlow; h (R8's name of the value setter), set and
// update are the other forms in which the code sets the value; i = updateState(expected, new).
package x3

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class D_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun h(value: T) {
        flow.value = value
    }

    fun set(value: T) {
        flow.value = value
    }

    fun update(value: T) {
        flow.value = value
    }

    /** updateState(expectedState, newState): a null expected state sets the value unconditionally. */
    fun i(expected: Any?, value: T): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            @Suppress("UNCHECKED_CAST")
            flow.compareAndSet(expected as T, value)
        }

    override fun toString(): String = flow.toString()
}
