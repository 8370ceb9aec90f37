/*
 * Parameterless provider whose index selects one fixed result. The result may be unit, a constant,
 * or a fresh empty LinkedHashSet or LinkedHashMap. It may also be a value that L.p_2.I builds with
 * L.S_2.l from a boolean, null, an empty string or Y2.u_2.h. Two indexes instead cancel dictionary
 * downloads. Several cases only read a static field of another class before returning.
 */
package app.ui;

import com.briravo.bramskeyboard.settings.RecapActivity;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class DefaultValueProvider implements k3.a_2 {
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = X2.l_2.a;
        switch (this.index) {
            case 0: {
                Object marker = StarRatingRow.emptyMarker;
                return unit;
            }
            case 1:
                return unit;
            // Index 2 returns the boxed float 0.5 rather than unit, so the result type differs by
            // index.
            case 2: {
                List stops = ScoreDisplay.darkThemeStops;
                return 0.5F;
            }
            case 3: {
                List stops = ScoreDisplay.darkThemeStops;
                return unit;
            }
            case 4:
                return L.p_2.I(Boolean.FALSE, L.S_2.l);
            case 5: {
                int i = RecapActivity.NONE;
                return Boolean.TRUE;
            }
            case 6: {
                L.F_2 local = RecapScreens.fontFamilyLocal;
                return 4611686018427387903L;
            }
            case 7: {
                u.Q_2 springSpec = EffectUtils.SPRING_SPEC;
                return null;
            }
            // Each call builds a new empty collection, so no two callers share one.
            case 8:
                return new LinkedHashSet<>();
            case 9:
                return new LinkedHashMap<>();
            case 10: {
                Object names = SettingsScreensKt.languageNames;
                return unit;
            }
            // Indexes 11 and 28 both call DictionaryManager.cancelDownloads and then return unit.
            case 11:
                DictionaryManager.cancelDownloads();
                return unit;
            case 12: {
                Object names = SettingsScreensKt.languageNames;
                return Boolean.TRUE;
            }
            case 13:
                return L.p_2.I(Boolean.FALSE, L.S_2.l);
            // Index 14 returns another provider set to index 10, which only reads
            // SettingsScreensKt.languageNames and returns unit when invoked.
            case 14: {
                DefaultValueProvider provider = new DefaultValueProvider(10);
                return provider;
            }
            case 15:
                return L.p_2.I(Boolean.FALSE, L.S_2.l);
            // Indexes 13 to 27 each wrap a new initial value on every call: false, true, null or
            // an empty string, as listed.
            case 16:
                return L.p_2.I(Boolean.TRUE, L.S_2.l);
            case 17:
                return L.p_2.I(Boolean.TRUE, L.S_2.l);
            case 18:
                return L.p_2.I(Boolean.FALSE, L.S_2.l);
            case 19:
                return L.p_2.I(Boolean.TRUE, L.S_2.l);
            case 20:
                return L.p_2.I(null, L.S_2.l);
            case 21:
                return L.p_2.I("", L.S_2.l);
            case 22:
                return L.p_2.I("", L.S_2.l);
            case 23:
                return L.p_2.I("", L.S_2.l);
            case 24:
                return L.p_2.I("", L.S_2.l);
            case 25:
                return L.p_2.I(Boolean.FALSE, L.S_2.l);
            case 26:
                return L.p_2.I("", L.S_2.l);
            case 27:
                return L.p_2.I("", L.S_2.l);
            case 28:
                DictionaryManager.cancelDownloads();
                return unit;
            // Any other index, including negative ones and 29 or more, wraps Y2.u_2.h.
            default:
                return L.p_2.I(Y2.u_2.h, L.S_2.l);
        }
    }
}
