/*
 * Draws one of four settings panels into the composer passed to e, chosen by the kind field. Kind
 * 0 lists colour themes with a refresh option, timeout choices and an upgrade hint or card. Kind 1
 * shows a keycap picker, or a note when the theme forbids keycap changes. Kind 2 shows backlight
 * and opacity sliders and RGB mode controls. Any other kind shows a list of expiry choices. Every
 * W call is paired with an r(false) on the same path, and each callback handed to ActionHandlers
 * is rebuilt only when a captured input reports a change.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.keyboard2.KeyboardView;
import app.theme.Blueprint;
import app.theme.BlueprintStore;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.MorphThemes;
import app.theme.VariantSets;

// Content of the settings panels; `kind` selects which panel is drawn.
public final class SettingsScreenContent2 implements k3.f_2 {

	/**
	 * Fixed per instance; the first two constructors set 0 and 1, the third accepts any value, and
	 * anything outside 0 to 2 reaches the default branch.
	 */
	public final int kind;
	public final ColorTheme settings;
	public final KeyboardSettings prefs;
	public final k3.c_2 onChange;
	public final KeyboardScreenConfig state;
	public final Context context;

	/**
	 * Builds the theme panel (kind 0).
	 */
	public SettingsScreenContent2(ColorTheme settings, KeyboardScreenConfig state, KeyboardSettings prefs,
			k3.c_2 onChange, Context context) {
		this.kind = 0;
		this.settings = settings;
		this.state = state;
		this.prefs = prefs;
		this.onChange = onChange;
		this.context = context;
	}

	/**
	 * Builds the keycap panel (kind 1); the parameter order differs from the first constructor so
	 * both overloads can coexist with the same argument types.
	 */
	public SettingsScreenContent2(KeyboardSettings prefs, ColorTheme settings, KeyboardScreenConfig state,
			k3.c_2 onChange, Context context) {
		this.kind = 1;
		this.prefs = prefs;
		this.settings = settings;
		this.state = state;
		this.onChange = onChange;
		this.context = context;
	}

	/**
	 * Takes the kind directly: 2 selects the RGB panel, and any value other than 0, 1 or 2 selects
	 * the expiry list.
	 */
	public SettingsScreenContent2(ColorTheme settings, KeyboardSettings prefs,
			k3.c_2 onChange, KeyboardScreenConfig state, Context context, int kv) {
		this.kind = kv;
		this.settings = settings;
		this.prefs = prefs;
		this.onChange = onChange;
		this.state = state;
		this.context = context;
	}

	@Override
	public final Object e(Object scope, Object composerArg, Object changedArg) {
		L.o_2 composer = (L.o_2) composerArg;
		int changeId = (Integer) changedArg;
		l3.i_2.e((z.v_2) scope, "$this$Panel");
		// Skip only when the inputs are unchanged and the composer allows skipping.
		if ((changeId & 17) != 16 || !composer.D()) {
			// Each case draws top to bottom, and an early return inside a case must close every
			// group it has opened first.
			switch (kind) {
				case 0:
				{
					List themes = ColorTheme.themeNames;
					composer.W(1376241120);
					// One label per theme name, in the same order as themes, built from the id
					// found for that name in themeLabelIds; a name with no entry there makes the
					// Number cast fail.
					ArrayList labels = new ArrayList(Y2.n_2.b0(themes, 10));
					for (Iterator iterator = themes.iterator(); iterator.hasNext();) {
						labels.add(i2.e_2.i(
							((Number) Y2.B_2.e0((String) iterator.next(), (Map) ActionHandlers.themeLabelIds)).intValue(),
							composer));
					}
					composer.r(false);
					String primary = state.trial.primary;
					String colorTheme = prefs.colorTheme;
					// The trial's primary choice overrides the saved colorTheme. For example, with
					// primary null and colorTheme at position 3, idx is 3. No clamp to 0 is
					// applied here, so an unknown name passes -1 on.
					int idx = themes.indexOf(primary == null ? colorTheme : primary);

					// Accent colour of each resolved theme, parallel to labels, so entry i colours
					// theme i.
					ArrayList accentFaces = new ArrayList(Y2.n_2.b0(themes, 10));
					for (Iterator iterator = themes.iterator(); iterator.hasNext();) {
						accentFaces.add(Integer.valueOf(settings.resolve((String) iterator.next()).accent));
					}
					ArrayList anotherPair = new ArrayList(Y2.n_2.b0(themes, 10));
					// One FALSE per theme keeps this list the same length as labels; checkId is
					// called for each name before it is added.
					for (Iterator iterator = themes.iterator(); iterator.hasNext();) {
						VariantSets.checkId((String) iterator.next());
						anotherPair.add(Boolean.FALSE);
					}
					composer.W(-1224400529);
					// The single `|` operator evaluates every h and f call on each pass, with no
					// short-circuit, so each captured input is checked every time.
					boolean sectionHeader = composer.h(themes)
						| composer.h(state);
					boolean effectKey = sectionHeader
						| composer.f(onChange)
						| composer.h(prefs);
					boolean effectKey2 = effectKey
						| composer.h(context);
					Object fn = composer.L();
					// A new SettingsUpdater is built only when a captured input changed or the
					// stored value equals L.k_2.a; otherwise the earlier instance is reused across
					// passes.
					if (effectKey2 || fn == L.k_2.a) {
						fn = new SettingsUpdater(
							themes,
							state,
							onChange,
							prefs,
							context,
							0);
						composer.i0(fn);
					}
					k3.c_2 function1 = (k3.c_2) fn;
					composer.r(false);
					ActionHandlers.ModelListSection(
						settings,
						labels,
						idx,
						2,
						accentFaces,
						anotherPair,
						function1,
						composer,
						3072,
						0);

					// The Material You section needs API 31; the else branch still calls W with
					// another key so that r(false) below always closes a group.
					if (Build.VERSION.SDK_INT >= 31) {
						composer.W(1376271938);
						SettingsScreensKt.renderMaterialYouSection(state, composer, 0);
					}
					else {
						composer.W(-462570413);
					}
					composer.r(false);

					ActionHandlers.LabeledIcon(
						settings,
						i2.e_2.i(R.string.settings_theme_timeout, composer),
						R.drawable.ic_settings_timer,
						composer,
						0,
						0);
					// Four fixed labels; prefs.theme is passed as the selected position among
					// them.
					List lightLabels = Y2.l_2.t0(
						new String[] {
							i2.e_2.i(R.string.settings_light_off, composer),
							i2.e_2.i(R.string.settings_light_sixty_seconds, composer),
							i2.e_2.i(R.string.settings_light_five_minutes, composer),
							i2.e_2.i(R.string.settings_light_ten_minutes, composer),
						});
					List iconResIds = AppComponents.iconResIds;
					composer.W(-1633490746);
					boolean effectKey4 = composer.f(onChange)
						| composer.h(prefs);
					Object fn2 = composer.L();
					if (effectKey4 || fn2 == L.k_2.a) {
						// Code 3 selects which update StateUpdateLambda2 applies; the callback
						// depends only on onChange and prefs, so only those two are checked.
						fn2 = new StateUpdateLambda2(onChange, prefs, 3);
						composer.i0(fn2);
					}
					k3.c_2 function2 = (k3.c_2) fn2;
					composer.r(false);
					ActionHandlers.showListSection(
						settings,
						lightLabels,
						prefs.theme,
						iconResIds,
						function2,
						composer,
						0,
						0);
					J.L0_2.b(
						i2.e_2.i(R.string.settings_theme_timeout_help, composer),
						null,
						d0.D_2.b(settings.columnGap),
						Y2.G_2.u(13),
						null,
						null,
						0L,
						null,
						null,
						Y2.G_2.u(19),
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						3072,
						6,
						130034);

					// The hint is chosen in a fixed order: morph theme first, then built-in, then
					// glowing, else the plain unlocked hint. A name that is both a morph and a
					// built-in theme gets the morph hint.
					if (prefs.isThemeUnlocked()) {
						composer.W(-284518348);
						int chute = MorphThemes.themesByName.containsKey(colorTheme)
							? R.string.settings_theme_hint_morph
							: (ColorTheme.builtInThemeKeys.contains(colorTheme)
									? R.string.settings_theme_hint_builtin
									: (prefs.isGlowing()
											? R.string.settings_theme_hint_glowing
											: R.string.settings_theme_hint_unlocked));

						J.L0_2.b(
							i2.e_2.i(chute, composer),
							null,
							d0.D_2.b(settings.columnGap),
							Y2.G_2.u(13),
							null,
							null,
							0L,
							null,
							null,
							Y2.G_2.u(19),
							0,
							false,
							0,
							0,
							null,
							null,
							composer,
							3072,
							6,
							130034);
					}
					else {
						composer.W(-462570413);
					}
					composer.r(false);

					// This is the complement of the hint block above, so exactly one of the hint
					// and the upgrade card is drawn.
					if (!prefs.isThemeUnlocked()) {
						composer.W(-283681007);
						String title = i2.e_2.i(R.string.upgrade_pro_themes_title, composer);
						String desc = i2.e_2.i(R.string.upgrade_pro_themes_desc, composer);
						Integer icon = R.drawable.ic_palette;
						composer.W(-1633490746);
						boolean effectKey5 = composer.f(onChange)
							| composer.h(prefs);
						Object fn3 = composer.L();
						if (effectKey5 || fn3 == L.k_2.a) {
							// Code 4 drives the upgrade card's action.
							fn3 = new StateUpdateLambda2(onChange, prefs, 4);
							composer.i0(fn3);
						}
						k3.c_2 function4 = (k3.c_2) fn3;
						composer.r(false);
						ActionHandlers.ProductCard(
							settings,
							title,
							desc,
							prefs.appColor,
							false,
							null,
							icon,
							null,
							null,
							false,
							0,
							function4,
							composer,
							0,
							0,
							8112);
					}
					else {
						composer.W(-462570413);
					}
					composer.r(false);

					return X2.l_2.a;
				}
				case 1:
				{
					// Case 1 has three outcomes: an alias note, a pocket note, or the keycap
					// picker. Only the picker is skipped by the first two.
					List paletteMap2 = KeyboardSettings.KEYCAP_STYLES;
					Map aliases = KeyboardSettings.UNIBODY_ALIASES;
					String colorTheme = prefs.colorTheme;
					// A theme with a UNIBODY_ALIASES entry gets only the locked note and a 12-unit
					// spacer, with no picker.
					String str1 = (String) aliases.get(colorTheme);
					if (str1 != null) {
						composer.W(160645785);
						J.L0_2.b(
							i2.e_2.i(R.string.settings_keycap_locked_note, composer),
							null,
							d0.D_2.b(settings.columnGap),
							Y2.G_2.u(13),
							null,
							null,
							0L,
							null,
							null,
							Y2.G_2.u(19),
							0,
							false,
							0,
							0,
							null,
							null,
							composer,
							3072,
							6,
							130034);
						g1.l_2.c(
							composer,
							androidx.compose.foundation.layout.c_2.f(
								X.i_2.a,
								12));
						composer.r(false);
					}
					else {
						// A missing "pocket" group falls back to Y2.u_2.h, so contains is never
						// called on null.
						List list = (List) ColorTheme.paletteGroupMap.get("pocket");
						if (list == null) {
							list = Y2.u_2.h;
						}
						if (list.contains(colorTheme)) {
							composer.W(160856213);
							J.L0_2.b(
								i2.e_2.i(R.string.settings_keycap_pocket_note, composer),
								null,
								d0.D_2.b(settings.columnGap),
								Y2.G_2.u(13),
								null,
								null,
								0L,
								null,
								null,
								Y2.G_2.u(19),
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								3072,
								6,
								130034);
							g1.l_2.c(
								composer,
								androidx.compose.foundation.layout.c_2.f(
									X.i_2.a,
									12));
							composer.r(false);
						}
						else {
							composer.W(161246348);
							KeyboardView keyboardView = state.keyboardView;
							TrialState trial = state.trial;
							// Bundles the saved settings and the live trial into one value for
							// listItems.
							X2.f_2 pair = new X2.f_2(prefs, trial);
							String secondary = trial.secondary;
							// The trial's secondary choice overrides the saved keycap. An unknown
							// value becomes -1, which the next step turns into 0.
							int indexOfString = paletteMap2.indexOf(secondary == null ? prefs.keycap : secondary);
							// Unknown values fall back to the first entry.
							if (indexOfString < 0) {
								indexOfString = 0;
							}
							ArrayList checks = new ArrayList(
								Y2.n_2.b0(paletteMap2, 10));
							// One FALSE per style, parallel to paletteMap2; each id is passed to a
							// check first.
							for (String s : (List<String>) paletteMap2) {
								int limit = VariantSets.limit;
								l3.i_2.e(s, "id");
								checks.add(Boolean.FALSE);
							}
							composer.W(-1224400529);
							boolean effectKey6 = composer.h(paletteMap2)
								| composer.h(state);
							boolean effectKey7 = effectKey6
								| composer.f(onChange)
								| composer.h(prefs);
							boolean effectKey8 = effectKey7
								| composer.h(context);
							Object fn3 = composer.L();
							if (effectKey8 || fn3 == L.k_2.a) {
								fn3 = new SettingsUpdater(
									paletteMap2,
									state,
									onChange,
									prefs,
									context,
									2);
								// Mode 2 tells SettingsUpdater this list holds keycap styles.
								composer.i0(fn3);
							}
							k3.c_2 function3 = (k3.c_2) fn3;
							composer.r(false);
							SettingsScreensKt.listItems(
								settings,
								keyboardView,
								pair,
								paletteMap2,
								indexOfString,
								checks,
								function3,
								composer,
								0);
							// Closes the group opened by W(161246348).
							composer.r(false);
						}
					}

					// The three cards below are drawn after whichever of the three branches ran.
					// Each card shows one boolean from prefs and toggles it through its own action
					// code: 6, 7, and then 14 with state.
					String keycapOptionTitle = i2.e_2.i(2131821594, composer);
					String keycapOptionDesc = i2.e_2.i(2131821595, composer);
					Integer keycapOptionIcon = 2131231061;
					composer.W(-1633490746);
					boolean effectKey9 = composer.f(onChange)
						| composer.h(prefs);
					Object fn4 = composer.L();
					if (effectKey9 || fn4 == L.k_2.a) {
						fn4 = new PrefToggleAction(onChange, prefs, 6);
						composer.i0(fn4);
					}
					k3.c_2 function4 = (k3.c_2) fn4;
					composer.r(false);
					ActionHandlers.ProductCard(
						settings,
						keycapOptionTitle,
						keycapOptionDesc,
						prefs.keycapOption,
						false,
						null,
						keycapOptionIcon,
						null,
						null,
						false,
						0,
						function4,
						composer,
						0,
						0,
						8112);

					String extraOptionTitle = i2.e_2.i(2131820736, composer);
					String extraOptionDesc = i2.e_2.i(2131820737, composer);
					Integer extraOptionIcon = 2131231052;
					composer.W(-1633490746);
					boolean effectKey10 = composer.f(onChange)
						| composer.h(prefs);
					Object fn5 = composer.L();
					if (effectKey10 || fn5 == L.k_2.a) {
						fn5 = new PrefToggleAction(onChange, prefs, 7);
						composer.i0(fn5);
					}
					k3.c_2 function5 = (k3.c_2) fn5;
					composer.r(false);
					ActionHandlers.ProductCard(
						settings,
						extraOptionTitle,
						extraOptionDesc,
						prefs.keycapExtraOption,
						false,
						null,
						extraOptionIcon,
						null,
						null,
						false,
						0,
						function5,
						composer,
						0,
						0,
						8112);

					String linkedOptionTitle = i2.e_2.i(2131820818, composer);
					String linkedOptionDesc = i2.e_2.i(2131820819, composer);
					Integer linkedOptionIcon = 2131231046;
					composer.W(-1746271574);
					// This callback also captures state, so state joins onChange and prefs as a
					// change key.
					boolean effectKey11 = composer.f(onChange)
						| composer.h(prefs)
						| composer.h(state);
					Object fn6 = composer.L();
					if (effectKey11 || fn6 == L.k_2.a) {
						fn6 = new StatePrefToggleAction(onChange, prefs, state, 14);
						composer.i0(fn6);
					}
					k3.c_2 function6 = (k3.c_2) fn6;
					composer.r(false);
					ActionHandlers.ProductCard(
						settings,
						linkedOptionTitle,
						linkedOptionDesc,
						prefs.keycapLinkedOption,
						false,
						null,
						linkedOptionIcon,
						null,
						null,
						false,
						0,
						function6,
						composer,
						0,
						0,
						8112);
					return X2.l_2.a;
				}
				case 2:
				{
					// Case 2 draws the backlight and opacity sliders, then RGB controls unless an
					// early return cuts it short.
					String s2 = i2.e_2.i(
						R.string.settings_rgb_header,
						composer);
					J.L0_2.b(
						s2,
						null,
						d0.D_2.b(settings.columnGap),
						Y2.G_2.u(13),
						null,
						null,
						0L,
						null,
						null,
						Y2.G_2.u(19),
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						3072,
						6,
						130034);
					String backlightLabel = i2.e_2.i(R.string.settings_legend_backlight, composer);
					int backlight = prefs.legendBacklight;
					// The value is shown as a whole percent; for example, 40 becomes "40%".
					ActionHandlers.SettingsRow(
						settings,
						backlightLabel,
						String.valueOf(backlight) + '%',
						false,
						R.drawable.ic_brightness,
						composer,
						0,
						8);
					// The stored int is widened to float for the slider, whose bounds are built
					// from 0 and 100 to match the percent shown.
					float i4 = backlight;
					q3.d_2 slider = new q3.d_2(0.0f, 100.0f);
					composer.W(-1633490746);
					boolean effectKey9 = composer.h(prefs)
						| composer.f(onChange);
					Object fn4 = composer.L();
					if (effectKey9 || fn4 == L.k_2.a) {
						// Here prefs comes before onChange in the constructor; codes 13, 14 and 16
						// use this order, unlike codes 3, 4 and 15.
						fn4 = new StateUpdateLambda2(prefs, onChange, 13);
						composer.i0(fn4);
					}
					k3.c_2 function5 = (k3.c_2) fn4;
					composer.r(false);
					ActionHandlers.Slider(
						settings,
						i4,
						slider,
						0,
						function5,
						null,
						composer,
						3072,
						32);

					String opacityLabel = i2.e_2.i(R.string.settings_keycap_fullwidth, composer);
					int i5 = prefs.paintedOpacity;
					ActionHandlers.SettingsRow(
						settings,
						opacityLabel,
						String.valueOf(i5) + '%',
						false,
						R.drawable.ic_brush,
						composer,
						0,
						8);
					String s3 = i2.e_2.i(
						R.string.settings_keycap_fullwidth_help,
						composer);
					// c2 is reused for every help text in the rest of this case.
					int c2 = settings.columnGap;
					J.L0_2.b(
						s3,
						null,
						d0.D_2.b(c2),
						Y2.G_2.u(13),
						null,
						null,
						0L,
						null,
						null,
						Y2.G_2.u(19),
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						3072,
						6,
						130034);
					float i7 = i5;
					q3.d_2 slider2 = new q3.d_2(0.0f, 100.0f);
					composer.W(-1633490746);
					boolean effectKey10 = composer.h(prefs)
						| composer.f(onChange);
					Object fn5 = composer.L();
					if (effectKey10 || fn5 == L.k_2.a) {
						fn5 = new StateUpdateLambda2(prefs, onChange, 14);
						composer.i0(fn5);
					}
					k3.c_2 function6 = (k3.c_2) fn5;
					composer.r(false);
					ActionHandlers.Slider(
						settings,
						i7,
						slider2,
						0,
						function6,
						null,
						composer,
						3072,
						32);

					// An unlocked, non-glowing setup shows only this hint and returns. Its own
					// group is closed before returning, so the two final r(false) calls are not
					// reached.
					if (prefs.isThemeUnlocked() && !prefs.isGlowing()) {
						composer.W(-1483707151);
						J.L0_2.b(
							i2.e_2.i(R.string.settings_theme_hint_unlocked, composer),
							null,
							d0.D_2.b(c2),
							Y2.G_2.u(13),
							null,
							null,
							0L,
							null,
							null,
							Y2.G_2.u(19),
							0,
							false,
							0,
							0,
							null,
							null,
							composer,
							3072,
							6,
							130034);
						composer.r(false);
						return X2.l_2.a;
					}

					Map map = BlueprintStore.cache;
					Blueprint found = BlueprintStore.find(prefs.colorTheme);
					// A stored blueprint that is not bundled gets the label and one help text,
					// then returns with its group closed, skipping the mode picker.
					if (found != null && !found.bundled) {
						composer.W(-1483500226);
						ActionHandlers.LabeledIcon(
							settings,
							i2.e_2.i(R.string.settings_rgb_modes_label, composer),
							R.drawable.ic_i,
							composer,
							0,
							0);
						J.L0_2.b(
							i2.e_2.i(2131820774, composer),
							null,
							d0.D_2.b(c2),
							Y2.G_2.u(13),
							null,
							null,
							0L,
							null,
							null,
							Y2.G_2.u(19),
							0,
							false,
							0,
							0,
							null,
							null,
							composer,
							3072,
							6,
							130034);
						composer.r(false);
						return X2.l_2.a;
					}

					// Reached when the themes are locked or glowing and no non-bundled blueprint
					// exists; the picker follows.
					composer.W(-1483102031);
					ActionHandlers.LabeledIcon(
						settings,
						i2.e_2.i(R.string.settings_rgb_modes_label, composer),
						R.drawable.ic_i,
						composer,
						0,
						0);

					J.L0_2.b(
						i2.e_2.i(R.string.settings_rgb_modes_locked_help, composer),
						null,
						d0.D_2.b(c2),
						Y2.G_2.u(13),
						null,
						null,
						0L,
						null,
						null,
						Y2.G_2.u(19),
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						3072,
						6,
						130034);
					List modes = KeyboardSettings.RGB_MODES;
					ColorTheme previewTheme = state.previewPalette;
					String tertiary = state.trial.tertiary;
					String rgbMode = prefs.rgbMode;
					// The trial's tertiary choice overrides the saved rgbMode, with -1 clamped to
					// 0. For example, an unknown mode selects entry 0.
					int modeIndex = modes.indexOf(tertiary == null ? rgbMode : tertiary);
					// Unknown values fall back to the first entry.
					if (modeIndex < 0) {
						modeIndex = 0;
					}
					ArrayList modeChecks = new ArrayList(Y2.n_2.b0(modes, 10));
					for (String s : (List<String>) modes) {
						// One FALSE per mode, parallel to modes.
						int limit = VariantSets.limit;
						l3.i_2.e(s, "id");
						modeChecks.add(Boolean.FALSE);
					}
					composer.W(-1224400529);
					boolean effectKey11 = composer.h(modes)
						| composer.h(state)
						| composer.f(onChange)
						| composer.h(prefs);
					boolean effectKey12 = effectKey11
						| composer.h(context);
					Object fn6 = composer.L();
					if (effectKey12 || fn6 == L.k_2.a) {
						fn6 = new SettingsUpdater(
							modes,
							state,
							onChange,
							prefs,
							context,
							1);
						composer.i0(fn6);
					}
					k3.c_2 function7 = (k3.c_2) fn6;
					composer.r(false);
					ActionHandlers.ModePicker(
						settings,
						prefs,
						modes,
						previewTheme,
						modeIndex,
						modeChecks,
						function7,
						composer,
						0);
					// The extra controls depend on the saved rgbMode, not the trial value, so
					// previewing a mode does not show or hide them.
					if (!l3.i_2.a(rgbMode, "off")) {
						composer.W(-1482044280);
						// The options chips and the level slider are checked separately, so a mode
						// can show both, either or neither. Each check closes its own group.
						if (KeyboardSettings.RGB_MODES_WITH_OPTIONS.contains(rgbMode)) {
							composer.W(-1481997315);
							ActionHandlers.LabeledIcon(
								settings,
								i2.e_2.i(2131821994, composer),
								2131231029,
								composer,
								0,
								0);
							List options = KeyboardSettings.RGB_MODE_OPTIONS;
							composer.W(-1633490746);
							boolean effectKey13 = composer.f(onChange)
								| composer.h(prefs);
							Object fn7 = composer.L();
							if (effectKey13 || fn7 == L.k_2.a) {
								// Code 15 stores the chip chosen from RGB_MODE_OPTIONS.
								fn7 = new StateUpdateLambda2(onChange, prefs, 15);
								composer.i0(fn7);
							}
							k3.c_2 function8 = (k3.c_2) fn7;
							composer.r(false);
							ActionHandlers.OptionChips(
								settings,
								options,
								prefs.rgbModeOption,
								function8,
								composer,
								0);
						}
						else {
							composer.W(-1675467850);
						}
						composer.r(false);
						if (KeyboardSettings.RGB_MODES_WITH_LEVEL.contains(rgbMode)) {
							composer.W(-1481648782);
							String levelLabel = i2.e_2.i(2131822003, composer);
							int level = prefs.rgbModeLevel;
							ActionHandlers.SettingsRow(
								settings,
								levelLabel,
								String.valueOf(level) + '%',
								false,
								2131230998,
								composer,
								0,
								8);
							float levelValue = level;
							q3.d_2 slider3 = new q3.d_2(0.0f, 100.0f);
							composer.W(-1633490746);
							boolean effectKey14 = composer.h(prefs)
								| composer.f(onChange);
							Object fn8 = composer.L();
							if (effectKey14 || fn8 == L.k_2.a) {
								// Code 16 stores the level from the slider.
								fn8 = new StateUpdateLambda2(prefs, onChange, 16);
								composer.i0(fn8);
							}
							k3.c_2 function9 = (k3.c_2) fn8;
							composer.r(false);
							ActionHandlers.Slider(
								settings,
								levelValue,
								slider3,
								0,
								function9,
								null,
								composer,
								3072,
								32);
						}
						else {
							composer.W(-1675467850);
						}
						composer.r(false);
					}
					else {
						composer.W(-1675467850);
					}
					// The first call closes W(-1482044280) or its else; the second closes
					// W(-1483102031).
					composer.r(false);
					composer.r(false);
					return X2.l_2.a;
				}
				default:
				{
					// The default case draws a list of choices whose values come from
					// REMINDER_MINUTES and whose labels come from a resource array, paired by
					// position.
					String s4 = i2.e_2.i(
						R.string.settings_clipboard_expiry_label,
						composer);
					int c4 = settings.columnGap;
					J.L0_2.b(
						s4,
						null,
						d0.D_2.b(c4),
						Y2.G_2.u(13),
						null,
						null,
						0L,
						null,
						null,
						Y2.G_2.u(19),
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						3072,
						6,
						130034);
					List days = KeyboardSettings.REMINDER_MINUTES;
					List daysList = Y2.l_2.P0(
						i2.c_2.h(composer)
							.getStringArray(R.array.settings_clipboard_expiry_labels));
					// Matches prefs.themeTimeoutDays by value; no match selects 0. For example, a
					// value equal to the third entry selects 2.
					int indexOfInt = days.indexOf(prefs.themeTimeoutDays);
					int i9 = indexOfInt >= 0 ? indexOfInt : 0;
					ArrayList checks = new ArrayList(
							Y2.n_2.b0(days, 10));
					for (Iterator iterator = days.iterator(); iterator.hasNext();) {
						((Number) iterator.next()).intValue();
						int limit = VariantSets.limit;
						checks.add(Boolean.FALSE);
					}
					composer.W(-1224400529);
					boolean effectKey11 = composer.h(days)
							| composer.f(onChange)
							| composer.h(prefs)
							| composer.h(state);
					boolean effectKey12 = effectKey11
						| composer.h(context);
					Object fn6 = composer.L();
					if (effectKey12 || fn6 == L.k_2.a) {
							// ItemConfigAction captures all five inputs, so each of them is a
							// change key.
							fn6 = new ItemConfigAction(
									days,
									onChange,
									prefs,
									state,
									context);
						composer.i0(fn6);
					}
					k3.c_2 function7 = (k3.c_2) fn6;
					composer.r(false);
					// Unlike the theme list, no accent colours are passed (null).
					ActionHandlers.ModelListSection(
						settings,
						daysList,
						i9,
						3,
						null,
						checks,
						function7,
						composer,
						3072,
						16);
					return X2.l_2.a;
				}
			}
		}
		else {
			// On a skipped pass nothing is drawn, and the same result as every other path is
			// returned.
			composer.Q();
			return X2.l_2.a;
		}
	}

}
