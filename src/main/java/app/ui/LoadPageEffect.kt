/*
 * Builds four callback objects and passes them, with the scope, to a single w.X_2.f call.
 * pageState and loadingState are shared by the dispatcher and both reset actions.
 */
package app.ui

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
