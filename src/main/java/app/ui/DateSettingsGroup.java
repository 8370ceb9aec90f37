/*
 * Draws a padded column with 10 units of spacing. The column holds four things in order: a status
 * icon with text built from the install year, a label picked by expanded, either a fixed text or a
 * row with a formatted date derived from the wallet in valueState, and, when visibleState is true,
 * a daily gift banner. The year line is stacked when the font scale is 1.15 or more and laid out
 * in a row otherwise. The banner's click handler is a ToastAndLaunchHandler, which is kept between
 * calls and rebuilt only when the values it captures change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.a_2;

import app.core.LayoutUtils;
import app.layout.MathUtils;
import app.wallet.WalletState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateSettingsGroup implements Function3 {

   public final BaseColors settings;
   public final boolean enabled;
   public final Context context;
   public final CoroutineScope viewModel;
   public final L.X_2 selectedState;
   public final String title;
   public final long timeoutMillis;
   public final boolean expanded;
   public final long lastSyncMillis;
   public final DateFormat dateFormat;
   /**
    * Holds a WalletState or null; it feeds both the freeSince date and the banner balance.
    */
   public final L.X_2 valueState;
   /**
    * Must hold a non-null Boolean, because it is unboxed to decide whether the banner is shown.
    */
   public final L.X_2 visibleState;


   public DateSettingsGroup(BaseColors settings, boolean enabled, Context context, CoroutineScope viewModel, L.X_2 selectedState, String title, long timeoutMillis, boolean expanded, long lastSyncMillis, DateFormat dateFormat, L.X_2 valueState, L.X_2 visibleState) {
      this.settings = settings;
      this.enabled = enabled;
      this.context = context;
      this.viewModel = viewModel;
      this.selectedState = selectedState;
      this.title = title;
      this.timeoutMillis = timeoutMillis;
      this.expanded = expanded;
      this.lastSyncMillis = lastSyncMillis;
      this.dateFormat = dateFormat;
      this.valueState = valueState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      z.v_2 scope = (z.v_2)scopeArg;
      L.o_2 composer = (L.o_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$SettingsGroup");
      // Worked case: changed = 16 gives 16 & 17 = 16, so when composer.D() is also true only
      // composer.Q() runs and nothing is drawn; changed = 17 gives 17, so the body always runs.
      if((changed & 17) == 16 && composer.D()) {
         composer.Q();
      } else {
         X.i_2 modifierCompanion = X.i_2.a;
         // Padding of 16 is applied to the column only; the inner row further down uses the bare
         // modifier.
         X.l_2 paddedModifier = a_2.h(modifierCompanion, 16);
         float spacing = 10;
         z.h_2 arrangement = z.k_2.g(spacing);
         composer.W(-483455358);
         q0.F_2 columnPolicy = z.u_2.a(arrangement, X.a_2.t, composer);
         composer.W(-1323940314);
         int keyHash = composer.P;
         L.i0_2 localMap = composer.n();
         s0.n_2 constructor = s0.i_2.b;
         T.b_2 content = q0.U_2.h(paddedModifier);
         composer.Z();
         if(composer.O) {
            composer.m(constructor);
         } else {
            composer.l0();
         }

         s0.h_2 setMeasurePolicy = s0.i_2.e;
         L.p_2.T(composer, columnPolicy, setMeasurePolicy);
         s0.h_2 setLocalMap = s0.i_2.d;
         L.p_2.T(composer, localMap, setLocalMap);
         s0.h_2 setKeyHash = s0.i_2.f;
         if(composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
            MathUtils.updateIfChanged(keyHash, composer, keyHash, setKeyHash);
         }

         content.e(new L.y0_2(composer), composer, 0);
         composer.W(2058660585);
         // The year comes from the first install time: Calendar field 1 (Calendar.YEAR) of that
         // instant becomes the single format argument of the year string.
         Calendar calendar = Calendar.getInstance();
         Context context = this.context;
         long installTime = ComposeHelpers.getFirstInstallTime(context);
         calendar.setTimeInMillis(installTime);
         int year = calendar.get(1);
         float fontScale = ((M0.b_2)composer.k(t0.b0_2.e)).w();
         boolean enabled = this.enabled;
         long timeoutMillis = this.timeoutMillis;
         // Large font scales put the icon and the text below each other instead of in a row
         if(fontScale >= 1.15F) {
            composer.W(-646147714);
            AccountDialogs.StatusIcon(0, composer, enabled);
            J.L0_2.b(i2.e_2.j(2131822468, new Object[]{Integer.valueOf(year)}, composer), null, timeoutMillis, Y2.G_2.u(13), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            composer.r(false);
         } else {
            composer.W(-645967325);
            // Below the 1.15 threshold, for example at a scale of 1.0, the same icon and year text
            // sit in a row that uses the column's 10 spacing.
            q0.F_2 rowPolicy = LayoutUtils.rowPolicy(spacing, composer, 693286680, X.a_2.r, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            L.i0_2 rowLocalMap = composer.n();
            T.b_2 rowContent = q0.U_2.h(modifierCompanion);
            composer.Z();
            if(composer.O) {
               composer.m(constructor);
            } else {
               composer.l0();
            }

            L.p_2.T(composer, rowPolicy, setMeasurePolicy);
            L.p_2.T(composer, rowLocalMap, setLocalMap);
            if(composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
               MathUtils.updateIfChanged(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            MathUtils.runContent(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            AccountDialogs.StatusIcon(0, composer, enabled);
            J.L0_2.b(i2.e_2.j(2131822468, new Object[]{Integer.valueOf(year)}, composer), null, timeoutMillis, Y2.G_2.u(13), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118770);
            // Closes the row node opened above; the stacked branch needs no such call because it
            // opens no node.
            MathUtils.endNode(composer, false, true, false, false);
            composer.r(false);
         }

         // expanded picks one of two label resources here, and below it picks between a fixed text
         // and the computed date row.
         boolean expanded = this.expanded;
         int labelRes;
         if(expanded) {
            labelRes = 2131822463;
         } else {
            labelRes = 2131822462;
         }

         String label = i2.e_2.i(labelRes, composer);
         long labelSize = Y2.G_2.u(14);
         long lineHeight = Y2.G_2.u(20);
         J.L0_2.b(label, null, this.lastSyncMillis, labelSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
         BaseColors settings = this.settings;
         L.X_2 valueState = this.valueState;
         if(expanded) {
            composer.W(-1406296065);
            J.L0_2.b(i2.e_2.i(2131822467, composer), null, timeoutMillis, Y2.G_2.u(13), F0.u_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.r(false);
         } else {
            composer.W(-1406292038);
            // With no wallet loaded, freeSince stays null and getSeasonEndMillis receives null.
            WalletState wallet = (WalletState)valueState.getValue();
            Long freeSince;
            if(wallet != null) {
               freeSince = wallet.freeSince;
            } else {
               freeSince = null;
            }

            Object[] formatArgs = new Object[1];
            long seasonEnd = ComposeHelpers.getSeasonEndMillis(freeSince);
            Date date = new Date(seasonEnd);
            DateFormat dateFormat = this.dateFormat;
            // The formatted season end date becomes the only argument of the status string shown
            // by StatusRow.
            String formatted = dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            formatArgs[0] = formatted;
            String statusText = i2.e_2.j(2131822461, formatArgs, composer);
            AccountDialogs.StatusRow(settings, statusText, false, composer, 384);
            composer.r(false);
         }

         // Closes the column node, so everything from here on is drawn outside the padded column.
         MathUtils.endNode(composer, false, true, false, false);
         boolean visible = ((Boolean)this.visibleState.getValue()).booleanValue();
         if(visible) {
            composer.W(-1223313024);
            WalletState current = (WalletState)valueState.getValue();
            // The balance stays 0 when valueState holds no wallet.
            long balance = 0L;
            if(current != null) {
               balance = current.wallet.balance;
            }

            composer.W(-1224400529);
            // The stored handler is rebuilt when context, viewModel, selectedState or title
            // changes, or when nothing has been stored yet; otherwise the previous
            // ToastAndLaunchHandler is reused as the banner's click callback.
            boolean invalid = composer.h(context) | composer.h(this.viewModel) | composer.f(this.selectedState) | composer.f(this.title);
            Object remembered = composer.L();
            if(invalid || remembered == L.k_2.a) {
               CoroutineScope coroutineScope = this.viewModel;
               L.X_2 selectedState = this.selectedState;
               String title = this.title;
               ToastAndLaunchHandler handler = new ToastAndLaunchHandler(context, coroutineScope, title, valueState, selectedState, 0);
               composer.i0(handler);
               remembered = handler;
            }

            Function1 onClick = (Function1)remembered;
            composer.r(false);
            ComposeHelpers.dailyGiftBanner(settings, enabled, balance, onClick, composer, 0);
         } else {
            // The hidden-banner path builds and stores no handler; the shared composer.r(false)
            // below closes whichever group was opened.
            composer.W(709192308);
         }

         composer.r(false);
      }

      return Unit.INSTANCE;
   }
}
