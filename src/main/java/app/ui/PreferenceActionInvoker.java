/*
 * Two constructors decide what invoke draws. The String constructor sets mode 0, and invoke then
 * calls AccountDialogs.StatusRow with the text and the flag. The Function0 constructor sets mode
 * 1, and invoke then calls AccountDialogs.showPassCard with the flag and the action. payload holds
 * either type and is cast according to mode, so mode and payload type must always be set together.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreferenceActionInvoker implements Function2 {

   public final int mode;
   public final BaseColors settings;
   /**
    * A String in mode 0 and a Function0 in mode 1; a mismatch would make the cast in invoke throw
    * ClassCastException.
    */
   public final Object payload;
   public final boolean flag;


   public PreferenceActionInvoker(BaseColors settings, String text, boolean flag, int flags) {
      this.mode = 0;
      this.settings = settings;
      this.payload = text;
      this.flag = flag;
   }

   public PreferenceActionInvoker(BaseColors settings, boolean flag, Function0 action, int flags) {
      this.mode = 1;
      this.settings = settings;
      this.flag = flag;
      this.payload = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode = this.mode;
      L.o_2 composer = (L.o_2)composerArg;
      ((Integer)changedArg).intValue();
      switch(mode) {
      case 0: {
         // Mode 0 passes L.p_2.U(385) as flags and mode 1 passes L.p_2.U(1); neither constructor
         // stores its flags argument.
         int updatedFlags = L.p_2.U(385);
         BaseColors settings = this.settings;
         String text = (String)this.payload;
         boolean flag = this.flag;
         AccountDialogs.StatusRow(settings, text, flag, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         int updatedFlags = L.p_2.U(1);
         BaseColors settings = this.settings;
         boolean flag = this.flag;
         Function0 action = (Function0)this.payload;
         AccountDialogs.showPassCard(settings, flag, (app.function.ClickAction) action, (app.frame.Composer) composer, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
