/*
 * Packs six two-argument bodies into one class: each constructor stores up to five captured values
 * in the generic slots first to fifth plus a variant number, and invoke casts those slots back to
 * the types that variant expects. Variants 0 and 3 honour the composer's skip check before
 * emitting content. Variants 1, 2 and 4 forward their captures to a Screens function. The default
 * body treats its two arguments as integers and updates usage counts. A slot's meaning depends
 * entirely on the variant, so each constructor call and its case must agree on slot order.
 */
package app.ui;

import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;
import app.dict.DictionaryTrie;
import app.dict.SpellSuggester;
import app.frame.Composer;
import app.frame.ComposerOps;
import app.frame.MutableState;
import app.frame.Slots;
import app.frame.State;
import data.Entry;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.Unit;
import layouts.LayoutSpec;
import material.ToggleSwitch;

/** Several two-argument lambdas merged into one class; {@link #variant} selects the body. */
public final class MultiLambda implements Function2 {
	/**
	 * Values 0 to 4 have their own cases; any other value runs the usage-count body.
	 */
	public final int variant;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object first;

	/**
	 * Always builds variant 3, with visibleState in first and screenState in fifth, matching the
	 * casts in case 3.
	 */
	public MultiLambda(AppColors colors, String title, ClickAction onDismiss, TrialState screenState, MutableState visibleState) {
		variant = 3;
		this.second = colors;
		this.third = title;
		fourth = onDismiss;
		this.fifth = screenState;
		this.first = visibleState;
	}

	public MultiLambda(Object first, Object second, Object third, ClickAction fourth, ClickAction fifth, int flags, int variant) {
		this.variant = variant;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	public MultiLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
		this.variant = variant;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		switch (variant) {
			case 0:
				{
					// Toggle bound to remembered state; enabled only while not locked and something is selected.
					Composer composer = (Composer) o;
					// When the low two bits of the flags equal 2 and the composer reports it may
					// skip, nothing is emitted and the composer jumps to the group end, keeping
					// its earlier output.
					if ((((Integer) o1).intValue() & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						State checkedState = (MutableState) this.first;
						boolean checked = (Boolean) checkedState.getValue();
						// Enabled only when the second state is false and the toggle is either on
						// or the third state's count is non-zero; for example, toggle off with
						// count 0 gives a disabled toggle, while toggle on stays switchable off.
						boolean enabled = !(Boolean) ((MutableState) this.second).getValue()
								&& ((Boolean) checkedState.getValue() || ((Number) ((MutableState) this.third).getValue()).intValue() != 0);
						composer.startReplaceableGroup(-1633490746);
						// The handler is built only while the remembered slot is empty, so later
						// recompositions hand the same CheckedChangeHandler to the toggle.
						Object handler = composer.rememberedValue();
						if (handler == Slots.EMPTY) {
							handler = new CheckedChangeHandler((MutableState) fourth, (MutableState) this.fifth, 0);
							composer.updateRememberedValue(handler);
						}
						Function1 onCheckedChange = (Function1) handler;
						composer.end(false);
						ToggleSwitch.toggle(checked, onCheckedChange, null, enabled, null, null, composer, 48);
					}
					return Unit.INSTANCE;
				}
			case 1:
				{
					Composer composer = (Composer) o;
					// The incoming flags are ignored; fixed changed flags from updateChangedFlags
					// go to stateDialog.
					int changed = ComposerOps.updateChangedFlags(3073);
					TrialState screenState = (TrialState) this.first;
					String title = (String) this.third;
					ClickAction onDismiss = (ClickAction) fourth;
					Function1 onSelect = (Function1) this.fifth;
					Screens.stateDialog(screenState, (Entry) this.second, title, onDismiss, onSelect, composer, changed);
					return Unit.INSTANCE;
				}
			case 2:
				{
					Composer composer = (Composer) o;
					int changed = ComposerOps.updateChangedFlags(1);
					ArrayList items = (ArrayList) this.second;
					Function1 onFirst = (Function1) fourth;
					Function1 onSecond = (Function1) this.fifth;
					Screens.itemList((LayoutSpec) this.first, items, (Function2) this.third, onFirst, onSecond, composer, changed);
					return Unit.INSTANCE;
				}
			case 3:
				{
					Composer composer = (Composer) o;
					if ((((Integer) o1).intValue() & 3) == 2 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						// The dialog body is a keyed composable lambda around DialogContent, built
						// from the screen state in fifth and the visible state in first.
						ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 1148973961, new DialogContent((TrialState) this.fifth, (MutableState) this.first, 1));
						Dialogs.dialog((AppColors) this.second, (String) this.third, (ClickAction) fourth, null, null, true, null, content, composer, 12779520, 88);
					}
					return Unit.INSTANCE;
				}
			case 4:
				{
					Composer composer = (Composer) o;
					int changed = ComposerOps.updateChangedFlags(1);
					String title = (String) this.second;
					ClickAction onConfirm = (ClickAction) fourth;
					ClickAction onDismiss = (ClickAction) this.fifth;
					Screens.confirmDialog((AppColors) this.first, title, (String) this.third, onConfirm, onDismiss, composer, changed);
					return Unit.INSTANCE;
				}
			default:
				{
					int index = (Integer) o;
					int amount = (Integer) o1;
					DictionaryTrie group = (DictionaryTrie) this.first;
					// An index the group rejects skips the update entirely, and Unit is still
					// returned.
					if (group.isSearchable(index)) {
						String name = group.getWord(index);
						// A group key missing from the map contributes an offset of 0.
						Integer offset = (Integer) ((LinkedHashMap) this.second).get(group.key);
						int adjusted = amount + (offset != null ? offset.intValue() : 0);
						// Example: a totals count of 10, amount 3, offset 2 and 4 uses already
						// counted in the group give 10 + 5 - 4 = 11, the value recorded for the
						// name.
						int total = ((SpellSuggester) this.third).cache.getScore(name) + adjusted - SpellSuggester.capitalizationScore(group, name);
						SpellSuggester.addIfBetter((Set) fourth, (HashMap) this.fifth, name, total);
					}
					return Unit.INSTANCE;
				}
		}
	}
}
