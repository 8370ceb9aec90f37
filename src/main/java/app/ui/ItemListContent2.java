/*
 * Renders a sticker-pack list in two levels that share one set of captured state. Mode 0 receives
 * the whole list and passes it to SettingsScreensKt.ItemGrid together with a remembered item
 * lambda, which is a copy of this object in mode 1. Mode 1 receives one StickerItem and works out
 * whether it is unlocked, in use or claimable. It derives the item's status and detail text from
 * the balance held in index, then remembers a StickerClickAction before drawing
 * SettingsScreensKt.StickerPackItem.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import app.art.EmojiAssets;
import app.compose.ComposableLambdaKt;
import app.core.LayoutUtils;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.MutableState;
import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;
import app.theme.StickerItem;
import app.resources.StringResources;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import app.functions.ClickAction;
import app.functions.ComposableFunction3;
import app.lang.Unit;
import app.checks.Intrinsics;

public final class ItemListContent2 implements ComposableFunction3 {
    public final int mode;
    public final KeyboardSettings state;
    public final int index;
    public final NumberFormat numberFormat;
    public final Context context;
    public final KeyboardScreenConfig model;
    public final View view;
    public final MutableState selected;
    public final MutableState expanded;
    public final MutableState errorState;
    public final EmojiAssets callbacks;

    public ItemListContent2(KeyboardSettings keyboardSettings, int i, NumberFormat numberFormat, Context context, KeyboardScreenConfig keyboardScreenConfig, View view, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, EmojiAssets emojiAssets, int mode) {
        this.mode = mode;
        this.state = keyboardSettings;
        this.index = i;
        this.numberFormat = numberFormat;
        this.context = context;
        this.model = keyboardScreenConfig;
        this.view = view;
        this.selected = mutableState;
        this.expanded = mutableState2;
        this.errorState = mutableState3;
        this.callbacks = emojiAssets;
    }

    @Override
    public final Object invoke(Object items, Object obj2, Object obj3) {
        // mode is fixed at construction: 0 is the list level and any other value is the item
        // level.
        switch (mode) {
            case 0: {
                List list = (List) items;
                Composer composer = (Composer) obj2;
                // The caller's changed flags are masked with 14 and combined with 48 before they
                // are forwarded to ItemGrid.
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(list, "list");
                KeyboardSettings keyboardSettings = this.state;
                KeyboardScreenConfig keyboardScreenConfig = this.model;
                MutableState mutableState = this.expanded;
                MutableState mutableState2 = this.errorState;
                EmojiAssets emojiAssets = this.callbacks;

                // The nested lambda passes mode 1 and the same captured fields, so every grid cell
                // shares these states.
                SettingsScreensKt.ItemGrid(list, ComposableLambdaKt.rememberComposableLambda(composer, -26116885,
                    new ItemListContent2(keyboardSettings, this.index, this.numberFormat, context, keyboardScreenConfig, this.view, this.selected, mutableState, mutableState2, emojiAssets, 1)),
                    composer, intValue & 14 | 48);

                return Unit.INSTANCE;
            }
            default: {
                KeyboardSettings keyboardSettings = this.state;
                int balance = this.index;
                Format format = this.numberFormat;
                Context context = this.context;
                KeyboardScreenConfig keyboardScreenConfig = this.model;
                View view = this.view;
                MutableState selectedState = this.selected;
                MutableState expandedState = this.expanded;
                MutableState errorState = this.errorState;
                EmojiAssets emojiAssets = this.callbacks;
                StickerItem item = (StickerItem) items;
                Composer composer = (Composer) obj2;
                Integer integer = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "item");
                boolean unlocked;
                // An item counts as unlocked when its id is in ownedPacks or the global unlockAll
                // switch is on.
                if (!keyboardSettings.ownedPacks.contains(item.id) && !KeyboardHelpers.unlockAll) {
                    unlocked = false;
                } else {
                    unlocked = true;
                }
                // areEqual tolerates a null selectedPack and simply yields false.
                boolean inUse = Intrinsics.areEqual(keyboardSettings.selectedPack, item.id);
                int groupKey;
                int stringId;
                String status;
                // Status follows a fixed priority: in use first, then free items, then locked
                // items, then unlocked ones. An item that is both in use and priced still shows
                // the in-use text.
                if (inUse) {
                    groupKey = 671486417;
                    stringId = 2131822312;
                    status = LayoutUtils.stringInGroup(composer, groupKey, stringId, composer, false);
                } else if (item.price() == 0) {
                    groupKey = 671488910;
                    stringId = 2131822313;
                    status = LayoutUtils.stringInGroup(composer, groupKey, stringId, composer, false);
                } else if (!unlocked) {
                    // A locked item that the balance cannot cover shows the shortfall; for
                    // example, price 500 with balance 120 formats 380. If the balance covers the
                    // price, the status is empty.
                    if (balance < item.price()) {
                        composer.startGroup(671493585);
                        Object[] args = new Object[1];
                        // The number goes through the supplied NumberFormat, so grouping and
                        // digits follow that format.
                        Intrinsics.checkNotNullExpressionValue(args[0] = format.format(Integer.valueOf(item.price() - balance)), "format(...)");
                        status = StringResources.formatStringResource(2131822509, args, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-658439245);
                        composer.endGroup(false);
                        status = "";
                    }
                } else {
                    groupKey = 671490991;
                    stringId = 2131822316;
                    status = LayoutUtils.stringInGroup(composer, groupKey, stringId, composer, false);
                }
                String detail;
                // Detail shows the full formatted price only for locked, priced items that are not
                // in use; in every other case it repeats status.
                if (!inUse && item.price() != 0 && !unlocked) {
                    composer.startGroup(671502119);
                    Object[] args = new Object[1];
                    Intrinsics.checkNotNullExpressionValue(args[0] = format.format(Integer.valueOf(item.price())), "format(...)");
                    detail = StringResources.formatStringResource(2131822315, args, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(671500976);
                    composer.endGroup(false);
                    detail = status;
                }
                String packName = SettingsScreensKt.stickerName(context, item.id);
                int price = item.price();
                String id = item.id;
                int itemPrice = item.price();
                boolean unlockAll = KeyboardHelpers.unlockAll;
                Intrinsics.checkNotNullParameter(id, "id");
                boolean claimable;
                // An item is claimable only with unlockAll on, a positive price, a non-empty id,
                // and the id absent from both ownedPacks and pendingPacks, so a free pack is never
                // claimable.
                if (unlockAll && itemPrice > 0 && id.length() != 0 && !keyboardSettings.ownedPacks.contains(id) && !keyboardSettings.pendingPacks.contains(id)) {
                    claimable = true;
                } else {
                    claimable = false;
                }
                composer.startGroup(-1224400529);
                // These eight inputs are the keys for the remembered click action. The three
                // MutableState fields are passed to the action but are not among the compared
                // keys.
                boolean changed = composer.changed(keyboardScreenConfig) | composer.changed(keyboardSettings) | composer.changed(view) | composer.changed(context) | composer.changed(inUse) | composer.changed(item) | composer.changed(unlocked) | composer.changed(balance);
                Object remembered = composer.rememberedValue();
                // A first composition finds the empty marker and always builds the action.
                if (changed || remembered == ComposerCompanion.empty) {
                    StickerClickAction clickAction = new StickerClickAction(inUse, item, context, keyboardSettings, unlocked, balance, keyboardScreenConfig, view, (L.X_2) selectedState, (L.X_2) expandedState, (L.X_2) errorState);
                    composer.updateValue(clickAction);
                    remembered = clickAction;
                }
                ClickAction onClick = (ClickAction) remembered;
                composer.endGroup(false);
                // The trailing content slot is a remembered ComposableSlot of kind 4 that holds
                // the item and emojiAssets.
                SettingsScreensKt.StickerPackItem(keyboardScreenConfig, packName, status, detail, price, inUse, onClick, claimable, ComposableLambdaKt.rememberComposableLambda(composer, 90890574, new ComposableSlot(4, item, emojiAssets)), composer, 100663296, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
