/*
 * Adapts a two-argument callback into a call of BrandLogo.versionCard, passing the stored enabled
 * flag, timeout, settings, route and onDone, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisualPageContent implements Function2 {

   public final boolean enabled;
   public final long timeout;
   public final BaseColors settings;
   public final String route;
   public final Function0 onDone;


   public VisualPageContent(boolean enabled, long timeout, BaseColors settings, String route, Function0 onDone, int flags) {
      this.enabled = enabled;
      this.timeout = timeout;
      this.settings = settings;
      this.route = route;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L.o_2 composer = (L.o_2)composerArg;
      ((Integer)changedArg).intValue();
      // The flags passed on are always L.p_2.U(1), whatever changedArg holds; the constructor's
      // flags argument is not stored.
      int updatedFlags = L.p_2.U(1);
      boolean enabled = this.enabled;
      long timeout = this.timeout;
      BaseColors settings = this.settings;
      String route = this.route;
      Function0 onDone = this.onDone;
      BrandLogo.versionCard(enabled, timeout, settings, route, onDone, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
