/*
 * Packs many small one-argument callbacks into a single k3.Function1 class, and the int given at
 * construction picks which branch invoke runs. Some branches map their argument to a value, such
 * as hex text for a byte, "key:value" or tab-joined text for a map entry, a field of a
 * LocalizedPlan, or a Boolean test. The others act on a receiver and return kotlin.Unit. kind never
 * changes, so an instance always runs the same branch, and the caller must pass the type that
 * branch casts to or get a ClassCastException. FrequencyStore.save builds kind 4 to write its
 * counts.
 */
package app.theme;

import app.core.LayoutUtils;
import app.dict.LanguagePacks;
import app.dict.TextFieldOptions;
import app.ui.LocalHolders;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction implements k3.Function1 {

   /**
    * Branch selector for invoke; any value outside 0 to 28 falls to the default branch.
    */
   public final int kind;

   public DispatchFunction(int kind) {
      this.kind = kind;
   }

   @Override // k3.Function1
   public final Object invoke(Object obj) {
      // Shared by the two numeric tests (kinds 11 and 15) and stays false unless the test passes.
      boolean flag = false;
      // Returned by every branch that works only through side effects.
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (kind) {
         case 0:
            String str = (String) obj;
            l3.Intrinsics.e(str, "it");
            // Returns the Boolean that t3.r_2.x gives for the string and the literal "d\t".
            return Boolean.valueOf(t3.r_2.x(str, "d\t", false));
         case 1:
            // Two uppercase hex digits in the default locale; the formatter treats a negative Byte
            // as unsigned, so -1 gives "FF" and 10 gives "0A". Kind 5 is identical.
            return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
         case 2:
            String str_2 = (String) obj;
            l3.Intrinsics.e(str_2, "it");
            String str_3 = (String) EmojiTable.emojiByName.get(str_2);
            // A name missing from EmojiTable.emojiByName maps to an empty string rather than null.
            return str_3 == null ? "" : str_3;
         case 3:
            Map.Entry entry_1 = (Map.Entry) obj;
            l3.Intrinsics.e(entry_1, "it");
            Object key_1 = entry_1.getKey();
            Object value_1 = entry_1.getValue();
            // Builds "key:value" from the entry, so a=3 gives "a:3"; kinds 3 and 4 behave the
            // same.
            return key_1 + ":" + value_1;
         case 4:
            Map.Entry entry = (Map.Entry) obj;
            l3.Intrinsics.e(entry, "it");
            Object key = entry.getKey();
            Object value = entry.getValue();
            return key + ":" + value;
         case 5:
            return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
         case 6:
            Map.Entry entry_2 = (Map.Entry) obj;
            l3.Intrinsics.e(entry_2, "<destruct>");
            String str_4 = (String) entry_2.getKey();
            // The key must be a String and the value a List; both go to LayoutUtils.y with the "="
            // literal, the list first passed through Y2.m_2.u0 with ",".
            return LayoutUtils.y(str_4, "=", Y2.m_2.u0((List) entry_2.getValue(), ",", null, null, null, 62));
         case 7:
            LocalizedPlan localizedPlan = (LocalizedPlan) obj;
            l3.Intrinsics.e(localizedPlan, "it");
            // Kinds 7 and 9 both return rank, and kinds 8 and 10 both return startDate.
            return localizedPlan.level;
         case 8:
            LocalizedPlan localizedPlan_2 = (LocalizedPlan) obj;
            l3.Intrinsics.e(localizedPlan_2, "it");
            return localizedPlan_2.startDate;
         case 9:
            LocalizedPlan localizedPlan_3 = (LocalizedPlan) obj;
            l3.Intrinsics.e(localizedPlan_3, "it");
            return localizedPlan_3.level;
         case 10:
            LocalizedPlan localizedPlan_4 = (LocalizedPlan) obj;
            l3.Intrinsics.e(localizedPlan_4, "it");
            return localizedPlan_4.startDate;
         case 11:
            // True only above zero; 0 and negative values give false.
            if (((Integer) obj).intValue() > 0) {
               flag = true;
            }
            return Boolean.valueOf(flag);
         case 12:
            // Lowercase hex with Locale.ROOT, so the output does not depend on the device locale;
            // kind 16 is also lowercase but uses the default locale.
            return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
         case 13:
            X2.f_2 pair = (X2.f_2) obj;
            l3.Intrinsics.e(pair, "it");
            // Joins the pair's h and i fields with a comma.
            return pair.h + "," + pair.i;
         case 14:
            // Adds 40 to the float, so 10.5 becomes 50.5.
            return Float.valueOf(((Float) obj).floatValue() + 40);
         case 15:
            // The test is strictly below 1756.0, so exactly 1756.0 gives false.
            if (((Float) obj).floatValue() < 1756.0f) {
               flag = true;
            }
            return Boolean.valueOf(flag);
         case 16:
            return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
         case 17:
            Map.Entry entry_4 = (Map.Entry) obj;
            l3.Intrinsics.e(entry_4, "it");
            Object key_3 = entry_4.getKey();
            Object value_3 = entry_4.getValue();
            // Uses a tab instead of a colon; kinds 17 and 18 match.
            return key_3 + "\t" + value_3;
         case 18:
            Map.Entry entry_3 = (Map.Entry) obj;
            l3.Intrinsics.e(entry_3, "it");
            Object key_2 = entry_3.getKey();
            Object value_2 = entry_3.getValue();
            return key_2 + "\t" + value_2;
         case 19:
            TextFieldOptions textFieldOptions = (TextFieldOptions) obj;
            Set set = BramsImeService.passwordInputTypes;
            l3.Intrinsics.e(textFieldOptions, "it");
            // True when the field is not multiline.
            return Boolean.valueOf(!textFieldOptions.multiline);
         case 20:
            t3.g_2 match = (t3.g_2) obj;
            l3.Intrinsics.e(match, "it");
            return match.c();
         case 21:
            String str_5 = (String) obj;
            l3.Intrinsics.e(str_5, "it");
            String strDisplayName = LanguagePacks.displayName(str_5);
            Locale locale = Locale.getDefault();
            l3.Intrinsics.d(locale, "getDefault(...)");
            // Lowercased with the default locale, so the same display name can lowercase
            // differently under different device locales.
            String lowerCase = strDisplayName.toLowerCase(locale);
            l3.Intrinsics.d(lowerCase, "toLowerCase(...)");
            return lowerCase;
         case 22:
            f0.d_2 scope = (f0.d_2) obj;
            l3.Intrinsics.e(scope, "$this$drawBehind");
            // Two colors: one made by d0.r_2.c from 0.22 and d0.r_2.d, and the other from
            // d0.r_2.g.
            d0.r_2[] colorArr = new d0.r_2[2];
            long shade = d0.r_2.c(0.22f, d0.r_2.d);
            colorArr[0] = new d0.r_2(shade);
            colorArr[1] = new d0.r_2(d0.r_2.g);
            List colors = Y2.l_2.t0(colorArr);
            // Draws in the drawBehind scope with a brush built from those colors over 0 to half of
            // c0.e_2.b of the scope size, paired with c0.e_2.d of the size and that same half.
            f0.d_2.B(scope, androidx.lifecycle.S_2.o(0.0f, c0.e_2.b(scope.h()) / 2, 10, colors), 0L, Y2.G_2.e(c0.e_2.d(scope.h()), c0.e_2.b(scope.h()) / 2), 0.0f, null, 122);
            return unit;
         case 23:
            y0.k_2 semanticsReceiver = (y0.k_2) obj;
            l3.Intrinsics.e(semanticsReceiver, "$this$semantics");
            // Attaches a fixed text to the semantics receiver through y0.t_2.e.
            y0.t_2.e(semanticsReceiver, "Brams Points");
            return unit;
         case 24:
            q0.p_2 coordinates = (q0.p_2) obj;
            l3.Intrinsics.e(coordinates, "it");
            // Each call overwrites LocalHolders.localOne with a value computed from these
            // coordinates.
            LocalHolders.localOne.setValue(q0.U_2.f(coordinates).V(coordinates, true));
            return unit;
         case 25:
            d0.F_2 layer = (d0.F_2) obj;
            l3.Intrinsics.e(layer, "$this$graphicsLayer");
            // Kinds 25 and 26 apply identical 1.5 values through i and q.
            layer.i(1.5f);
            layer.q(1.5f);
            return unit;
         case 26:
            d0.F_2 layer_2 = (d0.F_2) obj;
            l3.Intrinsics.e(layer_2, "$this$graphicsLayer");
            layer_2.i(1.5f);
            layer_2.q(1.5f);
            return unit;
         case 27:
            q0.p_2 coordinates_2 = (q0.p_2) obj;
            l3.Intrinsics.e(coordinates_2, "it");
            // Wraps q0.U_2.j of the coordinates in c0.b_2 and stores it in localTwo; kind 28 does
            // the same for localThree.
            LocalHolders.localTwo.setValue(new c0.b_2(q0.U_2.j(coordinates_2)));
            return unit;
         case 28:
            q0.p_2 coordinates_3 = (q0.p_2) obj;
            l3.Intrinsics.e(coordinates_3, "it");
            LocalHolders.localThree.setValue(new c0.b_2(q0.U_2.j(coordinates_3)));
            return unit;
         default:
            d0.F_2 layer_3 = (d0.F_2) obj;
            l3.Intrinsics.e(layer_3, "$this$graphicsLayer");
            // Every kind from 29 upward reaches this branch, which sets b to 1.0 on the layer.
            layer_3.b(1.0f);
            return unit;
      }
   }
}
