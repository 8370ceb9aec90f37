/*
 * Packs three composable bodies for the recap screen into one Function2, chosen by the kind that
 * each constructor fixes. Kind 0 remembers a LoadRecapEffect keyed on the RecapActivity, text and
 * KeyboardSettings, runs it through produceState and hands the resulting state to a RecapPreviewLambda
 * inside RecapScreens.withThemeContainer. Kind 1 calls KeyboardSettingsPanel.RecapCard again with its captured
 * arguments. Kind 2 turns a list of items into labels and shows a grouped selector with one
 * preselected label, or plain rows for the first three items when it is disabled.
 */
package app.ui;

import android.graphics.Bitmap;

import com.briravo.bramskeyboard.settings.RecapActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import collections.CollectionUtils;
import collections.ListUtils;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import lang.Unit;
import app.theme.Colors;
import app.theme.KeyboardSettings;
import app.theme.RecapData;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.ComposerKt;
import app.frame.MutableState;

public final class RecapContent implements Function2 {
    /**
     * The generic fields hold different objects for each constructor, so each case in invoke casts
     * them back to what its own constructor stored.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object content;
    public final boolean enabled;
    public final Object action;
    public final Object options;

    /**
     * Builds kind 1, with the bitmap in content and the Function1 callback in options.
     */
    public RecapContent(RecapData recapData, Colors colors, Bitmap bitmap, boolean z5, ClickAction clickAction, Function1 function1, int i7) {
        this.kind = 1;
        this.primary = recapData;
        this.secondary = colors;
        this.content = bitmap;
        this.enabled = z5;
        this.action = clickAction;
        this.options = function1;
    }

    /**
     * Builds kind 0, with the activity in content, the text in action and the settings in options.
     */
    public RecapContent(RecapActivity recapActivity, String text, KeyboardSettings settings, RecapData recapData, Colors colors, boolean z5) {
        this.kind = 0;
        this.content = recapActivity;
        this.action = text;
        this.options = settings;
        this.primary = recapData;
        this.secondary = colors;
        this.enabled = z5;
    }

    /**
     * Builds kind 2. The list goes in content, the label function in action and the row composable
     * in options; the first-choice predicate goes in primary and the filtering predicate in
     * secondary.
     */
    public RecapContent(boolean z5, List list, Function1 function1, ComposableLambda lambda, Function1 function12, Function1 function13) {
        this.kind = 2;
        this.enabled = z5;
        this.content = list;
        this.action = function1;
        this.options = lambda;
        this.primary = function12;
        this.secondary = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        Object obj5 = this.action;
        Object obj6 = this.content;
        Object obj7 = this.options;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int none = RecapActivity.NONE;
                if ((3 & intValue2) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1746271574);
                    RecapActivity recapActivity = (RecapActivity) obj6;
                    boolean activityChanged = composer.changedInstance(recapActivity);
                    String text = (String) obj5;
                    // The bitwise OR runs all three change checks on every pass instead of
                    // stopping at the first change. The effect is rebuilt when any of activity,
                    // text or settings differs.
                    boolean textChanged = activityChanged | composer.changed(text);
                    KeyboardSettings settings = (KeyboardSettings) obj7;
                    boolean anyChanged = textChanged | composer.changedInstance(settings);
                    Object effectValue = composer.rememberedValue();
                    if (anyChanged || effectValue == ComposerCompanion.EMPTY) {
                        effectValue = new LoadRecapEffect(recapActivity, text, settings, null);
                        composer.updateRememberedValue(effectValue);
                    }
                    Function2 effect = (Function2) effectValue;
                    composer.end(false);
                    // The state is created with a null initial value and passed whole to RecapPreviewLambda
                    // along with the theme data, enabled flag and activity.
                    MutableState recapState = ComposerKt.produceState(composer, null, effect);
                    RecapScreens.withThemeContainer(ComposableLambdaKt.composableLambda(composer, -1250235415, new RecapPreviewLambda((RecapData) obj4, (Colors) obj3, this.enabled, recapActivity, (L.X_2) recapState)), composer, 6);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // On this restart path the changed flags are recomputed from 1 instead of the
                // incoming integer, which is only unboxed.
                int changed = ComposerKt.updateChangedFlags(1);
                RecapData recapData = (RecapData) obj4;
                Colors colors = (Colors) obj3;
                ClickAction clickAction = (ClickAction) obj5;
                Function1 onReset = (Function1) obj7;
                KeyboardSettingsPanel.RecapCard(recapData, colors, (Bitmap) obj6, this.enabled, clickAction, onReset, composer2, changed);
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposableLambda itemContent = (ComposableLambda) obj7;
                    boolean z5 = this.enabled;
                    List list = (List) obj6;
                    Function1 function1 = (Function1) obj5;
                    // When enabled, this branch labels every item, picks one item to preselect and
                    // collects the labels of the items that pass the secondary predicate.
                    if (z5) {
                        composer3.startReplaceGroup(904665932);
                        // Holds the labels of all items, in list order, for the selector.
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(function1.invoke(iterator.next()));
                        }
                        Iterator it = list.iterator();
                        Object selected;
                        // Takes the first item that the primary predicate accepts. If none does,
                        // selected ends as null and the fallback below runs.
                        do {
                            if (!it.hasNext()) {
                                selected = null;
                                break;
                            }
                            selected = it.next();
                        } while (!(Boolean) ((Function1) obj4).invoke(selected));
                        Function1 isAvailable = (Function1) obj3;
                        if (selected == null) {
                            // Fall back to the first available entry, then to the first entry.
                            Iterator it2 = list.iterator();
                            // The loop stops at the first item that isAvailable accepts. When the
                            // iterator runs out, selected is null and firstOrNull gives the first
                            // item, or null for an empty list.
                            while (true) {
                                if (it2.hasNext()) {
                                    selected = it2.next();
                                    if (!(Boolean) isAvailable.invoke(selected)) {
                                        continue;
                                    }
                                } else {
                                    selected = null;
                                }
                                if (selected == null) {
                                    selected = ListUtils.firstOrNull(list);
                                }
                                break;
                            }
                        }
                        Map map = ThemeSelector.themeAliases;
                        String str;
                        // With no selection, or a null label, the selected text becomes an empty
                        // string. Example: for items A, B and C, with no primary match and only B
                        // and C available, B is chosen, its label is used, and the labels of B and
                        // C are offered.
                        if (selected == null || (str = (String) function1.invoke(selected)) == null) {
                            str = "";
                        }
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object next : list) {
                            if ((Boolean) isAvailable.invoke(next)) {
                                arrayList2.add(next);
                            }
                        }
                        ArrayList arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
                        int size = arrayList2.size();
                        int index = 0;
                        while (index < size) {
                            Object next = arrayList2.get(index);
                            index++;
                            arrayList3.add(function1.invoke(next));
                        }
                        // selection receives all labels, the chosen label and a copy of the
                        // available labels; GroupedOptions then draws the result with the row
                        // composable.
                        ActionHandlers.GroupedOptions(ThemeSelector.selectTheme(arrayList, str, ListUtils.toLinkedSet(arrayList3), null), itemContent, composer3, 0);
                        // Each branch closes its own replace group before it returns.
                        composer3.end(false);
                        return unit;
                    }
                    // When disabled, only the first three items are labelled and shown as plain
                    // rows with nothing selected; a shorter list shows all of its items.
                    composer3.startReplaceGroup(904675112);
                    Iterable firstItems = ListUtils.take(list, 3);
                    ArrayList arrayList4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(firstItems, 10));
                    for (Object item : firstItems) {
                        arrayList4.add(function1.invoke(item));
                    }
                    ActionHandlers.OptionRows(arrayList4, itemContent, composer3, 0);
                    composer3.end(false);
                }
                return unit;
            }
        }
    }
}
