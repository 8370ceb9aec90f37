/*
 * Builds a changelog list UI with Jetpack Compose. loadVersions reads a JSON raw resource once per
 * UI language and turns it into ChangelogLabel entries. ChangelogList matches those entries
 * against the installed version name and lays them out in a spaced column. ChangelogItem draws
 * each entry as a card whose header toggles an animated body. Which entry is expanded comes from a
 * per-index override map kept in ChangelogList, or, where an index has no override, from the index
 * of the installed version. Each composable ORs its arguments into a dirty bit set, may skip its
 * body, and at the end stores an object holding its arguments in the scope from composer.v().
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.briravo.bramskeyboard.text.BergamotEngine;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ChangelogScreen {
    // Changelog section keys paired with their heading string resources.
    public static final List TAG_LABELS;

    static {
        // The pair order fixes the order of sections inside every entry: new, then improved, then
        // fixed, whatever order the keys have in the JSON. A key not listed here is never read.
        TAG_LABELS = D2.n_2.K(new X2.f_2[]{
                new X2.f_2("new", 2131821722),
                new X2.f_2("improved", 2131821721),
                new X2.f_2("fixed", 2131821720)
        });
    }

    /**
     * Draws one entry as a card. It has a clickable header row with the title, an optional badge,
     * the subtitle and a rotating arrow, and below it a body that appears and disappears with
     * expanded. onClick is only attached to the header; the caller owns the expanded value.
     */
    public static final void ChangelogItem(BaseColors colors, LabelledItems label, boolean isCurrent, boolean expanded,
            k3.a_2 onClick, L.o_2 composer, int changed) {
        composer.X(-1868829482);
        // Each argument adds one flag, the higher value when its check returns true: colors 4 or
        // 2, label 32 or 16, isCurrent 256 or 128, expanded 2048 or 1024, onClick 16384 or 8192.
        // All of them are ORed onto the caller's changed.
        int dirty = changed | (composer.f(colors) ? 4 : 2) | (composer.h(label) ? 32 : 16)
                | (composer.g(isCurrent) ? 256 : 128) | (composer.g(expanded) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        // 0x2493 is 9363, and 9362 is 2 + 16 + 128 + 1024 + 8192. So this test holds only when
        // every argument got its lower flag and bit 0 is clear. Only then, with D() also true, is
        // the whole body replaced by Q().
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            // The target angle is 180 when expanded and 0 when collapsed. The animated value read
            // from rotation drives the arrow further down.
            float targetRotation = expanded ? 180.0F : 0.0F;
            u.t_2 easing = u.z_2.a;
            L.U0_2 rotation = u.g_2.b(targetRotation, u.d_2.l(250, 2, easing), "seta", composer, 3072);
            String title = i2.e_2.j(2131822661, new Object[]{label.title}, composer);
            // One of two strings chosen by expanded. It feeds the header semantics below, so
            // toggling expanded changes that text.
            String toggleLabel = i2.e_2.i(expanded ? 2131821719 : 2131821717, composer);
            X.i_2 modifier = X.i_2.a;
            X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float dp20 = 20;
            X.l_2 clipped = q2.a_2.h(fillWidth, E.f_2.b(dp20));
            androidx.lifecycle.S_2 rectangle = d0.D_2.a;
            // The card spans the full width, is clipped with the shape built from 20 and is filled
            // with colors.group. rectangle is used again for the badge background.
            X.l_2 card = androidx.compose.foundation.a_2.b(clipped, colors.group, rectangle);
            composer.W(-483455358);
            z.c_2 top = z.k_2.c;
            X.b_2 start = X.a_2.t;
            // The same node sequence follows for every nested column and row: policy, locals, key
            // hash, then content. The key hash is written only when O is set or the value from L()
            // differs from keyHash.
            q0.F_2 columnPolicy = z.u_2.a(top, start, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 constructor = s0.i_2.b;
            T.b_2 content = q0.U_2.h(card);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            s0.h_2 setPolicy = s0.i_2.e;
            L.p_2.T(composer, columnPolicy, setPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, locals, setLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                U0.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
            z.v_2 columnScope = z.v_2.a;
            X.l_2 clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    false, null, null, onClick, 7);
            composer.W(5004770);
            boolean labelChanged = composer.f(toggleLabel);
            Object rememberedSemantics = composer.L();
            // The semantics object is rebuilt only when toggleLabel changed or the slot still
            // holds the L.k_2.a sentinel. Otherwise the object returned by L() is reused.
            if (labelChanged || rememberedSemantics == L.k_2.a) {
                rememberedSemantics = new app.keyboard2.SemanticsLambda(toggleLabel, 11);
                composer.i0(rememberedSemantics);
            }
            k3.c_2 semantics = (k3.c_2) rememberedSemantics;
            composer.r(false);
            // The header row is the click target. It spans the card width, carries the toggle
            // semantics, and gets a height argument of 56 and padding arguments of 16 and 12.
            X.l_2 header = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.h(
                    y0.m_2.b(clickable, false, semantics), 56, 0.0F, 2), 16, 12);
            X.c_2 centerVertically = X.a_2.r;
            composer.W(693286680);
            z.e_2 startArrangement = z.k_2.a;
            q0.F_2 rowPolicy = z.Y_2.a(startArrangement, centerVertically, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            L.i0_2 rowLocals = composer.n();
            T.b_2 rowContent = q0.U_2.h(header);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, rowPolicy, setPolicy);
            L.p_2.T(composer, rowLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), rowKeyHash)) {
                U0.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            if (!(1.0F > 0.0)) {
                String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1 with fill set to true lets the text column take the row width the
            // arrow does not use. The conditional only caps the weight at Float.MAX_VALUE.
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            composer.W(-483455358);
            q0.F_2 textColumnPolicy = z.u_2.a(top, start, composer);
            composer.W(-1323940314);
            int textColumnKeyHash = composer.P;
            L.i0_2 textColumnLocals = composer.n();
            T.b_2 textColumnContent = q0.U_2.h(weight);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, textColumnPolicy, setPolicy);
            L.p_2.T(composer, textColumnLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), textColumnKeyHash)) {
                U0.d_2.t(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            U0.d_2.u(0, textColumnContent, new L.y0_2(composer), composer, 2058660585);
            composer.W(693286680);
            q0.F_2 titleRowPolicy = z.Y_2.a(startArrangement, centerVertically, composer);
            composer.W(-1323940314);
            int titleRowKeyHash = composer.P;
            L.i0_2 titleRowLocals = composer.n();
            T.b_2 titleRowContent = q0.U_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, titleRowPolicy, setPolicy);
            L.p_2.T(composer, titleRowLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), titleRowKeyHash)) {
                U0.d_2.t(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
            }
            U0.d_2.u(0, titleRowContent, new L.y0_2(composer), composer, 2058660585);
            long titleSize = Y2.G_2.u(16);
            long titleLineHeight = Y2.G_2.u(24);
            F0.u_2 titleWeight = F0.u_2.o;
            J.L0_2.b(title, null, colors.textColor, titleSize, titleWeight, null, 0L, null, null, titleLineHeight, 0,
                    false, 0, 0, null, null, composer, 199680, 6, 130002);
            // The badge appears only for the installed version. Each branch calls W with its own
            // key, and the single r(false) after the if pairs with whichever branch ran.
            if (isCurrent) {
                composer.W(1478474373);
                float badgePadding = 8;
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, badgePadding));
                String badgeText = i2.e_2.i(2131821718, composer);
                long badgeSize = Y2.G_2.u(12);
                F0.u_2 badgeWeight = F0.u_2.n;
                J.L0_2.b(badgeText,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(q2.a_2.h(modifier,
                        E.f_2.a()), colors.badgeColor, rectangle), badgePadding, 2), colors.onBadgeColor, badgeSize,
                        badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131024);
            } else {
                composer.W(1470726016);
            }
            composer.r(false);
            U0.d_2.w(composer, false, true, false, false);
            long subtitleSize = Y2.G_2.u(14);
            long subtitleLineHeight = Y2.G_2.u(20);
            J.L0_2.b(label.subtitle, null, colors.secondaryTextColor, subtitleSize, null, null, 0L, null, null,
                    subtitleLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            U0.d_2.w(composer, false, true, false, false);
            // The icon angle is the animated rotation plus 90. It rests at 90 when collapsed and
            // at 270 when expanded, with 20 as its size argument.
            J.t_2.a(i2.b_2.w(2131230969, composer), null,
                    D2.j_2.b0(androidx.compose.foundation.layout.c_2.l(modifier, dp20),
                    ((Number) rotation.getValue()).floatValue() + 90.0F), colors.secondaryTextColor, composer, 48, 0);
            U0.d_2.w(composer, false, true, false, false);
            // The body is shown while expanded is true and draws SettingsDialogContent for this
            // label and colors. The enter and exit transitions are built from the durations 250,
            // 250, 250 and 200. dirty >> 6 & 0x70 moves expanded's flag into the next slot, so
            // 2048 becomes 32 and 1024 becomes 16.
            androidx.compose.animation.a_2.b(columnScope, expanded, null,
                    t.y_2.a(u.d_2.l(250, 2, easing), 14).a(t.y_2.b(u.d_2.l(250, 6, null), 2)),
                    t.y_2.d(u.d_2.l(250, 2, easing), 14).a(t.y_2.c(u.d_2.l(200, 6, null), 2)), null,
                    T.g_2.b(composer, -1353204920, new SettingsDialogContent(label, colors)), composer,
                    0x180006 | dirty >> 6 & 0x70);
            U0.d_2.w(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            // The object stored in scope.d keeps every argument of this call, and it receives the
            // original changed, not dirty.
            scope.d = new ActionContent2(colors, label, isCurrent, expanded, onClick, changed);
        }
    }

    /**
     * Lays out all entries from loadVersions after a spacer of 8, in a column spaced by 12. For
     * each entry it decides whether it is the installed version and whether it is expanded.
     */
    public static final void ChangelogList(BaseColors colors, L.o_2 composer, int changed) {
        composer.X(233215602);
        int dirty = changed | (composer.f(colors) ? 4 : 2);
        // The body is skipped only when colors got its lower flag 2, changed has no low bits set,
        // and D() is true.
        if ((dirty & 3) != 2 || !composer.D()) {
            Context context = (Context) composer.k(t0.M_2.b);
            List entries = loadVersions(composer);
            composer.W(1849434622);
            Object remembered = composer.L();
            L.S_2 empty = L.k_2.a;
            // The installed version name is read once and stored. Later calls reuse the string
            // returned by L().
            if (remembered == empty) {
                // Installed version name without the development suffix; empty if it cannot be read.
                Object fallback = "";
                l3.i_2.e(context, "context");
                Object result;
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    result = t3.k_2.a0(versionName == null ? "" : versionName, "-dev");
                } catch (Throwable e) {
                    result = a.a_2.u(e);
                }
                // A result of type X2.g_2 takes the fallback instead of a version name.
                remembered = (String) (!(result instanceof X2.g_2) ? result : fallback);
                composer.i0(remembered);
            }
            String currentVersion = (String) remembered;
            composer.r(false);
            Iterator iterator = entries.iterator();
            int currentIndex = 0;
            // Finds the first entry whose title equals the installed version. With entries A, B
            // and C and a match on B the index is 1; with no match the loop sets -1.
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                if (((LabelledItems) iterator.next()).title.equals(currentVersion)) {
                    break;
                }
                currentIndex++;
            }
            // When nothing matches, index 0 is used, so the topmost entry starts expanded if the
            // installed version is not listed.
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            composer.W(1849434622);
            Object rememberedOverrides = composer.L();
            if (rememberedOverrides == empty) {
                // overrides maps an entry index to a Boolean expanded state and is handed to
                // ToggleEntryAction. It is created once and then reused, so values stored in it
                // persist across later calls.
                rememberedOverrides = new V.w_2();
                composer.i0(rememberedOverrides);
            }
            V.w_2 overrides = (V.w_2) rememberedOverrides;
            composer.r(false);
            X.i_2 modifier = X.i_2.a;
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.l(modifier, 8));
            z.h_2 spacing = z.k_2.g(12);
            composer.W(-483455358);
            q0.F_2 columnPolicy = z.u_2.a(spacing, X.a_2.t, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 constructor = s0.i_2.b;
            T.b_2 content = q0.U_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnPolicy, s0.i_2.e);
            L.p_2.T(composer, locals, s0.i_2.d);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                U0.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
            composer.W(1738333729);
            Iterator entryIterator = entries.iterator();
            int index = 0;
            while (true) {
                boolean hasNext = entryIterator.hasNext();
                boolean isExpanded = true;
                if (!hasNext) {
                    break;
                }
                Object next = entryIterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow, and that case ends the loop by
                // throwing.
                if (index < 0) {
                    D2.n_2.W();
                    throw null;
                }
                LabelledItems entry = (LabelledItems) next;
                boolean isCurrent = entry.title.equals(currentVersion);
                // An entry the user toggled keeps its state; otherwise only the current version starts expanded.
                Boolean override = (Boolean) overrides.get(index);
                // With currentIndex 1 and no overrides, entry 1 is expanded and entries 0 and 2
                // are collapsed. A stored false at index 1 collapses that entry, and a stored true
                // at index 0 expands it.
                if (override != null) {
                    isExpanded = override;
                } else if (index != currentIndex) {
                    isExpanded = false;
                }
                composer.W(-1746271574);
                // The toggle action captures index and currentIndex, so it is rebuilt when either
                // one changes, for example when the installed version matches a different entry.
                boolean keysChanged = composer.d(index) | composer.d(currentIndex);
                Object rememberedToggle = composer.L();
                if (keysChanged || rememberedToggle == empty) {
                    rememberedToggle = new ToggleEntryAction(overrides, index, currentIndex);
                    composer.i0(rememberedToggle);
                }
                k3.a_2 onToggle = (k3.a_2) rememberedToggle;
                composer.r(false);
                // dirty & 0xe forwards only the bits that hold the colors flag. ChangelogItem
                // works out the flags for its other arguments itself.
                ChangelogItem(colors, entry, isCurrent, isExpanded, onToggle, composer, dirty & 0xe);
                index = nextIndex;
            }
            U0.d_2.w(composer, false, false, true, false);
            composer.r(false);
        } else {
            composer.Q();
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            // ScreenContent3 receives changed, the constant 11 and colors for scope.d.
            scope.d = new ScreenContent3(changed, 11, colors);
        }
    }

    // Reads the bundled changelog and localizes it; yields an empty list if it cannot be read.
    public static final List loadVersions(L.o_2 composer) {
        composer.W(1954149182);
        Context context = (Context) composer.k(t0.M_2.b);
        // Only the first locale of the current configuration decides the language. Its language
        // code is the key that triggers a rebuild of the list.
        String language = ((Configuration) composer.k(t0.M_2.a)).getLocales().get(0).getLanguage();
        composer.W(5004770);
        boolean languageChanged = composer.f(language);
        Object remembered = composer.L();
        // The resource is read and parsed again only when language changed or nothing is stored
        // yet. Every other call returns the stored list.
        if (languageChanged || remembered == L.k_2.a) {
            l3.i_2.b(language);
            l3.i_2.e(context, "context");
            Object result;
            // The parsed block is left with result holding the list. The failed block is left with
            // failure set, and result then comes from a.a_2.u(failure).
            parsed: {
                Throwable failure;
                failed: {
                    BufferedReader reader;
                    try {
                        InputStream stream = context.getResources().openRawResource(2131755080);
                        l3.i_2.d(stream, "openRawResource(...)");
                        Charset charset = t3.a_2.a;
                        InputStreamReader streamReader = new InputStreamReader(stream, charset);
                        reader = new BufferedReader(streamReader, 8192);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    String json;
                    try {
                        // If reading throws, g1.e_2.f is called with the reader and the error
                        // before the rethrow. Whatever escapes that inner try becomes failure.
                        json = i2.b_2.F(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable rethrown) {
                            try {
                                g1.e_2.f(reader, e);
                                throw rethrown;
                            } catch (Throwable closeFailure) {
                                failure = closeFailure;
                                break failed;
                            }
                        }
                    }
                    try {
                        reader.close();
                        // The text must be a JSON object with a versions array. Malformed text or
                        // a missing key throws, and the whole list becomes empty.
                        JSONArray versions = new JSONObject(json).getJSONArray("versions");
                        // Indonesian may be reported under its legacy code; untranslated languages fall back to English.
                        if (language.equals("in")) {
                            language = "id";
                        } else if (!Y2.G_2.W(new String[]{"pt", "en", "es", "fr", "de", "it", "tr", "id", "vi", "ar",
                                "hi"}).contains(language)) {
                            language = "en";
                        }
                        Locale root = Locale.ROOT;
                        // Stored dates are parsed as yyyy-MM-dd with Locale.ROOT, so parsing does
                        // not depend on the device locale. They are then shown with a day, month
                        // and year pattern that getBestDateTimePattern orders for the chosen
                        // language.
                        DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", root);
                        String bestDateTimePattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.forLanguageTag(language),
                                "ddMMyyyy");
                        Locale displayLocale = Locale.forLanguageTag(language);
                        DateFormat displayFormat = new SimpleDateFormat(bestDateTimePattern, displayLocale);
                        q3.e_2 versionRange = i2.b_2.L(0, versions.length());
                        ArrayList entries = new ArrayList<>();
                        result = entries;
                        q3.f_2 versionIterator = versionRange.iterator();
                        while (versionIterator.j) {
                            // Versions keep the order of the JSON array. Each index from the range
                            // over versions.length() picks one version object.
                            JSONObject version = versions.getJSONObject(versionIterator.a());
                            Iterable tagLabels = ChangelogScreen.TAG_LABELS;
                            ArrayList sections = new ArrayList<>();
                            for (X2.f_2 tagLabel : (Iterable<X2.f_2>) tagLabels) {
                                String key = (String) tagLabel.h;
                                int headingRes = ((Number) tagLabel.i).intValue();
                                // optJSONArray returns null for an absent key, and that tag then
                                // adds no section.
                                JSONArray items = version.optJSONArray(key);
                                X2.f_2 section;
                                if (items == null) {
                                    section = null;
                                } else {
                                    q3.e_2 itemRange = i2.b_2.L(0, items.length());
                                    ArrayList lines = new ArrayList<>();
                                    q3.f_2 itemIterator = itemRange.iterator();
                                    while (itemIterator.j) {
                                        JSONObject item = items.getJSONObject(itemIterator.a());
                                        // An item without only, or with only set to full or any
                                        // value other than lite, is kept.
                                        String only = item.optString("only");
                                        String line;
                                        // Items restricted to the lite build are skipped.
                                        if (l3.i_2.a(only, "full") || !l3.i_2.a(only, "lite")) {
                                            if (!l3.i_2.a(item.optString("kind"), "translate_tool")) {
                                                // Text comes from the key named by language, or from
                                                // en when that has length zero. The item is dropped
                                                // when both have length zero.
                                                line = item.optString(language);
                                                if (line.length() == 0) {
                                                    line = item.optString("en");
                                                }
                                                l3.i_2.b(line);
                                                if (line.length() <= 0) {
                                                    line = null;
                                                }
                                            } else if (BergamotEngine.isAvailable()) {
                                                List preferenceEntries = L1.PreferenceLists.ENTRIES;
                                                String replaced = app.keyboard.KeyboardHelpers.prefs(context)
                                                        .getString("translate_tool_replaced", null);
                                                Number nameRes;
                                                String toolName;
                                                // When the stored translate_tool_replaced value has
                                                // an entry in TranslateTools.nameRes, that name is
                                                // formatted into one string. An absent preference or
                                                // an unknown value uses the other string.
                                                if (replaced != null
                                                        && (nameRes = (Integer) ((Map) TranslateTools.nameRes).get(replaced)) != null) {
                                                    toolName = context.getString(nameRes.intValue());
                                                } else {
                                                    toolName = null;
                                                }
                                                if (toolName != null) {
                                                    line = context.getString(2131821726, toolName);
                                                } else {
                                                    line = context.getString(2131821725);
                                                }
                                            } else {
                                                line = null;
                                            }
                                        } else {
                                            line = null;
                                        }
                                        if (line != null) {
                                            lines.add(line);
                                        }
                                    }
                                    // A tag whose items were all dropped adds no section.
                                    // Otherwise the section pairs the heading resource with its
                                    // lines.
                                    if (lines.isEmpty()) {
                                        section = null;
                                    } else {
                                        Integer heading = headingRes;
                                        section = new X2.f_2(heading, lines);
                                    }
                                }
                                if (section != null) {
                                    sections.add(section);
                                }
                            }
                            LabelledItems entry;
                            // A version with no sections left out of the list entirely, for
                            // example one whose only items are tagged lite.
                            if (sections.isEmpty()) {
                                entry = null;
                            } else {
                                Object formatted;
                                try {
                                    // A date that isoFormat cannot parse is shown exactly as
                                    // stored.
                                    Date date = isoFormat.parse(version.getString("date"));
                                    l3.i_2.b(date);
                                    formatted = displayFormat.format(date);
                                } catch (Throwable e) {
                                    formatted = a.a_2.u(e);
                                }
                                // getString throws when date or v is absent. That reaches the
                                // outer catch and leaves the whole list empty.
                                String rawDate = version.getString("date");
                                if (formatted instanceof X2.g_2) {
                                    formatted = rawDate;
                                }
                                String dateText = (String) formatted;
                                String versionName = version.getString("v");
                                l3.i_2.d(versionName, "getString(...)");
                                l3.i_2.b(dateText);
                                entry = new LabelledItems(versionName, dateText, sections);
                            }
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                        break parsed;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                result = a.a_2.u(failure);
            }
            java.util.List emptyList = Y2.u_2.h;
            // Any failure stores the Y2.u_2.h list, and that result is then kept until the
            // language changes.
            remembered = (List) (result instanceof X2.g_2 ? emptyList : result);
            composer.i0(remembered);
        }
        List list = (List) remembered;
        // One r(false) pairs with each W call made at the top of this method.
        composer.r(false);
        composer.r(false);
        return list;
    }
}
