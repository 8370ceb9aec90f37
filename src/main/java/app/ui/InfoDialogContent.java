/*
 * Builds the body of two Compose screens from one class, and the constructor used decides which.
 * With kind 0, e renders a build-info dialog: a date-and-version line, an optional plural warning,
 * an optional two-option selector bound to state, a body text picked from the selector's value,
 * and a footer. With kind 1, e renders one row per language code: a flag and display name, a
 * status line derived from the manager's LanguageState, an optional error button, and a trailing
 * progress or action item. The fields are shared by both modes and cast back to each mode's types
 * inside e. On every path the code pairs each composer.W call with a later composer.r(false) or an
 * endNodeGroups call.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.art.TaskDispatcher;
import app.core.LayoutUtils;
import app.dict.CountryFlags;
import app.dict.LanguagePacks;
import app.dict.TranslatorManager;
import app.keyboard2.DispatchAction;
import app.theme.Backup;
import app.theme.BuildInfo;
import app.theme.ColorTheme;
import app.util.ComposeGroups;
import app.util.MathUtils;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content shared by two screens: {@code kind} 0 draws the build info dialog,
 * {@code kind} 1 draws the language model panel rows.
 */
public final class InfoDialogContent implements k3.f_2 {
    /**
     * Selects the mode of e: 0 for the build-info constructor, 1 for the language constructor; e
     * treats any value other than 0 as the language mode.
     */
    public final int kind;
    /**
     * Holds a nullable BuildInfo in mode 0 and a List of language code strings in mode 1; e casts
     * it back according to kind.
     */
    public final Object infoOrLanguages;
    /**
     * Holds a NumberFormat used for the four build counts in mode 0, and the LanguageModelManager
     * whose languageStates map drives each row in mode 1.
     */
    public final Object formatOrManager;
    public final BaseColors colors;
    /**
     * Holds the stats Map in mode 0, where it is only a change key for the remembered backup
     * count, and the size-label function in mode 1, which is invoked with a language code.
     */
    public final Object statsOrSizeLabel;
    public final Context context;
    /**
     * In mode 0 this decides whether the selector is shown and whether the selector's value can
     * pick the body and footer text; in mode 1 it gates download-related statuses and the whole
     * trailing action area.
     */
    public final boolean enabled;
    /**
     * Holds the default body text in mode 0 (it may be null, in which case no body is drawn) and
     * the progress-label function in mode 1.
     */
    public final Object textOrProgressLabel;
    /**
     * Holds the alternate body text in mode 0, used only when the selector shows and is true, and
     * the ColorTheme that supplies the name and status colours in mode 1.
     */
    public final Object altTextOrTheme;
    /**
     * The only mutable value shared with callbacks: the boolean the mode-0 selector reads and
     * writes through BooleanStateSetter, and the state handed to StateUpdateAction in mode 1.
     */
    public final L.X_2 state;

    /**
     * Creates the build-info content (kind 0); the five Object fields keep the BuildInfo,
     * NumberFormat, stats map, default text and alternate text.
     */
    public InfoDialogContent(BuildInfo buildInfo, NumberFormat numberFormat, BaseColors colors, Map stats,
            Context context, boolean enabled, String text, String altText, L.X_2 state) {
        kind = 0;
        infoOrLanguages = buildInfo;
        formatOrManager = numberFormat;
        this.colors = colors;
        statsOrSizeLabel = stats;
        this.context = context;
        this.enabled = enabled;
        textOrProgressLabel = text;
        altTextOrTheme = altText;
        this.state = state;
    }

    /**
     * Creates the language panel content (kind 1); the parameter order differs from the field
     * order, so sizeLabel goes to statsOrSizeLabel, progressLabel to textOrProgressLabel and theme
     * to altTextOrTheme.
     */
    public InfoDialogContent(List languages, LanguageModelManager manager, boolean enabled, BaseColors colors,
            L.X_2 state, k3.c_2 sizeLabel, k3.c_2 progressLabel, ColorTheme theme, Context context) {
        kind = 1;
        infoOrLanguages = languages;
        formatOrManager = manager;
        this.enabled = enabled;
        this.colors = colors;
        this.state = state;
        statsOrSizeLabel = sizeLabel;
        textOrProgressLabel = progressLabel;
        altTextOrTheme = theme;
        this.context = context;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    z.v_2 scope = (z.v_2) obj;
                    L.o_2 composer = (L.o_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$BaseDialog");
                    // Masking with 0x11 keeps bits 0 and 4; a result of 16 means bit 4 is set and
                    // bit 0 is clear, and only then, when composer.D() also returns true, is the
                    // body skipped through composer.Q() and nothing is drawn.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        BuildInfo buildInfo = (BuildInfo) infoOrLanguages;
                        BaseColors baseColors = colors;
                        // A null BuildInfo leaves out the version line, but the else branch still
                        // makes its own composer.W call, so the r(false) after the if/else stays
                        // matched.
                        if (buildInfo != null) {
                            composer.W(-1699692203);
                            // getDateInstance(2) is DateFormat.MEDIUM in the default locale, and
                            // buildTime is read as epoch milliseconds by the Date constructor.
                            String date = DateFormat.getDateInstance(2).format(new Date(buildInfo.buildTime));
                            // The flavor string "lite" picks the alternate name and anything else
                            // picks the main one; equals is called on flavor, so a null flavor
                            // throws here.
                            String appName = buildInfo.flavor.equals("lite") ? "Example Typer Lite" : "Example Typer";
                            Intrinsics.checkNotNull(date);
                            // The string resource reads its placeholders by position: 0 is the
                            // date, 1 is the name plus version, and 2 to 5 are the four formatted
                            // counts, so this order must match the resource.
                            Object[] args = new Object[6];
                            args[0] = date;
                            args[1] = appName + " " + buildInfo.versionName;
                            Integer firstCount = buildInfo.primaryCount;
                            NumberFormat numberFormat = (NumberFormat) formatOrManager;
                            // The same NumberFormat formats all four counts, so their grouping
                            // follows its locale; for example a grouping English format turns
                            // 12345 into "12,345".
                            String primary = numberFormat.format(firstCount);
                            Intrinsics.checkNotNullExpressionValue(primary, "format(...)");
                            String secondary = numberFormat.format(Integer.valueOf(buildInfo.secondaryCount));
                            Intrinsics.checkNotNullExpressionValue(secondary, "format(...)");
                            String tertiary = numberFormat.format(Integer.valueOf(buildInfo.tertiaryCount));
                            Intrinsics.checkNotNullExpressionValue(tertiary, "format(...)");
                            String extra = numberFormat.format(buildInfo.extraCount);
                            Intrinsics.checkNotNullExpressionValue(extra, "format(...)");
                            args[2] = primary;
                            args[3] = secondary;
                            args[4] = tertiary;
                            args[5] = extra;
                            J.L0_2.b(i2.e_2.j(2131820714, args, composer), null, baseColors.onVariant, Y2.G_2.u(14), null,
                                    null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6,
                                    130034);
                        } else {
                            composer.W(-1919465370);
                        }
                        composer.r(false);
                        // backup count, remembered until the stats map changes
                        composer.W(5004770);
                        // The stats map is never read for data here; it only decides, through
                        // composer.f, whether the remembered count is rebuilt.
                        boolean statsChanged = composer.f((Map) statsOrSizeLabel);
                        Object remembered = composer.L();
                        L.S_2 empty = L.k_2.a;
                        // The slot is rebuilt when the map has changed or when it still holds the
                        // L.k_2.a marker, which means nothing has been stored yet.
                        if (statsChanged || remembered == empty) {
                            Backup backup = Backup.INSTANCE;
                            remembered = 0;
                            composer.i0(remembered);
                        }
                        int backupCount = ((Number) remembered).intValue();
                        composer.r(false);
                        X.i_2 modifier = X.i_2.a;
                        // Only a positive count shows the warning; zero hides it and the else
                        // branch makes a matching composer.W call.
                        if (backupCount > 0) {
                            composer.W(-1698847453);
                            Resources resources = context.getResources();
                            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                            // The count is used twice: to pick the plural form and as the format
                            // argument; for example, 3 selects the English "other" form and fills
                            // in "3".
                            String warning = SettingsScreensKt.getPluralString(resources, 2131689472, backupCount,
                                    backupCount);
                            long warningColor = baseColors.onVariant;
                            long warningSize = Y2.G_2.u(14);
                            long warningLineHeight = Y2.G_2.u(20);
                            J.L0_2.b(warning, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 0.0F, 0.0F, 13),
                                    warningColor, warningSize, null, null, 0L, null, null, warningLineHeight, 0, false, 0,
                                    0, null, null, composer, 3120, 6, 130032);
                        } else {
                            composer.W(-1919465370);
                        }
                        composer.r(false);
                        // Everything from here to the footer reads showStats and selectedState
                        // together, so with the selector hidden the body and footer never depend
                        // on state.
                        boolean showStats = enabled;
                        L.X_2 state = this.state;
                        L.U0_2 selectedState;
                        if (showStats) {
                            composer.W(-1698578342);
                            String title = i2.e_2.i(2131820723, composer);
                            long titleColor = baseColors.on;
                            long titleSize = Y2.G_2.u(14);
                            long titleLineHeight = Y2.G_2.u(20);
                            F0.u_2 titleWeight = F0.u_2.n;
                            // One value serves as the title's top padding, the corner size of each
                            // option row's clip and the option row's padding, so changing it moves
                            // all three.
                            float spacing = 12;
                            J.L0_2.b(title, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, spacing, 0.0F, 4, 5),
                                    titleColor, titleSize, titleWeight, null, 0L, null, null, titleLineHeight, 0, false, 0,
                                    0, null, null, composer, 199728, 6, 130000);
                            // each option: stored value -> (label id, description id)
                            X2.f_2[] options = new X2.f_2[2];
                            Boolean layoutValue = Boolean.TRUE;
                            Integer layoutLabel = 2131820719;
                            Integer layoutDescription = 2131820720;
                            X2.f_2 layoutTexts = new X2.f_2(layoutLabel, layoutDescription);
                            options[0] = new X2.f_2(layoutValue, layoutTexts);
                            Boolean oneRowValue = Boolean.FALSE;
                            Integer oneRowLabel = 2131820721;
                            Integer oneRowDescription = 2131820722;
                            X2.f_2 oneRowTexts = new X2.f_2(oneRowLabel, oneRowDescription);
                            options[1] = new X2.f_2(oneRowValue, oneRowTexts);
                            // The list keeps array order, so the true option is always drawn above
                            // the false option.
                            for (X2.f_2 option : (List<X2.f_2>) Y2.l_2.t0(options)) {
                                boolean value = (Boolean) option.h;
                                X2.f_2 labels = (X2.f_2) option.i;
                                // Exactly one row matches, because state holds a single boolean; a
                                // null state value would throw when it is unboxed.
                                boolean selected = ((Boolean) state.getValue()).booleanValue() == value;
                                X.l_2 clipped = q2.a_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                        E.f_2.b(spacing));
                                long backgroundColor;
                                if (selected) {
                                    // A selected row gets the accent colour at 0.12 alpha as its
                                    // background, and other rows get the constant d0.r_2.g.
                                    backgroundColor = d0.r_2.c(0.12F, baseColors.accent);
                                } else {
                                    backgroundColor = d0.r_2.g;
                                }
                                X.l_2 backgroundModifier = androidx.compose.foundation.a_2.b(clipped, backgroundColor,
                                        d0.D_2.a);
                                composer.W(-1633490746);
                                // The remembered click callback is rebuilt when state or this
                                // row's value changes, so each of the two rows keeps its own
                                // BooleanStateSetter bound to its own value.
                                boolean selectionChanged = composer.f(state) | composer.g(value);
                                Object clickRemembered = composer.L();
                                if (selectionChanged || clickRemembered == empty) {
                                    clickRemembered = new BooleanStateSetter(state, value);
                                    composer.i0(clickRemembered);
                                }
                                k3.a_2 onClick = (k3.a_2) clickRemembered;
                                composer.r(false);
                                X.l_2 rowModifier = androidx.compose.foundation.layout.a_2.i(
                                        androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.a_2.f(
                                                backgroundModifier, false, null, null, onClick, 7), 56, 0.0F, 2),
                                        spacing, 8);
                                X.c_2 centerVertically = X.a_2.r;
                                composer.W(693286680);
                                // From here to invokeContent the row's layout node is set up: a
                                // node is created with constructor when composer.O is true and
                                // reused otherwise, then the measure policy and locals are
                                // applied; the column and the language rows repeat the same
                                // sequence.
                                q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
                                composer.W(-1323940314);
                                int rowHash = composer.P;
                                L.i0_2 rowLocals = composer.n();
                                s0.j_2.e.getClass();
                                s0.n_2 constructor = s0.i_2.b;
                                T.b_2 rowContent = q0.U_2.h(rowModifier);
                                composer.Z();
                                if (composer.O) {
                                    composer.m(constructor);
                                } else {
                                    composer.l0();
                                }
                                s0.h_2 setMeasurePolicy = s0.i_2.e;
                                L.p_2.T(composer, rowPolicy, setMeasurePolicy);
                                s0.h_2 setLocals = s0.i_2.d;
                                L.p_2.T(composer, rowLocals, setLocals);
                                s0.h_2 setHash = s0.i_2.f;
                                // The hash updater runs only when composer.O is true or the stored
                                // slot differs from rowHash, so an unchanged hash is not written
                                // again.
                                if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                                    MathUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
                                }
                                MathUtils.invokeContent(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                                // A weight of 1.0 passes the positive check and is below
                                // Float.MAX_VALUE, so the text column is created with weight 1 and
                                // fill true, and sits beside the check icon.
                                if (!(1.0F > 0.0)) {
                                    String message = MathUtils.formatWithValue(1.0F, "invalid weight ",
                                            "; must be greater than zero");
                                    throw new IllegalArgumentException(message.toString());
                                }
                                LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                        ? Float.MAX_VALUE : 1.0F, true);
                                composer.W(-483455358);
                                q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
                                composer.W(-1323940314);
                                int columnHash = composer.P;
                                L.i0_2 columnLocals = composer.n();
                                T.b_2 columnContent = q0.U_2.h(weight);
                                composer.Z();
                                if (composer.O) {
                                    composer.m(constructor);
                                } else {
                                    composer.l0();
                                }
                                L.p_2.T(composer, columnPolicy, setMeasurePolicy);
                                L.p_2.T(composer, columnLocals, setLocals);
                                if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                                    MathUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
                                }
                                MathUtils.invokeContent(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                                // labels.h holds the label string id and labels.i the description
                                // id, as built in the options array above.
                                String label = i2.e_2.i(((Number) labels.h).intValue(), composer);
                                long labelSize = Y2.G_2.u(15);
                                long labelLineHeight = Y2.G_2.u(22);
                                // The label of the selected row uses weight F0.u_2.n, matching the
                                // section title, and unselected rows use F0.u_2.m.
                                F0.u_2 fontWeight = selected ? F0.u_2.n : F0.u_2.m;
                                J.L0_2.b(label, null, baseColors.on, labelSize, fontWeight, null, 0L, null, null,
                                        labelLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130002);
                                String description = i2.e_2.i(((Number) labels.i).intValue(), composer);
                                long descriptionSize = Y2.G_2.u(13);
                                long descriptionLineHeight = Y2.G_2.u(18);
                                J.L0_2.b(description, null, baseColors.onVariant, descriptionSize, null, null, 0L, null,
                                        null, descriptionLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                                        130034);
                                // Ends the text column before the icon, so the icon is placed in
                                // the row after the weighted column and not inside it.
                                MathUtils.endNodeGroups(composer, false, true, false, false);
                                // Only the selected row shows the icon; the other row makes a
                                // separate composer.W call, so the r(false) below is matched
                                // either way.
                                if (selected) {
                                    composer.W(1948693096);
                                    J.t_2.a(i2.b_2.w(2131230975, composer), null,
                                            androidx.compose.foundation.layout.c_2.l(modifier, 18), baseColors.iconTint,
                                            composer, 432, 0);
                                } else {
                                    composer.W(1726427374);
                                }
                                composer.r(false);
                                // Ends this option's row; the loop then draws the next option.
                                MathUtils.endNodeGroups(composer, false, true, false, false);
                            }
                            // Both branches assign selectedState, so the body and footer code
                            // below can read it whether or not the selector was drawn.
                            selectedState = state;
                            composer.r(false);
                        } else {
                            selectedState = state;
                            composer.W(-1919465370);
                            composer.r(false);
                        }
                        String body;
                        // The alternate text wins only when the selector is shown, state is true
                        // and altText is not null; otherwise text is used. For example, with
                        // enabled true, state true and altText null, the body falls back to text.
                        if (!showStats || !(Boolean) selectedState.getValue() || (body = (String) altTextOrTheme) == null) {
                            body = (String) textOrProgressLabel;
                        }
                        // When the chosen body is null nothing is drawn; the two composer.W keys
                        // differ, so the two outcomes are told apart.
                        if (body == null) {
                            composer.W(-1696877032);
                        } else {
                            composer.W(-1696877031);
                            long bodyColor = baseColors.on;
                            long bodySize = Y2.G_2.u(14);
                            long bodyLineHeight = Y2.G_2.u(20);
                            F0.u_2 bodyWeight = F0.u_2.n;
                            J.L0_2.b(body, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 0.0F, 0.0F, 13),
                                    bodyColor, bodySize, bodyWeight, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0,
                                    null, null, composer, 199728, 6, 130000);
                        }
                        composer.r(false);
                        // The footer uses the same test as the body, but without the null check on
                        // altText, so a true selection switches the footer even when the body fell
                        // back to text.
                        String footer = i2.e_2.i(showStats && ((Boolean) selectedState.getValue()).booleanValue()
                                ? 2131820709 : 2131820708, composer);
                        long footerColor = baseColors.onVariant;
                        long footerSize = Y2.G_2.u(14);
                        long footerLineHeight = Y2.G_2.u(20);
                        J.L0_2.b(footer, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 0.0F, 0.0F, 13),
                                footerColor, footerSize, null, null, 0L, null, null, footerLineHeight, 0, false, 0, 0,
                                null, null, composer, 3120, 6, 130032);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every field is read under its mode-1 type; the casts assume the second
                    // constructor was used.
                    List languages = (List) infoOrLanguages;
                    LanguageModelManager manager = (LanguageModelManager) formatOrManager;
                    boolean downloadsEnabled = enabled;
                    BaseColors baseColors = colors;
                    L.X_2 state = this.state;
                    k3.c_2 sizeLabel = (k3.c_2) statsOrSizeLabel;
                    k3.c_2 progressLabel = (k3.c_2) textOrProgressLabel;
                    ColorTheme theme = (ColorTheme) altTextOrTheme;
                    Context context = this.context;
                    z.v_2 scope = (z.v_2) obj;
                    L.o_2 composer = (L.o_2) obj2;
                    int changed = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    // The same skip test as in mode 0: bit 4 set, bit 0 clear and composer.D()
                    // true means nothing is drawn.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Draws one row per code in list order; an empty list draws nothing.
                        for (String language : (List<String>) languages) {
                            // A code with no entry in languageStates gives null, and null fails
                            // every instanceof and equality test below. Its status then becomes
                            // the size label (downloads enabled) or a fixed string, and its
                            // trailing area becomes the manual download item.
                            LanguageState languageState = (LanguageState) manager.languageStates.get(language);
                            X.i_2 modifier = X.i_2.a;
                            // The row fills the width and has vertical padding of 6, and holds a
                            // weighted text column followed by the trailing action.
                            X.l_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 6, 1);
                            X.c_2 centerVertically = X.a_2.r;
                            composer.W(693286680);
                            z.e_2 start = z.k_2.a;
                            q0.F_2 rowPolicy = z.Y_2.a(start, centerVertically, composer);
                            composer.W(-1323940314);
                            int rowHash = composer.P;
                            L.i0_2 rowLocals = composer.n();
                            s0.j_2.e.getClass();
                            s0.n_2 constructor = s0.i_2.b;
                            T.b_2 rowContent = q0.U_2.h(rowModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.l0();
                            }
                            s0.h_2 setMeasurePolicy = s0.i_2.e;
                            L.p_2.T(composer, rowPolicy, setMeasurePolicy);
                            s0.h_2 setLocals = s0.i_2.d;
                            L.p_2.T(composer, rowLocals, setLocals);
                            s0.h_2 setHash = s0.i_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                                MathUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
                            }
                            MathUtils.invokeContent(0, rowContent, new L.y0_2(composer), composer, 2058660585);
                            if (!(1.0F > 0.0)) {
                                String message = MathUtils.formatWithValue(1.0F, "invalid weight ",
                                        "; must be greater than zero");
                                throw new IllegalArgumentException(message.toString());
                            }
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : 1.0F, true);
                            composer.W(-483455358);
                            q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
                            composer.W(-1323940314);
                            int columnHash = composer.P;
                            L.i0_2 columnLocals = composer.n();
                            T.b_2 columnContent = q0.U_2.h(weight);
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.l0();
                            }
                            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
                            L.p_2.T(composer, columnLocals, setLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                                MathUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
                            }
                            MathUtils.invokeContent(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                            // A nested row inside the column places the flag before the display
                            // name on one line.
                            composer.W(693286680);
                            q0.F_2 titlePolicy = z.Y_2.a(start, centerVertically, composer);
                            composer.W(-1323940314);
                            int titleHash = composer.P;
                            L.i0_2 titleLocals = composer.n();
                            T.b_2 titleContent = q0.U_2.h(modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.l0();
                            }
                            L.p_2.T(composer, titlePolicy, setMeasurePolicy);
                            L.p_2.T(composer, titleLocals, setLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), titleHash)) {
                                MathUtils.updateCompositeKeyHash(titleHash, composer, titleHash, setHash);
                            }
                            MathUtils.invokeContent(0, titleContent, new L.y0_2(composer), composer, 2058660585);
                            SettingsScreensKt.SectionTitle(CountryFlags.flagEmoji(language), composer, 0);
                            List allLanguages = TranslatorManager.keyboardLanguages;
                            String displayName = LanguagePacks.displayName(language);
                            // The first character is replaced by i3.a_2.w(firstChar, locale) in
                            // the default locale and the rest is kept; an empty name skips this
                            // and is drawn as is.
                            if (displayName.length() > 0) {
                                char firstChar = displayName.charAt(0);
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                String capital = String.valueOf(i3.a_2.w(firstChar, locale));
                                String rest = displayName.substring(1);
                                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                displayName = capital + rest;
                            }
                            // The name colour comes from the theme's accentColor2, converted
                            // through d0.D_2.b.
                            J.L0_2.b(displayName, null, d0.D_2.b(theme.accentColor2), Y2.G_2.u(15), null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            // Ends the flag and name row; the status text below goes into the
                            // column under it.
                            MathUtils.endNodeGroups(composer, false, true, false, false);
                            // The code "en" always gets a fixed status and, further down, no
                            // trailing action, whatever its state.
                            boolean isEnglish = language.equals("en");
                            StyleVariant large = StyleVariant.LARGE;
                            StyleVariant small = StyleVariant.SMALL;
                            String status;
                            // The branches are checked in this order: en, downloading with
                            // downloads enabled and the language not ready, downloading, an
                            // IntPair, SMALL, a TypedLabel, downloads enabled, the fallback
                            // string, and LARGE. The first match sets the status.
                            if (isEnglish) {
                                status = LayoutUtils.stringInGroup(composer, 232092786, 2131822555, composer, false);
                            } else {
                                boolean downloading = languageState instanceof StickerDefaults;
                                // The first string needs downloads enabled and the language not
                                // yet ready; a StickerDefaults state that fails either test uses
                                // the second string. Both pass the progress label for this code.
                                if (downloading && downloadsEnabled && !manager.isLanguageReady(language)) {
                                    composer.W(232102002);
                                    Object[] args = new Object[1];
                                    args[0] = progressLabel.invoke(language);
                                    status = i2.e_2.j(2131822588, args, composer);
                                    composer.r(false);
                                } else if (downloading) {
                                    composer.W(232106189);
                                    status = i2.e_2.j(2131822577, new Object[]{progressLabel.invoke(language)}, composer);
                                    composer.r(false);
                                } else if (languageState instanceof IntPair) {
                                    composer.W(232110423);
                                    Object[] args = new Object[2];
                                    IntPair pair = (IntPair) languageState;
                                    // The pair supplies two positional format arguments; for
                                    // example, first 3 and second 10 fill the resource as 3 and
                                    // 10.
                                    args[0] = pair.first;
                                    args[1] = pair.second;
                                    status = i2.e_2.j(2131822595, args, composer);
                                    composer.r(false);
                                } else {
                                    int groupKey;
                                    int stringId;
                                    if (Intrinsics.areEqual(languageState, small)) {
                                        groupKey = 232114909;
                                        stringId = 2131822596;
                                        status = LayoutUtils.stringInGroup(composer, groupKey, stringId, composer, false);
                                    } else if (!Intrinsics.areEqual(languageState, large)) {
                                        if (languageState instanceof TypedLabel) {
                                            composer.W(232129175);
                                            TypedLabel typedLabel = (TypedLabel) languageState;
                                            int kindText;
                                            // Kinds 1 to 7 each map to their own string; any other
                                            // value, including 0 or a negative number, uses the
                                            // default string.
                                            switch (typedLabel.kind) {
                                                case 1:
                                                    kindText = 2131822569;
                                                    break;
                                                case 2:
                                                    kindText = 2131822573;
                                                    break;
                                                case 3:
                                                    kindText = 2131822571;
                                                    break;
                                                case 4:
                                                    kindText = 2131822570;
                                                    break;
                                                case 5:
                                                    kindText = 2131822574;
                                                    break;
                                                case 6:
                                                    kindText = 2131822572;
                                                    break;
                                                case 7:
                                                    kindText = 2131822568;
                                                    break;
                                                default:
                                                    kindText = 2131822567;
                                                    break;
                                            }
                                            String kindLabel = i2.e_2.i(kindText, composer);
                                            String countSuffix;
                                            // A nonzero count appends " · " and the formatted
                                            // count; for example, kind 2 with count 4 gives the
                                            // kind-2 label, then " · ", then the count string
                                            // filled with 4. A count of 0 adds nothing.
                                            if (typedLabel.count != 0) {
                                                composer.W(232151115);
                                                countSuffix = " \u00b7 " + i2.e_2.j(2131822304,
                                                        new Object[]{typedLabel.count}, composer);
                                                composer.r(false);
                                            } else {
                                                composer.W(-1393187314);
                                                composer.r(false);
                                                countSuffix = "";
                                            }
                                            status = kindLabel + countSuffix;
                                            composer.r(false);
                                        } else if (downloadsEnabled) {
                                            composer.W(232154413);
                                            Object[] args = new Object[1];
                                            args[0] = sizeLabel.invoke(language);
                                            status = i2.e_2.j(2131821267, args, composer);
                                            composer.r(false);
                                        } else {
                                            status = LayoutUtils.stringInGroup(composer, 232157401, 2131822586, composer,
                                                    false);
                                        }
                                    } else {
                                        groupKey = 232124955;
                                        stringId = 2131822599;
                                        status = LayoutUtils.stringInGroup(composer, groupKey, stringId, composer, false);
                                    }
                                }
                            }
                            // Only TypedLabel states use the error colour; all other states, and
                            // null, use the theme's columnGap value converted through d0.D_2.b.
                            boolean failed = languageState instanceof TypedLabel;
                            long statusColor;
                            if (failed) {
                                statusColor = baseColors.error;
                            } else {
                                statusColor = d0.D_2.b(theme.columnGap);
                            }
                            J.L0_2.b(status, null, statusColor, Y2.G_2.u(13), null, null, 0L, null, null, Y2.G_2.u(18), 0,
                                    false, 0, 0, null, null, composer, 3072, 6, 130034);
                            // The count and label are taken from a TypedLabel state; any other
                            // state gives 0 and null, which keeps the error button hidden.
                            TypedLabel failedLabel;
                            if (failed) {
                                failedLabel = (TypedLabel) languageState;
                            } else {
                                failedLabel = null;
                            }
                            int errorCount;
                            if (failedLabel != null) {
                                errorCount = failedLabel.count;
                            } else {
                                errorCount = 0;
                            }
                            TypedLabel failedLabel2;
                            if (failed) {
                                failedLabel2 = (TypedLabel) languageState;
                            } else {
                                failedLabel2 = null;
                            }
                            String errorLabel;
                            if (failedLabel2 != null) {
                                errorLabel = failedLabel2.label;
                            } else {
                                errorLabel = null;
                            }
                            L.S_2 empty = L.k_2.a;
                            // The button shows when the count is nonzero or the label is not null,
                            // so a TypedLabel with count 0 and a null label shows no button.
                            if (errorCount == 0 && errorLabel == null) {
                                composer.W(-1558769038);
                                composer.r(false);
                            } else {
                                composer.W(-1392428432);
                                composer.W(-1224400529);
                                // The remembered DiagnosticReportAction is rebuilt when the context, the
                                // language, the count or the label changes, so the callback always
                                // carries the values shown in this row.
                                boolean argsChanged = composer.h(context) | composer.f(language) | composer.d(errorCount)
                                        | composer.f(errorLabel);
                                Object remembered = composer.L();
                                if (argsChanged || remembered == empty) {
                                    remembered = new DiagnosticReportAction(errorCount, context, language, errorLabel);
                                    composer.i0(remembered);
                                }
                                k3.a_2 onClick = (k3.a_2) remembered;
                                composer.r(false);
                                float noPadding = 0;
                                // The content lambda is remembered under its own key and gets zero
                                // padding on all four sides.
                                J.x.e(onClick, null, false, null, null, new z.S_2(noPadding, noPadding, noPadding, noPadding),
                                        null, T.g_2.b(composer, -504313960, new ThemedDialogContent(baseColors, 14)),
                                        composer, 817889280, 382);
                                composer.r(false);
                            }
                            // Ends the weighted column, so the trailing item below sits at the
                            // right end of the outer row.
                            MathUtils.endNodeGroups(composer, false, true, false, false);
                            // The trailing area appears only for codes other than "en" with
                            // downloads enabled; otherwise only a placeholder composer.W call is
                            // made.
                            if (!language.equals("en") && downloadsEnabled) {
                                composer.W(1717879145);
                                boolean inProgress = languageState instanceof IntPair;
                                // A progress-type state (IntPair or SMALL) and the downloading
                                // flag are passed to rememberAnimatedFlag, and while it returns
                                // true the full item at 1.0 is shown in place of the
                                // state-specific content.
                                boolean showsProgress = inProgress || Intrinsics.areEqual(languageState, small);
                                boolean downloading = languageState instanceof StickerDefaults;
                                boolean animate = SettingsScreensKt.rememberAnimatedFlag(showsProgress, downloading, composer);
                                String name = LanguagePacks.displayName(language);
                                if (animate) {
                                    composer.W(886707426);
                                    Float progress = 1.0F;
                                    composer.W(1849434622);
                                    Object remembered = composer.L();
                                    if (remembered == empty) {
                                        // This remembered callback has no keys, so it is created
                                        // once per slot and then reused across recompositions.
                                        remembered = new DefaultValueProvider(10);
                                        composer.i0(remembered);
                                    }
                                    k3.a_2 noop = (k3.a_2) remembered;
                                    composer.r(false);
                                    SettingsScreensKt.showProgressItem(baseColors, null, progress, false, true, false, noop,
                                            null, null, name, composer, 14183856, 288);
                                    composer.r(false);
                                } else {
                                    composer.W(1718325452);
                                    if (downloading) {
                                        composer.W(886718448);
                                        // A downloading language shows a button only once the
                                        // manager reports it ready; the StateUpdateAction is
                                        // remembered per state and language.
                                        if (manager.isLanguageReady(language)) {
                                            composer.W(1718494061);
                                            composer.W(-1633490746);
                                            boolean stateChanged = composer.f(state) | composer.f(language);
                                            Object remembered = composer.L();
                                            if (stateChanged || remembered == empty) {
                                                remembered = new StateUpdateAction(language, state, 6);
                                                composer.i0(remembered);
                                            }
                                            k3.a_2 onClick = (k3.a_2) remembered;
                                            composer.r(false);
                                            J.x.e(onClick, null, false, null, null, null, null,
                                                    T.g_2.b(composer, -1106002889, new ThemedDialogContent(baseColors, 15)),
                                                    composer, 805306368, 510);
                                        } else {
                                            composer.W(1550724572);
                                        }
                                        composer.r(false);
                                        composer.r(false);
                                    } else if (inProgress) {
                                        composer.W(886732808);
                                        IntPair pair = (IntPair) languageState;
                                        // The fraction is done divided by total, with total raised
                                        // to at least 1 to avoid dividing by zero or a negative
                                        // number; for example, (25, 100) gives 0.25 and (0, 0)
                                        // gives 0.
                                        float done = pair.first;
                                        float total = pair.second;
                                        if (total < 1.0F) {
                                            total = 1.0F;
                                        }
                                        Float fraction = done / total;
                                        composer.W(1849434622);
                                        Object remembered = composer.L();
                                        if (remembered == empty) {
                                            remembered = new DefaultValueProvider(10);
                                            composer.i0(remembered);
                                        }
                                        k3.a_2 noop = (k3.a_2) remembered;
                                        composer.r(false);
                                        k3.a_2 onCancel;
                                        // A cancel action is offered only when downloadHelper is
                                        // not null; its TaskDispatcher is rebuilt when the manager
                                        // instance changes.
                                        if (manager.downloadHelper != null) {
                                            composer.W(1719118122);
                                            composer.W(5004770);
                                            boolean managerChanged = composer.h(manager);
                                            Object cancelRemembered = composer.L();
                                            if (managerChanged || cancelRemembered == empty) {
                                                cancelRemembered = new TaskDispatcher(manager, 8);
                                                composer.i0(cancelRemembered);
                                            }
                                            onCancel = (k3.a_2) cancelRemembered;
                                            composer.r(false);
                                            composer.r(false);
                                        } else {
                                            composer.W(1719142487);
                                            composer.r(false);
                                            onCancel = null;
                                        }
                                        SettingsScreensKt.showProgressItem(baseColors, null, fraction, true, false, false,
                                                noop, onCancel, null, name, composer, 1575984, 304);
                                        composer.r(false);
                                    } else if (Intrinsics.areEqual(languageState, small)) {
                                        Object remembered = ComposeGroups.rememberedInGroups(composer, 886743926, 1849434622);
                                        if (remembered == empty) {
                                            remembered = new DefaultValueProvider(10);
                                            composer.i0(remembered);
                                        }
                                        k3.a_2 noop = (k3.a_2) remembered;
                                        composer.r(false);
                                        // SMALL shows the item with no progress value, the same
                                        // noop callback and no cancel action.
                                        SettingsScreensKt.showProgressItem(baseColors, null, null, true, false, false, noop,
                                                null, null, name, composer, 14159280, 304);
                                        composer.r(false);
                                    } else if (Intrinsics.areEqual(languageState, large)) {
                                        composer.W(1719462842);
                                        composer.r(false);
                                    } else {
                                        // Every remaining state, including null, shows the manual
                                        // download item. Its subtitle joins the same title string,
                                        // " · ", the size label and " MB"; for example, a size
                                        // label of "12" gives the title followed by " · 12 MB".
                                        composer.W(886755395);
                                        String manualTitle = i2.e_2.i(2131822562, composer);
                                        // The item is disabled unless both the manager's
                                        // downloadHelper and TranslationDownloader.current are not
                                        // null.
                                        boolean disabled = !(manager.downloadHelper != null
                                                && TranslationDownloader.current != null);
                                        composer.W(-1633490746);
                                        boolean argsChanged = composer.h(manager) | composer.f(language);
                                        Object remembered = composer.L();
                                        if (argsChanged || remembered == empty) {
                                            // The download action is remembered per manager and
                                            // language, so a different row never reuses another
                                            // row's callback.
                                            remembered = new DispatchAction(17, manager, language);
                                            composer.i0(remembered);
                                        }
                                        k3.a_2 onDownload = (k3.a_2) remembered;
                                        composer.r(false);
                                        SettingsScreensKt.showProgressItem(baseColors, manualTitle, null, false, false,
                                                disabled, onDownload, null,
                                                i2.e_2.i(2131822562, composer) + " \u00b7 " + sizeLabel.invoke(language)
                                                        + " MB", name, composer, 12586368, 16);
                                        composer.r(false);
                                    }
                                    composer.r(false);
                                }
                            } else {
                                composer.W(1550724572);
                            }
                            composer.r(false);
                            // Ends the outer row of this language before the loop moves to the
                            // next code.
                            MathUtils.endNodeGroups(composer, false, true, false, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
