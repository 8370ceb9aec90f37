/*
 * The input method service: Android starts it when the user picks the keyboard. onCreate loads the
 * settings from the device-protected preferences and makes the engines and stores that the task
 * and panel classes reach through its fields (suggester, sounds, haptics, statistics, emoji
 * keywords, clipboard history, touch model); onCreateInputView returns the KeyboardView with this
 * service as its listener. A key press comes back as handleKey: letters build the composing word
 * through the current InputConnection, space, punctuation and Enter commit it, backspace deletes,
 * shift and the page keys switch the layout; each press plays its sound and vibrates.
 * onUpdateSelection follows the editor's cursor (TextChangeAction). Word suggestions run on a
 * worker thread (SuggestionTask2) and come back to the main handler (SuggestionTask3, applied by
 * applySuggestions); the toolbar row shows them as PopupOptions (setCandidates).
 *
 * Most fields are read and written directly by the tasks of app.keyboard2 (ImeTaskRunner,
 * TextChangeAction, CommitTask, SplitTask and the panels), so they are public and keep the names
 * those classes use.
 */
package com.briravo.bramskeyboard.ime;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.inputmethodservice.InputMethodService;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.util.AtomicFile;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.HorizontalScrollView;

import app.core.NestedScrollHelper;
import app.dict.KeywordIndex;
import app.dict.MaxLengthAttributes;
import app.dict.SpellSuggester;
import app.dict.SuggestionResult;
import app.dict.TextFieldOptions;
import app.dict.TokenDictionary;
import app.dict.TranslatorManager;
import app.dict.UserDictionary;
import app.dict.WordLookup;
import app.input.ComposingTracker;
import app.keyboard.KeyboardHelpers;
import app.keyboard2.ClipboardListener;
import app.keyboard2.CalcKeyboard;
import app.keyboard2.CandidateGrid;
import app.keyboard2.CandidateStrip;
import app.keyboard2.ChipSlot;
import app.keyboard2.ClipboardPanel;
import app.keyboard2.Labels;
import app.keyboard2.PanelView;
import app.keyboard2.SuggestionStrip;
import app.keyboard2.BramsPointsData;
import app.keyboard2.BramsPointsPanel;
import app.keyboard2.CandidateStrip2;
import app.keyboard2.EmojiPanel;
import app.keyboard2.SliderPanel;
import app.keyboard2.SystemAction;
import app.keyboard2.TranslationPanel;
import app.keyboard2.TranslationStrings;
import app.core.LabelSet;
import app.emoji.Emoji;
import app.emoji.EmojiCategory;
import app.frame.RecentEmojis;
import app.model.Candidate;
import app.model.CandidateGroup;
import app.strings.PanelStrings;
import app.theme.EmojiTable;
import candidates.EmptyIndex;
import app.art.LabeledStrings;
import app.core.MergeResult;
import app.text.FancyTextStyle;
import app.labels.EmojiMetadata;
import app.keyboard2.CommitTask;
import app.keyboard2.DeferredAction;
import app.keyboard2.FilterTask;
import app.keyboard2.ImeTask2;
import app.keyboard2.LearnWordTask;
import app.keyboard2.SuggestionPanel;
import app.keyboard2.SuggestionTask;
import app.keyboard2.SuggestionTask3;
import app.keyboard2.SummaryInfo;
import app.dict.AnalyzedText;
import app.dict.DictionaryLoader;
import app.dict.HangulComposer;
import app.dict.RomajiToKana;
import app.dict.TamilComposer;
import app.dict.VietnameseStemmer;
import app.keyboard2.ComposeRoot;
import app.keyboard2.DeferredTask;
import app.keyboard2.FeedbackType;
import app.keyboard2.FinishType;
import app.keyboard2.ImeTaskRunner;
import app.keyboard2.DialogLabels;
import app.keyboard2.SpeechState;
import app.tasks.RunnableTask;
import app.keyboard2.InputFieldType;
import app.keyboard2.KeyAction;
import app.keyboard2.KeyKind;
import app.keyboard2.KeyModel;
import app.keyboard2.KeyRowGroup;
import app.keyboard2.KeyboardInputConnection;
import app.keyboard2.KeyboardView;
import app.keyboard2.Label;
import app.keyboard2.LayoutBuilder;
import app.keyboard2.OptionKind;
import app.keyboard2.PopupOption;
import app.keyboard2.ServiceFunction;
import app.keyboard2.ServiceProvider;
import app.keyboard2.ShiftState;
import app.keyboard2.ShiftState2;
import app.keyboard2.SpeechPanel;
import app.keyboard2.StickerItem;
import app.keyboard2.SuggestionTask2;
import app.keyboard2.TextChangeAction;
import app.keyboard2.TextToken;
import app.keyboard2.TranscribeTask;
import app.selection.SelectionHistory;
import app.theme.ColorTheme;
import app.theme.ContextFunction;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.theme.QuickNotesStore;
import app.theme.SoundManager;
import app.theme.StatsStore;
import app.voice.SpeechWorker;
import app.voice.WhisperHandle;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.settings.SettingsActivity;
import com.briravo.bramskeyboard.settings.VoicePermissionActivity;

import heartbeat.MiscUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class BramsImeService extends InputMethodService implements ComposeRoot {

    // ---------------------------------------------------------------------------------------
    // Statics

    /** Input type variations of password fields: no suggestions, learning or statistics there. */
    public static final Set<Integer> passwordInputTypes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)));

    /** The same set; the tasks read it only so that this class is initialised before they run. */
    public static final Set sharedSet = passwordInputTypes;

    /**
     * Long-press targets of the quick-settings slots (SliderPanel, slot index): the settings
     * screen (SettingsActivity open_screen) and the title resource shown on it.
     */
    public static final Map<Integer, Pair<String, Integer>> settingsShortcuts;

    /** Names of the RGB light modes (settings rgbMode to string resource). */
    public static final Map<String, Integer> lightEffects;

    static {
        LinkedHashMap<Integer, Pair<String, Integer>> shortcuts = new LinkedHashMap<>();
        shortcuts.put(0, new Pair<>("SOUND", R.string.settings_sound_profile));
        shortcuts.put(1, new Pair<>("SOUND", R.string.settings_vibration_strength_title));
        shortcuts.put(2, new Pair<>("CORRECTION", R.string.settings_correction_title));
        // Slot 4 (floating keyboard): one-hand mode with the pass, split otherwise (RunnableTask).
        shortcuts.put(4, new Pair<>("SIZE", R.string.settings_one_hand_title));
        shortcuts.put(5, new Pair<>("LAYOUT", R.string.settings_layouts_title));
        shortcuts.put(6, new Pair<>("LIGHTS", R.string.settings_rgb));
        shortcuts.put(7, new Pair<>("PRIVACY", R.string.settings_privacy_title));
        settingsShortcuts = Collections.unmodifiableMap(shortcuts);
        HashMap<String, Integer> effects = new HashMap<>();
        effects.put("off", R.string.settings_light_off);
        effects.put("default", R.string.ime_rgb_mode_default);
        lightEffects = Collections.unmodifiableMap(effects);
    }

    private static final String TAG = "BramsIme";

    /** Logs a failure of a start-up or background step that the keyboard can run without. */
    public static void logStartupError(Throwable error) {
        Log.w(TAG, "keyboard step failed", error);
    }

    // ---------------------------------------------------------------------------------------
    // Engines and stores (made in onCreate)

    public SharedPreferences prefs;
    public KeyboardSettings settings;
    /** How often each long-press variant was chosen, for the popups' order. */
    public app.theme.PopupUsageStore popupUsage;
    public SpellSuggester engine;
    public HapticEngine haptics;
    public SoundManager soundPlayer;
    /** The same SoundManager as soundPlayer, under the name the translation panel uses. */
    public SoundManager sound;
    public StatsStore stats;
    public KeywordIndex emojiManager;
    public NestedScrollHelper clipboardHistory;
    public ClipboardManager clipboardManager;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    /** The touch model (samples in preference data2). */
    public app.touch.LastCommit candidateBar;
    /** Tells whether the font can draw an emoji (PaletteProvider). */
    public final Paint candidatePaint = new Paint();
    /** Loaded on the first voice input (ImeTaskRunner job 1), released by job 2. */
    public WhisperHandle decoder;
    public KeyboardView keyboardView;
    private TranslatorManager translatorManager;
    private QuickNotesStore quickNotes;

    public Handler delayHandler;
    public Handler mainHandler;
    /** A background thread for slow work (translation). */
    public Handler mainHandler2;
    private HandlerThread workerThread;
    /** Suggestions, dictionary loading and saving run here, one at a time. */
    private ExecutorService executor;

    /** Whether widgets want a refresh when the statistics are saved (ImeTaskRunner job 21). */
    public final Function0 clipboardFilter = () -> isStatsEnabled();

    // ---------------------------------------------------------------------------------------
    // Field state (onStartInput)

    public FinishType inputType = FinishType.TEXT;
    public InputFieldType fieldType = InputFieldType.TEXT;
    public boolean passwordField;
    /** Whether the field gets suggestions (text fields that are no password). */
    public boolean predictionActive;
    /** Whether the field takes a composing word (predictionActive, or set by the inline editor). */
    public boolean composing;
    public String currentAppPackage;
    /** Key of the field (package and field id) for its learned length limit in cache. */
    public String actionLabel;
    /** Learned length limits by field key. */
    public final HashMap<String, Integer> cache = new HashMap<>();
    /** The field's length limit for the character counter, 0 for none. */
    public int activeSessionId;
    /** Whether activeSessionId was learned from a refused insertion rather than declared. */
    public boolean flag;
    /** Length of the field text when an insertion was refused (ImeTaskRunner job 14). */
    public int cursorOffset2;
    public ComposingTracker autoCapTracker = new ComposingTracker();
    /** The same tracker as autoCapTracker, as key repeats read it. */
    public ComposingTracker textProbe = autoCapTracker;
    /** The language typed in (a code of settings.languages, "pt_BR"). */
    public String language = "en";
    /** The script of that language as the tasks compare it: "latin", or the language ("ja", "my"). */
    public String languageTag = "latin";

    // ---------------------------------------------------------------------------------------
    // Typing state

    /** The composing word as the editor shows it (the typed keys passed through the language's composer). */
    public final StringBuilder composingBuffer = new StringBuilder();
    /** The keys typed for the composing word. */
    private final StringBuilder composingKeys = new StringBuilder();
    /** The same buffer as composingBuffer, as key repeats read it. */
    public final StringBuilder composingText = composingBuffer;
    /** Field offset where the composing word starts, -1 when unknown. */
    public int composingStart = -1;
    public int composingBufferEnd = -1;
    /** Field offset of the cursor as the keyboard last knew it, -1 when unknown. */
    public int cursorPosition = -1;
    /** Cursor offset seen by key repeats, -1 when unknown. */
    public int cursor = -1;
    public ShiftState shiftState = ShiftState.OFF;
    /** Whether shift was turned on by automatic capitalisation. */
    public boolean autoShift;
    public ShiftState2 keyboardMode = ShiftState2.LETTERS;
    private boolean moreSymbols;
    private long lastShiftTime;
    /** Whether the composing word belongs to the editor (it set a composing region itself). */
    public boolean capsLockOn;
    public boolean capsOnce;
    public boolean capsLockToggle;
    public final SelectionHistory candidateView = new SelectionHistory();
    public String currentWord;
    public Object pendingCorrection;
    public Object pendingWord;
    public Object pendingSelection;
    public boolean selectionPending;
    public Object candidateIndex2;
    public List wordContext;
    public String previousWord;
    public String prevWord;
    public app.editing.LastCommit accessoryRow;
    public boolean justCommitted;
    public Object pendingText;
    public boolean autoSpaceArmed;
    public boolean spaceArmed;
    public boolean revertArmed;
    public Object lastCommitted;
    public Object lastSuggestion;
    public boolean jLastInsertAt;
    public boolean hasTypedWord;
    public boolean wordMode;
    public boolean candidatesDirty;
    public int batchCount;
    public boolean ignoreSelectionChange;
    public boolean inputLocked;

    public long lastInputTime;
    public long lastKeyTime3;
    /** When the previous key press was counted in the statistics (countKey). */
    private long statsKeyTime;
    public long lastKeyTime4;
    public long lastBackspaceTime;
    public long backspaceStart = -1;
    public int backspaceCount;
    public boolean backspaceHeld;
    public boolean backspacing;
    public long lastRepeatHaptic;
    public boolean liveSuggestions;
    public boolean predicting;
    public boolean answerEdited;
    public int repeatCount;

    /** Field text before the last change, for the large-deletion check (ImeTaskRunner job 17). */
    public String currentSuggestion;
    public String lastNotice;
    public String composingSnapshot;
    public StickerItem activeRequest;
    public boolean awaitingAction;

    // ---------------------------------------------------------------------------------------
    // Suggestion strip

    /** Id of the latest suggestion request; results of older ones are dropped. */
    public int pendingKeyCount;
    public SuggestionResult currentSuggestions;
    public String lastInputText;
    public boolean composingEnabled;
    public boolean completionsShown;
    public boolean alternativesShown;
    public List candidateTexts = Collections.emptyList();
    private List stripOptions = Collections.emptyList();
    public int keyIndex = -1;
    public int candidateSource = -1;
    /** A word waiting for the user to confirm its removal from or addition to the dictionary. */
    public TextToken composer;
    public String lastRawText;
    public HashMap wordFrequency;
    public boolean clipboardPinned;
    public boolean inlineSuggestions;
    public HorizontalScrollView suggestionScroll;
    public boolean collapsedCandidatesShown;
    public boolean cursorMoved2;
    public List candidateList;
    public float lastKeyPressure;
    public int selectionStart2;
    public int resultRequestId;

    public final DeferredTask suggestionRunnable = new DeferredTask(this, 9);
    public final DeferredTask backspaceRunnable = new DeferredTask(this, 14);
    public final Runnable clearCandidatesTask = new ImeTaskRunner(this, 19);
    public final Runnable deleteRunnable = new ImeTaskRunner(this, 11);
    public final ImeTaskRunner candidateSource2 = new ImeTaskRunner(this, 18);

    // ---------------------------------------------------------------------------------------
    // Panels, inline editor, voice

    /** The translation that replaced the original text, offered for undo. */
    public Label inputStateHolder;
    public boolean isEmojiMode;
    public String lastDraft = "";
    /** The in-keyboard editor (translation source text); keys type into it while it is set. */
    public KeyboardInputConnection activeInputConnection;
    public KeyboardInputConnection inlineEditor;
    /** Mode, input type, composing and prediction flags saved while the inline editor is open. */
    public int[] keyCoordinates;
    public SpeechPanel currentSession;
    public int sessionCount;
    public boolean speechCommitted;
    public SpeechWorker audioRecorder;
    /** A keyboard reload was asked for while dictionaries were loading. */
    public boolean voiceActive;
    /** Dictionaries are loading (ImeTask kind 1). */
    public boolean speechRecognitionReady;
    public int lastSelection;

    // ---------------------------------------------------------------------------------------
    // Lifecycle

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = KeyboardHelpers.getDeviceProtectedPrefs(this);
        settings = KeyboardHelpers.loadKeyboardSettings(prefs);
        mainHandler = new Handler(Looper.getMainLooper());
        delayHandler = mainHandler;
        workerThread = new HandlerThread("brams-ime-worker");
        workerThread.start();
        mainHandler2 = new Handler(workerThread.getLooper());
        executor = Executors.newSingleThreadExecutor();

        haptics = new HapticEngine(this);
        soundPlayer = new SoundManager(this);
        sound = soundPlayer;
        applyFeedbackSettings(settings);
        // The user's words and the statistics live in the credential-protected files, read once
        // the user has unlocked the device (ServiceProvider kind 3).
        engine = new SpellSuggester(new ContextFunction(this, 3),
                new UserDictionary(getFilesDir(), new ServiceProvider(this, 3)));
        app.ui.WordSyncKt.setKeyboardWords(engine.dictionary);
        stats = new StatsStore(getFilesDir(), new ServiceProvider(this, 3));
        emojiManager = new KeywordIndex(new ServiceFunction(this, 1), new ServiceFunction(this, 2));
        candidateBar = new app.touch.LastCommit(prefs);
        popupUsage = new app.theme.PopupUsageStore(this);
        clipboardHistory = newClipboardHistory();
        clipboardManager = getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipListener = new ClipboardListener(this);
            clipboardManager.addPrimaryClipChangedListener(clipListener);
        }
        setLanguage(firstLanguage());
        // Caches, statistics and clipboard history load off the main thread (job 25), then the
        // dictionaries of the chosen languages (reloadKeyboard).
        executor.execute(safely(new ImeTaskRunner(this, 25)));
        reloadKeyboard(true);
    }

    /**
     * The clipboard history kept in files/clipboard (NestedScrollHelper's history fields), where
     * the clipfiles FileProvider can share its images.
     */
    private NestedScrollHelper newClipboardHistory() {
        File dir = new File(getFilesDir(), "clipboard");
        NestedScrollHelper history = new NestedScrollHelper();
        history.scrollCache = new ArrayList();
        history.view = dir;
        history.childRef = new AtomicFile(new File(dir, "history.tsv"));
        history.parentRef = new ServiceProvider(this, 3);
        return history;
    }

    @Override
    public View onCreateInputView() {
        KeyboardView view = new KeyboardView(this, false);
        view.listener = this;
        // The keys that can follow the composing text pull the touches (touchPull).
        view.nextKeyWeights = new app.keyboard2.HighlightComputeTask(0, this, BramsImeService.class, "nextKeyWeights",
                "nextKeyWeights()Ljava/util/HashMap;", 0, 0);
        keyboardView = view;
        // The "dry" vibration profile uses the view's own haptic feedback.
        haptics.feedbackView = view;
        applySettingsToView();
        updateLayout();
        return view;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        composingBuffer.setLength(0);
        composingStart = -1;
        capsLockOn = false;
        currentWord = null;
        pendingCorrection = null;
        accessoryRow = null;
        previousWord = null;
        wordContext = null;
        activeRequest = null;
        awaitingAction = false;
        inputStateHolder = null;
        appCompletions = null;
        autoCapTracker = new ComposingTracker();
        textProbe = autoCapTracker;
        int type = attribute != null ? attribute.inputType : 0;
        int inputClass = type & InputType.TYPE_MASK_CLASS;
        int variation = type & InputType.TYPE_MASK_VARIATION;
        passwordField = passwordInputTypes.contains(type & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
        if (passwordField) {
            inputType = FinishType.PASSWORD;
            fieldType = InputFieldType.PASSWORD;
        } else if (inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_DATETIME) {
            inputType = FinishType.NUMBER;
            fieldType = InputFieldType.NUMBER;
        } else if (inputClass == InputType.TYPE_CLASS_PHONE) {
            inputType = FinishType.PHONE;
            fieldType = InputFieldType.PHONE;
        } else if (variation == InputType.TYPE_TEXT_VARIATION_URI) {
            inputType = FinishType.URL;
            fieldType = InputFieldType.URL;
        } else if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
            inputType = FinishType.EMAIL;
            fieldType = InputFieldType.EMAIL;
        } else {
            inputType = FinishType.TEXT;
            fieldType = InputFieldType.TEXT;
        }
        boolean noSuggestions = (type & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0
                && (type & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) == 0;
        predictionActive = inputClass == InputType.TYPE_CLASS_TEXT && !passwordField && !noSuggestions;
        composing = predictionActive;
        keyboardMode = inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE
                || inputClass == InputType.TYPE_CLASS_DATETIME ? ShiftState2.SYMBOLS : ShiftState2.LETTERS;
        moreSymbols = false;
        cursorPosition = attribute != null && attribute.initialSelStart == attribute.initialSelEnd
                ? attribute.initialSelEnd : -1;
        // The length limit: declared by the app in its extras, else one learned before for this
        // field (job 14).
        actionLabel = attribute != null && attribute.packageName != null
                ? attribute.packageName + ":" + attribute.fieldId : null;
        activeSessionId = 0;
        flag = false;
        Bundle extras = attribute != null ? attribute.extras : null;
        if (extras != null) {
            for (Object key : MaxLengthAttributes.MAX_LENGTH_KEYS) {
                int limit = extras.getInt((String) key, 0);
                if (limit > 0) {
                    activeSessionId = limit;
                    break;
                }
            }
        }
        if (activeSessionId == 0 && actionLabel != null) {
            Integer learned = cache.get(actionLabel);
            if (learned != null) {
                activeSessionId = learned;
                flag = true;
            }
        }
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        reloadSettings();
        updateAutoShift();
        clearCandidates();
        if (predictionActive) {
            refreshSuggestions();
        }
        updateCharCounter();
        // The baseline for the large-deletion check (job 22).
        new ImeTaskRunner(this, 22).run();
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        new TextChangeAction(this, newSelStart, newSelEnd, candidatesStart, candidatesEnd).invoke();
        lastInputTime = SystemClock.uptimeMillis();
        updateCharCounter();
        // A large removal of text is offered for undo (job 17).
        if (isSymbolsEnabled()) {
            new ImeTaskRunner(this, 17).run();
        }
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        dismissPanel();
        // Caches, statistics and touch samples are written (job 8).
        executor.execute(safely(new ImeTaskRunner(this, 8)));
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composingBuffer.setLength(0);
        composingStart = -1;
        cursorPosition = -1;
        shiftState = ShiftState.OFF;
        autoShift = false;
        clearCandidates();
    }

    @Override
    public void onDestroy() {
        executor.execute(safely(new ImeTaskRunner(this, 8)));
        executor.execute(safely(new ImeTaskRunner(this, 2)));
        executor.shutdown();
        if (clipboardManager != null && clipListener != null) {
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
        if (soundPlayer != null) {
            soundPlayer.pool.release();
        }
        workerThread.quitSafely();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout();
    }

    @Override
    public InputConnection getCurrentInputConnection() {
        // While the in-keyboard editor is open, keys type into it instead of the app's field.
        KeyboardInputConnection inline = activeInputConnection;
        return inline != null ? inline : super.getCurrentInputConnection();
    }

    /** Runs a task and logs its failure instead of ending the worker. */
    private static Runnable safely(Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable e) {
                logStartupError(e);
            }
        };
    }

    // ---------------------------------------------------------------------------------------
    // Settings, layout, dictionaries

    /** Reads the settings again (after a panel changed them) and applies them. */
    public void reloadSettings() {
        KeyboardSettings loaded = endTrial(KeyboardHelpers.loadKeyboardSettings(prefs));
        boolean languagesChanged = settings == null || !loaded.languages.equals(settings.languages);
        settings = loaded;
        applyFeedbackSettings(loaded);
        if (languagesChanged) {
            setLanguage(firstLanguage());
            reloadKeyboard(true);
        }
        applySettingsToView();
        updateLayout();
    }

    /** Sound volume and profile, vibration strength and style of the settings. */
    private void applyFeedbackSettings(KeyboardSettings current) {
        soundPlayer.applySettings(current);
        haptics.defaultIntensity = current.vibrationStrength;
        haptics.strength = current.vibrationStrength;
        haptics.profile = current.vibrationStyle;
    }

    /** The language typed in and its script tag. */
    private void setLanguage(String code) {
        language = code;
        android.icu.util.ULocale likely = android.icu.util.ULocale.addLikelySubtags(
                android.icu.util.ULocale.forLanguageTag(code.replace('_', '-')));
        languageTag = "Latn".equals(likely.getScript()) ? "latin" : KeyboardHelpers.layoutForLanguage(code);
    }

    private String firstLanguage() {
        List<String> languages = settings.languages;
        return languages == null || languages.isEmpty() ? "en" : languages.get(0);
    }

    /** Puts the theme and sizes of the settings on the keyboard view. */
    private void applySettingsToView() {
        KeyboardView view = keyboardView;
        if (view == null) {
            return;
        }
        float density = view.density;
        KeyboardSettings themed = settings.resetTheme();
        // A new process reads the blueprint themes from their files, as the settings screens do.
        app.theme.BlueprintStore.ensureLoaded(this);
        view.setPalette(ColorTheme.FACTORY.fromName(settings.colorTheme, false));
        view.setCapShape(MiscUtils.fromId(themed.keycap));
        view.setLegendScale(settings.legendScale / 100.0f);
        view.setTopRadius(settings.topRadius * density);
        view.setKeyReflections(themed.keyReflections);
        view.setReflectionIntensity(themed.reflectionIntensity / 100.0f);
        view.setGapHorizontalPx(themed.keyGapH * density);
        view.setGapVerticalPx(themed.keyGapV * density);
        view.setHeightPercent(settings.heightPercent);
        view.setBacklight(themed.legendBacklight / 100.0f);
        view.setRgbMode(themed.rgbMode);
        view.setSpaceLabel(KeyboardHelpers.spaceLabelFor(language));
        view.setToolbar(toolbarCodes());
        view.applyCustomization(settings.stickerApplied, settings.customKeysApplied, false);
        view.setCopperWear("eanasir".equals(settings.colorTheme));
        view.setBloodWear("keybill".equals(settings.colorTheme));
        view.setGardenWear("garden".equals(settings.colorTheme));
        if (view.wearStore() != null) {
            executor.execute(safely(new ImeTaskRunner(this, view.getCopperWear() ? 26 : view.getBloodWear() ? 27 : 28)));
        }
    }

    /** The settings once a theme trial past its hour has ended (saved), else as they are. */
    public KeyboardSettings endTrial(KeyboardSettings loaded) {
        KeyboardSettings current = app.theme.ThemeTrials.atTime(loaded, System.currentTimeMillis());
        if (current != loaded) {
            current.save(prefs);
        }
        return current;
    }

    /** The wear themes count the keys and words typed (CopperWear, BloodWear, GardenWearDictionary). */
    private void recordWear(String text) {
        app.theme.FrequencyStore store = keyboardView == null ? null : keyboardView.wearStore();
        if (store != null) {
            store.load(this);
            if (text != null) {
                store.recordKey(text);
            } else {
                store.recordInput(this);
            }
        }
    }

    /** The toolbar: the tools key, then the tools chosen in the settings, as KeyboardView tool codes. */
    private int[] toolbarCodes() {
        return MiscUtils.buildDefaultFlagList(0, settings.toolbarTools);
    }

    /** Builds the layout for the current language and page and gives it to the view. */
    public void updateLayout() {
        KeyboardView view = keyboardView;
        if (view == null) {
            return;
        }
        boolean symbols = keyboardMode == ShiftState2.SYMBOLS && !moreSymbols;
        KeyRowGroup layout = LayoutBuilder.buildLayout(settings.keyboardLayout,
                KeyboardHelpers.layoutForLanguage(language), settings.languages, settings.currency,
                settings.emojiKey ? settings.emojiPinned : null, settings.commaKey, settings.periodKey,
                symbols, keyboardMode == ShiftState2.SYMBOLS && moreSymbols, settings.numberRow, false, 0);
        view.setLayout(layout);
        view.invalidate();
    }

    /** Redraws the keys (after a shift or voice state change). */
    public void refreshKeyboard() {
        if (keyboardView != null) {
            keyboardView.invalidate();
        }
    }

    public void refreshShiftState() {
        refreshKeyboard();
    }

    /**
     * Loads the dictionaries of the chosen languages on the worker (ImeTask kind 1). A request
     * while they are loading is kept in voiceActive and runs once they are done.
     */
    public void reloadKeyboard(boolean force) {
        if (speechRecognitionReady) {
            voiceActive = true;
            return;
        }
        speechRecognitionReady = true;
        kotlin.jvm.internal.Ref.ObjectRef ignored = new kotlin.jvm.internal.Ref.ObjectRef();
        ignored.element = new HashSet<>();
        executor.execute(safely(new app.keyboard2.ImeTask(this, new ArrayList<>(settings.languages), ignored, 1)));
    }

    /**
     * Closes the theme cards and applies the chosen theme a moment later, so the tap's feedback is
     * drawn first. A priced theme that is not the user's, nor on trial, is not applied.
     */
    public void setThemeDelayed(String theme) {
        delayHandler.postDelayed(() -> {
            dismissPanel();
            if (!app.theme.Entitlements.mayApply(settings, theme)) {
                return;
            }
            settings = settings.withTheme(theme);
            settings.save(prefs);
            applyFeedbackSettings(settings);
            applySettingsToView();
            updateLayout();
        }, 120L);
    }

    /** Toggles one quick setting of SliderPanel (slot 0 to 7) and saves it. */
    public void applyQuickSetting(int slot) {
        KeyboardSettings current = settings;
        KeyboardSettings updated;
        switch (slot) {
            case 0:
                updated = current.with("soundOn", !current.soundOn);
                break;
            case 1: {
                // Steps through off, light, medium and strong.
                int[] steps = app.keyboard2.SliderPanel.LEVEL_STEPS;
                int next = steps[0];
                for (int step : steps) {
                    if (step > current.vibrationStrength) {
                        next = step;
                        break;
                    }
                }
                updated = current.with("vibrationStrength", next);
                break;
            }
            case 2:
                updated = current.with("correctionLevel", (current.correctionLevel + 1) % 4);
                break;
            case 3:
                updated = current.with("bellMode", current.bellMode != 0 ? 0 : 1);
                break;
            case 4:
                updated = isTablet() ? current.with("floatingKeyboard", !current.floatingKeyboard)
                        : current.with("floatLandscape", !current.floatLandscape);
                break;
            case 5:
                updated = current.with("numberRow", !current.numberRow);
                break;
            case 6: {
                // Cycles through the light modes the settings know, "off" first.
                List<String> modes = new ArrayList<>(lightEffects.keySet());
                Collections.sort(modes);
                int index = modes.indexOf(current.rgbMode);
                updated = current.with("rgbMode", modes.get((index + 1) % modes.size()));
                break;
            }
            default:
                updated = current.with("incognito", !current.incognito);
                break;
        }
        settings = updated;
        updated.save(prefs);
        applyFeedbackSettings(updated);
        applySettingsToView();
        updateLayout();
    }

    public void openSignatureSettings() {
        startActivity(new Intent(this, SettingsActivity.class)
                .putExtra("open_screen", "SIGNATURE")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        requestHideSelf(0);
    }

    /** The pass: only the billing code records one; without it the keyboard is not unlocked. */
    public boolean isUnlocked() {
        return KeyboardHelpers.unlockAll;
    }

    public boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isStatsEnabled() {
        return settings != null && settings.typingStats && !settings.incognito && !passwordField;
    }

    /** Whether the field's changes are watched for large deletions (undo offer). */
    public boolean isSymbolsEnabled() {
        return predictionActive && settings != null && !settings.incognito;
    }

    public boolean isInlineCompletionEnabled() {
        return predictionActive && settings.showSuggestions;
    }

    public boolean isVietnameseInput() {
        return language.startsWith("vi");
    }

    public boolean usesTurkishCasing() {
        return language.startsWith("tr") || language.startsWith("az");
    }

    public String getLanguageDisplayName(String tag) {
        Locale locale = Locale.forLanguageTag(tag.replace('_', '-'));
        String name = locale.getDisplayName(locale);
        return name.isEmpty() ? tag : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** Switches to the next chosen language. */
    private void nextLanguage() {
        List<String> languages = settings.languages;
        if (languages == null || languages.size() < 2) {
            return;
        }
        int index = languages.indexOf(language);
        setLanguage(languages.get((index + 1) % languages.size()));
        commitComposition();
        applySettingsToView();
        updateLayout();
    }

    public TranslatorManager getLazyState() {
        if (translatorManager == null) {
            translatorManager = new TranslatorManager(new ServiceProvider(this, 1), new ServiceProvider(this, 2));
        }
        return translatorManager;
    }

    public QuickNotesStore getStateHolder() {
        if (quickNotes == null) {
            quickNotes = new QuickNotesStore(this);
        }
        return quickNotes;
    }

    /** The conversion dictionary of a language as a lookup of typed romaji (as kana). */
    public WordLookup dictionaryFor(String source) {
        TokenDictionary dictionary = loadDictionary(source);
        return dictionary == null ? null : (limit, query) -> dictionary.predict(limit, RomajiToKana.convertTrailingN(query));
    }

    /**
     * The kana conversion dictionary of a language from its downloaded pack
     * (noBackupFilesDir/dicionario/<key>/<key>.conv and .conexao, little-endian), or null.
     */
    public TokenDictionary loadDictionary(String key) {
        synchronized (tokenDictionaries) {
            if (tokenDictionaries.containsKey(key)) {
                return tokenDictionaries.get(key);
            }
            TokenDictionary dictionary = null;
            try {
                java.nio.ByteBuffer conv = readPack(DictionaryLoader.getDictionaryFile(this, key, key + ".conv"));
                java.nio.ByteBuffer costs = readPack(DictionaryLoader.getDictionaryFile(this, key, key + ".conexao"));
                if (conv != null && costs != null) {
                    dictionary = new TokenDictionary(conv, costs, 16);
                }
            } catch (java.io.IOException e) {
                logStartupError(e);
            }
            if (dictionary != null) {
                tokenDictionaries.put(key, dictionary);
            }
            return dictionary;
        }
    }

    private final HashMap<String, TokenDictionary> tokenDictionaries = new HashMap<>();

    private static java.nio.ByteBuffer readPack(File file) throws java.io.IOException {
        if (!file.isFile() || file.length() == 0) {
            return null;
        }
        return java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(file.toPath())).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    }

    /** The composing word as shown: the keys typed, passed through the language's composer. */
    private String composedText() {
        String keys = composingKeys.toString();
        switch (KeyboardHelpers.layoutForLanguage(language)) {
            case "ko":
                return HangulComposer.compose(keys);
            case "ja":
                return RomajiToKana.INSTANCE.toHiragana(keys);
            case "vi":
                return VietnameseStemmer.instance.stemWord(keys);
            case "ta": {
                String text = "";
                for (int i = 0; i < keys.length(); i++) {
                    text = TamilComposer.appendKey(text, String.valueOf(keys.charAt(i)));
                }
                return text;
            }
            default:
                return keys;
        }
    }

    public void setLanguagePair(String from, String to) {
        prefs.edit().putString("translate_from", from).putString("translate_to", to).apply();
    }

    // ---------------------------------------------------------------------------------------
    // Feedback

    /** The key sound of the kind, and the vibration of the settings. */
    public void playKeySound(KeyKind kind) {
        if (soundPlayer != null) {
            SoundManager.playForKind(soundPlayer, kind);
        }
        if (haptics != null && haptics.defaultIntensity > 0) {
            haptics.vibrateWithProfile(haptics.defaultIntensity, 1.0f);
        }
    }

    public void performFeedback(FeedbackType type) {
        playKeySound(type.kind);
    }

    public void performHapticFeedback() {
        haptics.playDefault();
    }

    // ---------------------------------------------------------------------------------------
    // Keys

    /** A key press from the keyboard view or a key repeat. */
    public void handleKey(KeyModel key) {
        countKey(key);
        KeyAction action = key.action;
        if (action != KeyAction.BACKSPACE) {
            lastKeyTime3 = SystemClock.uptimeMillis();
            resetOnAction();
        }
        switch (action) {
            case CHAR:
                typeText(key.text);
                recordWear(key.text);
                break;
            case SPACE:
                typeSpace();
                recordWear(null);
                break;
            case BACKSPACE:
                deleteBackward();
                break;
            case ENTER:
                pressEnter();
                break;
            case SHIFT:
                pressShift();
                break;
            case SYMBOLS:
                keyboardMode = keyboardMode == ShiftState2.LETTERS ? ShiftState2.SYMBOLS : ShiftState2.LETTERS;
                moreSymbols = false;
                updateLayout();
                break;
            case SYMBOLS_MORE:
                moreSymbols = !moreSymbols;
                updateLayout();
                break;
            case LANGUAGE:
                nextLanguage();
                break;
            case ARROW_LEFT:
                sendEditKey(KeyEvent.KEYCODE_DPAD_LEFT);
                break;
            case ARROW_RIGHT:
                sendEditKey(KeyEvent.KEYCODE_DPAD_RIGHT);
                break;
            case ARROW_UP:
                sendEditKey(KeyEvent.KEYCODE_DPAD_UP);
                break;
            case ARROW_DOWN:
                sendEditKey(KeyEvent.KEYCODE_DPAD_DOWN);
                break;
            case TAB:
                sendEditKey(KeyEvent.KEYCODE_TAB);
                break;
            case SELECT_ALL:
                contextAction(android.R.id.selectAll);
                break;
            case COPY:
                contextAction(android.R.id.copy);
                break;
            case CUT:
                contextAction(android.R.id.cut);
                break;
            case PASTE:
                lastKeyTime4 = SystemClock.uptimeMillis();
                contextAction(android.R.id.paste);
                break;
            case UNDO:
                contextAction(android.R.id.undo);
                break;
            case REDO:
                contextAction(android.R.id.redo);
                break;
            case VOICE:
                startListening();
                break;
            case SETTINGS:
                startActivity(new Intent(this, SettingsActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                requestHideSelf(0);
                break;
            default:
                // The emoji keys open the emoji panel (toolbar tool 12).
                runToolbarAction(12);
                break;
        }
        refreshKeyboard();
    }

    /** Types a key's text: letters join the composing word, anything else commits it first. */
    private void typeText(String text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null || text == null || text.isEmpty()) {
            return;
        }
        lastInputTime = SystemClock.uptimeMillis();
        String typed = shiftState != ShiftState.OFF ? text.toUpperCase(currentLocale()) : text;
        boolean wordChar = Character.isLetterOrDigit(typed.codePointAt(0))
                || (typed.equals("'") && composingBuffer.length() > 0);
        if (wordChar && composing) {
            if (composingBuffer.length() == 0) {
                composingStart = cursorPosition;
                composingKeys.setLength(0);
                capsOnce = false;
            }
            composingKeys.append(typed);
            showComposed(ic);
            composingBufferEnd = composingStart >= 0 ? composingStart + composingBuffer.length() : -1;
        } else {
            commitComposition();
            // A punctuation mark after an automatic space goes before that space.
            if (autoSpaceArmed && !wordChar && ".,!?;:".contains(typed)) {
                CharSequence before = ic.getTextBeforeCursor(1, 0);
                if (before != null && before.length() == 1 && before.charAt(0) == ' ') {
                    ic.deleteSurroundingText(1, 0);
                    advanceCursor(-1);
                    typed = typed + " ";
                }
            }
            ic.commitText(typed, 1);
            autoSpaceArmed = false;
            advanceCursor(typed.length());
        }
        if (shiftState == ShiftState.ON) {
            shiftState = ShiftState.OFF;
            autoShift = false;
        }
        if (!wordChar) {
            updateAutoShift();
        }
        if (composingBuffer.length() > 0) {
            refreshSuggestions();
        }
    }

    private void typeSpace() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        lastInputTime = SystemClock.uptimeMillis();
        boolean hadWord = composingBuffer.length() > 0;
        String typedWord = composingBuffer.toString();
        if (hadWord && loadDictionary(language) != null) {
            // Space converts the reading: all its conversions open in a grid (PrideTask mode 1,
            // SuggestionTask3 kind 3), where a tap commits one.
            executor.execute(safely(new app.art.PrideTask(this, language, RomajiToKana.convertTrailingN(typedWord),
                    ++pendingKeyCount, typedWord, keyboardView)));
            return;
        }
        SuggestionResult shown = currentSuggestions;
        // A misspelt word is replaced by the best suggestion (correction on); backspace reverts it.
        boolean corrected = hadWord && settings.correctionLevel > 0 && shown != null && shown.best != null
                && !shown.isExact && typedWord.equals(shown.typed) && !typedWord.equals(shown.best.text)
                && typedWord.equals(composingKeys.toString());
        if (corrected) {
            composingBuffer.setLength(0);
            composingBuffer.append(shown.best.text);
            ic.setComposingText(shown.best.text, 1);
            advanceCursor(shown.best.text.length() - typedWord.length());
        }
        commitComposition();
        // Two spaces after a word make a period.
        if (!hadWord && settings.doubleSpacePeriod && spaceArmed) {
            CharSequence before = ic.getTextBeforeCursor(2, 0);
            if (before != null && before.length() == 2 && before.charAt(1) == ' '
                    && Character.isLetterOrDigit(before.charAt(0))) {
                ic.deleteSurroundingText(1, 0);
                ic.commitText(". ", 1);
                advanceCursor(1);
                spaceArmed = false;
                updateAutoShift();
                return;
            }
        }
        ic.commitText(" ", 1);
        advanceCursor(1);
        spaceArmed = hadWord || justCommitted;
        justCommitted = false;
        revertArmed = corrected;
        lastCommitted = corrected ? typedWord : null;
        updateAutoShift();
        if (predictionActive && settings.showSuggestions && previousWord != null) {
            scheduleSuggestion(1, previousWord, prevWord, true);
        }
    }

    private void pressEnter() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        commitComposition();
        EditorInfo info = getCurrentInputEditorInfo();
        int options = info != null ? info.imeOptions : 0;
        int editorAction = options & EditorInfo.IME_MASK_ACTION;
        boolean multiLine = info != null && (info.inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
        if (activeInputConnection == null && !multiLine && (options & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && editorAction != EditorInfo.IME_ACTION_NONE && editorAction != EditorInfo.IME_ACTION_UNSPECIFIED) {
            ic.performEditorAction(editorAction);
        } else {
            sendKeyChar('\n');
            advanceCursor(1);
        }
        updateAutoShift();
    }

    private void pressShift() {
        long now = SystemClock.uptimeMillis();
        switch (shiftState) {
            case OFF:
                shiftState = ShiftState.ON;
                break;
            case ON:
                // A second tap within 400 ms locks the capitals.
                shiftState = now - lastShiftTime < 400 ? ShiftState.LOCKED : ShiftState.OFF;
                break;
            default:
                shiftState = ShiftState.OFF;
                break;
        }
        lastShiftTime = now;
        autoShift = false;
        refreshShiftState();
    }

    private void sendEditKey(int keyCode) {
        commitComposition();
        sendDownUpKeyEvents(keyCode);
        cursorPosition = -1;
    }

    private void contextAction(int id) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            commitComposition();
            ic.performContextMenuAction(id);
            cursorPosition = -1;
        }
    }

    private Locale currentLocale() {
        return usesTurkishCasing() ? new Locale("tr") : Locale.forLanguageTag(language.replace('_', '-'));
    }

    private void advanceCursor(int delta) {
        if (cursorPosition >= 0) {
            cursorPosition = Math.max(0, cursorPosition + delta);
        }
    }

    /** Clears what a key press ends: armed undo offers and reverts. */
    public void resetOnAction() {
        revertArmed = false;
        if (awaitingAction) {
            cancelStripAction();
        }
    }

    /** Turns shift on at the start of a sentence when the field asks for capitals. */
    public void updateAutoShift() {
        if (shiftState == ShiftState.LOCKED) {
            return;
        }
        boolean caps = false;
        EditorInfo info = getCurrentInputEditorInfo();
        InputConnection ic = getCurrentInputConnection();
        if (settings.autoCap && ic != null && info != null && keyboardMode == ShiftState2.LETTERS && !passwordField) {
            caps = ic.getCursorCapsMode(info.inputType) != 0;
        }
        if (caps) {
            shiftState = ShiftState.ON;
            autoShift = true;
        } else if (autoShift) {
            shiftState = ShiftState.OFF;
            autoShift = false;
        }
        refreshShiftState();
    }

    /** Deletes one character (or the selection) before the cursor. */
    public void deleteBackward() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (backspaceCount <= 0 || now - lastBackspaceTime > 600) {
            backspaceStart = now;
            // The field's text before this run of deletions, for the large-deletion check (job 17).
            lastNotice = isSymbolsEnabled() ? getSurroundingText() : null;
        }
        lastBackspaceTime = now;
        backspaceCount = Math.max(backspaceCount, 0) + 1;
        lastInputTime = now;
        spaceArmed = false;
        autoSpaceArmed = false;
        if (revertArmed && lastCommitted != null && previousWord != null) {
            // The corrected word and its space give way to the word as typed, which is not learnt.
            revertArmed = false;
            ic.deleteSurroundingText(previousWord.length() + 1, 0);
            ic.commitText(String.valueOf(lastCommitted), 1);
            advanceCursor(String.valueOf(lastCommitted).length() - previousWord.length() - 1);
            previousWord = String.valueOf(lastCommitted);
            lastCommitted = null;
            clearCandidates();
            return;
        }
        if (composingBuffer.length() > 0) {
            int end = composingKeys.length();
            int start = Character.isLowSurrogate(composingKeys.charAt(end - 1)) && end >= 2 ? end - 2 : end - 1;
            composingKeys.delete(start, end);
            if (composingKeys.length() == 0) {
                advanceCursor(-composingBuffer.length());
                composingBuffer.setLength(0);
                ic.commitText("", 1);
                composingStart = -1;
                clearCandidates();
            } else {
                showComposed(ic);
                refreshSuggestions();
            }
        } else {
            CharSequence selected = ic.getSelectedText(0);
            if (selected != null && selected.length() > 0) {
                ic.commitText("", 1);
                cursorPosition = -1;
            } else {
                deleteChar();
            }
        }
        updateAutoShift();
    }

    /** Deletes the character (a whole surrogate pair) before the cursor. */
    public void deleteChar() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        CharSequence before = ic.getTextBeforeCursor(2, 0);
        int count = before != null && before.length() == 2 && Character.isLowSurrogate(before.charAt(1)) ? 2 : 1;
        if (before == null || before.length() == 0) {
            // Nothing before the cursor: the app may still act on the key (e.g. a chat's delete).
            sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
            return;
        }
        ic.deleteSurroundingText(count, 0);
        advanceCursor(-count);
        if (cursor >= 0) {
            cursor = Math.max(0, cursor - count);
        }
    }

    /** A repeated backspace tick (SplitTask kind 1) before it deletes. */
    public void onBackspaceRepeat() {
        lastBackspaceTime = SystemClock.uptimeMillis();
        if (composingBuffer.length() > 0) {
            commitComposition();
        }
    }

    /** The undo-of-correction answer chip is not open in this keyboard. */
    public boolean isAnswerOpen() {
        return false;
    }

    public void prepareAnswerEdit() {
        commitComposition();
    }

    public void deleteAnswerChar() {
        deleteChar();
    }

    // ---------------------------------------------------------------------------------------
    // Composition and commits

    /** Shows the composed keys as the editor's composing text; the cursor moves by the change in its length. */
    private void showComposed(InputConnection ic) {
        String shown = composedText();
        advanceCursor(shown.length() - composingBuffer.length());
        composingBuffer.replace(0, composingBuffer.length(), shown);
        ic.setComposingText(shown, 1);
    }

    /** Commits the composing word as typed. */
    public void commitComposition() {
        if (composingBuffer.length() == 0) {
            return;
        }
        String word = composingBuffer.toString();
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.finishComposingText();
        }
        composingBuffer.setLength(0);
        composingStart = -1;
        composingBufferEnd = -1;
        wordCommitted(word);
    }

    /** Commits what was typed (before a panel or other text takes the cursor). */
    public void flushTyped() {
        commitComposition();
    }

    /** Records a committed word: learning, statistics, next-word context. */
    private void wordCommitted(String word) {
        justCommitted = true;
        prevWord = previousWord;
        previousWord = word;
        if (!passwordField && !settings.incognito && engine != null && settings.learnWords) {
            // The word as typed (its capitals kept) and the pair it ends with the word before are
            // taught on the worker.
            executor.execute(safely(new ImeTask2(this, word, 1, true, prevWord)));
        }
        if (isStatsEnabled() && stats != null) {
            stats.recordWord(word);
        }
    }

    /**
     * Counts a key press in today's statistics, under the store's lock as CommitTask counts a
     * picked word: the press, the characters it types, the time since the previous press (a pause
     * of 5 s or more counts nothing) and, per key, the letters and the space bar ("space").
     */
    private void countKey(KeyModel key) {
        long now = SystemClock.uptimeMillis();
        long gap = statsKeyTime > 0 ? now - statsKeyTime : 5000L;
        statsKeyTime = now;
        if (!isStatsEnabled() || stats == null) {
            return;
        }
        String text = key.action == KeyAction.SPACE ? " " : key.action == KeyAction.CHAR ? key.text : null;
        synchronized (stats.lock) {
            if (stats.loaded) {
                app.theme.DailyCount day = stats.todayStats();
                day.keyPresses++;
                day.total = day.keyPresses;
                day.typingMillis += gap < 5000L ? gap : 0L;
                if (text != null && !text.isEmpty()) {
                    day.charCount += text.length();
                    String name = text.equals(" ") ? "space" : text.toLowerCase(Locale.ROOT);
                    Object count = stats.customWords.get(name);
                    stats.customWords.put(name, (count != null ? ((Number) count).intValue() : 0) + 1);
                }
                stats.dirty = true;
            }
        }
    }

    /** Replaces the composing word (or the word before the cursor) by a picked suggestion. */
    public void commitTypedText(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        PopupOption option = optionWithText(text);
        if (option != null && option.kind == OptionKind.ACTION && awaitingAction) {
            undoRemoval();
            return;
        }
        if (composer != null) {
            // The confirmation chip of DeferredKeyAction (the other chip cancels): kind 1 removes
            // one of the user's words, 2 learns a word, 0 stops suggesting a word.
            if (option != null && option.kind == OptionKind.CONFIRM) {
                if (composer.start == 1) {
                    engine.cache.forgetWord(composer.text);
                } else if (composer.start == 2) {
                    engine.cache.learnWord(composer.text);
                } else {
                    engine.cache.ignoreWord(composer.text);
                }
                executor.execute(safely(engine.cache::save));
            }
            composer = null;
            clearCandidates();
            return;
        }
        if (inputStateHolder != null && option != null && option.kind == OptionKind.PRIMARY) {
            // The "open translation" chip after an inserted translation: the translation panel
            // is not built by this keyboard yet, so the chip only goes away.
            inputStateHolder = null;
            clearCandidates();
            return;
        }
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        if (composingBuffer.length() > 0) {
            ic.setComposingText(text, 1);
            ic.finishComposingText();
            advanceCursor(text.length() - composingBuffer.length());
            composingBuffer.setLength(0);
            composingStart = -1;
        } else {
            ic.commitText(text, 1);
            advanceCursor(text.length());
        }
        justCommitted = true;
        prevWord = previousWord;
        previousWord = text;
        if (!passwordField && !settings.incognito && engine != null && settings.learnWords) {
            executor.execute(safely(new LearnWordTask(true, this, text, false)));
        }
        ic.commitText(" ", 1);
        advanceCursor(1);
        autoSpaceArmed = true;
        updateAutoShift();
        if (keyboardView != null && keyboardView.getPanel() instanceof app.keyboard2.CandidateStrip3) {
            dismissPanel();
        }
        if (settings.showSuggestions) {
            scheduleSuggestion(1, text, prevWord, true);
        } else {
            clearCandidates();
        }
    }

    private PopupOption optionWithText(String text) {
        for (Object item : stripOptions) {
            if (item instanceof PopupOption && ((PopupOption) item).text.equals(text)) {
                return (PopupOption) item;
            }
        }
        return null;
    }

    /** Puts back the text of the large removal that activeRequest records. */
    private void undoRemoval() {
        StickerItem removal = activeRequest;
        activeRequest = null;
        awaitingAction = false;
        clearCandidates();
        InputConnection ic = getCurrentInputConnection();
        if (removal == null || ic == null) {
            return;
        }
        ic.beginBatchEdit();
        ic.setSelection(removal.offset, removal.offset + removal.insertedLength);
        ic.commitText(String.valueOf(removal.removedText), 1);
        ic.endBatchEdit();
        cursorPosition = -1;
    }

    /** Commits text from a panel (emoji, clipboard) at the cursor. */
    public void commitText(String text) {
        commitComposition();
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.commitText(text, 1);
            advanceCursor(text.length());
        }
    }

    /**
     * Replaces the field's text, less its leading and trailing blanks (what the text styles panel
     * was given), by text.
     */
    public void replaceText(String text) {
        if (text == null) {
            return;
        }
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        commitComposition();
        ExtractedText extracted = ic.getExtractedText(new ExtractedTextRequest(), 0);
        ic.beginBatchEdit();
        if (extracted != null && extracted.text != null) {
            String field = extracted.text.toString();
            int start = extracted.startOffset + field.indexOf(field.trim());
            ic.setSelection(start, start + field.trim().length());
        }
        ic.commitText(text, 1);
        ic.endBatchEdit();
        cursorPosition = -1;
    }

    /** Replaces original (the selection, else the field's whole text when it matches) by text. */
    public void replaceSelectionOrText(String original, String text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        commitComposition();
        CharSequence selected = ic.getSelectedText(0);
        if (selected == null || selected.length() == 0) {
            String field = getSurroundingText();
            if (field != null && original != null && field.equals(original)) {
                ic.performContextMenuAction(android.R.id.selectAll);
            }
        }
        ic.commitText(text, 1);
        cursorPosition = -1;
    }

    /** Commits a reviewed text in place of the field's text (text review panel). */
    public void commitReplacement(String text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        commitComposition();
        ic.beginBatchEdit();
        ic.performContextMenuAction(android.R.id.selectAll);
        ic.commitText(text, 1);
        ic.endBatchEdit();
        cursorPosition = -1;
    }

    private static int trailingWordLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        int end = text.length();
        int start = end;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        return end - start;
    }

    /**
     * With the cursor at the end of a word (job 9), takes that word back as the composing word so
     * its suggestions show.
     */
    public void autoCompleteWordAtCursor() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null || !predictionActive || cursorPosition < 0 || composingBuffer.length() > 0) {
            return;
        }
        CharSequence before = ic.getTextBeforeCursor(48, 0);
        CharSequence after = ic.getTextAfterCursor(1, 0);
        int length = trailingWordLength(before);
        if (length == 0 || (after != null && after.length() > 0 && Character.isLetterOrDigit(after.charAt(0)))) {
            return;
        }
        String word = before.subSequence(before.length() - length, before.length()).toString();
        composingStart = cursorPosition - length;
        ic.setComposingRegion(composingStart, cursorPosition);
        composingBuffer.setLength(0);
        composingBuffer.append(word);
        composingKeys.setLength(0);
        composingKeys.append(word);
        composingBufferEnd = cursorPosition;
        capsLockOn = true;
        refreshSuggestions();
    }

    /**
     * The editor dropped the composing span with the cursor still at the end of the word: marks
     * the word as composing again. Done once (first is !capsOnce), so an editor that keeps dropping
     * it is not fought.
     */
    public boolean refreshComposing(boolean first) {
        InputConnection ic = getCurrentInputConnection();
        if (!first || ic == null || composingStart < 0 || composingBuffer.length() == 0) {
            return false;
        }
        return ic.setComposingRegion(composingStart, composingStart + composingBuffer.length());
    }

    /** Reads the composing word again after the editor changed it. */
    public void refreshFromConnection(InputConnection ic) {
        if (ic == null || composingBuffer.length() > 0) {
            return;
        }
        composingStart = -1;
        composingBufferEnd = -1;
        clearCandidates();
    }

    /** The cursor left the composing word: it stays in the field as typed. */
    public void onComposingInterrupted() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.finishComposingText();
        }
        if (composingBuffer.length() > 0) {
            wordCommitted(composingBuffer.toString());
        }
    }

    /** After every selection update: capitals for the new position. */
    public void afterSelectionUpdate() {
        if (composingBuffer.length() == 0) {
            updateAutoShift();
        }
    }

    /** The inline editor's selection moved (SelectionUpdater): redraw its text. */
    public void refreshInlineState() {
        refreshKeyboard();
    }

    /** Closes the in-keyboard editor and restores the field's state saved in keyCoordinates. */
    public void closeInlineEditor() {
        KeyboardInputConnection inline = activeInputConnection;
        if (inline == null) {
            return;
        }
        lastDraft = inline.text.toString();
        activeInputConnection = null;
        inlineEditor = null;
        composingBuffer.setLength(0);
        composingStart = -1;
        int[] saved = keyCoordinates;
        if (saved != null) {
            keyboardMode = ShiftState2.values()[saved[0]];
            inputType = FinishType.values()[saved[1]];
            composing = saved[2] != 0;
            predictionActive = saved[3] != 0;
        }
        cursorPosition = -1;
        clearCandidates();
        updateLayout();
        // The typed text goes back to the translation panel as its source (the flag that
        // TranslationPanel reads with lastDraft: commit at the cursor, reopen with the draft).
        isEmojiMode = true;
        openPanel(15);
    }

    public void refreshComposition() {
        refreshKeyboard();
    }

    public void updateDraftView() {
        refreshKeyboard();
    }

    public String readTextBeforeCursor(int max) {
        InputConnection ic = getCurrentInputConnection();
        CharSequence before = ic != null ? ic.getTextBeforeCursor(max, 0) : null;
        return before != null ? before.toString() : null;
    }

    /** The field's text around the cursor, at most max characters on each side. */
    public String getSurroundingText(int max) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return null;
        }
        CharSequence before = ic.getTextBeforeCursor(max, 0);
        CharSequence selected = ic.getSelectedText(0);
        CharSequence after = ic.getTextAfterCursor(max, 0);
        if (before == null || after == null) {
            return null;
        }
        return before.toString() + (selected != null ? selected : "") + after;
    }

    /** The field's whole text (extracted), or 4000 characters each side of the cursor. */
    public String getSurroundingText() {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null || autoCapTracker.extractionSlow) {
            return ic == null ? null : getSurroundingText(4000);
        }
        ExtractedText extracted = ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (extracted != null && extracted.text != null) {
            return extracted.text.toString();
        }
        return getSurroundingText(4000);
    }

    public boolean hasTextToEdit() {
        String text = getSurroundingText(1);
        return text != null && !text.isEmpty();
    }

    /** Shows the learned or declared length limit of the field (job 15). */
    public void updateCharCounter() {
        new ImeTaskRunner(this, 15).run();
    }

    // ---------------------------------------------------------------------------------------
    // Suggestions

    /** Asks for suggestions of the composing word (or next-word predictions without one). */
    public void refreshSuggestions() {
        if (!predictionActive || settings == null || !settings.showSuggestions || engine == null) {
            return;
        }
        String typed = composingBuffer.toString();
        if (appCompletions != null && !appCompletions.isEmpty()) {
            // The app's own completions for the field, with the user's words, filtered by FilterTask.
            executor.execute(safely(new FilterTask(this, typed, appCompletions, ++pendingKeyCount)));
            return;
        }
        if (!typed.isEmpty() && loadDictionary(language) != null) {
            executor.execute(safely(new SuggestionTask3(++pendingKeyCount, this, typed, typed, language)));
            return;
        }
        scheduleSuggestion(0, typed, previousWord, shiftState == ShiftState.OFF);
    }

    /** Completions the app offers for the field (an auto-complete field), or null. */
    private List<String> appCompletions;

    @Override
    public void onDisplayCompletions(android.view.inputmethod.CompletionInfo[] completions) {
        ArrayList<String> texts = new ArrayList<>();
        if (completions != null) {
            for (android.view.inputmethod.CompletionInfo completion : completions) {
                if (completion != null && completion.getText() != null) {
                    texts.add(completion.getText().toString());
                }
            }
        }
        appCompletions = texts;
        refreshSuggestions();
    }

    /**
     * Runs a suggestion request on the worker (SuggestionTask2); mode 0 completes text, mode 1
     * predicts the word after previous.
     */
    public void scheduleSuggestion(int mode, String text, String previous, boolean lowerCase) {
        if (!predictionActive || engine == null) {
            return;
        }
        int requestId = ++pendingKeyCount;
        if (mode == 1) {
            // The words that follow text: the dictionaries' followers and the user's pairs.
            executor.execute(safely(new SuggestionTask3(this, text, wordContext != null ? wordContext : Collections.emptyList(),
                    null, requestId)));
            return;
        }
        InputConnection ic = getCurrentInputConnection();
        executor.execute(safely(new SuggestionTask2(null, ic, this, text, previous, mode,
                Collections.emptySet(), requestId, requestId)));
    }

    /** Shows the suggestions of a finished request (SuggestionTask3). */
    public void applySuggestions(SuggestionResult result) {
        if (awaitingAction) {
            // An offered undo keeps the row until a key press or its time ends it.
            return;
        }
        if (result == null) {
            clearCandidates();
            return;
        }
        ArrayList<String> words = new ArrayList<>();
        if (result.best != null) {
            words.add(result.best.text);
        }
        if (result.candidates != null) {
            for (Object candidate : result.candidates) {
                String word = candidate instanceof TextFieldOptions ? ((TextFieldOptions) candidate).text
                        : candidate == null ? null : candidate.toString();
                if (word != null && !word.isEmpty() && !words.contains(word)) {
                    words.add(word);
                }
            }
        }
        if (words.isEmpty()) {
            clearCandidates();
            return;
        }
        showCollapsedCandidates(words);
        PopupOption[] options = new PopupOption[3];
        // The best word sits in the middle, the next ones on either side.
        options[1] = new PopupOption(words.get(0), OptionKind.PRIMARY);
        options[0] = words.size() > 1 ? new PopupOption(words.get(1), OptionKind.NORMAL) : null;
        options[2] = words.size() > 2 ? new PopupOption(words.get(2), OptionKind.NORMAL) : null;
        setCandidates(-1, Arrays.asList(options));
    }

    /** Shows options in the toolbar row; index is the chip that the keys point at, -1 for none. */
    public void setCandidates(int index, List options) {
        stripOptions = options == null ? Collections.emptyList() : options;
        ArrayList<String> texts = new ArrayList<>();
        for (Object option : stripOptions) {
            texts.add(option instanceof PopupOption ? ((PopupOption) option).text : null);
        }
        candidateTexts = texts;
        keyIndex = index;
        if (keyboardView != null) {
            keyboardView.setStrip(stripOptions);
        }
    }

    public void clearCandidates() {
        stripOptions = Collections.emptyList();
        candidateTexts = Collections.emptyList();
        keyIndex = -1;
        composer = null;
        alternativesShown = false;
        completionsShown = false;
        if (keyboardView != null) {
            keyboardView.setStrip(null);
        }
        showCollapsedCandidates(Collections.emptyList());
    }

    // ---------------------------------------------------------------------------------------
    // Collapsed candidates: a result with more words than the row's three chips shows them all in
    // a strip above the keys (the candidates view) that scrolls a word at a time by its arrows
    // (ScrollToCandidateClick) and settles on a word 120 ms after a scroll or a lift
    // (ScrollListener, RepeatTouchListener, job 19).

    public View stripBack;
    public View stripForward;

    private void showCollapsedCandidates(List<String> words) {
        if (words.size() <= 3) {
            if (collapsedCandidatesShown) {
                collapsedCandidatesShown = false;
                setCandidatesViewShown(false);
            }
            return;
        }
        if (suggestionScroll == null) {
            suggestionScroll = new HorizontalScrollView(this);
            suggestionScroll.setHorizontalScrollBarEnabled(false);
            suggestionScroll.addView(new android.widget.LinearLayout(this));
            suggestionScroll.setOnScrollChangeListener(new app.keyboard2.ScrollListener(this));
            suggestionScroll.setOnTouchListener(new app.keyboard2.RepeatTouchListener(this));
            suggestionScroll.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> measureCandidates());
            stripBack = stripText("\u2039");
            stripBack.setOnClickListener(new app.keyboard2.ScrollToCandidateClick(this, -1));
            stripForward = stripText("\u203a");
            stripForward.setOnClickListener(new app.keyboard2.ScrollToCandidateClick(this, 1));
            android.widget.LinearLayout frame = new android.widget.LinearLayout(this);
            frame.addView(stripBack);
            frame.addView(suggestionScroll, new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            frame.addView(stripForward);
            setCandidatesView(frame);
        }
        android.widget.LinearLayout row = (android.widget.LinearLayout) suggestionScroll.getChildAt(0);
        row.removeAllViews();
        for (String word : words) {
            View chip = stripText(word);
            chip.setOnClickListener(v -> commitTypedText(word));
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            // The words stand 4 dp apart, as KeyboardUtilsKt.computeScrollStops counts them.
            params.setMarginStart(row.getChildCount() > 0 ? Math.round(4.0f * getResources().getDisplayMetrics().density) : 0);
            row.addView(chip, params);
        }
        suggestionScroll.scrollTo(0, 0);
        collapsedCandidatesShown = true;
        // Shown with the keys: the candidates alone don't bring the keyboard's window up.
        setCandidatesViewShown(isInputViewShown());
    }

    private android.widget.TextView stripText(String text) {
        android.widget.TextView view = new android.widget.TextView(this);
        int pad = Math.round(10.0f * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(16.0f);
        view.setText(text);
        return view;
    }

    /** Where each word of the strip starts (candidateList) and how far the strip scrolls (lastKeyPressure). */
    private void measureCandidates() {
        android.widget.LinearLayout row = (android.widget.LinearLayout) suggestionScroll.getChildAt(0);
        ArrayList widths = new ArrayList();
        for (int i = 0; i < row.getChildCount(); i++) {
            widths.add((float) row.getChildAt(i).getWidth());
        }
        float density = getResources().getDisplayMetrics().density;
        float visible = suggestionScroll.getWidth();
        candidateList = app.keyboard2.KeyboardUtilsKt.computeScrollStops(widths, density, visible);
        lastKeyPressure = Math.max(0.0f, app.keyboard2.KeyboardUtilsKt.totalWidth(widths, density) - visible);
        updateScrollArrows();
    }

    /** An emoji for a word, from the emoji keywords of the chosen languages. */
    public String findEmojiForWord(String word) {
        if (!settings.emojiSuggestions || emojiManager == null || word == null || word.length() < 2) {
            return null;
        }
        List<String> found = emojiManager.suggest(1, word.toLowerCase(currentLocale()));
        return found == null || found.isEmpty() ? null : found.get(0);
    }

    /** Shows an emoji for the typed word in the free right chip. */
    public void setEmojiCandidate(String emoji) {
        if (emoji != null) {
            showCompletionHint(emoji);
        }
    }

    public String findCompletion(String word) {
        return settings.emojiSuggestions ? findEmojiForWord(word) : null;
    }

    public void showCompletionHint(String completion) {
        ArrayList options = new ArrayList(stripOptions);
        while (options.size() < 3) {
            options.add(null);
        }
        options.set(2, new PopupOption(completion, OptionKind.NORMAL));
        setCandidates(keyIndex, options);
    }

    /** Ends an offered strip action (undo of a large deletion) after its time ran out (job 18). */
    public void cancelStripAction() {
        if (awaitingAction) {
            awaitingAction = false;
            activeRequest = null;
            clearCandidates();
        }
    }

    public void clearInlineSuggestions() {
        inlineSuggestions = false;
    }

    public void updateSuggestions() {
        refreshSuggestions();
    }

    /** Shows the suggestions of the composing word, or clears the row without one (job 24). */
    public void refreshStrip() {
        if (composingBuffer.length() > 0) {
            refreshSuggestions();
        } else {
            clearCandidates();
        }
    }

    public void stopTimer() {
        delayHandler.removeCallbacks(candidateSource2);
    }

    public void updateToolbarTools() {
        if (keyboardView != null) {
            keyboardView.setToolbar(toolbarCodes());
        }
    }

    /**
     * Redraws the points pill and counters after the brand font changed (job 13); no brand font
     * ships with the keyboard, so the view keeps its typeface.
     */
    public void applyPointsTypeface() {
        refreshKeyboard();
    }

    /** The strip's arrows show where it can scroll to. */
    public void updateScrollArrows() {
        int x = suggestionScroll.getScrollX();
        stripBack.setVisibility(x > 0 ? View.VISIBLE : View.INVISIBLE);
        stripForward.setVisibility(x < lastKeyPressure - 1.0f ? View.VISIBLE : View.INVISIBLE);
    }

    /** The result of a request that CommitTask delivers: text to commit. */
    public void onAsyncResult(Object payload) {
        if (payload instanceof CharSequence) {
            commitText(payload.toString());
        }
    }

    /** Counts the words of the field and shows the count in the row. */
    public void showWordCount() {
        String text = getSurroundingText();
        int words = 0;
        if (text != null) {
            for (String part : text.trim().split("\\s+")) {
                if (!part.isEmpty()) {
                    words++;
                }
            }
        }
        String shown = getResources().getQuantityString(R.plurals.ime_word_count, words, words);
        setCandidates(-1, Arrays.asList(null, new PopupOption(shown, OptionKind.NORMAL), null));
    }

    /** A new clip: kept in the clipboard history, and offered in the row as a chip to paste. */
    public void checkClipboard(boolean changed) {
        ClipData clip = clipboardManager == null ? null : clipboardManager.getPrimaryClip();
        if (changed && clip != null && clip.getItemCount() > 0 && settings.clipboardHistory && !settings.incognito) {
            addToClipboardHistory(clip);
        }
        if (clipboardManager == null || passwordField || !settings.clipboardSuggestions) {
            return;
        }
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        if (!text.isEmpty() && composingBuffer.length() == 0 && text.length() <= 200) {
            setCandidates(-1, Arrays.asList(null, new PopupOption(text, OptionKind.NORMAL), null));
        }
    }

    /**
     * Puts a copied text, or a copied image saved under files/clipboard, first in the clipboard
     * history (NestedScrollHelper), which then keeps its newest unpinned entries and saves itself.
     */
    private void addToClipboardHistory(ClipData clip) {
        NestedScrollHelper history = clipboardHistory;
        history.loadCache();
        ClipData.Item item = clip.getItemAt(0);
        long now = System.currentTimeMillis();
        app.theme.ClipEntry entry = null;
        if (item.getText() != null && item.getText().toString().trim().length() > 0) {
            entry = new app.theme.ClipEntry(item.getText().toString(), now, false, null);
        } else if (item.getUri() != null && clip.getDescription().hasMimeType("image/*")) {
            File file = new File((File) history.view, "clip-" + now + ".png");
            try (java.io.InputStream in = getContentResolver().openInputStream(item.getUri())) {
                file.getParentFile().mkdirs();
                java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                entry = new app.theme.ClipEntry("", now, false, file.getAbsolutePath());
            } catch (Exception unreadable) {
                logStartupError(unreadable);
            }
        }
        if (entry != null) {
            synchronized (history.scrollCache) {
                ((List) history.scrollCache).add(0, entry);
                history.trimCache();
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Panels and toolbar

    /** Closes the open panel and shows the keys again. */
    public void dismissPanel() {
        if (currentSession != null) {
            // The voice panel closes: its decoder is freed after the work queued before (job 2).
            executor.execute(safely(new ImeTaskRunner(this, 2)));
        }
        if (keyboardView != null) {
            keyboardView.setPanel(null);
            keyboardView.setPanelExtraPx(0.0f);
        }
        isEmojiMode = false;
        currentSession = null;
        // The conversion grid (SuggestionTask3 kind 3) held the row while it was open.
        batchCount = 0;
        updateAutoShift();
    }

    public void closeEmojiPanel() {
        dismissPanel();
        reloadSettings();
    }

    /** A toolbar tool (KeyboardView tool codes). */
    public void runToolbarAction(int code) {
        commitComposition();
        switch (code) {
            case 11:
                nextLanguage();
                break;
            case 13:
                startListening();
                break;
            case 24:
                showWordCount();
                break;
            default:
                openPanel(code);
                break;
        }
    }

    /**
     * Shows the panel of a toolbar tool in place of the keys: the tools grid, the clipboard
     * history, emoji, translation, quick notes, the calculator, the text styles, the theme cards
     * (whose settings button opens the theme settings), points and quick settings. Other codes
     * open nothing.
     */
    public void openPanel(int code) {
        KeyboardView view = keyboardView;
        if (view == null) {
            return;
        }
        PanelView panel;
        switch (code) {
            case 2: {
                ArrayList<ChipSlot> entries = new ArrayList<>();
                for (String name : KeyboardSettings.TOOL_ORDER) {
                    entries.add(new ChipSlot(name, (Integer) KeyboardView.toolIndices.get(name), true));
                }
                panel = new CandidateGrid(view, entries, new Label("Tools", ""), this);
                break;
            }
            case 10:
                panel = new ClipboardPanel(view, clipboardHistory,
                        new MergeResult("Clipboard", "Pinned", "Copied text shows here", "Image", "Clear"), this,
                        settings.clipboardExpiryMinutes > 0 ? settings.clipboardExpiryMinutes * 60000L : Long.MAX_VALUE);
                break;
            case 16: {
                Labels labels = new Labels();
                labels.title = "Notes";
                labels.saveLabel = "Save";
                labels.insertLabel = "Insert";
                labels.removedText = "Removed";
                labels.undoLabel = "Undo";
                labels.emptyText = "Saved notes show here";
                panel = new SuggestionStrip(view, getStateHolder().loadNotes(), true, labels, this);
                break;
            }
            case 17: {
                char separator = java.text.DecimalFormatSymbols.getInstance(currentLocale()).getDecimalSeparator();
                panel = new CalcKeyboard(view, separator, new LabeledStrings("Insert", "Back", "C"), this);
                break;
            }
            case 18: {
                String typed = getSurroundingText();
                ArrayList<String> names = new ArrayList<>();
                for (Object style : FancyTextStyle.ENTRIES) {
                    names.add(style.toString());
                }
                panel = new CandidateStrip(view, typed == null ? "" : typed.trim(),
                        new EmojiMetadata(names, "Pick a style for your text", "Undo", "Type some text first"), this);
                prevWord = typed == null ? "" : typed.trim();
                break;
            }
            case 12:
                isEmojiMode = true;
                panel = new EmojiPanel(view, emojiCategories(), new RecentEmojis(getSharedPreferences("brams_recent_emoji", MODE_PRIVATE), settings.incognito), emojiManager,
                        new PanelStrings("Search emoji", "No emoji found", new LinkedHashMap(), "ABC", new LinkedHashMap()),
                        this, 40.0f, new app.dict.SemanticSearch(new app.keyboard2.PaletteProvider(this, 2), new app.keyboard2.EmojiPredicate(candidatePaint)), new ArrayList<>(settings.languages), settings.emojiTone, false);
                break;
            case 15: {
                String typed = isEmojiMode ? lastDraft : getSurroundingText();
                panel = new TranslationPanel(view, typed == null ? "" : typed.trim(), prefs.getString("translate_from", "en"),
                        prefs.getString("translate_to", "pt"), getLazyState(), new TranslationStrings(), this,
                        new ArrayList<>(TranslatorManager.keyboardLanguages), new ServiceFunction(this, 4));
                break;
            }
            case 19: {
                Labels labels = new Labels();
                labels.leftLabel = "Pinned";
                labels.centerLabel = "Recent";
                labels.rightLabel = "Try";
                labels.bottomLeft = "ABC";
                labels.bottomRight = "All themes";
                ArrayList<String> pinned = new ArrayList<>(app.theme.ThemeFactory.retainOwned(settings.signatureThemes));
                pinned.retainAll(app.theme.ThemeFactory.themes().keySet());
                panel = new CandidateStrip2(view, pinned, new ArrayList<>(settings.triedThemes), settings.colorTheme,
                        new ArrayList<>(app.theme.ThemeFactory.themes().keySet()), labels, this,
                        name -> {
                            Integer title = app.ui.ResourceMaps.themeNames().get((String) name);
                            return title != null ? getString(title) : name;
                        }, new ServiceFunction(this, 3));
                break;
            }
            case 20: {
                Labels labels = new Labels();
                labels.title = "Brams Points";
                labels.centerLabel = "Pick a theme to save for";
                labels.bottomLabel = "Themes";
                panel = new BramsPointsPanel(view, BramsPointsData.forSettings(stats, settings), labels, this,
                        new ServiceFunction(this, 3));
                break;
            }
            case 22: {
                // Text review: the field's text through the rules of DeferredAction kind 0.
                String typed = getSurroundingText();
                AnalyzedText review = (AnalyzedText) new DeferredAction((Object) (typed == null ? "" : typed), (Object) language, (Object) null, 0).invoke();
                panel = new SuggestionPanel(view, review, new SummaryInfo(0, "Suggested changes", "No changes to suggest",
                        "Close", "Apply"), this);
                break;
            }
            case 21:
                panel = new SliderPanel(view, new LabelSet(Arrays.asList("Sound", "Vibration", "Correction", "Bell",
                        "Floating", "Layouts", "Lights", "Incognito"), Arrays.asList("Off", "Light", "Medium", "Strong"),
                        new ArrayList<>(Arrays.asList("Off", "Low", "Medium", "High")), "On", "Off", "Volume", "Height"), this);
                break;
            default:
                return;
        }
        commitComposition();
        view.setPanel(panel);
        view.setPanelExtraPx(0.0f);
    }

    /** The emoji panel's tabs from the asset emoji/emoji.txt, or the short EmojiTable without it. */
    private List<EmojiCategory> emojiCategories() {
        ArrayList<EmojiCategory> categories = new ArrayList<>();
        try {
            for (CandidateGroup group : EmptyIndex.loadGroups(new SystemAction(this, 8))) {
                ArrayList<Emoji> emojis = new ArrayList<>();
                for (Candidate candidate : group.candidates) {
                    emojis.add(new Emoji(candidate.text, candidate.alternatives));
                }
                categories.add(new EmojiCategory("kaomoji".equals(group.id) ? "" : group.name, emojis));
            }
        } catch (Exception missing) {
            ArrayList<Emoji> emojis = new ArrayList<>();
            for (String emoji : EmojiTable.emojiByName.values()) {
                emojis.add(new Emoji(emoji, Collections.emptyList()));
            }
            categories.add(new EmojiCategory("people", emojis));
        }
        return categories;
    }

    // ---------------------------------------------------------------------------------------
    // Voice

    /**
     * Voice input: asks for the microphone permission first (VoicePermissionActivity). The
     * recogniser itself runs in the voice panel's session.
     */
    public void startListening() {
        if (!settings.voiceInputEnabled) {
            return;
        }
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, VoicePermissionActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        commitComposition();
        // The decoder loads on the worker (job 1); without the native library it stays null and
        // TranscribeTask reports the failure to the panel.
        executor.execute(safely(new ImeTaskRunner(this, 1)));
        // The voice panel shows the session; the recorder (RunnableTask kind 8) captures on its own
        // thread until the silence of the voiceSilenceMs setting, and every chunk it hands over
        // belongs to this one session.
        SpeechPanel panel = currentSession != null ? currentSession : new SpeechPanel(keyboardView,
                new DialogLabels("Voice", "Listening…", "Transcribing…", "Voice input stopped", "No speech heard",
                        "Voice model not ready", "Tap the mic to speak", "Done"), this);
        currentSession = panel;
        sessionCount++;
        speechCommitted = false;
        panel.setState(SpeechState.LISTENING);
        keyboardView.setPanel(panel);
        keyboardView.setPanelExtraPx(0.0f);
        if (audioRecorder != null) {
            audioRecorder.cancelled = true;
            audioRecorder.stopRequested = true;
        }
        SpeechWorker worker = new SpeechWorker(null);
        worker.timeoutMs = settings.voiceSilenceMs;
        worker.listener = kotlin.LazyKt.lazyOf(this);
        audioRecorder = worker;
        worker.thread = new Thread(new RunnableTask(worker, 8), "brams-voice");
        worker.thread.start();
    }

    /** Audio to transcribe (SpeechResultTask): runs TranscribeTask on the worker. */
    public void submitSwipePath(float[] samples, boolean last) {
        executor.execute(safely(new TranscribeTask(this, sessionCount, samples, new ArrayList<>(settings.languages),
                previousWord, last)));
    }

    /**
     * A gesture across the letter keys (x, y pairs in the view's pixels): SuggestionTask finds its
     * words, and CommitTask commits the best one (request selectionStart2).
     */
    public void submitGesture(float[] points) {
        commitComposition();
        int requestId = ++selectionStart2;
        executor.execute(safely(new SuggestionTask(this, points, keyboardView.keyTemplates(), previousWord,
                wordContext != null ? wordContext : Collections.emptyList(), language, requestId)));
    }

    /** Ends a voice session: stops the recorder and closes the panel. */
    public void finishTranscription() {
        SpeechWorker worker = audioRecorder;
        if (worker != null) {
            worker.cancelled = true;
            audioRecorder = null;
        }
        dismissPanel();
    }

    /** Commits the text of a finished transcription (ImeTask2). */
    public void prepareCommit() {
        commitComposition();
    }
}
