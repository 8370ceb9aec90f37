/*
 * Builds four callback objects and passes them, with the scope, to a single w.X_2.f call.
 * pageState and loadingState are shared by the dispatcher and both reset actions.
 */
package app.ui

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun loadPageEffect(
    scope: n0.D_2,
    pageName: String,
    pageState: L.X_2<Any?>,
    loadingState: L.X_2<Any?>,
    resultState: L.X_2<Any?>,
    scale: Float,
    block: Function2<Any?, Any?, Any?>
) {
    val changedAction = CallbackDispatcher(pageName, pageState, loadingState, 16)

    // The same type is built twice, differing only in the trailing 5 versus 6.
    val resetLoadingTask = ResetStateAction(pageState, loadingState, 5)
    val failureTask = ResetStateAction(pageState, loadingState, 6)

    // Only this task receives resultState, scale and the caller's block.
    val pageLoaderTask = SwipeStepHandler(resultState, pageName, scale, block, loadingState)

    w.X_2.f(
        scope,
        w.G_2(
            changedAction,
            pageLoaderTask,
            failureTask,
            resetLoadingTask,
            null
        )
    )
}

/**
 * The same effect as the pointer-input block that Java code builds (SwatchContent kind 0): made with
 * the page name, the three states, the scale, the caller's block and an unused continuation, and
 * run with the pointer-input scope.
 */
class LoadPageEffect(
    private val pageName: String,
    private val pageState: L.X_2<Any?>,
    private val loadingState: L.X_2<Any?>,
    private val resultState: L.X_2<Any?>,
    private val scale: Float,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : k3.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { loadPageEffect(scope as n0.D_2, pageName, pageState, loadingState, resultState, scale, block) }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
