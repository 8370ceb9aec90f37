/*
 * Bundles callbacks that need an Android Context: the constructor's kind picks the branch invoke
 * runs, and every branch works against the stored context. Branches open dictionary assets, turn
 * ids or resource numbers into localized strings, set accessibility text, or estimate a language's
 * download size in megabytes. Each branch casts the argument to the type it expects.
 */
package app.theme;

import app.dict.DictionaryLoader;
import app.dict.LanguagePacks;
import app.ui.ActionHandlers;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContextFunction implements k3.Function1 {

   public final int kind;
   /**
    * Captured once in the constructor, used by every branch and never replaced.
    */
   public final Context context;

   public ContextFunction(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override // k3.Function1
   public final Object invoke(Object obj) {
      Context context = this.context;
      switch (kind) {
         case 0:
            String str = (String) obj;
            l3.Intrinsics.e(str, "it");
            HashMap map = DictionaryLoader.sessionContexts;
            // Kinds 0, 3, 9 and the default all return DictionaryLoader.openAsset for the given
            // name.
            return DictionaryLoader.openAsset(context, str);
         case 1:
            String str_2 = (String) obj;
            l3.Intrinsics.e(str_2, "id");
            // An id with no entry in ActionHandlers.labelResIds, or whose string comes back null,
            // is returned unchanged; kind 4 does the same.
            Integer resId = (Integer) ((Map) ActionHandlers.labelResIds).get(str_2);
            if (resId != null) {
               String string = context.getString(resId.intValue());
               if (string != null) {
                  str_2 = string;
               }
            }
            return str_2;
         case 2:
            // Formats a fixed resource string with the argument as its only parameter.
            return context.getString(2131820617, (String) obj);
         case 3:
            String str_3 = (String) obj;
            HashMap map_2 = DictionaryLoader.sessionContexts;
            return DictionaryLoader.openAsset(context, str_3);
         case 4:
            String str_4 = (String) obj;
            Integer resId_2 = (Integer) ((Map) ActionHandlers.labelResIds).get(str_4);
            if (resId_2 != null) {
               String string_2 = context.getString(resId_2.intValue());
               if (string_2 != null) {
                  str_4 = string_2;
               }
            }
            return str_4;
         case 5:
            // The argument itself is the resource id.
            String string_3 = context.getString(((Integer) obj).intValue());
            l3.Intrinsics.d(string_3, "getString(...)");
            return string_3;
         case 6:
            y0.k_2 semanticsReceiver = (y0.k_2) obj;
            l3.Intrinsics.e(semanticsReceiver, "$this$semantics");
            String string_4 = context.getString(2131822633);
            l3.Intrinsics.d(string_4, "getString(...)");
            // Sets the fetched resource text on the semantics receiver through y0.r_2.d.
            y0.r_2.d.a(semanticsReceiver, string_4);
            return X2.Unit.a;
         case 7:
            String str_5 = (String) obj;
            l3.Intrinsics.e(str_5, "lang");
            LanguagePacks languagePacks = LanguagePacks.LOOKUP;
            l3.Intrinsics.e(context, "context");
            List list = (List) languagePacks.packsByLanguage(context).get(str_5);
            Integer sizeMb;
            if (list != null) {
               // total size in bytes, rounded up to whole megabytes
               long total = 0L;
               for (DictionaryPack file : (Iterable<DictionaryPack>) list) {
                  total += file.sizeBytes;
               }
               // Rounds up to decimal megabytes: 1,500,000 bytes gives (1,500,000 + 999,999) /
               // 1,000,000 = 2, exactly 1,000,000 gives 1, and an empty list gives 0.
               sizeMb = Integer.valueOf((int) ((total + 999999) / 1000000));
            } else {
               sizeMb = null;
            }
            // Only a language with no entry gets the fixed fallback of 73.
            return Integer.valueOf(sizeMb != null ? sizeMb.intValue() : 73);
         case 8:
            String str_6 = (String) obj;
            l3.Intrinsics.e(str_6, "lang");
            Integer megabytes = LanguagePacks.LOOKUP.countMegabytes(context, str_6);
            // A null from countMegabytes falls back to 51.
            return Integer.valueOf(megabytes != null ? megabytes.intValue() : 51);
         case 9:
            String str_7 = (String) obj;
            HashMap map_3 = DictionaryLoader.sessionContexts;
            return DictionaryLoader.openAsset(context, str_7);
         default:
            String str_8 = (String) obj;
            HashMap map_4 = DictionaryLoader.sessionContexts;
            return DictionaryLoader.openAsset(context, str_8);
      }
   }
}
