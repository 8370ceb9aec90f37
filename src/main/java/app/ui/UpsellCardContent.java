/*
 * Draws a promotional card: a full-width box holding a keyboard preview rendered from a copy of
 * the user's settings, then a gap of 8, then a row of three stickers whose middle one is the flag
 * of the device's country. The instance captures the settings state, the EmojiAssets passed to
 * every sticker preview and the animated flag. Each call to e emits the box first and the row
 * second, and both use the same node setters.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.art.EmojiAssets;
import app.keyboard2.StateUpdater;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ShopCatalog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class UpsellCardContent implements k3.f_2 {

    public final KeyboardScreenConfig $state;
    public final EmojiAssets $callback;
    /**
     * When true, each sticker gets a remembered StateUpdater applied as a graphics modifier; when
     * false the stickers get no such modifier.
     */
    public final boolean $animated;

    public UpsellCardContent(KeyboardScreenConfig settingsState, EmojiAssets emojiAssets, boolean animated) {
        this.$state = settingsState;
        this.$callback = emojiAssets;
        this.$animated = animated;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        L.o_2 composer = (L.o_2) obj2;
        int changed = ((Integer) obj3).intValue();
        // The body runs unless the low flag bits equal 16 and composer.D() returns true; in that
        // case only composer.Q() is called and nothing is emitted.
        if ((changed & 17) != 16 || !composer.D()) {
            X.i_2 modifier = X.i_2.a;
            X.l_2 boxModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), E.f_2.b(16));
            composer.W(733328855);
            q0.F_2 boxPolicy = z.p_2.c(X.a_2.h, false, composer);
            composer.W(-1323940314);
            int boxKeyHash = composer.P;
            L.i0_2 boxLocalMap = composer.n();
            s0.n_2 nodeConstructor = s0.i_2.b;
            T.b_2 boxContent = q0.U_2.h(boxModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            // The row below reuses these three setters and nodeConstructor, so they must stay
            // declared before it.
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, boxPolicy, setMeasurePolicy);
            s0.h_2 setLocalMap = s0.i_2.d;
            L.p_2.T(composer, boxLocalMap, setLocalMap);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                U0.d_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
            KeyboardScreenConfig settingsState = this.$state;
            KeyboardSettings settings = settingsState.settings;
            // copy$default keeps the original value wherever its trailing mask ints have a set
            // bit, so the -1 masks carry nearly every field over and only the cleared bits take
            // literals such as "stk_sp_bit" and Y2.v_2.h; the preview then works on this
            // normalized copy rather than on settings.
            KeyboardSettings previewSettings = KeyboardSettings.copy$default(settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false,
                    false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false,
                    false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null,
                    null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false,
                    false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false,
                    false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0,
                    false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null,
                    null, 0, 0, 0, null, "stk_sp_bit", null, null, Y2.v_2.h, 0, null, 0L, null, null, null, -1, -1, -1,
                    -1073741825, 253).normalized();
            ColorTheme artwork = settingsState.previewPalette;
            // A dynamic palette is replaced by artwork resolved from the Context and the original
            // settings' colorTheme, not the preview copy's; a static previewPalette is used as is.
            if (artwork.isDynamic) {
                // Each branch opens with its own W key, and both are closed by the single r(false)
                // after the if.
                composer.W(-508884973);
                artwork = ActionHandlers.resolveArtwork((Context) composer.k(t0.M_2.b), settings, settings.colorTheme);
            } else {
                composer.W(-508882945);
            }
            composer.r(false);
            ActionHandlers.LocaleSettingsSheet(previewSettings, artwork, false, 0, 0, null, null, false, false, true, false, null, composer, 805306368, 0, 3580);
            U0.d_2.w(composer, false, true, false, false);
            float spacing = 8;
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
            // Takes the country of the first configured locale and lower-cases it with Locale.ROOT
            // so the result does not depend on the default locale; country "US" gives
            // "stk_flag_us".
            String lowerCase = ((Configuration) composer.k(t0.M_2.a)).getLocales().get(0).getCountry().toLowerCase(Locale.ROOT);
            String flagId = "stk_flag_" + lowerCase;
            // An id with no ShopCatalog entry is cleared so the fallback below replaces it.
            if (ShopCatalog.findItem(flagId) == null) {
                flagId = null;
            }
            // Fall back to the Brazilian flag when the catalog has no sticker for the country.
            if (flagId == null) {
                flagId = "stk_flag_br";
            }
            X.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            // The same spacing of 8 sizes the gap above and is passed to the row's arrangement.
            z.h_2 arrangement = z.k_2.g(spacing);
            composer.W(693286680);
            q0.F_2 rowPolicy = z.Y_2.a(arrangement, X.a_2.q, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            L.i0_2 rowLocalMap = composer.n();
            T.b_2 rowContent = q0.U_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, rowPolicy, setMeasurePolicy);
            L.p_2.T(composer, rowLocalMap, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                U0.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            composer.W(-843204337);
            int index = 0;
            // The three ids are walked in order with an index counting from 0, which also keys
            // each sticker's remembered StateUpdater.
            for (Object element : Y2.l_2.t0(new String[]{"stk_brams_love", flagId, "stk_nerd_typing"})) {
                int nextIndex = index + 1;
                if (index < 0) {
                    D2.n_2.W();
                    throw null;
                }
                String stickerId = (String) element;
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException(U0.d_2.k(1.0f, "invalid weight ", "; must be greater than zero").toString());
                }
                // Each sticker gets a LayoutWeightElement of weight 1 with fill true, so the three
                // split the row width equally, and is then wrapped with the 1.4f modifier.
                X.l_2 stickerModifier = androidx.compose.foundation.layout.a_2.a(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE)
                        ? 1.0f : Float.MAX_VALUE, true), 1.4f);
                composer.W(1083857499);
                if (this.$animated) {
                    u.F_2 swayAngle = u.d_2.c(u.d_2.j("sway", composer), 6.2831855f, u.d_2.i(u.d_2.l(3200, 2, u.z_2.c), 0, 6), "sway", composer);
                    composer.W(-1633490746);
                    boolean stateChanged = composer.f(swayAngle) | composer.d(index);
                    Object remembered = composer.L();
                    // A new StateUpdater is built and stored with i0 only when swayAngle or index
                    // changed or the slot holds the L.k_2.a marker; otherwise the remembered block
                    // is reused.
                    if (stateChanged || remembered == L.k_2.a) {
                        remembered = new StateUpdater(index, swayAngle, 3);
                        composer.i0(remembered);
                    }
                    k3.c_2 graphicsBlock = (k3.c_2) remembered;
                    composer.r(false);
                    stickerModifier = androidx.compose.ui.graphics.a_2.a(stickerModifier, graphicsBlock);
                    composer.r(false);
                } else {
                    composer.r(false);
                }
                // Every sticker reports through the same $callback captured at construction.
                ActionHandlers.showStickerPreview(stickerId, this.$callback, stickerModifier, composer, 0);
                index = nextIndex;
            }
            U0.d_2.w(composer, false, false, true, false);
            composer.r(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
