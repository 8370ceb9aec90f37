// Stands in for kotlinx.coroutines.flow.StateFlowKt under its R8 name x3.t_2: a = MutableStateFlow(value).
@file:JvmName("t_2")

package x3

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> a(value: T): D_2<T> = D_2(MutableStateFlow(value))
