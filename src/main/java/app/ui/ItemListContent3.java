/*
 * Shop item lists are rendered in two stages chosen by kind. Kind 0 receives the whole list and
 * gives ItemGrid a copy of this object with kind 1 as the per-item content. Kind 1 turns one
 * CustomKey into a ShopItem by working out ownership, the unlock key whose reward is the item, a
 * status line, a detail line, a trial flag and a remembered FirstTimeClickHandler. Every
 * configuration field is copied unchanged from the kind 0 instance to the kind 1 instance, so both
 * share settings, balance and the three state holders.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.keyboard.KeyboardHelpers;
import app.art.EmojiAssets;
import app.theme.CustomKey;
import app.theme.KeyboardSettings;
import app.theme.ShopCatalog;

public final class ItemListContent3 implements k3.f_2 {
    public final int kind;
    public final KeyboardSettings settings;
    public final boolean pickMode;
    public final int balance;
    public final NumberFormat numberFormat;
    public final Context context;
    public final String highlightKey;
    public final KeyboardScreenConfig screenConfig;
    public final k3.c_2 onSelect;
    public final View view;
    public final String selectedId;
    public final L.X_2 firstState;
    public final L.X_2 secondState;
    public final L.X_2 thirdState;
    public final EmojiAssets preview;

    public ItemListContent3(KeyboardSettings settings, boolean pickMode, int balance, NumberFormat numberFormat, Context context,
            String highlightKey, KeyboardScreenConfig screenConfig, k3.c_2 onSelect, View view, String selectedId,
            L.X_2 firstState, L.X_2 secondState, L.X_2 thirdState, EmojiAssets preview, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.pickMode = pickMode;
        this.balance = balance;
        this.numberFormat = numberFormat;
        this.context = context;
        this.highlightKey = highlightKey;
        this.screenConfig = screenConfig;
        this.onSelect = onSelect;
        this.view = view;
        this.selectedId = selectedId;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.preview = preview;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        if (this.kind == 0) {
            List list = (List) first;
            L.o_2 composer = (L.o_2) second;
            int changed = (Integer) third;
            l3.i_2.e(list, "list");
            // Only bits 1 to 3 of the caller's flags (mask 0xe) are kept and 0x30 is always added;
            // for example, 0x1F becomes 0x0E | 0x30 = 0x3E.
            SettingsScreensKt.ItemGrid(list,
                    T.g_2.b(composer, -1933294007,
                    new ItemListContent3(settings, pickMode, balance, numberFormat, context, highlightKey, screenConfig,
                    onSelect, view, selectedId, firstState, secondState, thirdState, preview, 1)),
                    composer, changed & 0xe | 0x30);
        } else {
            Format format = numberFormat;
            CustomKey customKey = (CustomKey) first;
            L.o_2 composer2 = (L.o_2) second;
            l3.i_2.e(customKey, "item");
            // With unlockAll set, every item counts as owned, which also sends every pickMode item
            // to the first label below.
            boolean owned = settings.unlockedItems.contains(customKey.id) || KeyboardHelpers.unlockAll;
            // Find the unlock key whose reward is this item
            Iterator it = ShopCatalog.unlockKeys.iterator();
            Object found;
            String key;
            // The loop stops at the first unlock key whose reward matches the item id under
            // l3.i_2.a and leaves that key in found; if no key matches, found ends as null. For
            // example, with unlockRewards {a: x, b: y} and item id y, key a fails, key b matches
            // and found is b.
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                key = (String) found;
            } while (!l3.i_2.a(settings.unlockRewards.get(key), customKey.id));
            String unlockKey = (String) found;
            String str;
            // The first matching case wins: in pickMode an unlockable, owned or free item gets the
            // first fixed string; otherwise an unlock key gives a string built from its
            // unlockLabels entry, then come free, owned and too-expensive, and an affordable
            // unowned item gets an empty label.
            if (pickMode && (unlockKey != null || owned || customKey.getPrice() == 0)) {
                str = A.y_2.j(composer2, 1825308306, 2131821699, composer2, false);
            } else if (unlockKey != null) {
                composer2.W(1825310772);
                str = i2.e_2.j(2131822314,
                        new Object[]{i2.e_2.i(((Number) Y2.B_2.e0(unlockKey, (Map) SettingsScreensKt.unlockLabels)).intValue(), composer2)},
                        composer2);
                composer2.r(false);
            } else if (customKey.getPrice() == 0) {
                str = A.y_2.j(composer2, 1825316780, 2131822313, composer2, false);
            } else if (owned) {
                str = A.y_2.j(composer2, 1825318861, 2131822316, composer2, false);
            } else if (balance < customKey.getPrice()) {
                composer2.W(1825321455);
                Object[] objArr = new Object[1];
                l3.i_2.d(objArr[0] = format.format(Integer.valueOf(customKey.getPrice() - balance)), "format(...)");
                str = i2.e_2.j(2131822509, objArr, composer2);
                composer2.r(false);
            } else {
                composer2.W(750486357);
                composer2.r(false);
                str = "";
            }
            String detail;
            // Detail differs from the label only for an unowned paid item with no unlock key,
            // where it shows the full formatted price; in every other case it repeats str.
            if (unlockKey == null && customKey.getPrice() != 0 && !owned) {
                composer2.W(1825330085);
                Object[] objArr2 = new Object[1];
                l3.i_2.d(objArr2[0] = format.format(Integer.valueOf(customKey.getPrice())), "format(...)");
                detail = i2.e_2.j(2131822315, objArr2, composer2);
                composer2.r(false);
            } else {
                composer2.W(1825328942);
                composer2.r(false);
                detail = str;
            }
            String title = SettingsScreensKt.itemTitle(context, customKey.id);
            int price = customKey.getPrice();
            boolean highlighted = l3.i_2.a(unlockKey, highlightKey);
            String id = customKey.id;
            int cost = customKey.getPrice();
            // trial reads unlockAll and unlockedItems directly, so an item can be both trial and
            // owned at once.
            boolean unlockAll = KeyboardHelpers.unlockAll;
            l3.i_2.e(id, "id");
            // Shown as a trial when everything is unlocked but the item is not actually owned
            boolean trial;
            if (unlockAll && cost > 0 && !settings.unlockedItems.contains(id)) {
                trial = true;
            } else {
                trial = false;
            }
            composer2.W(-1224400529);
            // Every captured value that can change is checked except the three state holders, so
            // swapping only those keeps the old click handler; any checked change makes a new one.
            boolean changed = composer2.g(pickMode) | composer2.f(unlockKey) | composer2.f(highlightKey) | composer2.g(owned)
                    | composer2.h(customKey) | composer2.h(context) | composer2.h(screenConfig) | composer2.h(settings)
                    | composer2.f(onSelect) | composer2.h(view) | composer2.f(selectedId) | composer2.d(balance);
            Object remembered = composer2.L();
            if (changed || remembered == L.k_2.a) {
                FirstTimeClickHandler clickHandler = new FirstTimeClickHandler(pickMode, unlockKey, highlightKey, owned, customKey,
                        context, screenConfig, settings, selectedId, balance, onSelect, view, firstState, secondState, thirdState);
                composer2.i0(clickHandler);
                remembered = clickHandler;
            }
            k3.a_2 onClick = (k3.a_2) remembered;
            composer2.r(false);
            // price is passed raw next to the formatted strings, and the trailing content is a
            // DialogContentLambda of kind 3 bound to this item, highlightKey and preview.
            SettingsScreensKt.ShopItem(screenConfig, title, str, detail, price, highlighted, onClick, trial,
                    T.g_2.b(composer2, -252987066, new DialogContentLambda(customKey, highlightKey, preview, 3)), composer2,
                    100663296, 0);
        }
        return X2.l_2.a;
    }
}
