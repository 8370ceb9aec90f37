/*
 * Builds the backup settings section by emitting every element in one pass: a product card with a
 * toggle callback, a DAILY/WEEKLY frequency selector, a folder row with a change button, a status
 * row with a colored dot and two lines of text, an action button and a closing hint line. All
 * shown state comes from backupState, read as a DictionaryDownload for source, running and
 * lastBackupAt, and from passwordSet, both read through getValue() while composing. Each callback
 * is remembered in the composer and rebuilt only when one of its key inputs changes or nothing is
 * stored yet. The flag enabled gates clicks and the derived in-progress state, and it blanks the
 * schedule text when false.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateFormat;

import app.keyboard2.DeferredAction;
import app.keyboard2.DispatchAction;
import app.theme.BackupFrequency;
import app.theme.BackupScheduler;
import app.theme.ColorTheme;
import app.theme.DictionaryDownload;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Holds the inputs for one rendering of the section; every field is final, so new inputs need a
 * new instance, and e reads them all.
 */
public final class BackupSettingsSection implements k3.f_2 {
    public final KeyboardScreenConfig theme;
    /**
     * Gates clicks on the frequency cells and the folder button, is required for inProgress to be
     * true, and empties scheduleText when false.
     */
    public final boolean enabled;
    public final d.h_2 prefs;
    public final Context context;
    public final float padding;
    /**
     * Shown as the folder text when non-null; when null, a string resource is shown instead and
     * the in-progress schedule text gets the local empty string in its place.
     */
    public final String subtitle;
    public final BaseColors colors;
    /**
     * Read during composition for source (selected frequency), running and lastBackupAt, and
     * handed to every callback built here.
     */
    public final L.X_2 backupState;
    public final z3.e_2 folderPicker;
    public final k3.a_2 onAction;
    /**
     * When true, it changes the action button label (unless a backup is in progress) and disables
     * the button.
     */
    public final L.X_2 passwordSet;

    public BackupSettingsSection(KeyboardScreenConfig settingsState, boolean enabled, d.h_2 prefs, Context context, float padding, String subtitle, BaseColors baseColors, L.X_2 backupState, z3.e_2 folderPicker, k3.a_2 onAction, L.X_2 passwordSet) {
        this.theme = settingsState;
        this.enabled = enabled;
        this.prefs = prefs;
        this.context = context;
        this.padding = padding;
        this.subtitle = subtitle;
        this.colors = baseColors;
        this.backupState = backupState;
        this.folderPicker = folderPicker;
        this.onAction = onAction;
        this.passwordSet = passwordSet;
    }

    /**
     * Renders the section top to bottom; scope is not read, flagsArg carries the bits tested
     * first, and the result is always X2.l_2.a whichever branch runs.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object flagsArg) {
        L.o_2 composer = (L.o_2) composerArg;
        int flags = (Integer) flagsArg;
        // Skip recomposition when nothing changed and skipping is allowed
        if ((flags & 0x11) != 16 || !composer.D()) {
            KeyboardScreenConfig settingsState = this.theme;
            // string and string2 are the product card's two texts, looked up through the composer
            // so they follow the current resources.
            String string = i2.e_2.i(2131820679, composer);
            String string2 = i2.e_2.i(2131820680, composer);
            composer.W(-1746271574);
            d.h_2 prefs = this.prefs;
            boolean changed = composer.h(prefs);
            Context context = this.context;
            boolean changedAny = changed | composer.h(context);
            // A stored value equal to emptyMarker means nothing was remembered yet, so the
            // SettingsCallback is built on the first pass and again whenever prefs or context
            // changes; otherwise the stored instance is reused and ProductCard keeps receiving the
            // same onToggle.
            Object rememberedValue = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            L.X_2 backupState = this.backupState;
            if (changedAny || rememberedValue == emptyMarker) {
                rememberedValue = new CallbackDispatcher(prefs, context, backupState, 12);
                composer.i0(rememberedValue);
            }
            k3.c_2 onToggle = (k3.c_2) rememberedValue;
            composer.r(false);
            ColorTheme colorTheme = settingsState.palette;
            boolean enabled = this.enabled;
            // Only colorTheme, the two strings, enabled and onToggle vary here; every other
            // argument is fixed.
            SettingsScreensKt.ProductCard(colorTheme, string, string2, enabled, false, null, null, null, null, false, 0, onToggle, composer, 0, 0, 8176);
            X.i_2 modifier = X.i_2.a;
            X.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float padding = this.padding;
            X.l_2 paddedModifier = Y2.G_2.h(fullWidth, padding);
            composer.W(-483455358);
            z.c_2 columnArrangement = z.k_2.c;
            X.b_2 startAlignment = X.a_2.t;
            q0.F_2 columnPolicy = z.u_2.a(columnArrangement, startAlignment, composer);
            composer.W(-1323940314);
            // Every layout node in this method repeats this sequence: read composer.P and
            // composer.n(), wrap the modifier, call composer.Z(), create the node with the factory
            // when composer.O is true or call composer.l0() otherwise, set the policy and local
            // map, and write the compound key only when composer.O is true or the stored key
            // differs from key.
            int key = composer.P;
            L.i0_2 localMap = composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 content = q0.U_2.h(paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
            s0.h_2 setLocalMap = s0.i_2.d;
            L.p_2.T(composer, localMap, setLocalMap);
            s0.h_2 setCompoundKey = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), key)) {
                U0.d_2.t(key, composer, key, setCompoundKey);
            }
            U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
            String string3 = i2.e_2.i(2131820666, composer);
            ColorTheme headerTheme = settingsState.palette;
            // Section header drawn in the theme's titleColor with size value 15; the folder title
            // below uses the same color and size.
            J.L0_2.b(string3, null, d0.D_2.b(headerTheme.titleColor), Y2.G_2.u(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
            float spacing = 8;
            // Frame of the frequency selector: top offset of spacing (8), full width, size value
            // 40, clipped and then bordered in textSecondary at 0.4 alpha using the same E.f_2.a()
            // shape.
            X.l_2 clippedRow = q2.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(modifier,
                    0.0F, spacing, 0.0F, 0.0F, 13), 1.0F), 40), E.f_2.a());
            BaseColors baseColors = this.colors;
            X.l_2 borderedRow = i2.b_2.b(clippedRow, 1, d0.r_2.c(0.4F, baseColors.textSecondary()), E.f_2.a());
            composer.W(693286680);
            z.e_2 rowArrangement = z.k_2.a;
            X.c_2 topAlignment = X.a_2.q;
            q0.F_2 rowPolicy = z.Y_2.a(rowArrangement, topAlignment, composer);
            composer.W(-1323940314);
            int key2 = composer.P;
            L.i0_2 localMap2 = composer.n();
            T.b_2 content2 = q0.U_2.h(borderedRow);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, rowPolicy, setMeasurePolicy);
            L.p_2.T(composer, localMap2, setLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), key2)) {
                U0.d_2.t(key2, composer, key2, setCompoundKey);
            }
            U0.d_2.u(0, content2, new L.y0_2(composer), composer, 2058660585);
            z.Z_2 rowScope = z.Z_2.a;
            composer.W(442225805);
            // Each option pairs a frequency with its label resource; the array order is the order
            // in which the cells are emitted.
            X2.f_2[] options = new X2.f_2[2];
            BackupFrequency daily = BackupFrequency.DAILY;
            Integer dailyLabel = 2131820661;
            options[0] = new X2.f_2(daily, dailyLabel);
            BackupFrequency weekly = BackupFrequency.WEEKLY;
            Integer weeklyLabel = 2131820683;
            options[1] = new X2.f_2(weekly, weeklyLabel);
            Iterator iterator = Y2.l_2.t0(options).iterator();
            X.c_2 rowAlignment;
            long textColor;
            androidx.lifecycle.S_2 rectangleShape;
            X.d_2 boxAlignment;
            // One selectable cell per backup frequency
            while (true) {
                // rowAlignment, boxAlignment, rectangleShape and textColor are assigned before the
                // break check so Java treats them as definitely assigned after the loop, where the
                // folder row, button box, status dot and status text read them.
                boolean hasNext = iterator.hasNext();
                rowAlignment = X.a_2.r;
                boxAlignment = X.a_2.l;
                rectangleShape = d0.D_2.a;
                textColor = baseColors.text;
                if (!hasNext) {
                    break;
                }
                X2.f_2 option = (X2.f_2) iterator.next();
                BackupFrequency backupFrequency = (BackupFrequency) option.h;
                int labelRes = ((Number) option.i).intValue();
                // A cell is selected when backupState's source equals its frequency; at most one
                // cell matches, and none does if source is neither DAILY nor WEEKLY.
                boolean selected = ((DictionaryDownload) backupState.getValue()).source == backupFrequency;
                X.l_2 cellModifier = androidx.compose.foundation.layout.c_2.b(rowScope.a(1.0F, true), 1.0F);
                long cellBackground;
                // The selected cell is tinted with highlight at 0.18 alpha; the other keeps
                // d0.r_2.g as its background.
                if (selected) {
                    cellBackground = d0.r_2.c(0.18F, baseColors.highlight);
                } else {
                    cellBackground = d0.r_2.g;
                }
                X.l_2 backgroundModifier = androidx.compose.foundation.a_2.b(cellModifier, cellBackground, rectangleShape);
                composer.W(-1746271574);
                // Keyed on context and the frequency's ordinal, so each cell keeps its own
                // DeferredAction carrying its frequency, and the action is rebuilt only if context
                // changes or the cell now stands for another frequency.
                boolean changed2 = composer.h(context) | composer.d(backupFrequency.ordinal());
                Object rememberedValue2 = composer.L();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new DeferredAction(context, backupFrequency, backupState, 18);
                    composer.i0(rememberedValue2);
                }
                k3.a_2 onSelect = (k3.a_2) rememberedValue2;
                composer.r(false);
                // Clicks run onSelect only while enabled is true; the cell still shows its
                // selected state when disabled.
                X.l_2 clickableModifier = androidx.compose.foundation.a_2.f(backgroundModifier, enabled, null, null, onSelect, 6);
                composer.W(733328855);
                q0.F_2 boxPolicy = z.p_2.c(boxAlignment, false, composer);
                composer.W(-1323940314);
                int key3 = composer.P;
                L.i0_2 localMap3 = composer.n();
                s0.n_2 cellNodeFactory = s0.i_2.b;
                T.b_2 content3 = q0.U_2.h(clickableModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(cellNodeFactory);
                } else {
                    composer.l0();
                }
                s0.h_2 cellSetMeasurePolicy = s0.i_2.e;
                L.p_2.T(composer, boxPolicy, cellSetMeasurePolicy);
                s0.h_2 cellSetLocalMap = s0.i_2.d;
                L.p_2.T(composer, localMap3, cellSetLocalMap);
                s0.h_2 cellSetCompoundKey = s0.i_2.f;
                if (composer.O || !l3.i_2.a(composer.L(), key3)) {
                    U0.d_2.t(key3, composer, key3, cellSetCompoundKey);
                }
                U0.d_2.u(0, content3, new L.y0_2(composer), composer, 2058660585);
                composer.W(693286680);
                q0.F_2 innerRowPolicy = z.Y_2.a(z.k_2.a, rowAlignment, composer);
                composer.W(-1323940314);
                int key4 = composer.P;
                L.i0_2 localMap4 = composer.n();
                T.b_2 content4 = q0.U_2.h(modifier);
                composer.Z();
                if (composer.O) {
                    composer.m(cellNodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, innerRowPolicy, cellSetMeasurePolicy);
                L.p_2.T(composer, localMap4, cellSetLocalMap);
                if (composer.O || !l3.i_2.a(composer.L(), key4)) {
                    U0.d_2.t(key4, composer, key4, cellSetCompoundKey);
                }
                U0.d_2.u(0, content4, new L.y0_2(composer), composer, 2058660585);
                // Only the selected cell gets the icon (size 16, primary color) and a 6-wide
                // spacer before its label; the else branch opens a group under a different key so
                // both branches close with the same composer.r(false).
                if (selected) {
                    composer.W(-248730449);
                    J.t_2.a(i2.b_2.w(2131230975, composer), null, androidx.compose.foundation.layout.c_2.l(modifier, 16), baseColors.primary, composer,
                            432, 0);
                    g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6));
                } else {
                    composer.W(-460738178);
                }
                composer.r(false);
                String string4 = i2.e_2.i(labelRes, composer);
                // Selected labels use primary color and weight F0.u_2.n, others use text color and
                // weight F0.u_2.m, so the choice reads from both the tint and the label.
                long labelColor = selected ? baseColors.primary : textColor;
                long labelSize = Y2.G_2.u(14);
                F0.u_2 fontWeight = selected ? F0.u_2.n : F0.u_2.m;
                J.L0_2.b(string4, null, labelColor, labelSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131026);
                // These two closing calls end the inner row and the cell box opened in this
                // iteration, keeping the nesting balanced for the next cell.
                U0.d_2.w(composer, false, true, false, false);
                U0.d_2.w(composer, false, true, false, false);
            }
            // After the last cell, these calls close the selector row and the frame opened before
            // the loop.
            U0.d_2.w(composer, false, false, true, false);
            U0.d_2.w(composer, false, false, true, false);
            composer.r(false);
            // Folder row gets full width with the same padding as the section top.
            X.l_2 folderRowModifier = Y2.G_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), padding);
            composer.W(693286680);
            z.e_2 folderRowArrangement = z.k_2.a;
            q0.F_2 folderRowPolicy = z.Y_2.a(folderRowArrangement, rowAlignment, composer);
            composer.W(-1323940314);
            int key5 = composer.P;
            L.i0_2 localMap5 = composer.n();
            s0.n_2 rowNodeFactory = s0.i_2.b;
            T.b_2 content5 = q0.U_2.h(folderRowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(rowNodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 rowSetMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, folderRowPolicy, rowSetMeasurePolicy);
            s0.h_2 rowSetLocalMap = s0.i_2.d;
            L.p_2.T(composer, localMap5, rowSetLocalMap);
            s0.h_2 rowSetCompoundKey = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), key5)) {
                U0.d_2.t(key5, composer, key5, rowSetCompoundKey);
            }
            U0.d_2.u(0, content5, new L.y0_2(composer), composer, 2058660585);
            X.l_2 folderTextModifier = rowScope.a(1.0F, true);
            composer.W(-483455358);
            z.c_2 textColumnArrangement = z.k_2.c;
            q0.F_2 textColumnPolicy = z.u_2.a(textColumnArrangement, startAlignment, composer);
            composer.W(-1323940314);
            int key6 = composer.P;
            L.i0_2 localMap6 = composer.n();
            T.b_2 content6 = q0.U_2.h(folderTextModifier);
            composer.Z();
            if (composer.O) {
                composer.m(rowNodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, textColumnPolicy, rowSetMeasurePolicy);
            L.p_2.T(composer, localMap6, rowSetLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), key6)) {
                U0.d_2.t(key6, composer, key6, rowSetCompoundKey);
            }
            U0.d_2.u(0, content6, new L.y0_2(composer), composer, 2058660585);
            J.L0_2.b(i2.e_2.i(2131820664, composer), null, d0.D_2.b(headerTheme.titleColor), Y2.G_2.u(15), null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
            String str = this.subtitle;
            String folderText;
            // A null subtitle falls back to a string resource; the non-null branch still opens and
            // closes a group so both branches leave the composer at the same depth.
            if (str == null) {
                folderText = A.y_2.j(composer, 178500163, 2131820665, composer, false);
            } else {
                composer.W(178499853);
                composer.r(false);
                folderText = str;
            }
            long folderTextSize = Y2.G_2.u(14);
            long folderLineHeight = Y2.G_2.u(20);
            // Folder text is drawn smaller (14, line height 20) in textSecondary, below the title
            // that shares the header's style.
            J.L0_2.b(folderText, null, baseColors.textSecondary(), folderTextSize, null, null, 0L, null, null, folderLineHeight, 2, false, 1, 0, null, null, composer, 3072, 3126,
                    119794);
            composer.r(false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
            X.l_2 clippedButton = q2.a_2.h(modifier, E.f_2.a());
            composer.W(-1633490746);
            // Keyed only on prefs, so the same DispatchAction is reused across passes until prefs
            // changes.
            boolean changed3 = composer.h(prefs);
            Object rememberedValue3 = composer.L();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new DispatchAction(15, prefs, backupState);
                composer.i0(rememberedValue3);
            }
            k3.a_2 onChangeFolder = (k3.a_2) rememberedValue3;
            composer.r(false);
            // The button area is clipped, made clickable only while enabled, then sized with 48
            // and padded with 12 around its label.
            X.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.a_2.f(clippedButton,
                    enabled, null, null, onChangeFolder, 6), 48, 0.0F, 2), 12, 0.0F, 2);
            composer.W(733328855);
            q0.F_2 buttonPolicy = z.p_2.c(boxAlignment, false, composer);
            composer.W(-1323940314);
            int key7 = composer.P;
            L.i0_2 localMap7 = composer.n();
            T.b_2 content7 = q0.U_2.h(buttonModifier);
            composer.Z();
            if (composer.O) {
                composer.m(rowNodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, buttonPolicy, rowSetMeasurePolicy);
            L.p_2.T(composer, localMap7, rowSetLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), key7)) {
                U0.d_2.t(key7, composer, key7, rowSetCompoundKey);
            }
            U0.d_2.u(0, content7, new L.y0_2(composer), composer, 2058660585);
            String string5 = i2.e_2.i(2131820659, composer);
            long buttonTextSize = Y2.G_2.u(14);
            F0.u_2 boldWeight = F0.u_2.n;
            J.L0_2.b(string5, null, baseColors.primary, buttonTextSize, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            U0.d_2.w(composer, false, true, false, false);
            U0.d_2.w(composer, false, true, false, false);
            boolean inProgress;
            // A running backup counts as in progress only while the section is enabled; a disabled
            // section with running true still shows the last-backup or never-backed-up text, the
            // idle dot and an empty schedule text.
            if (enabled && ((DictionaryDownload) backupState.getValue()).isLocked) {
                inProgress = true;
            } else {
                inProgress = false;
            }
            String statusText;
            // Status text precedence: in progress first, then a known last backup, and a
            // lastBackupAt of 0 is treated as no backup yet.
            if (inProgress) {
                statusText = A.y_2.j(composer, -1236859433, 2131820662, composer, false);
            } else if (((DictionaryDownload) backupState.getValue()).sizeBytes != 0L) {
                composer.W(-1236854915);
                long lastBackupAt = ((DictionaryDownload) backupState.getValue()).sizeBytes;
                // Both the backup's date and today use the system default zone, so a backup at
                // 23:30 the previous local day counts as yesterday even if it was under an hour
                // ago.
                ZoneId zone = ZoneId.systemDefault();
                LocalDate backupDate = Instant.ofEpochMilli(lastBackupAt).atZone(zone).toLocalDate();
                LocalDate today = LocalDate.now(zone);
                // The time part follows the format returned for context, which tracks the device's
                // 12- or 24-hour setting.
                String time = DateFormat.getTimeFormat(context).format(new Date(lastBackupAt));
                // Today, yesterday, or the full date followed by the time
                String when;
                if (l3.i_2.a(backupDate, today)) {
                    when = context.getString(2131820682, time);
                } else if (l3.i_2.a(backupDate, today.minusDays(1L))) {
                    when = context.getString(2131820684, time);
                } else {
                    // Backups older than yesterday use the default locale's medium date style,
                    // joined to the time with a comma and a space.
                    when = A.y_2.y(java.text.DateFormat.getDateInstance(2).format(new Date(lastBackupAt)), ", ", time);
                }
                // The chosen when text is the single format argument of the status resource.
                statusText = i2.e_2.j(2131820667, new Object[]{when}, composer);
                composer.r(false);
            } else {
                statusText = A.y_2.j(composer, -1236856969, 2131820668, composer, false);
            }
            String empty = "";
            String scheduleText;
            // Schedule text has three cases: empty when disabled, a running message while in
            // progress, otherwise a note derived from the next scheduled run.
            if (!enabled) {
                composer.W(312336785);
                composer.r(false);
                scheduleText = "";
            } else if (inProgress) {
                composer.W(-1236849782);
                // The subtitle goes straight into the format; when it is null the local empty
                // string is passed so the argument is never null.
                scheduleText = i2.e_2.j(2131820663, new Object[]{str != null ? str : empty}, composer);
                composer.r(false);
            } else {
                composer.W(-1236847128);
                composer.r(false);
                BackupScheduler backupScheduler = BackupScheduler.INSTANCE;
                LocalDateTime now = LocalDateTime.now();
                // The day before the next scheduled backup
                LocalDate dayBefore = BackupScheduler.nextRunTime(now, ((DictionaryDownload) backupState.getValue()).source).toLocalDate().minusDays(1L);
                LocalDate today = LocalDate.now();
                // Worked through: a next run today or tomorrow makes dayBefore today or earlier
                // and picks the first string; a run two days out makes dayBefore tomorrow; with
                // today Monday and the next run Thursday, dayBefore is Wednesday, so Wednesday's
                // full name in the default locale fills the third string.
                if (!dayBefore.isAfter(today)) {
                    scheduleText = context.getString(2131820671);
                } else if (dayBefore.equals(today.plusDays(1L))) {
                    scheduleText = context.getString(2131820670);
                } else {
                    scheduleText = context.getString(2131820669,
                            dayBefore.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()));
                }
            }
            // Status row aligns its children with topAlignment, so the dot lines up with the first
            // text line.
            X.l_2 statusRowModifier = Y2.G_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), padding);
            composer.W(693286680);
            q0.F_2 statusRowPolicy = z.Y_2.a(folderRowArrangement, topAlignment, composer);
            composer.W(-1323940314);
            int key8 = composer.P;
            L.i0_2 localMap8 = composer.n();
            T.b_2 content8 = q0.U_2.h(statusRowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(rowNodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, statusRowPolicy, rowSetMeasurePolicy);
            L.p_2.T(composer, localMap8, rowSetLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), key8)) {
                U0.d_2.t(key8, composer, key8, rowSetCompoundKey);
            }
            U0.d_2.u(0, content8, new L.y0_2(composer), composer, 2058660585);
            // The dot is offset 7 from the top, sized with spacing (8) and clipped with E.f_2.a().
            X.l_2 dotModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.l(modifier,
                    0.0F, 7, 0.0F, 0.0F, 13), spacing), E.f_2.a());
            // Dot color: progress while in progress; StickerColors.unselectedColor once a backup
            // exists and the section is enabled; otherwise textSecondary at half alpha, so a
            // disabled section shows the idle color even after a backup.
            long progressColor = baseColors.error;
            // Status dot: in progress, backed up, or idle
            z.p_2.a(androidx.compose.foundation.a_2.b(dotModifier,
                    inProgress ? progressColor : ((DictionaryDownload) backupState.getValue()).sizeBytes != 0L && enabled ? StickerColors.unselectedColor : d0.r_2.c(0.5F, baseColors.textSecondary()), rectangleShape), composer, 0);
            // Spacer of 10 between the dot and the text column.
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, 10));
            X.l_2 statusTextModifier = rowScope.a(1.0F, true);
            composer.W(-483455358);
            q0.F_2 statusColumnPolicy = z.u_2.a(textColumnArrangement, startAlignment, composer);
            composer.W(-1323940314);
            int key9 = composer.P;
            L.i0_2 localMap9 = composer.n();
            T.b_2 content9 = q0.U_2.h(statusTextModifier);
            composer.Z();
            if (composer.O) {
                composer.m(rowNodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, statusColumnPolicy, rowSetMeasurePolicy);
            L.p_2.T(composer, localMap9, rowSetLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), key9)) {
                U0.d_2.t(key9, composer, key9, rowSetCompoundKey);
            }
            U0.d_2.u(0, content9, new L.y0_2(composer), composer, 2058660585);
            // While in progress the status line uses the progress color and bold weight; otherwise
            // text color and weight F0.u_2.m.
            long statusColor = inProgress ? progressColor : textColor;
            long statusTextSize = Y2.G_2.u(15);
            long statusLineHeight = Y2.G_2.u(22);
            J.L0_2.b(statusText, null, statusColor, statusTextSize, !inProgress ? F0.u_2.m : boldWeight, null, 0L, null, null, statusLineHeight, 0, false, 0, 0, null, null, composer,
                    3072, 6, 130002);
            long scheduleTextSize = Y2.G_2.u(13);
            long scheduleLineHeight = Y2.G_2.u(18);
            // Schedule text is smaller (13, line height 18) in textSecondary under the status
            // line.
            J.L0_2.b(scheduleText, null, baseColors.textSecondary(), scheduleTextSize, null, null, 0L, null, null, scheduleLineHeight, 2, false, 2, 2, null, null, composer, 3072, 27702,
                    103410);
            U0.d_2.w(composer, false, true, false, false);
            U0.d_2.w(composer, false, true, false, false);
            X.l_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // The action button sits in a full-width box placed by contentAlignment.
            X.d_2 contentAlignment = X.a_2.k;
            composer.W(733328855);
            q0.F_2 actionBoxPolicy = z.p_2.c(contentAlignment, false, composer);
            composer.W(-1323940314);
            int key10 = composer.P;
            L.i0_2 localMap10 = composer.n();
            T.b_2 content10 = q0.U_2.h(fillMaxWidth);
            composer.Z();
            if (composer.O) {
                composer.m(rowNodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, actionBoxPolicy, rowSetMeasurePolicy);
            L.p_2.T(composer, localMap10, rowSetLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), key10)) {
                U0.d_2.t(key10, composer, key10, rowSetCompoundKey);
            }
            U0.d_2.u(0, content10, new L.y0_2(composer), composer, 2058660585);
            L.X_2 passwordSet = this.passwordSet;
            // Label precedence: in progress wins over passwordSet, so while a backup runs the
            // label is the same whether or not a password is set.
            String string6 = i2.e_2.i(inProgress ? 2131820676 : ((Boolean) passwordSet.getValue()).booleanValue() ? 2131820678 : 2131820673,
                    composer);
            // Depends only on enabled and passwordSet, not on inProgress, so the button stays
            // clickable during a running backup while passwordSet is false.
            boolean buttonEnabled = enabled && !(Boolean) passwordSet.getValue();
            composer.W(-1224400529);
            // The ShareLinkAction is rebuilt when inProgress flips or prefs, folderPicker,
            // context, onAction or the subtitle changes, so each start or finish of a backup
            // yields an instance holding the current inProgress.
            boolean changed4 = composer.g(inProgress) | composer.h(prefs);
            z3.e_2 folderPicker = this.folderPicker;
            boolean changed5 = changed4 | composer.h(folderPicker) | composer.h(context);
            k3.a_2 onAction = this.onAction;
            boolean changedInstance = changed5 | composer.f(onAction) | composer.f(str);
            Object rememberedValue4 = composer.L();
            if (changedInstance || rememberedValue4 == emptyMarker) {
                ShareLinkAction shareLinkAction = new ShareLinkAction(inProgress, prefs, folderPicker, backupState, passwordSet, onAction, context, str);
                composer.i0(shareLinkAction);
                rememberedValue4 = shareLinkAction;
            }
            k3.a_2 onButtonClick = (k3.a_2) rememberedValue4;
            // These calls close the remembered block, the action box, the section column and its
            // outer groups before the final hint line.
            composer.u();
            AppComponents.ActionButton(baseColors, string6, onButtonClick, buttonEnabled, composer, 0, 0);
            composer.u();
            composer.t();
            composer.u();
            composer.u();
            BackupScheduler backupScheduler3 = BackupScheduler.INSTANCE;
            // The hint resource is formatted with a fixed file name literal, drawn in hintColor()
            // at size 13 with line height 19.
            J.L0_2.b(i2.e_2.j(2131820672, new Object[]{"Brams-backup.brams"}, composer), null, baseColors.captionColor, Y2.G_2.u(13), null,
                    null, 0L, null, null, Y2.G_2.u(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        } else {
            // Skip path: when the flags allow skipping and composer.D() returns true, composer.Q()
            // runs and nothing in the section is emitted again.
            composer.Q();
        }
        // Same value on both paths; callers get no information from it.
        return X2.l_2.a;
    }
}
