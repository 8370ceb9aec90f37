// Stands in for the R8-merged kotlinx.coroutines statics under the name u3.F_2 (BuildersKt.launch,
// CoroutineScopeKt.CoroutineScope, SupervisorKt.SupervisorJob, DelayKt.delay): each hands on to it.
@file:JvmName("F_2")

package u3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** launch(scope, context, block); the mask says which arguments took their defaults. */
fun u(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block)

/** SupervisorJob() */
fun c(): CompletableJob = SupervisorJob()

/** CoroutineScope(context): a scope under its R8 name z3.e_2. */
fun a(context: CoroutineContext): z3.e_2 = z3.e_2(context)

/** delay(timeMillis) */
suspend fun h(timeMillis: Long) = delay(timeMillis)
