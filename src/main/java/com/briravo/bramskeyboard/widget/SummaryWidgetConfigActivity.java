/*
 * Configures a summary widget: onCreate reads the widget id from the launch intent, records a
 * cancelled result, and shows content built from the keyboard's colour theme and the period stored
 * for this widget. savePeriod writes the chosen period under a per-widget key, asks for that
 * widget to refresh, and returns an OK result. drawOption draws one choice as a clickable row made
 * of a radio button and a label, with its own skip and restart logic. widgetId, set in onCreate,
 * is the state that links these steps.
 */
package com.briravo.bramskeyboard.widget;

import app.keyboard.KeyboardHelpers;

import J.ColorScheme;
import J.ColorSchemeKt;
import J.RadioButtonColors;
import J.RadioButtonKt;
import J.TextKt;

import K.g_2;

import L.ComposerImpl;
import L.PersistentCompositionLocalMap;
import L.RecomposeScopeImpl;
import L.SkippableUpdater;
import L.p_2;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

import app.ui.SummaryWidgetContent;
import app.ui.OptionContent;

import app.dict.SystemProbe;

import T.b_2;

import app.widget.WidgetUpdater;

import U0.MathUtils;

import X.Modifier;

import Y2.G_2;

import a.ComparisonBase;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.foundation.layout.c_2;

import c.ComponentActivity;

import d.e_2;

import d0.Color;
import d0.ColorKt;

import java.util.List;

import k3.Function0;

import l3.Intrinsics;

import q0.LayoutKt;
import q0.MeasurePolicy;

import s0.h_2;
import s0.n_2;

import z.Arrangement;
import z.RowKt;

/**
 * Tela de configuracao do widget — usuario escolhe o periodo de exibicao, guardado por widget.
 */
public final class SummaryWidgetConfigActivity extends ComponentActivity {
    public static final int STABILITY = 0;
    /** The same class constant as STABILITY, under the name SummaryActivityAction, OptionContent and SummaryWidgetContent read. */
    public static final int DEFAULT_VALUE = STABILITY;
    /**
     * 0 means no widget; this value is used as the preference key suffix and as the result extra.
     */
    public int widgetId;

    /** Desenha uma opção: botão de rádio seguido do rótulo, numa linha clicável. */
    public final void drawOption(
            int textColor,
            int accentColor,
            String label,
            boolean selected,
            kotlin.jvm.functions.Function0 onClick,
            ComposerImpl composer,
            int changed
    ) {
        composer.startRestartGroup(-625873941);

        // Each argument sets one of two bits in its own slot, depending on whether the composer
        // saw it change since the last composition.
        int dirty = changed | (composer.changed(textColor) ? 4 : 2) | (composer.changed(accentColor) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);

        // The body is skipped only when the masked bits show that no argument changed and the
        // composer allows skipping.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onClick is attached to the whole row, so tapping the label selects the option just
            // as the radio button does.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.f(
                            c_2.d(X.i_2.a, 1.0F),
                            false,
                            null,
                            null,
                            onClick,
                            7
                    ),
                    16,
                    4
            );

            X.c_2 verticalAlignment = X.a_2.r;

            composer.startReplaceableGroup(693286680);

            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.a, verticalAlignment, composer);

            composer.startReplaceableGroup(-1323940314);

            int keyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            n_2 constructor = s0.i_2.b;
            b_2 content = LayoutKt.h(rowModifier);

            composer.startReusableNode();
            // A new layout node is created only while inserting; during recomposition the existing
            // node is reused.
            if (composer.inserting) composer.createNode(constructor);
            else composer.useNode();

            p_2.T(composer, measurePolicy, s0.i_2.e);
            p_2.T(composer, localMap, s0.i_2.d);

            h_2 setCompositeKeyHash = s0.i_2.f;
            // The compound key hash is written on insert, or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash))
                MathUtils.setCompositeKey(keyHash, composer, keyHash, setCompositeKeyHash);

            MathUtils.invokeContent(0, content, new SkippableUpdater(composer), composer, 2058660585);

            long checkColor = ColorKt.Color(accentColor);
            // The unselected ring colour is derived from textColor through Color.c with 0.6, and
            // the selected ring uses accentColor.
            long checkBorder = Color.c(0.6F, ColorKt.Color(textColor));

            composer.startReplaceableGroup(-351083046);

            long unspecified = Color.Unspecified;

            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);

            // The default radio colours are built once per colour scheme and stored on it, so
            // later rows reuse them.
            RadioButtonColors cached = colorScheme.defaultRadioButtonColorsCached;
            if (cached == null) {
                float disabledAlpha = g_2.a;

                long selectedDefault = ColorSchemeKt.fromToken(colorScheme, 26);
                long unselectedDefault = ColorSchemeKt.fromToken(colorScheme, 19);
                long disabledSelectedDefault = Color.c(0.38F, ColorSchemeKt.fromToken(colorScheme, 18));
                long disabledUnselectedDefault = Color.c(0.38F, ColorSchemeKt.fromToken(colorScheme, 18));

                cached = new RadioButtonColors(selectedDefault, unselectedDefault, disabledSelectedDefault, disabledUnselectedDefault);

                colorScheme.defaultRadioButtonColorsCached = cached;
            }

            long selectedColor;
            // A custom colour wins unless it equals Color.Unspecified, in which case the cached
            // default is used.
            if (checkColor == unspecified)
                selectedColor = cached.selectedColor;
            else selectedColor = checkColor;

            long unselectedColor;
            if (checkBorder == unspecified)
                unselectedColor = cached.unselectedColor;
            else unselectedColor = checkBorder;

            long disabledSelectedColor;
            // The disabled colours always come from the cached defaults, since this comparison is
            // always false.
            if (unspecified != unspecified)
                disabledSelectedColor = unspecified;
            else disabledSelectedColor = cached.disabledSelectedColor;

            long disabledUnselectedColor;
            if (unspecified != unspecified)
                disabledUnselectedColor = unspecified;
            else disabledUnselectedColor = cached.disabledUnselectedColor;

            RadioButtonColors colors = new RadioButtonColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);

            composer.end(false);
            // Shifting right by 9 moves the change bits of selected (1024/2048) to 2/4 and those
            // of onClick (8192/16384) to 16/32, which fill the RadioButton's first two parameter
            // slots.
            RadioButtonKt.RadioButton(selected, onClick, null, false, colors, null, composer, (dirty >> 9) & 0x7e);

            // The label's change bits (128/256), shifted right by 6 and masked with 0xe, become
            // 2/4 in Text's first parameter slot.
            TextKt.Text(
                    label,
                    null,
                    ColorKt.Color(textColor),
                    G_2.u(16),
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    dirty >> 6 & 0xe | 0xc00,
                    0,
                    131058
            );

            MathUtils.endNode(composer, false, true, false, false);
        }

        // The restart scope keeps the original changed value, not dirty, so a recomposition
        // recomputes the change bits.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null)
            scope.block = new OptionContent(this, textColor, accentColor, label, selected, onClick, changed);
    }

    /** drawOption under the name the period card (SummaryWidgetContent) calls it by. */
    public final void OptionRow(int textColor, int accentColor, String label, boolean selected,
            kotlin.jvm.functions.Function0 onClick, app.frame.Composer composer, int changed) {
        drawOption(textColor, accentColor, label, selected, onClick, (ComposerImpl) composer, changed);
    }

    /** Guarda o período escolhido, atualiza o widget e fecha a tela. */
    public final void savePeriod(int period) {
        List widgetTypes = WidgetUpdater.widgetTypes;

        // Mode 0 is private storage; widget 42, for example, stores its period under "period_42".
        SharedPreferences prefs = this.getSharedPreferences("brams_widgets", 0);
        prefs.edit().putInt("period_" + this.widgetId, period).apply();

        int[] widgetIds = {this.widgetId};
        // Only this widget's id is passed, so only this widget is asked to update.
        WidgetUpdater.scheduleUpdate(1, this, new SystemProbe(2), widgetIds);

        // Reporting OK with the id tells the host that configuration finished, and the activity
        // closes.
        this.setResult(-1, new Intent().putExtra("appWidgetId", this.widgetId));
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle extras;

        c.n_2.b(this);
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        if (intent == null || (extras = intent.getExtras()) == null)
            extras = null;

        // A missing intent or missing extras both leave widgetId at 0.
        this.widgetId = (extras != null) ? extras.getInt("appWidgetId", 0) : 0;
        // The cancelled result is set first, so leaving the screen without choosing reports
        // cancellation for this widget.
        this.setResult(0, new Intent().putExtra("appWidgetId", this.widgetId));

        // Without a valid id there is nothing to configure, so the activity closes at once.
        if (this.widgetId == 0) {
            this.finish();
            return;
        }

        List switchTags = KeyboardSettings.SWITCH_TAGS;
        ColorTheme theme = ColorTheme.FACTORY.fromName(
                KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(this)).colorTheme, false);
        List widgetTypes = WidgetUpdater.widgetTypes;

        // A widget that has never saved a period starts with 1 selected.
        int period = this.getSharedPreferences("brams_widgets", 0).getInt("period_" + this.widgetId, 1);

        e_2.a(
                this,
                new b_2(1883607133, new SummaryWidgetContent(this, period, 4, theme), true)
        );
    }
}
