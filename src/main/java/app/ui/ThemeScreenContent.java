/*
 * Draws a settings screen body from its captured settings, colours, callbacks and states. When
 * onboarding is done at version 2 or above, it shows animated content for the expanded section;
 * otherwise it shows the onboarding page. Three optional overlays follow in order: an account
 * prompt, a cards view parsed from the query text, and an invite notice. Each callback built
 * inline here, other than the content lambda, is remembered in the composer and rebuilt only when
 * the values it is keyed on change.
 */
package app.ui;

import app.compose.ComposableLambdas;
import app.frame.Composer;
import app.frame.ComposerCompanion;
import app.frame.EmptyMarker;
import app.frame.KeyHolder;
import app.frame.MutableState;
import app.grouping.GroupHelpers;
import app.keyboard2.DeferredAction;
import app.keyboard2.KeyboardView;
import app.lazy.ListState;
import app.material.ContentTransitions;
import app.theme.ColorTheme;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.util.ListUtils;
import app.util.StringOps;
import app.util.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeScreenContent implements Function2 {
	public final Function2 $content;
	public final KeyboardSettings $device;
	public final ColorTheme $keyboardDevice;
	public final boolean $lastGlobalIsDarkUI;
	public final boolean $windowWidthSizeClass;
	public final KeyboardView $heartbeatPreview;
	public final Function0 $onCancelClick;
	public final Function0 $onDone;
	public final ColorTheme $settingsDevice;
	public final Function1 $setError;
	public final Function1 $onNavigate;
	public final KeyboardScreenConfig $navController;
	public final MutableState $query;
	public final ListState $searchErrorMessage;
	public final boolean $serverFirestoreFailed;
	public final Function0 $sheetOffset;
	public final KeyHolder $sorted;
	public final MutableState $sortOrder;
	public final HapticEngine $state;
	public final MutableState $stateQuery;
	public final MutableState $selectionState;
	public final String $trialPrompt;
	public final SettingCategory expandedSection;
	public final BaseColors mergeTabs;
	public final MutableState showFilterSheet;

	/**
	 * Stores each argument in its matching field. The argument order differs from the field
	 * declaration order: settingsItem and mergeTabs sit between the content lambda and the
	 * navigate callback.
	 */
	public ThemeScreenContent(KeyboardSettings keyboardSettings, ColorTheme colorTheme, boolean z, boolean z2, KeyboardView keyboardView, Function0 function0, Function0 function02, ColorTheme colorTheme2, Function1 function1, Function2 function2, SettingCategory settingsItem, BaseColors mergeTabs, Function1 function12, KeyboardScreenConfig keyboardScreenConfig, MutableState state, MutableState mutableState, ListState listState, boolean z3, Function0 function03, MutableState mutableState2, KeyHolder keyHolder, MutableState sortOrder, HapticEngine state2, MutableState selectionState, String trialPrompt) {
		this.$device = keyboardSettings;
		this.$keyboardDevice = colorTheme;
		this.$lastGlobalIsDarkUI = z;
		this.$windowWidthSizeClass = z2;
		this.$heartbeatPreview = keyboardView;
		this.$onDone = function0;
		this.$onCancelClick = function02;
		this.$settingsDevice = colorTheme2;
		this.$setError = function1;
		this.$content = function2;
		this.expandedSection = settingsItem;
		this.mergeTabs = mergeTabs;
		this.$onNavigate = function12;
		this.$navController = keyboardScreenConfig;
		this.$query = state;
		this.showFilterSheet = mutableState;
		this.$searchErrorMessage = listState;
		this.$serverFirestoreFailed = z3;
		this.$sheetOffset = function03;
		this.$stateQuery = mutableState2;
		this.$sorted = keyHolder;
		this.$sortOrder = sortOrder;
		this.$state = state2;
		this.$selectionState = selectionState;
		this.$trialPrompt = trialPrompt;
	}

	/**
	 * The order ScreenContentLambda passes its captured fields in: the colours, the screen config,
	 * the navigate callback and the expanded section come before the states, and the states come
	 * under their library names.
	 */
	public ThemeScreenContent(KeyboardSettings keyboardSettings, ColorTheme colorTheme, boolean z, boolean z2, KeyboardView keyboardView, k3.a_2 function0, k3.a_2 function02, ColorTheme colorTheme2, k3.c_2 function1, k3.e_2 function2, BaseColors mergeTabs, KeyboardScreenConfig keyboardScreenConfig, k3.c_2 function12, SettingCategory settingsItem, L.X_2 state, L.X_2 mutableState, v.G0_2 scrollState, boolean z3, k3.a_2 function03, L.X_2 mutableState2, L.b0_2 keyHolder, L.X_2 sortOrder, HapticEngine state2, L.X_2 selectionState, String trialPrompt) {
		// The L and v typed states are cast to MutableState, ListState and KeyHolder here. A value
		// of another runtime type therefore throws ClassCastException at construction rather than
		// later.
		this(keyboardSettings, colorTheme, z, z2, keyboardView, function0, function02, colorTheme2, function1, function2, settingsItem, mergeTabs, function12, keyboardScreenConfig, (MutableState) state, (MutableState) mutableState, (ListState) scrollState, z3, function03, (MutableState) mutableState2, (KeyHolder) keyHolder, (MutableState) sortOrder, state2, (MutableState) selectionState, trialPrompt);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		// Skips the whole body only when the low two flag bits equal 2 and the composer allows
		// skipping: flags 2 can skip, while 3 always draws.
		if ((intValue & 3) == 2 && composer.isSkipping()) { composer.skipToGroupEnd(); }
		else {
			KeyboardSettings keyboardSettings = this.$device;
			EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
			Function0 function0 = this.$onCancelClick;
			KeyboardScreenConfig keyboardScreenConfig = this.$navController;
			boolean z = keyboardSettings.onboardingDone;
			boolean z2 = this.$lastGlobalIsDarkUI;
			boolean z3 = this.$windowWidthSizeClass;
			KeyboardView keyboardView = this.$heartbeatPreview;
			Function0 function02 = this.$onDone;
			ColorTheme colorTheme = this.$settingsDevice;
			Function1 function1 = this.$setError;
			BaseColors baseColors = this.mergeTabs;
			Function2 function2 = this.$content;
			ColorTheme colorTheme2 = this.$keyboardDevice;
			int i = keyboardSettings.onboardingVersion;
			// Both conditions are needed: onboardingDone true with onboardingVersion 1 still shows
			// the onboarding page.
			if (z && i >= 2) {
				Object rememberedValue = GroupHelpers.startGroupsAndRemember(composer, -469724434, 1849434622);
				// The entry is created only when the slot holds the EMPTY marker, and it has no
				// keys. The same BramsEntry instance is therefore reused for as long as this slot
				// lives.
				if (rememberedValue == emptyMarker) {
					rememberedValue = new BramsEntry(25);
					composer.updateRememberedValue(rememberedValue);
				}
				Function1 function12 = (Function1) rememberedValue;
				composer.endGroup(false);
				String str = this.$trialPrompt;
				// Passes the remembered entry as the third argument, along with a content lambda
				// built from most captured values. The casts to the k3 and L types throw
				// ClassCastException if a value does not also implement them.
				ContentTransitions.animatedContent(this.expandedSection, null, function12, null, "telas", null, ComposableLambdas.composableLambda(composer, -2088612121, new AnimatedTargetContent(keyboardScreenConfig, z2, z3, (k3.a_2) function02, (k3.a_2) function0, this.$searchErrorMessage, this.$serverFirestoreFailed, baseColors, (k3.a_2) this.$sheetOffset, keyboardSettings, colorTheme, (L.X_2) this.$stateQuery, this.$sorted, (L.X_2) this.$sortOrder, this.$state, (k3.e_2) function2, (L.X_2) this.$selectionState, str)), composer, 1597824, 42);
				composer.endGroup(false);
			} else {
				// This branch opens an outer group and a nested one for the remembered updater.
				// The nested group closes after the remember, and the outer one after
				// OnboardingPage.
				composer.startReplaceableGroup(-470607376);
				composer.startReplaceableGroup(-1633490746);
				// The non-short-circuit | runs both checks on every pass, keeping the composer's
				// reads in the same sequence each time. The updater is rebuilt when setError or
				// the settings object changes.
				boolean zChanged = composer.changed(function1) | composer.changedInstance(keyboardSettings);
				Object rememberedValue2 = composer.rememberedValue();
				if (zChanged || rememberedValue2 == emptyMarker) {
					rememberedValue2 = new ConfigUpdater2((k3.c_2) function1, keyboardSettings, 1);
					composer.updateRememberedValue(rememberedValue2);
				}
				Function0 function03 = (Function0) rememberedValue2;
				composer.endGroup(false);
				SettingsScreensKt.OnboardingPage(colorTheme2, z2, z3, keyboardView, function02, function0, colorTheme, keyboardSettings, function1, function2, function03, composer, 0);
				composer.endGroup(false);
			}
			// The account prompt needs the MAIN section, finished onboarding at version 2 or
			// above, and an empty query. The query state must hold a non-null string, or length()
			// throws.
			if (this.expandedSection == SettingCategory.MAIN && z && i >= 2 && ((String) this.$query.getValue()).length() == 0) {
				composer.startReplaceableGroup(-460021868);
				composer.startReplaceableGroup(5004770);
				// The prompt's action wraps the navigate callback and is rebuilt only when that
				// callback changes.
				boolean zChanged2 = composer.changed(this.$onNavigate);
				Object rememberedValue3 = composer.rememberedValue();
				if (zChanged2 || rememberedValue3 == emptyMarker) {
					rememberedValue3 = new NavigationAction(this.$onNavigate, 3);
					composer.updateRememberedValue(rememberedValue3);
				}
				Function0 function04 = (Function0) rememberedValue3;
				composer.endGroup(false);
				AccountDialogs.AccountPrompt(baseColors, function04, composer, 0);
			} else { composer.startReplaceableGroup(-529006044); }
			// Closes the one group opened by whichever branch ran. Each of the three overlay
			// blocks keeps this one-open, one-close shape, and removing either side breaks the
			// group nesting.
			composer.endGroup(false);
			// Cards appear only for a non-empty query after onboarding, whatever the onboarding
			// version.
			if (((String) this.$query.getValue()).length() > 0 && z) {
				composer.startReplaceableGroup(-459636321);
				// The query holds "group,group|index|..." parts.
				Iterable iterable = StringUtils.split(StringUtils.substringBefore((String) this.$query.getValue(), '|'), new char[]{','});
				ArrayList list = new ArrayList();
				Iterator it = iterable.iterator();
				while (it.hasNext()) {
					Object next = it.next();
					// Group names not found in ColorTheme.paletteGroups are dropped, so the list
					// keeps only known groups, in query order.
					if (ColorTheme.paletteGroups.containsKey((String) next)) { list.add(next); }
				}
				// The index is the text between the first and second '|', and it falls back to -1
				// when that text is not an integer.
				Integer z4 = StringOps.toIntOrNull(StringUtils.substringBefore(StringUtils.substringAfter((String) this.$query.getValue(), '|'), '|'));
				int iIntValue = z4 != null ? z4.intValue() : -1;
				// The third '|' part gives an optional number, and zA is true only when that part
				// exists and is empty. For "neon|4|7", the index is 4, the number is 7 and zA is
				// false.
				String str2 = (String) ListUtils.getOrNull(2, StringUtils.split((String) this.$query.getValue(), new char[]{'|'}));
				Integer numZ = str2 != null ? StringOps.toIntOrNull(str2) : null;
				boolean zA = Intrinsics.areEqual(ListUtils.getOrNull(2, StringUtils.split((String) this.$query.getValue(), new char[]{'|'})), "");
				// With no known group left, nothing is drawn and only an empty group is recorded.
				if (!list.isEmpty()) {
					composer.startReplaceableGroup(-459248511);
					composer.startReplaceableGroup(-1746271574);
					// The navigate action is rebuilt when the query state, the sheet state or the
					// navigate callback changes; the reset action below depends on the first two
					// only.
					boolean zChanged3 = composer.changed(this.$query) | composer.changed(this.showFilterSheet) | composer.changed(this.$onNavigate);
					Object rememberedValue4 = composer.rememberedValue();
					if (zChanged3 || rememberedValue4 == emptyMarker) {
						rememberedValue4 = new DeferredAction(this.$onNavigate, this.$query, this.showFilterSheet, 13);
						composer.updateRememberedValue(rememberedValue4);
					}
					Function0 function05 = (Function0) rememberedValue4;
					composer.endGroup(false);
					composer.startReplaceableGroup(-1633490746);
					boolean zChanged4 = composer.changed(this.$query) | composer.changed(this.showFilterSheet);
					Object rememberedValue5 = composer.rememberedValue();
					if (zChanged4 || rememberedValue5 == emptyMarker) {
						rememberedValue5 = new ResetStateAction((L.X_2) this.$query, (L.X_2) this.showFilterSheet, 2);
						composer.updateRememberedValue(rememberedValue5);
					}
					Function0 function06 = (Function0) rememberedValue5;
					composer.endGroup(false);
					SettingsScreensKt.CardsContent(keyboardScreenConfig, list, iIntValue, numZ, zA, function05, function06, composer, 0);
					composer.endGroup(false);
				} else {
					composer.startReplaceableGroup(-529006044);
					composer.endGroup(false);
				}
			} else { composer.startReplaceableGroup(-529006044); }
			composer.endGroup(false);
			// The invite notice needs the sheet flag on, an empty query and onboardingDone, but
			// unlike the account prompt it does not check onboardingVersion. The sheet state must
			// hold a non-null Boolean.
			if (((Boolean) this.showFilterSheet.getValue()) && ((String) this.$query.getValue()).length() == 0 && z) {
				composer.startReplaceableGroup(-458721914);
				composer.startReplaceableGroup(5004770);
				boolean zChanged5 = composer.changed(this.showFilterSheet);
				Object rememberedValue6 = composer.rememberedValue();
				if (zChanged5 || rememberedValue6 == emptyMarker) {
					// Remembered against the sheet state alone, so it is rebuilt only when that
					// state object changes.
					rememberedValue6 = new StateResetAction(this.showFilterSheet, 5);
					composer.updateRememberedValue(rememberedValue6);
				}
				Function0 function07 = (Function0) rememberedValue6;
				composer.endGroup(false);
				InviteNotices.InviteNotice(baseColors, keyboardSettings, function1, function07, composer, 0);
			} else {
				composer.startReplaceableGroup(-529006044);
			}
			composer.endGroup(false);
		}
		return Unit.INSTANCE;
	}
}
