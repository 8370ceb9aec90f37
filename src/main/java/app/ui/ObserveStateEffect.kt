/*
 * Wires four callbacks over the source, target and error states and passes them, with the scope,
 * to one w.X_2.f call.
 */
package app.ui

suspend fun observeStateEffect(
    scope: n0.D_2,
    sourceState: L.X_2<Any?>,
    targetState: L.X_2<Any?>,
    errorState: L.X_2<Any?>,
    action: Function2<Any?, Any?, Any?>
) {
    val flowTask = CallbackDispatcher(sourceState, scope, targetState, 17)
    // Two ResetAction objects share targetState and differ only in 18 versus 19.
    val startedAction = ResetAction(targetState, 18)
    val finishedAction = ResetAction(targetState, 19)
    // This is the only object given errorState and the caller's action.
    val observerTask = ComposeLambda4(errorState, action as k3.Function2<Any?, Any?, Any?>, targetState, sourceState)
    w.X_2.f(
        scope,
        w.H_2(
            flowTask,
            startedAction,
            finishedAction,
            observerTask,
            null
        )
    )
}
