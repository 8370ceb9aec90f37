/*
 * Bundles many small deferred actions into one k3.a_2 callback. The constructor stores a kind
 * number and up to three captured values, and invoke switches on kind to run the matching action
 * against them. What first, second and third hold depends entirely on kind, so a caller must
 * supply the values in the slots its case casts them from. Kind 0 runs a chain of text rules over
 * a string and returns an AnalyzedText, and kind 6 returns a formatted count. Every other kind
 * changes state or fires callbacks and returns X2.l_2.a.
 */
package app.keyboard2;

import app.dict.AnalyzedText;
import app.dict.EditMark;
import app.dict.PunctuationRule;
import app.dict.ReplacementKind;
import app.dict.ScoreComparator;
import app.dict.SentenceUtil;
import app.dict.SuggestionRule;
import app.dict.TranslationFiles;
import app.dict.UserDictionary;
import app.dict.WordFlag;
import app.theme.Blueprint;
import app.theme.BackupFrequency;
import app.theme.BackupScheduler;
import app.theme.KeyboardSettings;
import app.ui.BadgeCounter;
import app.ui.BillingManager;
import app.ui.ComposeHelpers;
import app.ui.DelayedFlagSetter3;
import app.ui.DelayedProgressSetter;
import app.ui.DictionaryManager;
import app.ui.ConnectionHolder;
import app.ui.KeyboardScreenConfig;
import app.ui.LanguageModelManager;
import app.ui.TranslationDownloader;
import app.ui.StyleVariant;
import app.ui.PaywallState;
import app.ui.SettingCategory;
import app.ui.ProgressFadeOut;
import app.ui.ActionLambda2;
import app.ui.SettingsScreensKt;
import app.ui.SwitchComposeLambda;
import app.ui.TrialState;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.CompactDecimalFormat;
import android.icu.text.NumberFormat;
import android.os.Handler;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DeferredAction implements k3.a_2 {
  /**
   * Selects the branch of invoke; any value outside 0 to 19 falls through to the default branch.
   */
  public final int kind;

  public final Object first;
  public final Object second;
  public final Object third;

  public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
  }

  /**
   * Stores obj in second and str in first, the reverse of the parameter order, so kinds built this
   * way read the string from first.
   */
  public DeferredAction(Object obj, String str, L.X_2 mutableState, int i) {
    this.kind = i;
    this.second = obj;
    this.first = str;
    this.third = mutableState;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        Set set = BramsImeService.passwordInputTypes;
        Object exceptions = SentenceUtil.capitalExceptions;
        String input = (String)(this.first);
        // language code without region, e.g. "pt_BR" or "pt-BR" -> "pt"
        String lang = t3.k_2.k0(t3.k_2.k0((String)(this.second), '_'), '-').toLowerCase(Locale.ROOT);
        // textRef and marksRef are mutable holders shared by every applyRule call below. Each rule
        // sees the text and mark list as the rules before it left them, so the order of the rules
        // matters.
        l3.t_2 textRef = new l3.t_2();
        textRef.h = input;
        l3.t_2 marksRef = new l3.t_2();
        marksRef.h = Y2.u_2.h;
        LinkedHashMap map = new LinkedHashMap<>();
        // The spelling pass runs only when a checker was supplied; with null, analysis starts at
        // the double-space rule.
        SwitchComposeLambda spellChecker = (SwitchComposeLambda)(this.third);
        if (spellChecker != null) {
          t3.i_2 wordRegex = new t3.i_2("(?<![\\p{L}\\p{N}@#/_.'\u2019-])\\p{L}+(?![\\p{L}\\p{N}@/_'\u2019-])");
          HashMap results = new HashMap<>();
          String previous = null;
          // Each matched word is checked together with the word matched before it, skipped words
          // included, so the checker gets the preceding word as context. Results are keyed by
          // match.b().h.
          for (Iterator iterator = s3.h_2.C(t3.i_2.b(wordRegex, (CharSequence) textRef.h), 400).iterator(); iterator.hasNext();) {
            t3.g_2 match = (t3.g_2) iterator.next();
            if (!SentenceUtil.isSkipped(match.b().h, (String) textRef.h)) {
              results.put(match.b().h, spellChecker.invoke(match.c(), previous));
            }
            previous = match.c();
          }
          Collection values = results.values();
          int invalid = 0;
          for (Object value : values) {
            if (!((WordFlag) value).valid) {
              invalid++;
            }
          }
          // spelling marks only when at most half of the checked words are unknown
          if (results.size() < 3 || invalid <= results.size() * 0.5F) {
            // Fewer than three checked words always pass. Otherwise, for example, 10 checked words
            // with 6 unknown give 6 > 5.0, so no spelling marks are added at all.
            SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.SPELLING, wordRegex, true, new SwitchComposeLambda(results, 6));
          }
        }
        // Double-space marks cover runs of two or more spaces or tabs between non-space
        // characters; leading and trailing runs are not matched.
        SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.DOUBLE_SPACE, new t3.i_2("(?<=\\S)[ \\t]{2,}(?=\\S)"), false,
            new ActionLambda2(10));
        // For French only a space before a comma, period or closing parenthesis is flagged. Other
        // languages also flag a space before ; : ! and ?, in each case only when whitespace or the
        // end of the text follows.
        String closing = lang.equals("fr") ? "[,.)]" : "[,.;:!?)]";
        ReplacementKind spaceBefore = ReplacementKind.SPACE_BEFORE;
        SentenceUtil.applyRule(textRef, marksRef, map, spaceBefore, new t3.i_2(A.y_2.n("(?<=[\\p{L}\\p{N}])[ \\t]+(?=", closing, "(?:\\s|$))")),
            false, new ActionLambda2(11));
        // Catches a space before punctuation that is directly followed by a letter, as in "a ,b";
        // French again limits this to the comma.
        String inner = lang.equals("fr") ? "[,]" : "[,;!?]";
        SentenceUtil.applyRule(textRef, marksRef, map, spaceBefore, new t3.i_2(A.y_2.n("(?<=[\\p{L}\\p{N}])[ \\t]+(", inner, ")(?=\\p{L})")),
            false, new ActionLambda2(12));
        // Flags a missing space after , ; ! ? between letters, and after a period only when the
        // next letter is uppercase, so "e.g" is left alone while "end.Next" is marked.
        SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.SPACE_AFTER,
            new t3.i_2("(?<=\\p{L})([,;!?]|\\.(?=\\p{Lu}))(?=\\p{L})"), false, new ActionLambda2(13));
        // The lookahead captures the following word without consuming it, so overlapping pairs
        // such as those in "the the the" are each seen by the rule.
        SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.REPEATED,
            new t3.i_2("(?<!\\p{L})(\\p{L}+)(?=([ \\t]+)(\\p{L}+)(?!\\p{L}))"), false, new ActionLambda2(14));
        // Comma rules need a per-language word set, and a language with no entry skips them.
        // Capital, question and no-period lookups instead fall back to the empty set.
        Set commaWords = (Set) ((Map) SentenceUtil.commaBeforeWords).get(lang);
        if (commaWords != null) {
          SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.COMMA, new t3.i_2("(\\p{L}+)(?=[ \\t]+(\\p{L}+)[ \\t]+\\p{L})"),
              false, new SuggestionRule(commaWords, 2));
        }
        Object introMap = SentenceUtil.introWords;
        Set introWords = (Set) ((Map) introMap).get(lang);
        if (introWords != null) {
          SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.COMMA,
              new t3.i_2("(?:^|(?<=[.!?\u2026\\n]))[ \\t]*(\\p{L}+)(?=[ \\t]+\\p{L})"), false,
              new SuggestionRule(introWords, 0));
        }
        // Looks up the same intro-word set as above. The pair rule handles two words already
        // separated by a comma, and a missing exception set counts as none.
        Set introPairs = (Set) ((Map) introMap).get(lang);
        Set introExceptions = (Set) ((Map) SentenceUtil.introExceptions).get(lang);
        Set emptySet = Y2.w_2.h;
        if (introExceptions == null) {
          introExceptions = emptySet;
        }
        if (introPairs != null) {
          SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.COMMA,
              new t3.i_2("(?:^|(?<=[.!?\u2026\\n]))[ \\t]*(\\p{L}+),[ \\t]+(\\p{L}+)(?=[ \\t]+\\p{L})"),
              false, new PunctuationRule(introPairs, introExceptions, 0));
        }
        Set capitalSet = (Set) ((Map) SentenceUtil.capitalExceptions).get(lang);
        Set capitalExceptions = capitalSet == null ? emptySet : capitalSet;
        ReplacementKind capital = ReplacementKind.CAPITAL;
        // Matches the first lowercase letter of the text, or of a sentence after . ! ? or an
        // ellipsis plus whitespace, skipping any opening quotes, brackets or inverted marks before
        // it.
        SentenceUtil.applyRule(textRef, marksRef, map, capital,
            new t3.i_2("(?:^|(?<=[.!?\u2026])[ \\t\\n]+)[\u00bf\u00a1\"\u201c'(\u00ab]*(\\p{Ll})"),
            false, new SuggestionRule(capitalExceptions, 1));
        // English also capitalises a standalone i and the i in i'm, i've, i'd and i'll, with
        // straight or curly apostrophes.
        if (lang.equals("en")) {
          SentenceUtil.applyRule(textRef, marksRef, map, capital,
              new t3.i_2("(?<![\\p{L}\\p{N}@#/_.'\u2019-])i(?=['\u2019](?:m|ve|d|ll)\\b|(?![\\p{L}\\p{N}@/_'\u2019-]))"),
              false, new ActionLambda2(9));
        }
        Set questionWords = (Set) ((Map) SentenceUtil.questionWords).get(lang);
        if (questionWords == null) {
          questionWords = emptySet;
        }
        Set noPeriodWords = emptySet;
        Set noPeriodSet = (Set) ((Map) SentenceUtil.noPeriodWords).get(lang);
        if (noPeriodSet != null) {
          noPeriodWords = noPeriodSet;
        }
        // Both end rules match the last letter or digit before trailing whitespace.
        // PunctuationRule mode 1 decides on a missing period and mode 2 on a missing question
        // mark, using the same word sets.
        SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.FINAL_PERIOD, new t3.i_2("[\\p{L}\\p{N}](?=\\s*$)"), false,
            new PunctuationRule(questionWords, noPeriodWords, 1));
        SentenceUtil.applyRule(textRef, marksRef, map, ReplacementKind.QUESTION, new t3.i_2("[\\p{L}\\p{N}](?=\\s*$)"), false,
            new PunctuationRule(questionWords, noPeriodWords, 2));
        // Plain marks are kept only with a non-empty range that still fits the final text. Marks
        // carrying a replacement need only a start within it, so a start equal to the text length
        // is still kept.
        ArrayList list = new ArrayList<>();
        for (Object item : (Iterable)(marksRef.h)) {
          EditMark mark = (EditMark) item;
          if (mark.removed == null) {
            int start = mark.start;
            int end = mark.end;
            if (end > start && end <= ((String) textRef.h).length()) {
              list.add(item);
            }
          }
        }
        ArrayList replacements = new ArrayList<>();
        for (Object item : (Iterable)(marksRef.h)) {
          EditMark mark = (EditMark) item;
          if (mark.removed != null) {
            int length = ((String) textRef.h).length();
            if (mark.start <= length) {
              replacements.add(item);
            }
          }
        }
        // Replacements are returned ordered by ScoreComparator(14); plain marks keep the order in
        // which the rules added them.
        List sorted = Y2.m_2.H0(new ScoreComparator(14), replacements);
        return new AnalyzedText((String) textRef.h, list, sorted, map);
      }

      // Sets the second state to false, clears the badge for the context in first, then sets the
      // third boolean state to false.
      case 1: {
        ((L.X_2)(this.second)).setValue(Boolean.FALSE);
        BadgeCounter instance = BadgeCounter.INSTANCE;
        BadgeCounter.clearBadge((Context)(this.first));
        ComposeHelpers.setBooleanState((L.X_2)(this.third), false);
        return X2.l_2.a;
      }

      // The flag in third is set before either callback runs, so both see it set; first always
      // runs before second.
      case 2: {
        ((L.X_2)(this.third)).setValue(Boolean.TRUE);
        ((k3.a_2)(this.first)).invoke();
        ((k3.a_2)(this.second)).invoke();
        return X2.l_2.a;
      }

      // Sets second to true right away, then passes a DelayedFlagSetter3 built on the third state
      // to u3.F_2.u together with first.
      case 3: {
        ((L.X_2)(this.second)).setValue(Boolean.TRUE);
        DelayedFlagSetter3 flagSetter = new DelayedFlagSetter3((L.X_2)(this.third), null);
        u3.F_2.u((z3.e_2)(this.first), null, flagSetter, 3);
        return X2.l_2.a;
      }

      // Sets second to false right away, then passes a DelayedProgressSetter for the third value
      // to u3.F_2.u together with first.
      case 4: {
        ((L.X_2)(this.second)).setValue(Boolean.FALSE);
        DelayedProgressSetter progressSetter = new DelayedProgressSetter((u.c_2)(this.third), null);
        u3.F_2.u((u3.E_2)(this.first), null, progressSetter, 3);
        return X2.l_2.a;
      }

      // With no activity the event is logged and the state receives the literal word "activity"
      // as the outcome. Otherwise the pass purchase starts and the state receives what
      // beginPurchase answers for "brams_pass".
      case 5: {
        BillingManager billing = (BillingManager)(this.second);
        Activity activity = (Activity)(this.first);
        String price;
        if (activity == null) {
          ComposeHelpers.logEvent(0, "sem-activity", null, "");
          price = "activity";
        } else {
          price = billing.beginPurchase(activity, "brams_pass");
        }
        ((L.X_2)(this.third)).setValue(price);
        return X2.l_2.a;
      }

      // Formats the count in third in the short compact style of the locale held in second,
      // keeping at most one fraction digit, e.g. 1234 becomes "1.2K" in English. U0.d_2.p then
      // combines it with the string in first.
      case 6: {
        long count = (Long)(this.third);
        NumberFormat format = CompactDecimalFormat.getInstance((Locale) ((B.q_2)(this.second)).i_3,
            CompactDecimalFormat.CompactStyle.SHORT);
        format.setMaximumFractionDigits(1);
        String formatted = format.format(count);
        return U0.d_2.p(A.y_2.p(formatted, "format(...)"), (String)(this.first), formatted);
      }

      // Applies the chosen theme only when its theme id differs from the stored colorTheme, so
      // picking the current theme again changes nothing. onTrial receives the trial with its theme
      // cleared (mask 30) before onChange receives the new settings.
      case 7: {
        KeyboardSettings settings = (KeyboardSettings)(this.first);
        Blueprint theme = (Blueprint)(this.second);
        String key = theme.themeId();
        if (!Objects.equals(settings.colorTheme, key)) {
          KeyboardScreenConfig screenConfig = (KeyboardScreenConfig)(this.third);
          TrialState trial = TrialState.copy$default(screenConfig.trial, null, null, 30);
          screenConfig.onTrial.invoke(trial);
          KeyboardSettings updated = settings.withBlueprint(theme);
          screenConfig.onChange.invoke(updated);
        }
        return X2.l_2.a;
      }

      // Sends a copy of the settings in second through onChange, then makes "voz-small" the active
      // dictionary locale for the context in third.
      case 8: {
        ((KeyboardScreenConfig)(this.first)).onChange
            .invoke(KeyboardSettings.copyWith((KeyboardSettings)(this.second), 0, 0, false, null, 0.0F, false, 0, null, 0, false, false,
            0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false,
            false, false, null, false, false, 0, false, false, null, null, false, false, false, false,
            0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
            false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F,
            0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
            null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
            false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
            null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -3, -1, 255));
        Handler handler = DictionaryManager.mainHandler;
        DictionaryManager.setActiveLocale((Context)(this.third), "voz-small");
        return X2.l_2.a;
      }

      // Saves the user dictionary first. It then passes a settings copy carrying the current time
      // in one of its long fields, and finally raises the counter in third by one.
      case 9: {
        ((UserDictionary)(this.first)).save();
        KeyboardScreenConfig screenConfig = (KeyboardScreenConfig)(this.second);
        long currentTimeMillis = System.currentTimeMillis();
        KeyboardSettings updated = KeyboardSettings.copyWith(screenConfig.settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
            null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
            currentTimeMillis, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false,
            false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
            0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
            null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L,
            0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0,
            null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1025, -1, -1, 255);
        screenConfig.onChange.invoke(updated);
        L.b0_2 counter = (L.b0_2)(this.third);
        counter.i(counter.h() + 1);
        return X2.l_2.a;
      }

      // Runs the callback only when t3.k_2.Q is false for both text states; one true result is
      // enough to skip it.
      case 10: {
        if (!t3.k_2.Q((String) ((L.X_2)(this.second)).getValue()) && !t3.k_2.Q((String) ((L.X_2)(this.third)).getValue())) {
          ((k3.a_2)(this.first)).invoke();
        }
        return X2.l_2.a;
      }

      // Writes the same string into both states.
      case 11: {
        String value = (String)(this.first);
        ((L.X_2)(this.second)).setValue(value);
        ((L.X_2)(this.third)).setValue(value);
        return X2.l_2.a;
      }

      // The pending state holds a SettingCategory name or null, and valueOf throws
      // IllegalArgumentException for a name that is not a constant. Pending is cleared before the
      // resolved plan's name is stored in third.
      case 12: {
        L.X_2 pending = (L.X_2)(this.second);
        String value = (String) pending.getValue();
        SettingCategory chosen = value != null ? SettingCategory.valueOf(value) : null;
        SettingCategory plan = SettingsScreensKt.resolveSection((SettingCategory)(this.first), chosen);
        pending.setValue(null);
        ((L.X_2)(this.third)).setValue(plan.name());
        return X2.l_2.a;
      }

      // Clears the text state and sets the flag in third before passing SettingCategory.SIGNATURE to the
      // callback in first.
      case 13: {
        ((L.X_2)(this.second)).setValue("");
        ((L.X_2)(this.third)).setValue(Boolean.TRUE);
        ((k3.c_2)(this.first)).invoke(SettingCategory.SIGNATURE);
        return X2.l_2.a;
      }

      // Moves the counter to the first list entry greater than its value, e.g. steps [1, 3, 5]
      // with current 3 give 5. Past the last step the callback in second runs and the counter is
      // left unchanged. Entries are scanned in list order, so the first larger entry wins.
      case 14: {
        L.b0_2 counter = (L.b0_2)(this.third);
        int current = counter.h();
        Iterable steps = (List)(this.first);
        Integer next = null;
        for (Object step : steps) {
          if (((Number) step).intValue() > current) {
            next = (Integer) step;
            break;
          }
        }
        if (next != null) {
          counter.i(next.intValue());
        } else {
          ((k3.a_2)(this.second)).invoke();
        }
        return X2.l_2.a;
      }

      // Adds the card id in first to the "trial_card_closed" set in the "recados" preferences,
      // treating a missing set as empty, then raises the counter in third. apply() writes to disk
      // in the background, so the counter moves before the write completes.
      case 15: {
        Context ctx = (Context)(this.second);
        String cardId = (String)(this.first);
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("recados", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set emptySet = Y2.w_2.h;
        Set<String> closedCards = sharedPreferences.getStringSet("trial_card_closed", emptySet);
        editor.putStringSet("trial_card_closed", Y2.G_2.J(closedCards != null ? closedCards : emptySet, cardId)).apply();
        L.b0_2 counter = (L.b0_2)(this.third);
        counter.i(counter.h() + 1);
        return X2.l_2.a;
      }

      // Sets the third flag to false, then makes the locale string in first the active dictionary
      // locale for the context in second.
      case 16: {
        ((L.X_2)(this.third)).setValue(Boolean.FALSE);
        Handler handler = DictionaryManager.mainHandler;
        DictionaryManager.setActiveLocale((Context)(this.second), (String)(this.first));
        return X2.l_2.a;
      }

      // A download in progress for the same model id is cancelled before its files are removed.
      // Each file for the id is then passed to i3.k_2.k, the status becomes NOT_INSTALLED and the
      // manager refreshes.
      case 17: {
        LanguageModelManager manager = (LanguageModelManager)(this.second);
        String modelId = (String)(this.first);
        L.X_2 state = (L.X_2)(this.third);
        TranslationDownloader downloader = manager.downloadHelper;
        if (downloader != null) {
          ConnectionHolder active = TranslationDownloader.currentTask;
          if (Objects.equals(active != null ? active.url : null, modelId)) {
            TranslationDownloader.cancelCurrent();
          }
          List catalog = TranslationFiles.catalog;
          Context app = downloader.appContext;
          ArrayList files = TranslationFiles.filesFor(app, modelId);
          int size = files.size();
          for (int index = 0; index < size; index++) {
            i3.k_2.k((File) files.get(index));
          }
          manager.languageStates.put(modelId, StyleVariant.LARGE);
          manager.refresh();
        }
        // The state is cleared even when the manager has no downloader and nothing was removed.
        state.setValue(null);
        return X2.l_2.a;
      }

      // The frequency is saved under "auto_freq" and rescheduled before the backup settings are
      // read back, so the shown state has the new setting in place.
      case 18: {
        BackupScheduler scheduler = BackupScheduler.INSTANCE;
        Context context = (Context)(this.first);
        BackupFrequency frequency = (BackupFrequency)(this.second);
        BackupScheduler.prefs(context).edit().putString("auto_freq", frequency.name()).apply();
        BackupScheduler.scheduleJob(context);
        ((L.X_2)(this.third)).setValue(BackupScheduler.loadSettings(context));
        return X2.l_2.a;
      }

      // Marks the paywall dismissed and clears the third state before asking for the PASS screen
      // through onBuy.
      case 19: {
        ((PaywallState)(this.first)).dismissed = true;
        ((L.X_2)(this.third)).setValue(null);
        ((KeyboardScreenConfig)(this.second)).onBuy.invoke(SettingCategory.PASS);
        return X2.l_2.a;
      }

      // Handles every kind not listed above: sets second to false, then passes a ProgressFadeOut
      // for the third value to u3.F_2.u together with first.
      default: {
        ((L.X_2)(this.second)).setValue(Boolean.FALSE);
        ProgressFadeOut fadeOut = new ProgressFadeOut((u.c_2)(this.third), null);
        u3.F_2.u((z3.e_2)(this.first), null, fadeOut, 3);
        return X2.l_2.a;
      }
    }
  }
}
