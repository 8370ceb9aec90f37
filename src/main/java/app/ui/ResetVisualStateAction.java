/*
 * A coroutine body that, when mode is positive, clears loadingState to null and then sets
 * visualState to the string "VISUAL". create copies mode and both states into a fresh instance for
 * each run, and invoke runs invokeSuspend on that copy at once. No step ever suspends, so invoke
 * always finishes synchronously and returns Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetVisualStateAction extends SuspendLambda implements Function2<Object, Object, Object> {

   public final int mode;
   public final L.X_2 loadingState;
   public final L.X_2 visualState;


   public ResetVisualStateAction(int mode, L.X_2 loadingState, L.X_2 visualState, Continuation completion) {
      super(2, completion);
      this.mode = mode;
      this.loadingState = loadingState;
      this.visualState = visualState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      L.X_2 loadingState = this.loadingState;
      L.X_2 visualState = this.visualState;
      return new ResetVisualStateAction(this.mode, loadingState, visualState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetVisualStateAction action = (ResetVisualStateAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // throwOnFailure rethrows only if the resumed result is a failure; invoke always passes
      // Unit, so it does not throw on that path.
      ResultKt.throwOnFailure(result);
      // A mode of 0 or less leaves both states untouched.
      if(this.mode > 0) {
         Object languageNames = SettingsScreensKt.languageNames;
         this.loadingState.setValue(null);
         this.visualState.setValue("VISUAL");
      }

      return Unit.INSTANCE;
   }
}
