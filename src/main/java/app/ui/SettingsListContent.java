/*
 * Renders one of two settings panels, picked by variant, which only the constructor sets. Variant
 * 0 draws a title, a search field and the user's words sorted with a locale collator and grouped
 * under their accent-free first letter. It adds a row of letter chips that jump to a group and
 * collapsible group headers whose words carry open and remove actions. Variant 1 hands most of its
 * fields to SettingsScreensKt.languageOptions, then adds Vietnamese and Persian switches when
 * those languages are enabled and no query is typed. The shared Object fields hold different types
 * per variant, and the casts in e rely on the matching constructor having run.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dict.UserDictionary;
import app.keyboard2.DeferredAction;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// Panel content: variant 0 shows the user dictionary words grouped by letter, variant 1 the language options.
public final class SettingsListContent implements k3.f_2 {
    /**
     * Set to 0 by the dictionary constructor and to 1 by the language constructor; e treats every
     * value other than 0 as the language panel.
     */
    public final int variant;
    public final ColorTheme theme;
    /**
     * Variant 0 stores the dictionary entries here, pairs whose h field is the word; variant 1
     * stores the list passed on to languageOptions.
     */
    public final List items;
    /**
     * Each of these Object fields changes type with variant; for example, this one is the primary
     * button's action in variant 0 and the entries ArrayList in variant 1, so reading it with the
     * other variant's cast fails at runtime.
     */
    public final Object actionOrEntries;
    public final Object dictionaryOrQuery;
    public final Object queryStateOrOnChange;
    public final Object onChangedOrSettings;
    public final Object editStateOrContext;
    public final Object selectionStateOrConfig;
    /**
     * Passed unchanged into each word's DeferredAction in variant 0, and cast to L.b0_2 for
     * languageOptions in variant 1.
     */
    public final L.X_2 sharedState;

    /**
     * Dictionary panel: headerAction runs from the primary button, onChanged is shared by the
     * submit and remove actions, editState is only tested for null, and selectionState with
     * sharedState go to every word's open action.
     */
    public SettingsListContent(ColorTheme theme, List words, k3.a_2 headerAction, UserDictionary dictionary,
            L.X_2 queryState, k3.a_2 onChanged, L.X_2 editState, L.X_2 selectionState, L.X_2 sharedState) {
        variant = 0;
        this.theme = theme;
        this.items = words;
        this.actionOrEntries = headerAction;
        this.dictionaryOrQuery = dictionary;
        this.queryStateOrOnChange = queryState;
        this.onChangedOrSettings = onChanged;
        this.editStateOrContext = editState;
        this.selectionStateOrConfig = selectionState;
        this.sharedState = sharedState;
    }

    /**
     * Language panel: everything except query goes to languageOptions, while query only decides
     * whether the extra language switches appear.
     */
    public SettingsListContent(ArrayList entries, KeyboardSettings settings, String query, ColorTheme theme,
            k3.c_2 onSettingsChange, Context context, KeyboardScreenConfig config, List items, L.b0_2 sharedState) {
        variant = 1;
        this.actionOrEntries = entries;
        this.onChangedOrSettings = settings;
        this.dictionaryOrQuery = query;
        this.theme = theme;
        this.queryStateOrOnChange = onSettingsChange;
        this.editStateOrContext = context;
        this.selectionStateOrConfig = config;
        this.items = items;
        this.sharedState = sharedState;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    z.v_2 scope = (z.v_2) o;
                    L.o_2 composer = (L.o_2) o1;
                    int changed = (Integer) o2;
                    l3.i_2.e(scope, "$this$FoldPanel");
                    // The body is skipped only when the flags masked with 0x11 equal 16 and
                    // composer.D() is true; for example changed = 16 passes the mask, while 17 or
                    // 0 always renders.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        String title = i2.e_2.i(2131821591, composer);
                        ColorTheme theme = this.theme;
                        J.L0_2.b(title, null, d0.D_2.b(theme.secondaryTextColor), Y2.G_2.u(13), null, null, 0L, null, null,
                                Y2.G_2.u(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                        List words = this.items;
                        boolean noEntries = words.isEmpty();
                        L.F_2 paletteLocal = SettingsScreensKt.LocalKeyPalette;
                        // Each branch calls composer.W with its own key, and both are followed by
                        // the single composer.r(false) below, so the calls stay paired whichever
                        // branch runs.
                        if (!noEntries) {
                            composer.W(-1170425000);
                            KeyPalette palette = (KeyPalette) composer.k(paletteLocal);
                            // A palette read from paletteLocal wins; when that read gives null,
                            // KeyPalettes.forTheme builds one from the theme.
                            PaletteButtons.primaryButton(palette == null ? KeyPalettes.forTheme(theme, "braun") : palette,
                                    (k3.a_2) this.actionOrEntries, composer, 0);
                        } else {
                            composer.W(1933080337);
                        }
                        composer.r(false);
                        composer.W(-1746271574);
                        UserDictionary dictionary = (UserDictionary) this.dictionaryOrQuery;
                        // The three change checks are joined with a non-short-circuit |, so every
                        // check runs on every pass even when an earlier one is already true.
                        boolean dictionaryChanged = composer.h(dictionary);
                        L.X_2 queryState = (L.X_2) this.queryStateOrOnChange;
                        boolean queryStateChanged = dictionaryChanged | composer.f(queryState);
                        k3.a_2 onChanged = (k3.a_2) this.onChangedOrSettings;
                        boolean invalidSubmit = queryStateChanged | composer.f(onChanged);
                        Object rememberedSubmit = composer.L();
                        L.S_2 emptyMarker = L.k_2.a;
                        // The cached submit action is rebuilt when the dictionary, query state or
                        // onChanged changed, or when the cached value still equals emptyMarker
                        // because nothing has been stored yet.
                        if (invalidSubmit || rememberedSubmit == emptyMarker) {
                            // This single instance serves both the text field's submit and the
                            // action button below, so both trigger the same behaviour.
                            rememberedSubmit = new ClearableQueryAction(dictionary, onChanged, queryState, 0);
                            composer.i0(rememberedSubmit);
                        }
                        k3.a_2 submitAction = (k3.a_2) rememberedSubmit;
                        composer.r(false);
                        String query = (String) queryState.getValue();
                        String searchLabel = i2.e_2.i(2131822770, composer);
                        composer.W(5004770);
                        boolean invalidUpdater = composer.f(queryState);
                        Object rememberedUpdater = composer.L();
                        if (invalidUpdater || rememberedUpdater == emptyMarker) {
                            // StateUpdater2 over queryState with mode 21 becomes the field's
                            // change handler, and it is recreated only when queryState itself
                            // changes.
                            rememberedUpdater = new StateUpdater2(queryState, 21);
                            composer.i0(rememberedUpdater);
                        }
                        k3.c_2 onQueryChange = (k3.c_2) rememberedUpdater;
                        composer.r(false);
                        SettingsScreensKt.textFieldWithLabel(theme, query, searchLabel, true, 0, null, submitAction,
                                onQueryChange, composer, 3072, 48);
                        // The button is enabled only once the query has at least 2 characters: "a"
                        // leaves it disabled, "ab" enables it.
                        SettingsScreensKt.actionButton(theme, i2.e_2.i(2131822769, composer),
                                ((String) queryState.getValue()).length() >= 2, null, submitAction, composer, 0, 8);
                        boolean noWords = words.isEmpty();
                        int secondaryColor = theme.secondaryTextColor;
                        // The empty message needs both an empty word list and a non-null value in
                        // editState; in every other case the other keyed branch runs and nothing
                        // is drawn.
                        if (noWords && (k3.c_2) ((L.X_2) this.editStateOrContext).getValue() != null) {
                            composer.W(-1922772238);
                            String emptyText = i2.e_2.i(2131821592, composer);
                            long color = d0.D_2.b(secondaryColor);
                            long fontSize = Y2.G_2.u(13);
                            J.L0_2.b(emptyText, null, color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 3072, 0, 131058);
                            composer.r(false);
                        } else {
                            composer.W(1933080337);
                            composer.r(false);
                        }
                        composer.W(5004770);
                        // The sort and grouping work is redone only when the words list is
                        // reported changed or nothing is cached, so regular passes reuse the
                        // cached group list.
                        boolean wordsChanged = composer.f(words);
                        Object rememberedGroups = composer.L();
                        if (wordsChanged || rememberedGroups == emptyMarker) {
                            // The word is taken from each pair's h field, and the result of
                            // Y2.n_2.b0(words, 10) sizes the new list.
                            ArrayList wordList = new ArrayList<>(Y2.n_2.b0(words, 10));
                            for (X2.f_2 pair : (Iterable<X2.f_2>) words) {
                                wordList.add((String) pair.h);
                            }
                            Locale locale = Locale.getDefault();
                            l3.i_2.d(locale, "getDefault(...)");
                            Collator collator = Collator.getInstance(locale);
                            // Strength 1 is Collator.SECONDARY, so accents matter but case does
                            // not: "apple" and "Apple" compare equal, while "e" and "é" differ.
                            collator.setStrength(1);
                            CollatorComparator wordComparator = new CollatorComparator(collator, 0);
                            // The words pass through Y2.m_2.H0 with a SelectorComparator wrapping
                            // the collator comparator in mode 0, and the loop below groups them in
                            // the order it receives them.
                            Iterable sortedWords = Y2.m_2.H0(new SelectorComparator(wordComparator, 0), wordList);
                            LinkedHashMap byLetter = new LinkedHashMap<>();
                            for (Object item : sortedWords) {
                                String word = (String) item;
                                l3.i_2.e(word, "word");
                                // Group by the first letter without diacritics; anything else goes under "#".
                                int firstCodePoint = t3.k_2.t0(word).toString().codePoints().findFirst().orElse(-1);
                                String letter;
                                if (firstCodePoint >= 0 && Character.isLetter(firstCodePoint)) {
                                    char[] chars = Character.toChars(firstCodePoint);
                                    l3.i_2.d(chars, "toChars(...)");
                                    // NFD splits a precomposed letter into a base letter followed
                                    // by combining marks, so the first code point is the bare
                                    // letter: "é" becomes "e", and if normalizing yields nothing
                                    // the original code point is kept.
                                    char[] baseChars = Character.toChars(Normalizer.normalize(new String(chars),
                                            Normalizer.Form.NFD).codePoints().findFirst().orElse(firstCodePoint));
                                    l3.i_2.d(baseChars, "toChars(...)");
                                    String base = new String(baseChars);
                                    Locale root = Locale.ROOT;
                                    l3.i_2.d(root, "ROOT");
                                    // Locale.ROOT keeps the key the same on every device language,
                                    // so "école" and "Eagle" both end up under "E".
                                    letter = base.toUpperCase(root);
                                    l3.i_2.d(letter, "toUpperCase(...)");
                                } else {
                                    letter = "#";
                                }
                                // LinkedHashMap keeps letters in first-seen order, and each word
                                // is appended to its letter's list, so words inside a group keep
                                // the incoming order.
                                Object group = byLetter.get(letter);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byLetter.put(letter, group);
                                }
                                ((List) group).add(item);
                            }
                            // Each letter and its words become one LetterGroup, and the groups
                            // then pass through Y2.m_2.H0 with the same collator wrapped in mode
                            // 1.
                            ArrayList letterGroups = new ArrayList<>(byLetter.size());
                            for (Map.Entry entry : (Set<Map.Entry>) byLetter.entrySet()) {
                                String key = (String) entry.getKey();
                                List value = (List) entry.getValue();
                                letterGroups.add(new LetterGroup(key, value));
                            }
                            CollatorComparator letterComparator = new CollatorComparator(collator, 1);
                            rememberedGroups = Y2.m_2.H0(new SelectorComparator(letterComparator, 1), letterGroups);
                            composer.i0(rememberedGroups);
                        }
                        List groups = (List) rememberedGroups;
                        composer.r(false);
                        composer.W(5004770);
                        boolean groupsChanged = composer.f(groups);
                        Object rememberedRequesters = composer.L();
                        if (groupsChanged || rememberedRequesters == emptyMarker) {
                            // The map capacity comes from Y2.C_2.I on the group count and is never
                            // below 16.
                            int capacity = Y2.C_2.I(Y2.n_2.b0(groups, 10));
                            LinkedHashMap newRequesters = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                            rememberedRequesters = newRequesters;
                            Iterator iterator = groups.iterator();
                            while (iterator.hasNext()) {
                                // One C.f_2 per letter, keyed by letter; because the map is
                                // rebuilt only when the group list changes, each header keeps the
                                // same object between passes, and the chip for a letter reaches
                                // its header through it.
                                newRequesters.put(((LetterGroup) iterator.next()).letter, new C.f_2());
                            }
                            composer.i0(rememberedRequesters);
                        }
                        Map requesters = (Map) rememberedRequesters;
                        composer.r(false);
                        composer.W(773894976);
                        composer.W(-492369756);
                        Object rememberedScope = composer.L();
                        // A new holder is built from U0.d_2.h only while the cached value is
                        // emptyMarker; its h field supplies the coroutine scope handed to every
                        // jump action.
                        Object scopeHolder = rememberedScope == emptyMarker
                                ? U0.d_2.h(L.p_2.x(composer), composer) : rememberedScope;
                        composer.r(false);
                        z3.e_2 coroutineScope = ((L.w_2) scopeHolder).h;
                        composer.r(false);
                        composer.W(-1170385335);
                        // The offset is twice the screen height from Configuration, passed through
                        // W of the object read from t0.b0_2.e; a 640 dp screen gives W(1280).
                        float scrollOffset = ((M0.b_2) composer.k(t0.b0_2.e))
                                .W(((Configuration) composer.k(t0.M_2.a)).screenHeightDp * 2);
                        composer.r(false);
                        Object[] inputs = new Object[0];
                        composer.W(1849434622);
                        Object rememberedInit = composer.L();
                        if (rememberedInit == emptyMarker) {
                            // DefaultValueProvider(29) is created once with no change keys and
                            // supplies the initial value of expandedLetters.
                            rememberedInit = new DefaultValueProvider(29);
                            composer.i0(rememberedInit);
                        }
                        k3.a_2 initialExpanded = (k3.a_2) rememberedInit;
                        composer.r(false);
                        // expandedLetters holds a list of letters, and a group counts as open when
                        // its letter is in that list.
                        L.X_2 expandedLetters = (L.X_2) Y2.G_2.L(inputs, null, initialExpanded, composer, 6);
                        int groupCount = groups.size();
                        X.i_2 modifier = X.i_2.a;
                        // Chips appear only with at least two groups; with zero or one group the
                        // other keyed branch runs and no chips are drawn.
                        if (groupCount >= 2) {
                            composer.W(-1921837867);
                            KeyPalette localPalette = (KeyPalette) composer.k(paletteLocal);
                            KeyPalette palette = localPalette == null ? KeyPalettes.forTheme(theme, "braun") : localPalette;
                            // The same spacing of 4 is used horizontally and vertically in the
                            // flow arrangement built by z.E_2.c.
                            float spacing = 4;
                            z.h_2 horizontal = z.k_2.g(spacing);
                            z.h_2 vertical = z.k_2.g(spacing);
                            composer.W(1098475987);
                            z.G_2 flowPolicy = z.E_2.c(horizontal, vertical, composer);
                            composer.W(-1323940314);
                            int hash = composer.P;
                            L.i0_2 locals = composer.n();
                            s0.j_2.e.getClass();
                            s0.n_2 factory = s0.i_2.b;
                            T.b_2 content = q0.U_2.h(modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.l0();
                            }
                            L.p_2.T(composer, flowPolicy, s0.i_2.e);
                            L.p_2.T(composer, locals, s0.i_2.d);
                            s0.h_2 setHash = s0.i_2.f;
                            // The hash is written when composer.O is set or when the value read
                            // from the composer differs from hash, and the same check repeats for
                            // each box and row below.
                            if (composer.O || !l3.i_2.a(composer.L(), hash)) {
                                U0.d_2.t(hash, composer, hash, setHash);
                            }
                            U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
                            composer.W(1996787331);
                            for (LetterGroup group : (List<LetterGroup>) groups) {
                                // Each chip is sized by c_2.l(modifier, 40), clipped with E.f_2.a
                                // and filled with the palette's background color.
                                X.l_2 clipped = q2.a_2.h(androidx.compose.foundation.layout.c_2.l(modifier, 40), E.f_2.a);
                                androidx.lifecycle.S_2 shape = d0.D_2.a;
                                X.l_2 background = androidx.compose.foundation.a_2.b(clipped, palette.backgroundColor, shape);
                                String label = group.letter;
                                composer.W(-1224400529);
                                // The jump action depends on expandedLetters, the group, the
                                // requesters map, the coroutine scope and scrollOffset, so a
                                // change to any of them, such as a new screen height, builds a new
                                // one.
                                boolean invalidJump = composer.f(expandedLetters) | composer.h(group) | composer.h(requesters)
                                        | composer.h(coroutineScope) | composer.c(scrollOffset);
                                Object rememberedJump = composer.L();
                                if (invalidJump || rememberedJump == emptyMarker) {
                                    // LoadWordsTask gets the group, the requesters map, the
                                    // coroutine scope, expandedLetters and the offset, which are
                                    // all the pieces needed to reach and open that letter's
                                    // header.
                                    rememberedJump = new LoadWordsTask(group, requesters, coroutineScope, expandedLetters,
                                            scrollOffset);
                                    composer.i0(rememberedJump);
                                }
                                k3.a_2 onJump = (k3.a_2) rememberedJump;
                                composer.r(false);
                                // The chip's letter is passed as the clickable's label, and onJump
                                // is its click action.
                                X.l_2 clickable = androidx.compose.foundation.a_2.f(background, false, label, null, onJump, 5);
                                X.d_2 center = X.a_2.l;
                                composer.W(733328855);
                                q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
                                composer.W(-1323940314);
                                int boxHash = composer.P;
                                L.i0_2 boxLocals = composer.n();
                                s0.j_2.e.getClass();
                                s0.n_2 boxFactory = s0.i_2.b;
                                T.b_2 boxContent = q0.U_2.h(clickable);
                                composer.Z();
                                if (composer.O) {
                                    composer.m(boxFactory);
                                } else {
                                    composer.l0();
                                }
                                L.p_2.T(composer, boxPolicy, s0.i_2.e);
                                L.p_2.T(composer, boxLocals, s0.i_2.d);
                                s0.h_2 boxSetHash = s0.i_2.f;
                                if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
                                    U0.d_2.t(boxHash, composer, boxHash, boxSetHash);
                                }
                                U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                                long fontSize = Y2.G_2.u(15);
                                F0.u_2 bold = F0.u_2.o;
                                // The chip text uses the palette's text color in bold, which
                                // differs from the header rows below, where the theme's text color
                                // is used.
                                J.L0_2.b(group.letter, null, palette.textColor, fontSize, bold, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, null, composer, 199680, 0, 131026);
                                U0.d_2.w(composer, false, true, false, false);
                            }
                            U0.d_2.w(composer, false, false, true, false);
                            composer.r(false);
                        } else {
                            composer.W(1933080337);
                        }
                        composer.r(false);
                        // Every group gets a header row, but its words are listed only when
                        // expandedLetters contains its letter.
                        for (LetterGroup group : (List<LetterGroup>) groups) {
                            boolean expanded = ((List) expandedLetters.getValue()).contains(group.letter);
                            // The arrow angle is animated toward 90 when expanded and 0 when
                            // collapsed, using u.d_2.l(200, 6, null) and the label "letra".
                            L.U0_2 rotation = u.g_2.b(expanded ? 90.0F : 0.0F, u.d_2.l(200, 6, null), "letra", composer, 3120);
                            float weight = 1.0F;
                            // The header fills the width, carries the letter's C.f_2 from
                            // requesters so a chip can find it, and is clipped with E.f_2.b(10);
                            // every letter has an entry because the map was built from these same
                            // groups.
                            X.l_2 header = q2.a_2.h(androidx.compose.foundation.relocation.a_2.a(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                                    (C.f_2) Y2.B_2.e0(group.letter, requesters)), E.f_2.b(10));
                            composer.W(-1746271574);
                            // expanded is one of the keys, so after a click flips it the next pass
                            // builds a fresh ActionTask holding the new flag.
                            boolean invalidToggle = composer.f(expandedLetters) | composer.g(expanded) | composer.h(group);
                            Object rememberedToggle = composer.L();
                            if (invalidToggle || rememberedToggle == emptyMarker) {
                                rememberedToggle = new ActionTask(expanded, group, expandedLetters);
                                composer.i0(rememberedToggle);
                            }
                            k3.a_2 onToggle = (k3.a_2) rememberedToggle;
                            composer.r(false);
                            X.l_2 clickableHeader = androidx.compose.foundation.a_2.f(header, false, null, null, onToggle, 7);
                            float padding = 8;
                            X.l_2 padded = androidx.compose.foundation.layout.a_2.j(clickableHeader, 0.0F, padding, 1);
                            composer.W(1849434622);
                            Object rememberedSemantics = composer.L();
                            if (rememberedSemantics == emptyMarker) {
                                // DispatchLambda2(21) is created once with no change keys and
                                // applied through y0.m_2.b to the padded header.
                                rememberedSemantics = new DispatchLambda2(21);
                                composer.i0(rememberedSemantics);
                            }
                            k3.c_2 semantics = (k3.c_2) rememberedSemantics;
                            composer.r(false);
                            X.l_2 rowModifier = y0.m_2.b(padded, false, semantics);
                            X.c_2 centerVertically = X.a_2.r;
                            composer.W(693286680);
                            q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
                            composer.W(-1323940314);
                            int hash = composer.P;
                            L.i0_2 locals = composer.n();
                            s0.j_2.e.getClass();
                            s0.n_2 factory = s0.i_2.b;
                            T.b_2 content = q0.U_2.h(rowModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.l0();
                            }
                            L.p_2.T(composer, rowPolicy, s0.i_2.e);
                            L.p_2.T(composer, locals, s0.i_2.d);
                            s0.h_2 setHash = s0.i_2.f;
                            if (composer.O || !l3.i_2.a(composer.L(), hash)) {
                                U0.d_2.t(hash, composer, hash, setHash);
                            }
                            U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
                            long textColor = d0.D_2.b(theme.textColor);
                            long fontSize = Y2.G_2.u(15);
                            F0.u_2 semiBold = F0.u_2.p;
                            // The weight must be greater than zero, otherwise
                            // IllegalArgumentException is thrown, and values above Float.MAX_VALUE
                            // are capped; with 1.0 the letter text fills the spare width and
                            // pushes the count and arrow to the end.
                            if (!(weight > 0.0)) {
                                String message = U0.d_2.k(weight, "invalid weight ", "; must be greater than zero");
                                throw new IllegalArgumentException(message.toString());
                            }
                            LayoutWeightElement weightElement = new LayoutWeightElement(
                                    weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                            J.L0_2.b(group.letter, weightElement, textColor, fontSize, semiBold, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 199680, 0, 131024);
                            List groupWords = group.words;
                            // Shows how many words the group has, for example "3" for three words.
                            J.L0_2.b(String.valueOf(groupWords.size()), null, d0.D_2.b(secondaryColor), Y2.G_2.u(13), null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifier, padding));
                            g0.b_2 arrow = i2.b_2.w(2131230969, composer);
                            // The arrow's content description switches between two strings
                            // depending on expanded.
                            String description = i2.e_2.i(expanded ? 2131821374 : 2131821375, composer);
                            long tint = d0.D_2.b(secondaryColor);
                            J.t_2.a(arrow, description,
                                    D2.j_2.b0(androidx.compose.foundation.layout.c_2.l(modifier, 16),
                                    ((Number) rotation.getValue()).floatValue()), tint, composer, 0, 0);
                            U0.d_2.w(composer, false, true, false, false);
                            if (expanded) {
                                composer.W(1933080338);
                                // Open and remove actions are cached per word: open is rebuilt
                                // when the word changes, and remove also when the dictionary or
                                // onChanged changes.
                                for (String word : (List<String>) groupWords) {
                                    composer.W(-1746271574);
                                    boolean wordChanged = composer.f(word);
                                    Object rememberedOpen = composer.L();
                                    if (wordChanged || rememberedOpen == emptyMarker) {
                                        // DeferredAction gets the word, selectionState and
                                        // sharedState with mode 11.
                                        rememberedOpen = new DeferredAction(word, (L.X_2) this.selectionStateOrConfig,
                                                this.sharedState, 11);
                                        composer.i0(rememberedOpen);
                                    }
                                    k3.a_2 onOpen = (k3.a_2) rememberedOpen;
                                    composer.r(false);
                                    composer.W(-1746271574);
                                    boolean invalidRemove = composer.h(dictionary) | composer.f(word) | composer.f(onChanged);
                                    Object rememberedRemove = composer.L();
                                    if (invalidRemove || rememberedRemove == emptyMarker) {
                                        // CleanupAction gets the dictionary, the word and the same
                                        // onChanged callback the submit action uses, with mode 0.
                                        rememberedRemove = new CleanupAction(dictionary, word, onChanged, 0);
                                        composer.i0(rememberedRemove);
                                    }
                                    k3.a_2 onRemove = (k3.a_2) rememberedRemove;
                                    composer.r(false);
                                    // Each word becomes a labeled row that runs onOpen as its main
                                    // action and onRemove as its trailing action.
                                    SettingsScreensKt.LabeledRowWithAction(theme, word, null, onOpen, null, null, onRemove,
                                            composer, 384, 48);
                                }
                            } else {
                                composer.W(1933080337);
                            }
                            composer.r(false);
                        }
                    }
                    return X2.l_2.a;
                }
            // Every variant other than 0 ends up here and draws the language panel.
            default:
                {
                    z.v_2 scope = (z.v_2) o;
                    L.o_2 composer = (L.o_2) o1;
                    int changed = (Integer) o2;
                    l3.i_2.e(scope, "$this$Panel");
                    // When bits 6 are clear, the flags first get 4 if the scope changed or 2 if
                    // not, and the body is skipped only when the result masked with 0x13 is 18;
                    // changed = 0 with an unchanged scope gives 2 and renders, while changed = 16
                    // gives 18 and can skip.
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.D()) {
                        composer.Q();
                    } else {
                        KeyboardSettings settings = (KeyboardSettings) this.onChangedOrSettings;
                        KeyboardScreenConfig config = (KeyboardScreenConfig) this.selectionStateOrConfig;
                        ArrayList entries = (ArrayList) this.actionOrEntries;
                        Context context = (Context) this.editStateOrContext;
                        ColorTheme theme = this.theme;
                        List items = this.items;
                        k3.c_2 onSettingsChange = (k3.c_2) this.queryStateOrOnChange;
                        // languageOptions draws the main list first, so the language switches
                        // below always follow it.
                        SettingsScreensKt.languageOptions(settings, context, theme, config, items, onSettingsChange,
                                (L.b0_2) this.sharedState, entries, composer);
                        List languages = settings.languages;
                        boolean hasVietnamese = languages.contains("vi");
                        L.S_2 emptyMarker = L.k_2.a;
                        String query = (String) this.dictionaryOrQuery;
                        // The Vietnamese switch appears only when settings.languages contains "vi"
                        // and the query is empty, so typing any search text hides it.
                        if (hasVietnamese && query.length() == 0) {
                            composer.W(-1767768848);
                            String title = i2.e_2.i(2131822496, composer);
                            String summary = i2.e_2.i(2131822497, composer);
                            Integer icon = 2131231065;
                            composer.W(-1633490746);
                            // The toggle depends on onSettingsChange and settings; this switch
                            // uses mode 1 of LanguageOptionToggle, and the Persian switch uses
                            // mode 2.
                            boolean invalid = composer.f(onSettingsChange) | composer.h(settings);
                            Object remembered = composer.L();
                            if (invalid || remembered == emptyMarker) {
                                remembered = new LanguageOptionToggle(onSettingsChange, settings, 1);
                                composer.i0(remembered);
                            }
                            k3.c_2 onToggle = (k3.c_2) remembered;
                            composer.r(false);
                            // The switch shows settings.vietnameseOption as its state and receives
                            // onToggle as its handler.
                            SettingsScreensKt.switchRow(theme, title, summary, settings.vietnameseOption, false, null, icon,
                                    null, null, false, 0, onToggle, composer, 0, 0, 8112);
                        } else {
                            composer.W(-1926780527);
                        }
                        composer.r(false);
                        // Same rule for Persian: settings.languages must contain "fa" and the
                        // query must be empty.
                        if (languages.contains("fa") && query.length() == 0) {
                            composer.W(-1767390741);
                            String title = i2.e_2.i(2131821848, composer);
                            String summary = i2.e_2.i(2131821849, composer);
                            Integer icon = 2131231011;
                            composer.W(-1633490746);
                            boolean invalid = composer.f(onSettingsChange) | composer.h(settings);
                            Object remembered = composer.L();
                            if (invalid || remembered == emptyMarker) {
                                remembered = new LanguageOptionToggle(onSettingsChange, settings, 2);
                                composer.i0(remembered);
                            }
                            k3.c_2 onToggle = (k3.c_2) remembered;
                            composer.r(false);
                            // The switch shows settings.persianOption and is driven by the mode 2
                            // toggle cached above.
                            SettingsScreensKt.switchRow(theme, title, summary, settings.persianOption, false, null, icon,
                                    null, null, false, 0, onToggle, composer, 0, 0, 8112);
                        } else {
                            composer.W(-1926780527);
                        }
                        composer.r(false);
                    }
                    return X2.l_2.a;
                }
        }
    }
}
