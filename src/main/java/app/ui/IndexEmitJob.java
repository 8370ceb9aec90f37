/*
 * One-shot coroutine body that reports the label of a BillingResponse as an Integer to $emitIndex.
 * The label is read when the body runs, not when the job is built, so the value at launch time is
 * what gets emitted.
 */
package app.ui;

public final class IndexEmitJob extends suspending.SuspendLambda implements functions.Function2 {
    public final LambdaBlock $emitIndex;
    public final billing.BillingResponse $indexState;

    public IndexEmitJob(LambdaBlock lambdaBlock, billing.BillingResponse billingResponse, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.$emitIndex = lambdaBlock;
        this.$indexState = billingResponse;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        return new IndexEmitJob(this.$emitIndex, this.$indexState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any suspension result is ignored and Unit is returned directly.
        IndexEmitJob indexEmitJob = (IndexEmitJob) create((scope.CoroutineScope) obj, (continuations.Continuation2) obj2);
        kotlin.Unit unit = base.Unit.INSTANCE;
        indexEmitJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        shared.ComparisonBase.throwOnFailure(obj);
        // new Integer creates a fresh box on every run rather than reusing a cached one.
        Integer num = new Integer(this.$indexState.label);
        LambdaBlock function1 = this.$emitIndex;
        function1.invoke(num);
        return base.Unit.INSTANCE;
    }
}
