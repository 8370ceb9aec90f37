/*
 * Runs as a coroutine body that produces a theme snapshot by delegating to
 * ThemeSnapshot.renderSnapshot with the captured size, context, key and theme, and returns
 * whatever that call returns.
 */
package app.ui;

import android.content.Context;
import app.art.BitmapCache;
import app.base.ComparisonBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context $context;
   public final String $key;
   public final int $sizePx;
   public final String $theme;

   public ThemeLoadCoroutine(Context context, String key, int sizePx, String theme, Continuation continuation) {
      super(2, continuation);
      this.$context = context;
      this.$key = key;
      this.$sizePx = sizePx;
      this.$theme = theme;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies the four captured values into a new instance bound to the given continuation, so
      // each launch has its own state.
      return new ThemeLoadCoroutine(this.$context, this.$key, this.$sizePx, this.$theme, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ThemeLoadCoroutine)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComparisonBase.throwOnFailure(result);
      // Touches ThemeSnapshot so that its cache is initialised.
      BitmapCache bitmapCache = ThemeSnapshot.bitmapCache;
      Context context = this.$context;
      String key = this.$key;
      // renderSnapshot takes the size first, then context, key and theme, unlike the field order
      // here.
      return ThemeSnapshot.renderSnapshot(this.$sizePx, context, key, this.$theme);
   }
}
