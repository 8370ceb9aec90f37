/*
 * Runs as a coroutine body that reads a row value from two catalog sources for a Context and
 * returns the larger one, boxed as an Integer. The first source is CatalogLoader.instance and the
 * second is ComposeHelpers.loadCatalog; a catalog that comes back null counts as 0.
 */
package app.ui;

import android.content.Context;
import app.base.ComparisonBase;
import app.theme.CatalogLoader;
import app.theme.PopupSlot;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MaxIconSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context $context;

   public MaxIconSizeCoroutine(Context context, Continuation continuation) {
      super(2, continuation);
      this.$context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MaxIconSizeCoroutine(this.$context, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invoke builds a fresh instance with the given continuation and runs its body with
      // Unit, so one instance can be launched many times.
      return ((MaxIconSizeCoroutine)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComparisonBase.throwOnFailure(result);
      Context context = this.$context;
      Intrinsics.checkNotNullParameter(context, "context");
      PopupSlot catalog = CatalogLoader.instance.loadCatalog(context);
      int row;
      if (catalog != null) {
         row = catalog.row;
      } else {
         row = 0;
      }

      PopupSlot fallbackCatalog = ComposeHelpers.loadCatalog(context);
      int fallbackRow;
      if (fallbackCatalog != null) {
         fallbackRow = fallbackCatalog.row;
      } else {
         fallbackRow = 0;
      }

      // Example: rows 3 and 5 give 5, and with neither catalog found the result is 0.
      return new Integer(Math.max(row, fallbackRow));
   }
}
