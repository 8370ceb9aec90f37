/*
 * Renders the body of one setup-wizard step, chosen by an integer index, as Jetpack Compose
 * content. An outer column first shows a keyboard preview for steps 2 and 3. Below it, a box holds
 * a scrolling column with the step's header, rows and pickers, and a fade is drawn over the bottom
 * of the box while scrollState reports more content. Each interactive row gets a callback built
 * from state, onAction and, where needed, context or onProgress. Each callback is kept between
 * passes as the value read by composer.L() and is rebuilt only when that value is emptyMarker or
 * an input is reported changed. Steps 0 to 5, 7 and 8 have their own branches, and any other
 * index, 6 included, falls to the default feature list.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.Entitlements;
import app.theme.KeyboardSettings;
import app.theme.SortComparator;
import app.theme.ThemeRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Content of a single setup-wizard step, rendered inside an AnimatedContent. */
public final class WizardStepContent implements k3.g_2 {
    /**
     * Settings that every branch reads: selections, theme, layout and feedback values, plus the
     * flags that shape the preview; it is also passed into every callback built in d().
     */
    public final KeyboardSettings state;
    /**
     * Used only as the theme handed to WizardComponents.KeyboardPreview, never to style the step's
     * own rows.
     */
    public final ColorTheme profile;
    /**
     * Colour source for every component in the step, from text and accent colours to card and
     * background colours.
     */
    public final ColorTheme item;
    /**
     * Read only when the step is 7; it picks the checkmark over the step number and sets the badge
     * alpha target.
     */
    public final boolean showPrimary;
    /**
     * Same role as showPrimary, but read only for step 8.
     */
    public final boolean showSecondary;
    /**
     * Passed to LayoutPicker, FeedbackPicker and StepBadgeDrawer; no other branch uses it.
     */
    public final KeyboardView listState;
    /**
     * Handed to every callback created in d() (option toggles, selection, settings and feedback
     * callbacks), so every change a row makes goes through this one object.
     */
    public final k3.c_2 onAction;
    /**
     * Needed only by SelectionCallback and FeedbackSelectionCallback, in steps 2 and 4.
     */
    public final Context context;
    /**
     * Used only in step 4, both by the feedback selection callback and by the slider's second
     * callback.
     */
    public final k3.e_2 onProgress;

    /**
     * Stores the nine arguments without checks; d() reads them again on every call and never
     * writes them back.
     */
    public WizardStepContent(KeyboardSettings state, ColorTheme profile, ColorTheme item, boolean showPrimary, boolean showSecondary, KeyboardView listState, k3.c_2 onAction, Context context, k3.e_2 onProgress) {
        this.state = state;
        this.profile = profile;
        this.item = item;
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.listState = listState;
        this.onAction = onAction;
        this.context = context;
        this.onProgress = onProgress;
    }

    /**
     * Builds the step UI for one pass. stepArg must be an Integer and composerArg an L.o_2: a
     * different type throws ClassCastException, and a null stepArg throws NullPointerException
     * when unboxed. scope is not read. The openings and closings are strictly nested. The outer
     * column opens first, then the box, then the scrolling column. After the switch they are
     * closed in the reverse order.
     */
    @Override
    public final Object d(Object scope, Object stepArg, Object composerArg, Object changedArg) {
        int step = (Integer) stepArg;
        L.o_2 composer = (L.o_2) composerArg;
        // Base modifier that every spacer and the badge, icon and number modifiers start from.
        X.i_2 modifier = X.i_2.a;
        // fillModifier sizes the outer column and is reused at 134 as the base of the scrolling
        // column's modifier.
        FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
        composer.W(-483455358);
        z.c_2 verticalArrangement = z.k_2.c;
        X.b_2 startAlignment = X.a_2.t;
        // Vertical arrangement plus start alignment for the outer column; startAlignment is also
        // reused for the scrolling column and the step-3 card.
        q0.F_2 columnPolicy = z.u_2.a(verticalArrangement, startAlignment, composer);
        composer.W(-1323940314);
        int columnHash = composer.P;
        L.i0_2 columnLocals = composer.n();
        // nodeFactory is shared by the outer column, the box, the scrolling column and the step
        // 7/8 badge box; only the step-3 card gets its own from s0.i_2.a().
        s0.n_2 nodeFactory = s0.i_2.b;
        T.b_2 columnContent = q0.U_2.h(fillModifier);
        composer.Z();
        // Every layout node in this method makes the same choice: m(nodeFactory) when composer.O
        // is set, otherwise l0().
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        s0.h_2 setMeasurePolicy = s0.i_2.e;
        L.p_2.T(composer, columnPolicy, setMeasurePolicy);
        s0.h_2 setLocals = s0.i_2.d;
        L.p_2.T(composer, columnLocals, setLocals);
        s0.h_2 setHash = s0.i_2.f;
        // The hash setter runs when O is set or when l3.i_2.a does not accept the stored value
        // against columnHash; the same check repeats for each nested layout.
        if (composer.O || !l3.i_2.a(composer.L(), columnHash)) {
            U0.d_2.t(columnHash, composer, columnHash, setHash);
        }
        U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
        KeyboardSettings settings = state;
        ColorTheme previewTheme = profile;
        // Steps 2 and 3 show a keyboard preview above the step content
        if (step != 2) {
            if (step != 3) {
                composer.W(957013995);
                composer.r(false);
            } else {
                composer.W(1446202551);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
                // Copies settings through copyDefault, keeping the 80 and the
                // featureEnabled-or-featureForced argument, then takes previewConfig() of that
                // copy. The preview is drawn with profile, while the rows below use item.
                WizardComponents.KeyboardPreview(KeyboardSettings.copyDefault(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 80, 0, false, false, false,
                        0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false,
                        false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null,
                        null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false,
                        false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false,
                        false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false,
                        false, settings.featureEnabled || settings.featureForced, 0, false, false, false, 0L, 0L, false, false, null, false, false, false,
                        false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null,
                        null, null, -2049, -1, -1, -33, 255).previewConfig(), previewTheme, false, 0, 0, null, null, false, false, false,
                        false, null, composer, 0, 0, 4092);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                composer.r(false);
            }
        } else {
            composer.W(1445940105);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4));
            // Same copy as the step-3 branch, but the featured argument is fixed to false and the
            // fourth mask is -1 instead of -33.
            WizardComponents.KeyboardPreview(KeyboardSettings.copyDefault(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 80, 0, false, false, false, 0,
                    false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0,
                    false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null,
                    false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F,
                    0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0,
                    false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false,
                    false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0,
                    0, null, null, null, null, null, 0, null, 0L, null, null, null, -2049, -1, -1, -1, 255).previewConfig(), previewTheme,
                    false, 0, 0, null, null, false, false, false, false, null, composer, 0, 0, 4092);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
            composer.r(false);
        }
        // scrollState is created once per pass and shared. It drives the scrolling column's
        // modifier at 134 and decides at 484 whether the bottom fade is drawn.
        v.G0_2 scrollState = i2.b_2.G(composer);
        // The box carries the scrolling column and the fade overlay; boxScope at 133 aligns the
        // fade within it.
        X.l_2 boxModifier = androidx.compose.foundation.layout.c_2.d(z.v_2.a(1.0F), 1.0F);
        composer.W(733328855);
        q0.F_2 boxPolicy = z.p_2.c(X.a_2.h, false, composer);
        composer.W(-1323940314);
        int boxHash = composer.P;
        L.i0_2 boxLocals = composer.n();
        T.b_2 boxContent = q0.U_2.h(boxModifier);
        composer.Z();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        L.p_2.T(composer, boxPolicy, setMeasurePolicy);
        L.p_2.T(composer, boxLocals, setLocals);
        if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
            U0.d_2.t(boxHash, composer, boxHash, setHash);
        }
        U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        X.l_2 scrollModifier = i2.b_2.N(fillModifier, scrollState);
        // This 12 sets the gap between items in the scrolling column and, in steps 7 and 8, the
        // spacer under the badge, so changing it moves both.
        float spacing = 12;
        q0.F_2 scrollColumnPolicy = A.y_2.r(spacing, composer, -483455358, startAlignment, composer);
        composer.W(-1323940314);
        int scrollColumnHash = composer.P;
        L.i0_2 scrollColumnLocals = composer.n();
        T.b_2 scrollColumnContent = q0.U_2.h(scrollModifier);
        composer.Z();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        L.p_2.T(composer, scrollColumnPolicy, setMeasurePolicy);
        L.p_2.T(composer, scrollColumnLocals, setLocals);
        if (composer.O || !l3.i_2.a(composer.L(), scrollColumnHash)) {
            U0.d_2.t(scrollColumnHash, composer, scrollColumnHash, setHash);
        }
        U0.d_2.u(0, scrollColumnContent, new L.y0_2(composer), composer, 2058660585);
        // Sentinel compared with every value read through composer.L() below; seeing it means
        // nothing has been stored yet in that slot, so a fresh object is built and stored with i0.
        L.S_2 emptyMarker = L.k_2.a;
        ColorTheme item = this.item;
        KeyboardView listState = this.listState;
        // Read once so the step 5 note and the step 7 note share the same colour.
        int secondaryTextColor = item.secondaryTextColor;
        k3.c_2 onAction = this.onAction;
        Context context = this.context;
        // Each case opens a group with its own key and closes everything it opened before break,
        // so the closing calls after the switch line up with the openings made before it.
        switch (step) {
            case 0:
                composer.W(1758585882);
                WizardComponents.StepHeader(item, i2.e_2.i(2131821782, composer), i2.e_2.i(2131821778, composer), composer, 0);
                // Unlike steps 2 and 3, this preview uses settings.previewConfig() directly,
                // without a copyDefault copy.
                WizardComponents.KeyboardPreview(settings.previewConfig(), previewTheme, false, 0, 0, null, null, false, false, false, false, null, composer, 0, 0, 4092);
                WizardComponents.FeatureRow(item, 2131231011, i2.e_2.i(2131821779, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131231048, i2.e_2.i(2131821780, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131231040, i2.e_2.i(2131821781, composer), composer, 0);
                composer.u();
                break;
            case 1:
                {
                    composer.W(1761874920);
                    WizardComponents.StepHeader(item, i2.e_2.i(2131821750, composer), i2.e_2.i(2131821749, composer), composer, 0);
                    composer.W(1268476967);
                    composer.u();
                    composer.W(1849434622);
                    // The option order is computed only when this slot is empty, with no change
                    // keys. After that the list is reused even when settings changes, so toggling
                    // an option does not reorder the rows.
                    Object cachedOptions = composer.L();
                    if (cachedOptions == emptyMarker) {
                        // Orders KeyboardSettings.OPTION_IDS using a SortComparator built from
                        // settings and 3; the order comes from the settings in place the first
                        // time this step is shown.
                        cachedOptions = Y2.m_2.H0(new SortComparator(settings, 3), KeyboardSettings.OPTION_IDS);
                        composer.i0(cachedOptions);
                    }
                    List sortedOptions = (List) cachedOptions;
                    composer.u();
                    for (String optionId : (List<String>) sortedOptions) {
                        List selected = settings.selectedOptions;
                        // Membership is checked against the live selectedOptions list on every
                        // pass, so a row's checked state follows the settings even though the row
                        // order is fixed.
                        boolean checked = selected.contains(optionId);
                        // Unchecked entries are disabled once the selection is full
                        boolean disabled;
                        if (!checked) {
                            // Only the list sizes are compared. With 6 option ids, an unchecked
                            // row is disabled once selectedOptions holds 6 or more entries;
                            // checked rows are never disabled.
                            int size = selected.size();
                            if (size >= KeyboardSettings.OPTION_IDS.size()) {
                                disabled = true;
                            } else {
                                disabled = false;
                            }
                        } else {
                            disabled = false;
                        }
                        String name = (String) ((Map) WizardComponents.OPTION_NAMES).get(optionId);
                        // Ids missing from OPTION_NAMES are shown with the raw id as their label.
                        String label = name == null ? optionId : name;
                        composer.W(-1746271574);
                        // The bitwise | runs all three composer checks every pass, unlike ||,
                        // which would stop at the first true. The number of f/h calls therefore
                        // stays the same whatever the inputs.
                        boolean changed = composer.f(optionId) | composer.h(settings) | composer.f(onAction);
                        Object cachedToggle = composer.L();
                        if (changed || cachedToggle == emptyMarker) {
                            // One toggle callback per option id, capturing the id with settings
                            // and onAction, so the row tells onAction which option was toggled.
                            cachedToggle = new OptionToggleCallback(settings, optionId, onAction);
                            composer.i0(cachedToggle);
                        }
                        k3.c_2 onToggle = (k3.c_2) cachedToggle;
                        composer.u();
                        WizardComponents.CheckRow(item, label, null, checked, disabled, null, null, null, null, false, 0, onToggle, composer, 384, 0, 8160);
                    }
                    composer.u();
                    break;
                }
            case 2:
                {
                    composer.W(1763028275);
                    WizardComponents.StepHeader(item, i2.e_2.i(2131821758, composer), i2.e_2.i(2131821757, composer), composer, 0);
                    WizardComponents.SectionTitle(item, i2.e_2.i(2131822023, composer), 2131231029, composer, 0, 0);
                    // themeIds fixes the order for the labels, swatch colours and lock flags built
                    // below, so index i in each list, and selectedTheme, refer to the same theme.
                    List themeIds = ThemeRegistry.themeIds();
                    composer.W(-774401652);
                    ArrayList themeLabels = new ArrayList<>(Y2.n_2.b0(themeIds, 10));
                    Iterator labelIterator = themeIds.iterator();
                    while (labelIterator.hasNext()) {
                        // Each id is looked up in THEME_NAME_RESOURCES and the resulting Number is
                        // used as a string resource id for the label.
                        themeLabels.add(i2.e_2.i(((Number) Y2.B_2.e0((String) labelIterator.next(), (Map) WizardComponents.THEME_NAME_RESOURCES)).intValue(), composer));
                    }
                    composer.u();
                    // indexOf yields -1 when the current themeId is not in the registry list;
                    // unlike the layout and feedback indices, this value is passed to ThemePicker
                    // unchanged.
                    int selectedTheme = themeIds.indexOf(settings.themeId());
                    ArrayList swatchColors = new ArrayList<>(Y2.n_2.b0(themeIds, 10));
                    Iterator colorIterator = themeIds.iterator();
                    while (colorIterator.hasNext()) {
                        swatchColors.add(Integer.valueOf(item.forTheme((String) colorIterator.next()).swatchColor));
                    }
                    // One flag per theme id keeps themeLocks the same length as themeLabels and
                    // swatchColors.
                    ArrayList themeLocks = new ArrayList<>(Y2.n_2.b0(themeIds, 10));
                    Iterator lockIterator = themeIds.iterator();
                    while (lockIterator.hasNext()) {
                        Entitlements.check((String) lockIterator.next());
                        themeLocks.add(Boolean.FALSE);
                    }
                    composer.W(-1224400529);
                    boolean themeChanged = composer.h(themeIds) | composer.f(onAction) | composer.h(settings) | composer.h(context);
                    Object cachedThemeSelect = composer.L();
                    if (themeChanged || cachedThemeSelect == emptyMarker) {
                        // The trailing 0 marks the theme use of SelectionCallback; the layout
                        // picker builds the same class with 1 and layoutIds.
                        cachedThemeSelect = new SelectionCallback(themeIds, onAction, settings, context, 0);
                        composer.i0(cachedThemeSelect);
                    }
                    k3.c_2 onThemeSelected = (k3.c_2) cachedThemeSelect;
                    composer.u();
                    WizardComponents.ThemePicker(item, themeLabels, selectedTheme, 2, swatchColors, themeLocks, onThemeSelected, composer, 3072, 0);
                    WizardComponents.SectionTitle(item, i2.e_2.i(2131822033, composer), 2131230985, composer, 0, 0);
                    List layoutIds = KeyboardSettings.LAYOUT_IDS;
                    // indexOf gives -1 for an unknown layoutId; the result goes through i2.b_2.c
                    // with 0 before it reaches LayoutPicker.
                    int selectedLayout = i2.b_2.c(layoutIds.indexOf(settings.layoutId), 0);
                    ArrayList layoutLocks = new ArrayList<>(Y2.n_2.b0(layoutIds, 10));
                    for (String layoutId : (List<String>) layoutIds) {
                        layoutLocks.add(Boolean.FALSE);
                    }
                    composer.W(-1224400529);
                    boolean layoutChanged = composer.h(layoutIds) | composer.f(onAction) | composer.h(settings) | composer.h(context);
                    Object cachedLayoutSelect = composer.L();
                    if (layoutChanged || cachedLayoutSelect == emptyMarker) {
                        SelectionCallback layoutCallback = new SelectionCallback(layoutIds, onAction, settings, context, 1);
                        composer.i0(layoutCallback);
                        cachedLayoutSelect = layoutCallback;
                    }
                    k3.c_2 onLayoutSelected = (k3.c_2) cachedLayoutSelect;
                    composer.u();
                    // LayoutPicker receives listState and settings as well as the ids, so it can
                    // draw each layout, not only its label.
                    WizardComponents.LayoutPicker(item, listState, settings, layoutIds, selectedLayout, layoutLocks, onLayoutSelected, composer, 0);
                    composer.u();
                    break;
                }
            case 3:
                {
                    composer.W(1764480718);
                    WizardComponents.StepHeader(item, i2.e_2.i(2131821768, composer), i2.e_2.i(2131821767, composer), composer, 0);
                    // The card modifier is built from modifier, a 16-unit value passed to E.f_2.b,
                    // item.cardColor() and 14.
                    X.l_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.c(q2.a_2.h(androidx.compose.foundation.layout.c_2.e(modifier),
                            E.f_2.b(16)), d0.D_2.b(item.cardColor())), 14);
                    // The card column uses a gap of 10 instead of the 12 used by the scrolling
                    // column.
                    q0.F_2 cardPolicy = A.y_2.r(10, composer, -483455358, startAlignment, composer);
                    composer.W(-1323940314);
                    int cardHash = L.p_2.C(composer);
                    L.i0_2 cardLocals = composer.z();
                    s0.n_2 cardNodeFactory = s0.i_2.a();
                    T.b_2 cardContent = q0.U_2.h(cardModifier);
                    composer.Z();
                    if (composer.C()) {
                        composer.m(cardNodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.h_2 cardSetHash = A.y_2.t(composer, cardPolicy, composer, cardLocals);
                    if (composer.C() || !l3.i_2.a(composer.L(), cardHash)) {
                        U0.d_2.t(cardHash, composer, cardHash, cardSetHash);
                    }
                    U0.d_2.u(0, cardContent, L.y0_2.a(composer), composer, 2058660585);
                    WizardComponents.OptionsCard(item, settings, onAction, composer, 0);
                    // These four closing calls end the card's column in the same u, t, u, u order
                    // used after the switch; the fifth ends this branch's own group.
                    composer.u();
                    composer.t();
                    composer.u();
                    composer.u();
                    composer.u();
                    break;
                }
            case 4:
                {
                    composer.W(1764988250);
                    WizardComponents.StepHeader(item, i2.e_2.i(2131821770, composer), i2.e_2.i(2131821769, composer), composer, 0);
                    // toggleIcon reuses the drawable id of the second feature row in step 0.
                    String toggleLabel = i2.e_2.i(2131822288, composer);
                    Integer toggleIcon = 2131231048;
                    composer.W(-1633490746);
                    boolean toggleChanged = composer.f(onAction) | composer.h(settings);
                    Object cachedToggle = composer.L();
                    if (toggleChanged || cachedToggle == emptyMarker) {
                        // The trailing 1 selects the feedback on/off use of SettingsCallback; the
                        // volume slider builds the same class with 2.
                        cachedToggle = new SettingsCallback(onAction, settings, 1);
                        composer.i0(cachedToggle);
                    }
                    k3.c_2 onToggle = (k3.c_2) cachedToggle;
                    composer.u();
                    WizardComponents.CheckRow(item, toggleLabel, null, settings.feedbackEnabled, false, null, toggleIcon, null, null, false, 0, onToggle, composer, 384, 0, 8112);
                    List feedbackIds = KeyboardSettings.FEEDBACK_IDS;
                    composer.W(1849434622);
                    Object cachedPlaying = composer.L();
                    if (cachedPlaying == emptyMarker) {
                        // playingState and counterState are created only once, while their slots
                        // are empty, so their values survive later passes.
                        // FeedbackSelectionCallback receives both, and FeedbackPicker is given
                        // their current values below.
                        cachedPlaying = L.p_2.J(null);
                        composer.i0(cachedPlaying);
                    }
                    L.X_2 playingState = (L.X_2) cachedPlaying;
                    Object cachedCounter = A.y_2.g(1849434622, composer);
                    if (cachedCounter == emptyMarker) {
                        cachedCounter = L.p_2.H(0);
                        composer.i0(cachedCounter);
                    }
                    L.b0_2 counterState = (L.b0_2) cachedCounter;
                    composer.u();
                    // An unknown feedbackId yields -1 from indexOf and goes through i2.b_2.c with
                    // 0, as the layout index does.
                    int selectedFeedback = i2.b_2.c(feedbackIds.indexOf(settings.feedbackId), 0);
                    ArrayList feedbackLocks = new ArrayList<>(Y2.n_2.b0(feedbackIds, 10));
                    for (String feedbackId : (List<String>) feedbackIds) {
                        feedbackLocks.add(Boolean.FALSE);
                    }
                    String playingValue = (String) playingState.getValue();
                    int counterValue = counterState.h();
                    composer.W(-1224400529);
                    boolean selectChanged = composer.h(feedbackIds) | composer.f(onAction) | composer.h(settings) | composer.h(context);
                    k3.e_2 onProgress = this.onProgress;
                    // onProgress is checked apart from the other four inputs because only the
                    // selection callback, not the lock list, depends on it.
                    boolean anyChanged = selectChanged | composer.f(onProgress);
                    Object cachedSelect = composer.L();
                    if (anyChanged || cachedSelect == emptyMarker) {
                        cachedSelect = new FeedbackSelectionCallback(feedbackIds, onAction, settings, context, onProgress, playingState, counterState, 0);
                        composer.i0(cachedSelect);
                    }
                    k3.c_2 onFeedbackSelected = (k3.c_2) cachedSelect;
                    composer.u();
                    WizardComponents.FeedbackPicker(item, listState, settings, feedbackIds, selectedFeedback, feedbackLocks, playingValue, counterValue, onFeedbackSelected, composer, 0);
                    // feedbackVolume is a fraction, as the 0..1 slider range below shows. It is
                    // multiplied by 100 before Y2.G_2.O and gets a % suffix, so 0.5 gives 50.0
                    // before that call.
                    WizardComponents.ValueRow(item, i2.e_2.i(2131822694, composer), Y2.G_2.O(settings.feedbackVolume * 100) + "%", false, 2131231050, composer, 0, 8);
                    q3.d_2 volumeRange = new q3.d_2(0.0F, 1.0F);
                    composer.W(-1633490746);
                    boolean volumeChanged = composer.f(onAction) | composer.h(settings);
                    Object cachedVolume = composer.L();
                    if (volumeChanged || cachedVolume == emptyMarker) {
                        cachedVolume = new SettingsCallback(onAction, settings, 2);
                        composer.i0(cachedVolume);
                    }
                    k3.c_2 onVolumeChange = (k3.c_2) cachedVolume;
                    composer.u();
                    composer.W(-1633490746);
                    boolean previewChanged = composer.f(onProgress) | composer.h(settings);
                    Object cachedPreview = composer.L();
                    if (previewChanged || cachedPreview == emptyMarker) {
                        // The slider's second callback captures onProgress and settings but not
                        // onAction; only the per-change callback, onVolumeChange, goes through
                        // onAction.
                        cachedPreview = new FeedbackPreviewCallback(onProgress, settings, 0);
                        composer.i0(cachedPreview);
                    }
                    k3.a_2 onVolumeChangeFinished = (k3.a_2) cachedPreview;
                    composer.u();
                    WizardComponents.FractionSlider(item, settings.feedbackVolume, volumeRange, 0, onVolumeChange, onVolumeChangeFinished, composer, 3072, 0);
                    composer.u();
                    break;
                }
            case 5:
                composer.W(1766596871);
                WizardComponents.StepHeader(item, i2.e_2.i(2131821777, composer), i2.e_2.i(2131821771, composer), composer, 0);
                WizardComponents.SummaryRow(item, settings.summaryValue, composer, 0);
                // A small note under the summary row, drawn in secondaryTextColor at sizes 13 and
                // 19.
                J.L0_2.b(i2.e_2.i(2131821446, composer), null, d0.D_2.b(secondaryTextColor), Y2.G_2.u(13), null, null, 0L, null, null,
                        Y2.G_2.u(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                WizardComponents.FeatureRow(item, 2131231006, i2.e_2.i(2131821772, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131230955, i2.e_2.i(2131821773, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131230952, i2.e_2.i(2131821774, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131230982, i2.e_2.i(2131821775, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131231065, i2.e_2.i(2131821776, composer), composer, 0);
                composer.u();
                break;
            case 7:
            case 8:
                {
                    composer.W(1759190537);
                    boolean completed;
                    // Step 7 reads showPrimary and step 8 reads showSecondary; both steps
                    // otherwise share this branch.
                    if (step == 7) {
                        completed = this.showPrimary;
                    } else {
                        completed = showSecondary;
                    }
                    g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 24));
                    // The badge alpha animates towards 0.6 when the step is completed and towards
                    // 0 otherwise, with the spec from u.d_2.l(220, 6, null).
                    L.U0_2 badgeAlpha = u.g_2.b(completed ? 0.6F : 0.0F, u.d_2.l(220, 6, null), "passo", composer, 3120);
                    composer.U(-774517321, settings);
                    X.l_2 badgeModifier = androidx.compose.foundation.layout.c_2.l(new HorizontalAlignElement(), 108);
                    composer.W(-1746271574);
                    // The drawer is rebuilt when listState, completed or the animated badgeAlpha
                    // object changes, so the drawing always uses the current alpha holder.
                    boolean badgeChanged = composer.h(listState) | composer.g(completed) | composer.f(badgeAlpha);
                    Object cachedDrawer = composer.L();
                    if (badgeChanged || cachedDrawer == emptyMarker) {
                        cachedDrawer = new StepBadgeDrawer(listState, completed, badgeAlpha);
                        composer.i0(cachedDrawer);
                    }
                    k3.c_2 drawBadge = (k3.c_2) cachedDrawer;
                    composer.r(false);
                    X.l_2 drawModifier = androidx.compose.ui.draw.a_2.a(badgeModifier, drawBadge);
                    X.d_2 centerAlignment = X.a_2.l;
                    composer.W(733328855);
                    q0.F_2 badgePolicy = z.p_2.c(centerAlignment, false, composer);
                    composer.W(-1323940314);
                    int badgeHash = composer.P;
                    L.i0_2 badgeLocals = composer.n();
                    T.b_2 badgeContent = q0.U_2.h(drawModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, badgePolicy, setMeasurePolicy);
                    L.p_2.T(composer, badgeLocals, setLocals);
                    if (composer.O || !l3.i_2.a(composer.L(), badgeHash)) {
                        U0.d_2.t(badgeHash, composer, badgeHash, setHash);
                    }
                    U0.d_2.u(0, badgeContent, new L.y0_2(composer), composer, 2058660585);
                    // A finished step shows an icon, otherwise its number
                    if (completed) {
                        composer.W(-361792630);
                        g0.b_2 icon = i2.b_2.w(2131230921, composer);
                        long iconColor = d0.D_2.b(item.accentColor);
                        J.t_2.a(icon, null,
                                androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.f(modifier,
                                0.0F, -3, 1), 44), iconColor, composer, 432, 0);
                        composer.r(false);
                    } else {
                        composer.W(-361459163);
                        // Shows the step index plus one: step 7 shows "8" and step 8 shows "9"
                        // until the step is completed.
                        String number = String.valueOf(step + 1);
                        long numberColor = d0.D_2.b(item.primaryTextColor);
                        long fontSize = Y2.G_2.u(40);
                        F0.u_2 fontWeight = F0.u_2.l;
                        J.L0_2.b(number, androidx.compose.foundation.layout.a_2.f(modifier, 0.0F, -5, 1), numberColor, fontSize, fontWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                        composer.r(false);
                    }
                    U0.d_2.w(composer, false, true, false, false);
                    composer.r(false);
                    g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                    // Titles and subtitles are chosen by step: step 7 uses one pair of string ids,
                    // and step 8 the other.
                    WizardComponents.StepHeader(item, i2.e_2.i(step == 7 ? 2131821745 : 2131821748, composer),
                            i2.e_2.i(step == 7 ? 2131821743 : 2131821746, composer), composer, 0);
                    // Only step 7 adds the extra small note. Step 8 opens an empty group with the
                    // key also used in step 1, so both paths reach the shared closing call.
                    if (step == 7) {
                        composer.W(1761624068);
                        J.L0_2.b(i2.e_2.i(2131822043, composer), null, d0.D_2.b(secondaryTextColor), Y2.G_2.u(12), null, null, 0L, null, null,
                                Y2.G_2.u(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    } else {
                        composer.W(1268476967);
                    }
                    composer.r(false);
                    composer.r(false);
                    break;
                }
            default:
                // Reached for 6 and for any index not listed above, negative ones included; these
                // steps get a header and six feature rows but no preview.
                composer.W(1767449061);
                WizardComponents.StepHeader(item, i2.e_2.i(2131821766, composer), i2.e_2.i(2131821760, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131230964, i2.e_2.i(2131821759, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131231040, i2.e_2.i(2131821763, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131230914, i2.e_2.i(2131821764, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131230960, i2.e_2.i(2131821761, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131230972, i2.e_2.i(2131821765, composer), composer, 0);
                WizardComponents.FeatureRow(item, 2131230894, i2.e_2.i(2131821762, composer), composer, 0);
                composer.r(false);
                break;
        }
        // The trailing 8 spacer is added after every step's content. The u, t, u, u run that
        // follows ends the scrolling column.
        g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
        composer.u();
        composer.t();
        composer.u();
        composer.u();
        // Fade at the bottom while more content can be scrolled into view
        if (scrollState.a()) {
            composer.W(1795640160);
            // The fade is aligned by boxScope.a with X.a_2.o and sized with 36. Its gradient runs
            // between two colours built from item.backgroundColor(), the first passed through
            // d0.r_2.c with 0.0F.
            z.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(boxScope.a(X.a_2.o)),
                    36),
                    androidx.lifecycle.S_2.o(0.0F, 0.0F, 14,
                    D2.n_2.K(new d0.r_2[]{d0.r_2.a(d0.r_2.c(0.0F, d0.D_2.b(item.backgroundColor()))), d0.r_2.a(d0.D_2.b(item.backgroundColor()))})), 0.0F,
                    6), composer, 0);
        } else {
            // With nothing left to scroll, an empty group keeps the nesting the same as in the
            // fade branch.
            composer.W(1295798609);
        }
        // Ends the fade group; the next u, t, u, u run ends the box.
        composer.u();
        composer.u();
        composer.t();
        composer.u();
        composer.u();
        // This last u, t, u, u run ends the outer column that was opened first at 51.
        composer.u();
        composer.t();
        composer.u();
        composer.u();
        // Returns the same X2.l_2.a object on every call; the result carries no data.
        return X2.l_2.a;
    }
}
