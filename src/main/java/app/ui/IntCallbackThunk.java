/*
 * Binds an int to a one-argument callback so that it can be called with no arguments. invoke boxes
 * value and passes it to callback, then returns Unit. Every mode, 0 through 5 and any other
 * number, takes exactly the same steps.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackThunk implements Function0 {

   public final int mode;
   public final Function1 callback;
   public final int value;


   /**
    * The constructor's argument order is callback, value, mode, which differs from the order in
    * which the fields are declared.
    */
   public IntCallbackThunk(Function1 callback, int value, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         // For example, value 3 reaches the callback as Integer 3; whatever the callback returns
         // is discarded.
         Integer boxedValue = Integer.valueOf(this.value);
         this.callback.invoke(boxedValue);
         return Unit.INSTANCE;
      }
      case 1: {
         Integer boxedValue = Integer.valueOf(this.value);
         this.callback.invoke(boxedValue);
         return Unit.INSTANCE;
      }
      case 2: {
         Integer boxedValue = Integer.valueOf(this.value);
         this.callback.invoke(boxedValue);
         return Unit.INSTANCE;
      }
      case 3: {
         Integer boxedValue = Integer.valueOf(this.value);
         this.callback.invoke(boxedValue);
         return Unit.INSTANCE;
      }
      case 4: {
         Integer boxedValue = Integer.valueOf(this.value);
         this.callback.invoke(boxedValue);
         return Unit.INSTANCE;
      }
      case 5: {
         Integer boxedValue = Integer.valueOf(this.value);
         this.callback.invoke(boxedValue);
         return Unit.INSTANCE;
      }
      default: {
         Integer boxedValue = Integer.valueOf(this.value);
         this.callback.invoke(boxedValue);
         return Unit.INSTANCE;
      }
      }
   }
}
