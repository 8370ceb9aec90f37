/*
 * Renders and drives the translation panel that sits in the candidate strip, switching between a
 * translate view and two scrollable two-column language pickers ("From" and "To"). The constructor
 * builds the language catalog and starts the first translation; layout() must run before draw() or
 * hitTest() so that every RectF holds real bounds. Touches are turned into numeric zones by
 * hitTest(): ACTION_DOWN stores the zone in pressedZone, and ACTION_UP acts only if the release
 * lands in that same zone. Any change to the language pair goes through requestTranslation(),
 * which resets the result fields and posts a task carrying a callback; draw() then shows the
 * loading, error or result state. Both draw() and hitTest() use the same checks for missing
 * models, blank text and text that is too long, so the bottom bar looks and responds the same way.
 */
package app.keyboard2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;

import com.briravo.bramskeyboard.ime.BramsImeService;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import app.chars.CharClass;
import app.collections.ArrayUtils;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.core.LayoutUtils;
import app.dict.LanguagePacks;
import app.dict.TranslatorManager;
import app.keyboard.VoiceUiUtils;
import app.math.MathUtils;
import app.pairs.Pair2;
import app.ranges.RangeUtils;
import app.text.BufferUtils;
import app.text.StringUtils;
import app.theme.ColorTheme;
import app.theme.DispatchFunction;
import app.theme.KeyType;
import app.theme.KeyboardSettings;
import app.theme.LambdaAdapter;
import app.theme.ThemeFactory;
import app.util.ComparisonBase;
import heartbeat.MiscUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Panel inline de traducao dentro da faixa de candidatos.
 *
 * Tres modos, trocando no mesmo panel:
 *  - TRANSLATE: preview do texto + botoes Copiar/Inserir/Escolher
 *  - PICK_FROM: lista de idiomas do seletor "De"
 *  - PICK_TO:   lista de idiomas do seletor "Para"
 *
 * Catalogo = Ingles + idiomas do teclado.
 * Idioma sem modelo aparece com o tamanho do download.
 */
public final class TranslationPanel implements PanelView {

    /**
     * The country whose flag stands for a language when the device's locale names none for it
     * (MiscUtils' flag of a language): the translation languages and the keyboard's common ones.
     */
    public static final Map countryByLanguage = Map.ofEntries(
            Map.entry("en", "US"), Map.entry("pt", "BR"), Map.entry("es", "ES"),
            Map.entry("fr", "FR"), Map.entry("de", "DE"), Map.entry("it", "IT"),
            Map.entry("nl", "NL"), Map.entry("ja", "JP"), Map.entry("ko", "KR"),
            Map.entry("zh", "CN"), Map.entry("ru", "RU"), Map.entry("uk", "UA"),
            Map.entry("pl", "PL"), Map.entry("tr", "TR"), Map.entry("vi", "VN"),
            Map.entry("ta", "IN"), Map.entry("fa", "IR"), Map.entry("my", "MM"));

    /**
     * pickerMode takes one of these three values: 0 shows the translation preview, and 1 and 2
     * show the language list for the source or the target side.
     */
    private static final int MODE_TRANSLATE = 0;
    private static final int MODE_PICK_FROM = 1;
    private static final int MODE_PICK_TO = 2;

    public final KeyboardView host;
    public final String sourceText;
    public final ArrayList<String> languages;
    public final TranslatorManager translator;
    public final BramsImeService imeService;
    public final TranslationStrings strings;

    /**
     * Set to a picker mode by scrollToSelected() when a language chip is tapped, and set back to
     * MODE_TRANSLATE by Back or by picking a language.
     */
    public int pickerMode = MODE_TRANSLATE;
    public String sourceLang;
    public String targetLang;

    /**
     * Null while no result is available; requestTranslation() sets it to null before each request,
     * so Copy and Insert do nothing until the callback fills it in.
     */
    public String translatedText;
    public boolean isLoading;
    public boolean hasError;

    /**
     * Increased once for every translation that is actually posted; the new value is handed to the
     * StateUpdater callback together with this panel.
     */
    public int requestId;
    /**
     * Zone under the finger since ACTION_DOWN: 0 none, 1 back, 2 copy, 3 insert or choose, 4
     * source chip, 5 swap, 6 target chip, 7 action, 8 empty text area, and 10 plus an index for a
     * language cell.
     */
    public int pressedZone;

    // Scroll da lista de idiomas
    public float scrollOffset;
    /**
     * Total height of the language grid from its first row to its last; compared with listArea
     * height to work out maxScroll().
     */
    public float contentHeight;
    /**
     * touchDownY is used for the drag threshold, and lastTouchY holds the previous event's y so
     * that each move scrolls only by the change since then.
     */
    public float touchDownY;
    public float lastTouchY;
    public boolean isDragging;

    /**
     * Hit and draw rectangles, all filled in by layout(); they stay empty until the host calls it.
     */
    public final RectF panelBounds = new RectF();
    public final RectF sourceLangRect = new RectF();
    public final RectF swapRect = new RectF();
    public final RectF targetLangRect = new RectF();
    public final RectF textRect = new RectF();
    public final RectF bottomBarRect = new RectF();
    public final RectF backRect = new RectF();
    public final RectF actionRect = new RectF();
    public final RectF copyRect = new RectF();
    public final RectF primaryActionRect = new RectF();
    /**
     * Reusable rectangle for inset chip areas, selection outlines, the scroll thumb and the merged
     * choose button; its contents are valid only within the statement that sets it.
     */
    public final RectF scratchRect = new RectF();
    /**
     * One rectangle per entry of languages, created once in the constructor, so the index of a
     * rectangle always matches a catalog index.
     */
    public final RectF[] languageRects;
    public final RectF listArea = new RectF();

    /**
     * The paints are shared by all draw paths and get a new color just before each use, so any new
     * drawing code must set the color it needs first.
     */
    public final Paint chipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint;
    public final TextPaint bodyPaint;
    public final TextPaint titlePaint;
    public final TextPaint contentPaint;
    public final TextPaint boldPaint;
    public final Paint sizePaint;

    /**
     * Called with a language code and expected to return an Integer size in MB, or null, which is
     * shown as 0.
     */
    public final ServiceFunction modelSizeLookup;

    /**
     * Stores the collaborators and the starting pair, builds the catalog and paints, then calls
     * requestTranslation(), so a translation is requested (or the empty state is set) as soon as
     * the panel exists.
     */
    public TranslationPanel(
            KeyboardView host,
            String source,
            String fromLang,
            @NonNull String initialTo,
            @NonNull TranslatorManager translator,
            @NonNull TranslationStrings strings,
            @NonNull BramsImeService imeService,
            @NonNull ArrayList<String> installedLanguages,
            @NonNull ServiceFunction modelSizeLookup
    ) {
        this.host = host;
        this.sourceText = source;
        this.translator = translator;
        this.strings = strings;
        this.imeService = imeService;
        this.modelSizeLookup = modelSizeLookup;
        this.sourceLang = fromLang;
        this.targetLang = initialTo;

        // Catalogo: Ingles primeiro, depois os demais idiomas ordenados
        Iterable<String> distinctLanguages = ListUtils.toList(ListUtils.toMutableSet(installedLanguages));
        // Non-English languages that the translator already supports; this list is passed into the
        // comparator that orders the rest of the catalog.
        List<String> localModels = new ArrayList<>();
        for (String model : distinctLanguages) {
            if (!Objects.equals(model, "en") && translator.isSupported(model)) {
                localModels.add(model);
            }
        }
        List<String> rest = ListUtils.minus(distinctLanguages, "en");
        List<String> sorted = ListUtils.sortedWith(
                ComparisonBase.compareBy(new LambdaAdapter(localModels, 2), new DispatchFunction(21)),
                rest);
        languages = ListUtils.plus(VoiceUiUtils.singletonListOf("en"), sorted);

        // Sized from the final catalog; layout() and hitTest() walk these rectangles in step with
        // languages.
        languageRects = new RectF[languages.size()];
        for (int i = 0; i < languageRects.length; i++) {
            languageRects[i] = new RectF();
        }

        // Text sizes are in dp, scaled by host.density; at density 2 the 11f label becomes 22 px.
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(11f * host.density);
        labelPaint.setLetterSpacing(0.15f);

        bodyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bodyPaint.setTextSize(13f * host.density);

        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(17f * host.density);

        contentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setTextSize(14f * host.density);

        boldPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        boldPaint.setTextSize(14f * host.density);
        boldPaint.setTextAlign(Paint.Align.LEFT);
        boldPaint.setTypeface(host.getMedium());

        sizePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sizePaint.setTextSize(11f * host.density);
        sizePaint.setTextAlign(Paint.Align.RIGHT);

        // Runs last, after all paints exist, because it calls host.invalidate() and may cause an
        // early redraw.
        requestTranslation();
    }

    /**
     * Lays out the header chip row, the text area, the four-button bottom bar and the language
     * grid inside bounds, and keeps the scroll offset within range.
     */
    @Override
    public final void layout(@NonNull RectF bounds) {
        panelBounds.set(bounds);
        float d = host.density;
        float padding = d * 6f;

        // The first 24 dp are left free for the section title that draw() places at 16 dp.
        float top = bounds.top + d * 24f;  // faixa do rotulo de secao
        float rowHeight = d * 40f;
        float langWidth = MathUtils.fitWidth(padding, 2, bounds.width() - d * 44f, 2);
        sourceLangRect.set(bounds.left, top, bounds.left + langWidth,
                top + rowHeight);
        // The swap button is a fixed 44 dp wide between the two language chips, and the target
        // chip stretches to bounds.right.
        swapRect.set(sourceLangRect.right + padding, top,
                sourceLangRect.right + padding + d * 44f, top + rowHeight);
        targetLangRect.set(swapRect.right + padding, top, bounds.right,
                top + rowHeight);

        float bottomBarHeight = d * 46f;
        bottomBarRect.set(bounds.left, bounds.bottom - bottomBarHeight,
                bounds.right, bounds.bottom);

        float textTop = targetLangRect.bottom + padding + d * 3f;
        textRect.set(bounds.left, textTop, bounds.right,
                bottomBarRect.top - padding);

        backRect.set(bottomBarRect.left, bottomBarRect.top + d * 4f,
                bottomBarRect.left + d * 64f, bottomBarRect.bottom - d * 2f);
        // The three buttons after Back get equal widths: at density 2 and width 360 from x = 0,
        // backRect.right is 128 and each width is (360 − 128 − 36) / 3 ≈ 65.3. primaryActionRect,
        // which runs to bounds.right, comes out the same width.
        float primaryWidth = (bottomBarRect.right - backRect.right - padding * 3) / 3;
        actionRect.set(backRect.right + padding, backRect.top,
                backRect.right + padding + primaryWidth, backRect.bottom);
        copyRect.set(actionRect.right + padding, backRect.top,
                actionRect.right + padding + primaryWidth, backRect.bottom);
        primaryActionRect.set(copyRect.right + padding, backRect.top,
                bottomBarRect.right, backRect.bottom);

        // Lista de idiomas (2 colunas) ocupa toda a area acima da barra
        float listTop = bounds.top + d * 24f;
        listArea.set(bounds.left, listTop, bounds.right,
                bottomBarRect.top - padding);
        float cellGap = padding;
        float cellWidth = (bounds.width() - cellGap) / 2;
        // Each cell is at most 40 dp tall and shrinks so that four rows fit. With density 2, a top
        // of 0 and a height of 400, the bar starts at 308, listTop is 48, and (308 − 12 − 48 − 36)
        // / 4 = 53.
        float cellHeight = Math.min(d * 40f,
                (bottomBarRect.top - padding - listTop - padding * 3) / 4);
        for (int i = 0; i < languages.size(); i++) {
            int column = i % 2;
            int row = i / 2;
            float left = LayoutUtils.gridOffset(cellWidth, padding, column, bounds.left);
            float cellTop = LayoutUtils.gridOffset(cellHeight, padding, row, listTop);
            languageRects[i].set(left, cellTop, left + cellWidth,
                    cellTop + cellHeight);
        }
        // Rounded-up row count: 7 languages give 4 rows, and with cellHeight 53 and padding 12 the
        // content height is 4 × 65 − 12 = 248.
        int rows = (languages.size() + 1) / 2;
        contentHeight = rows * (cellHeight + padding) - padding;
        // The clamp is repeated here because a new size can lower maxScroll() below the current
        // offset.
        scrollOffset = RangeUtils.clampValue(scrollOffset, 0f, maxScroll());
    }

    /**
     * Handles the panel's touch stream. DOWN records the zone, MOVE scrolls the picker list, UP
     * runs the action for the zone if it matches the one pressed, and CANCEL clears the press.
     */
    @Override
    public final void onTouchEvent(float x, float y, int eventAction) {
        BramsImeService ime = this.imeService;
        KeyboardView host = this.host;

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = y;
                lastTouchY = y;
                isDragging = false;
                pressedZone = hitTest(x, y);
                if (pressedZone != 0) {
                    // Zones 1, 2, 3, 7 and 8 play the modifier sound, while the chips, swap and
                    // language cells (4, 5, 6 and 10 and up) play the letter sound.
                    ime.playKeySound(pressedZone < 10 && (4 > pressedZone ||
                            pressedZone >= 7) ? KeyKind.MOD : KeyKind.LETTER);
                }
                host.invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Scrolling only applies in picker modes and only when the grid is taller than
                // listArea.
                if (pickerMode != MODE_TRANSLATE && maxScroll() > 0) {
                    // A drag starts after the finger has moved more than 8 dp from the touch-down
                    // point. Clearing pressedZone means that the release will no longer fire the
                    // cell that was first touched.
                    if (isDragging || Math.abs(y - touchDownY) > 8f * host.density) {
                        isDragging = true;
                        pressedZone = 0;
                        // The offset moves against the finger: moving from y = 300 to 280 adds 20,
                        // which shows rows further down.
                        scrollOffset -= y - lastTouchY;
                        scrollOffset = RangeUtils.clampValue(scrollOffset, 0f, maxScroll());
                        host.invalidate();
                    }
                }
                // Updated even when not dragging, so the first drag step scrolls only by the
                // change since the last move and not by the whole threshold distance.
                lastTouchY = y;
                break;

            case MotionEvent.ACTION_UP:
                // A drag always ends with zone 0, which cancels any action.
                int releasedZone = isDragging ? 0 : hitTest(x, y);
                isDragging = false;

                // So age quando o toque termina na mesma zona em que comecou
                if (releasedZone == pressedZone) {
                    // Back leaves a picker and returns to the preview; in the preview it closes
                    // the panel.
                    if (releasedZone == 1) {
                        if (pickerMode != MODE_TRANSLATE) {
                            pickerMode = MODE_TRANSLATE;
                        } else {
                            ime.dismissPanel();
                        }
                    } else if (releasedZone >= 10) {
                        // Picking the language already used on the other side swaps the pair. For
                        // example, with from "pt" and to "en", choosing "en" as From gives from
                        // "en" and to "pt". This way the two sides never end up the same.
                        String selected = languages.get(releasedZone - 10);
                        if (pickerMode == MODE_PICK_FROM) {
                            if (Objects.equals(selected, targetLang)) targetLang = sourceLang;
                            sourceLang = selected;
                        } else {
                            if (Objects.equals(selected, sourceLang)) sourceLang = targetLang;
                            targetLang = selected;
                        }
                        pickerMode = MODE_TRANSLATE;
                        ime.setLanguagePair(sourceLang, targetLang);
                        requestTranslation();
                    } else if (releasedZone == 2) {
                        String textToCopy = translatedText;
                        // Copy needs a finished translation; while loading, or before any result
                        // exists, the tap is ignored.
                        if (!isLoading) {
                            if (textToCopy != null) {
                                ime.sound.playFx(KeyType.CLIPBOARD, 1f);
                                ime.haptics.playDefault();
                                ClipboardManager cm = ime.getSystemService(ClipboardManager.class);
                                if (cm != null) {
                                    cm.setPrimaryClip(ClipData.newPlainText("Brams", textToCopy));
                                }
                                ime.dismissPanel();
                            }
                        }
                    } else if (releasedZone == 3) {
                        boolean hasMissing = !getMissingLanguages().isEmpty();
                        String original = sourceText;
                        // Insert runs when both models are available. In the blank or too-long
                        // cases requestTranslation() never posts a request and leaves
                        // translatedText null, so the tap does nothing. When models are missing
                        // and the text is usable, zone 3 is the choose button and opens the
                        // language settings instead.
                        if (!hasMissing || StringUtils.isBlankText(original) || isTextTooLong()) {
                            String textToCopy = translatedText;
                            if (!isLoading) {
                                if (textToCopy != null) {
                                    ime.haptics.playDefault();
                                    // The emoji-mode flag is read before dismissPanel() so that
                                    // the branch uses the mode in effect at the time of the tap.
                                    boolean isEmoji = ime.isEmojiMode;
                                    ime.dismissPanel();
                                    // In emoji mode the translation is committed directly at the
                                    // cursor and cursorPosition is reset to −1; otherwise
                                    // replaceSelectionOrText swaps the original text for the
                                    // translation.
                                    if (isEmoji) {
                                        ime.flushTyped();
                                        InputConnection ic = ime.getCurrentInputConnection();
                                        if (ic != null) {
                                            ic.commitText(textToCopy, 1);
                                        }
                                        ime.cursorPosition = -1;
                                    } else {
                                        ime.replaceSelectionOrText(original, textToCopy);
                                    }
                                    // Records the original text (empty in emoji mode, where
                                    // nothing was replaced) and the inserted translation.
                                    ime.inputStateHolder = new Label(
                                            isEmoji ? "" : original,
                                            textToCopy, false);
                                    PopupOption option = new PopupOption(
                                            ime.getString(2131822606),
                                            OptionKind.PRIMARY);
                                    // Shows a single primary option in the middle of a three-slot
                                    // candidate row.
                                    ime.setCandidates(-1, ArrayUtils.asList(new PopupOption[]{null, option, null}));
                                    // Any pending deleteRunnable is removed before the new one is
                                    // posted, so only one is queued; it runs 5 seconds later.
                                    ime.delayHandler.removeCallbacks(ime.deleteRunnable);
                                    ime.delayHandler.postDelayed(ime.deleteRunnable, 5000L);
                                }
                            }
                        } else {
                            ime.dismissPanel();
                            ime.startActivity(new Intent(ime, SettingsActivity.class)
                                    .putExtra("open_languages", true)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    } else if (releasedZone == 4) {
                        // The language chips open their picker and scroll so that the current
                        // choice can be seen.
                        scrollToSelected(MODE_PICK_FROM);
                    } else if (releasedZone == 6) {
                        scrollToSelected(MODE_PICK_TO);
                    } else if (releasedZone != 7 && releasedZone != 8) {
                        if (releasedZone == 5) {
                            String from = sourceLang;
                            sourceLang = targetLang;
                            targetLang = from;
                            ime.setLanguagePair(sourceLang, targetLang);
                            requestTranslation();
                        }
                    } else {
                        ime.haptics.playDefault();
                        // The emoji-mode draft is read before dismissPanel(), and outside emoji
                        // mode the new connection starts empty.
                        String current = ime.isEmojiMode ? ime.lastDraft : "";
                        ime.dismissPanel();
                        KeyboardView keyboard = ime.keyboardView;
                        // Runs only when no KeyboardInputConnection is active yet, so a second tap
                        // does not replace one that is already running.
                        if (keyboard != null && ime.activeInputConnection == null) {
                            ime.flushTyped();
                            // Saves the current mode, input type, composing flag and prediction
                            // flag before the lines below overwrite them.
                            ime.keyCoordinates = new int[]{
                                    ime.keyboardMode.ordinal(),
                                    ime.inputType.ordinal(),
                                    ime.composing ? 1 : 0,
                                    ime.predictionActive ? 1 : 0
                            };
                            ServiceHolder select = new ServiceHolder(ime);
                            ServiceProvider getSize = new ServiceProvider(ime, 0);
                            ime.activeInputConnection = new KeyboardInputConnection(
                                    keyboard, current, select, getSize);
                            ime.inputType = FinishType.TEXT;
                            ime.composing = false;
                            // Prediction stays off for password fields.
                            ime.predictionActive = !ime.passwordField;
                            BufferUtils.clearBuffer(ime.composingBuffer);
                            ime.capsLockOn = false;
                            ime.currentWord = null;
                            ime.pendingCorrection = null;
                            // Places the cursor at the end of the draft that was carried over, or
                            // at 0 when it is empty.
                            ime.cursorPosition = current.length();
                            ime.clearCandidates();
                            // Forces the letter layout before refreshComposition, updateAutoShift
                            // and updateDraftView redraw the state.
                            if (ime.keyboardMode != ShiftState2.LETTERS) {
                                ime.keyboardMode = ShiftState2.LETTERS;
                            }
                            ime.refreshComposition();
                            ime.updateAutoShift();
                            ime.updateDraftView();
                        }
                    }
                }
                // Every release clears the press highlight, whether or not an action ran.
                pressedZone = 0;
                host.invalidate();
                break;

            // A cancelled gesture clears the highlight without running any action.
            case MotionEvent.ACTION_CANCEL:
                pressedZone = 0;
                host.invalidate();
                break;
        }
    }

    /**
     * Paints the section title, then either the picker grid with its scrollbar and footer, or the
     * translate view with its chips, text area and bottom bar, depending on pickerMode.
     */
    @Override
    public final void draw(@NonNull Canvas canvas) {
        KeyboardView host = this.host;
        ColorTheme palette = host.getPalette();
        Paint labelPaint = this.labelPaint;
        labelPaint.setColor(palette.labelColor);

        // Rotulo de secao
        String title;
        if (pickerMode == MODE_PICK_FROM) title = strings.titleSource;
        else if (pickerMode == MODE_PICK_TO) title = strings.titleTarget;
        else title = strings.titleTranslate;
        // The title is uppercased with Locale.ROOT so that the result does not depend on the
        // device locale.
        title = title.toUpperCase(Locale.ROOT);
        canvas.drawText(title,
                panelBounds.left + 8f * host.density,
                panelBounds.top + 16f * host.density, labelPaint);

        ServiceFunction modelSizeLookup = this.modelSizeLookup;

        if (pickerMode != MODE_TRANSLATE) {
            // ===== Modo seletor de idioma =====
            String activeLang = pickerMode == MODE_PICK_FROM ? sourceLang : targetLang;
            // The grid is clipped to listArea and shifted up by scrollOffset; hitTest() reverses
            // this by adding scrollOffset to y.
            canvas.save();
            canvas.clipRect(listArea);
            canvas.translate(0f, -scrollOffset);
            int cellIndex = -1;
            for (String lang : languages) {
                cellIndex++;
                RectF rect = languageRects[cellIndex];
                // Skips cells whose shifted rectangle lies fully above or below listArea, so
                // off-screen cells cost nothing to draw.
                if (rect.bottom - scrollOffset < listArea.top) continue;
                if (rect.top - scrollOffset > listArea.bottom) continue;

                // The inner text area leaves 44 dp on the right for the availability dot or the
                // size label.
                scratchRect.set(rect.left, rect.top,
                        rect.right - 44f * host.density, rect.bottom);
                boolean pressed = pressedZone == cellIndex + 10;
                // A pressed cell is brightened by 1.25 on dark themes and darkened to 0.88 on
                // light themes.
                chipPaint.setColor(pressed
                        ? ThemeFactory.scaleColor(palette.keyColor(), palette.isDark ? 1.25f : 0.88f)
                        : palette.keyColor());
                canvas.drawRoundRect(rect, host.getRadius(), host.getRadius(), chipPaint);

                TextPaint boldPaint = this.boldPaint;
                boldPaint.setColor(palette.textColor());
                List<String> parts = new ArrayList<>();
                // Flag and name are joined with two spaces, and an empty flag or name is dropped
                // so that no stray gap is left.
                for (String part : ArrayUtils.asList(new String[]{MiscUtils.toFlagEmoji(lang), capitalize(lang)})) {
                    if (part.length() > 0) {
                        parts.add(part);
                    }
                }
                String combined = ListUtils.joinToString(parts, "  ", null, null, null, 62);
                float maxWidth = scratchRect.width() - 12f * host.density;
                String ellipsized = TextUtils.ellipsize(combined, boldPaint,
                        maxWidth, TextUtils.TruncateAt.END).toString();
                canvas.drawText(ellipsized,
                        rect.left + 12f * host.density,
                        rect.centerY() - (boldPaint.ascent() + boldPaint.descent()) / 2,
                        boldPaint);

                // A supported language gets an accent dot. Any other language shows its download
                // size, for example "51 MB", or "0 MB" when the lookup returns null.
                if (translator.isSupported(lang)) {
                    chipPaint.setColor(palette.accentColor);
                    canvas.drawCircle(rect.right - 14f * host.density, rect.centerY(),
                            4f * host.density, chipPaint);
                } else {
                    Paint sizePaint = this.sizePaint;
                    sizePaint.setColor(palette.secondaryTextColor());
                    Integer size = (Integer) modelSizeLookup.invoke(lang);
                    canvas.drawText((size != null ? size : 0) + " MB",
                            rect.right - 10f * host.density,
                            rect.centerY() + 4f * host.density, sizePaint);
                }
                // The current choice for the open side gets a 2 dp accent outline drawn one
                // density unit outside the cell. The style is then set back to FILL because
                // chipPaint is shared.
                if (lang.equals(activeLang)) {
                    chipPaint.setStyle(Paint.Style.STROKE);
                    chipPaint.setStrokeWidth(2f * host.density);
                    chipPaint.setColor(palette.accentColor);
                    scratchRect.set(rect.left - host.density, rect.top - host.density,
                            rect.right + host.density, rect.bottom + host.density);
                    canvas.drawRoundRect(scratchRect, host.getRadius(), host.getRadius(), chipPaint);
                    chipPaint.setStyle(Paint.Style.FILL);
                }
            }
            canvas.restore();

            if (maxScroll() > 0) {
                // The thumb height is proportional to the visible part of the list: with a 248 px
                // list and 313 px of content it is 248 × 248 / 313 ≈ 196.5 px. Its top moves by
                // (248 − 196.5) × offset / maxScroll.
                float thumbH = listArea.height() * listArea.height() / contentHeight;
                float thumbY = listArea.top +
                        (listArea.height() - thumbH) * (scrollOffset / maxScroll());
                chipPaint.setColor(ThemeFactory.blendColors(0.6f, palette.textColor(), palette.keyColor()));
                scratchRect.set(listArea.right - 3f * host.density, thumbY,
                        listArea.right, thumbY + thumbH);
                canvas.drawRoundRect(scratchRect, 2f * host.density, 2f * host.density, chipPaint);
            }

            // Rodape: voltar + hint
            boolean backPressed = pressedZone == 1;
            KeyboardView.drawLabelButton(host, canvas, backRect, "←", 0, false,
                    backPressed ? 1f : 0f, 0f, 216);
            contentPaint.setColor(palette.labelColor);
            contentPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(strings.footerText, backRect.right + 10f * host.density,
                    backRect.centerY() - (contentPaint.ascent() + contentPaint.descent()) / 2,
                    contentPaint);
            // Picker mode ends here, so none of the translate-view elements are drawn over the
            // list.
            return;
        }

        // ===== Modo traducao =====
        // Chip de idioma de origem
        drawChip(this, canvas, sourceLangRect,
                MiscUtils.toFlagEmoji(sourceLang) + "  " + capitalize(sourceLang) + " ▾",
                pressedZone == 4, false, 0, 112);
        // Botao de inverter
        drawChip(this, canvas, swapRect, "⇄", pressedZone == 5, false, 0, 112);
        // Chip de idioma de destino
        drawChip(this, canvas, targetLangRect,
                MiscUtils.toFlagEmoji(targetLang) + "  " + capitalize(targetLang) + " ▾",
                pressedZone == 6, false, 0, 112);

        // Area de texto (original + traducao)
        chipPaint.setColor(palette.keyColor());
        // A second, blended fill on top of the key color marks the empty text area (zone 8) while
        // it is pressed.
        canvas.drawRoundRect(textRect, host.getRadius(), host.getRadius(), chipPaint);
        if (pressedZone == 8) {
            chipPaint.setColor(ThemeFactory.blendColors(0.92f, palette.textColor(), palette.keyColor()));
            canvas.drawRoundRect(textRect, host.getRadius(), host.getRadius(), chipPaint);
        }

        // Leaves 12 dp of inset on each side for the source and result text.
        float innerWidth = textRect.width() - 24f * host.density;
        bodyPaint.setColor(ThemeFactory.blendColors(0.32f, palette.textColor(), palette.keyColor()));
        titlePaint.setColor(palette.textColor());
        contentPaint.setColor(palette.secondaryTextColor());
        List<String> missing = getMissingLanguages();

        // The order is: blank text, then text that is too long, then missing models, then the real
        // preview. hitTest() and the bottom bar check the same conditions.
        if (StringUtils.isBlankText(sourceText)) {
            drawMessage(canvas, strings.emptyHint);
        } else if (isTextTooLong()) {
            drawMessage(canvas, strings.tooLongMessage);
        } else if (!missing.isEmpty()) {
            String missingNames = ListUtils.joinToString(missing, strings.joinSeparator, null, null,
                    new LambdaAdapter(this, 1), 30);
            // Adds up the download sizes of the missing languages, counting null as 0; two missing
            // models of 51 MB each show "102 MB".
            int totalSize = 0;
            for (String lang : missing) {
                Integer size = (Integer) modelSizeLookup.invoke(lang);
                totalSize += size != null ? size : 0;
            }
            drawMessage(canvas, String.format(strings.missingFormat,
                    missingNames, totalSize + " MB"));
        } else {
            canvas.save();
            canvas.clipRect(textRect);
            float y = textRect.top + 10f * host.density;

            // Texto original
            StaticLayout sourceLayout = StaticLayout.Builder.obtain(
                            sourceText, 0, sourceText.length(), bodyPaint, (int) innerWidth)
                    .setMaxLines(2)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .build();
            // The translation is undone right after drawing so the message layout can be placed
            // from the same origin; the final restore() removes the clip and the second
            // translation.
            canvas.translate(textRect.left + 12f * host.density, y);
            sourceLayout.draw(canvas);
            canvas.translate(-(textRect.left + 12f * host.density), -y);

            // Moves y below the source text's layout height so that the result starts on the next
            // free line.
            y = LayoutUtils.stackBelow(6f, host.density, sourceLayout.getHeight(), y);

            String message;
            if (isLoading) message = strings.loadingMessage;
            else if (hasError) message = strings.errorMessage;
            else if (translatedText != null) message = translatedText;
            else message = "";

            TextPaint textPaint = (isLoading || hasError) ? contentPaint : titlePaint;
            // As many result lines as fit below y, and at least one. With 100 px left, 8 dp = 16
            // px and a font spacing of 40, (100 − 16) / 40 gives 2 lines.
            int maxTextLines = Math.max(1, (int) ((textRect.bottom - y - 8f * host.density)
                    / textPaint.getFontSpacing()));
            StaticLayout messageLayout = StaticLayout.Builder.obtain(
                            message, 0, message.length(), textPaint, (int) innerWidth)
                    .setMaxLines(maxTextLines)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
            canvas.translate(textRect.left + 12f * host.density, y);
            messageLayout.draw(canvas);
            canvas.restore();
        }

        // Barra inferior: voltar, acao, copiar, inserir/escolher
        boolean backPressed = pressedZone == 1;
        KeyboardView.drawLabelCap(host, canvas, backRect, CellKind.FUNCTION, backPressed ? 1f : 0f,
                "ABC", 0, 0f, 0f, 224);
        drawChip(this, canvas, actionRect, strings.actionLabel, pressedZone == 7, false,
                2131231011, 80);

        // Copy and Insert appear as separate buttons unless models are missing for usable text, in
        // which case one choose button covers both slots. hitTest() has to follow the same rule.
        if (missing.isEmpty() || StringUtils.isBlankText(sourceText) || isTextTooLong()) {
            // Insert is drawn in the primary color only when a finished translation is ready.
            boolean done = translatedText != null && !isLoading;
            drawChip(this, canvas, copyRect, strings.copyLabel, pressedZone == 2, false, 2131230983, 80);
            drawChip(this, canvas, primaryActionRect, strings.primaryLabel, pressedZone == 3, done,
                    2131230975, 64);
        } else {
            // Acao primaria ocupa Copiar + Inserir
            scratchRect.set(copyRect.left, copyRect.top, primaryActionRect.right, primaryActionRect.bottom);
            drawChip(this, canvas, scratchRect, strings.chooseLabel, pressedZone == 3, true, 0, 96);
        }
    }

    /**
     * Desenha um chip com texto e icone opcional. Bits de {@code defaults}:
     * 0x10 ignora {@code primary}, 0x20 ignora {@code iconRes}.
     */
    public static void drawChip(TranslationPanel panel, @NonNull Canvas canvas, @NonNull RectF rect,
                                @NonNull String text, boolean pressed, boolean primary, int iconRes,
                                int defaults) {
        // With the defaults bits, 112 (0x70) turns off both the primary color and the icon, 80
        // (0x50) turns off the primary color but keeps the icon, 64 keeps both, and 96 (0x60)
        // keeps the primary color but drops the icon.
        if ((defaults & 0x10) != 0) {
            primary = false;
        }
        if ((defaults & 0x20) != 0) {
            iconRes = 0;
        }

        KeyboardView host = panel.host;
        Paint chipPaint = panel.chipPaint;
        ColorTheme palette = host.getPalette();
        int bgColor = primary ? palette.accentColor : palette.keyColor();
        chipPaint.setColor(pressed
                ? ThemeFactory.scaleColor(bgColor, palette.isDark && !primary ? 1.25f : 0.88f)
                : bgColor);
        canvas.drawRoundRect(rect, host.getRadius(), host.getRadius(), chipPaint);

        int textColor = primary ? palette.onAccentColor : palette.textColor();
        TextPaint boldPaint = panel.boldPaint;
        boldPaint.setColor(textColor);

        float drawableSize = 18f * host.density;
        // An icon takes its 18 dp size plus a 6 dp gap. At density 2 this is 48 px, so a 130 px
        // chip leaves 130 − 40 − 48 = 42 px for the text.
        float iconSpace = iconRes != 0 ? 6f * host.density + drawableSize : 0f;
        float availableWidth = Math.max(0f, rect.width() - 10f * host.density * 2 - iconSpace);
        String ellipsized = TextUtils.ellipsize(text, boldPaint, availableWidth, TextUtils.TruncateAt.END).toString();
        float totalWidth = boldPaint.measureText(ellipsized) + iconSpace;
        // The icon and text are centered together as one block: the icon is centered in its first
        // drawableSize, and the text starts after iconSpace.
        float left = rect.centerX() - totalWidth / 2;

        if (iconRes != 0) {
            panel.host.drawTintedIcon(drawableSize / 2 + left, rect.centerY(), drawableSize, iconRes, textColor, canvas);
        }
        left += iconSpace;
        canvas.drawText(ellipsized, left,
                rect.centerY() - (boldPaint.ascent() + boldPaint.descent()) / 2, boldPaint);
    }

    /**
     * Draws a status message of up to three centered lines, with 16 dp insets on each side, in the
     * vertical middle of textRect.
     */
    public final void drawMessage(@NonNull Canvas canvas, @NonNull String text) {
        KeyboardView host = this.host;
        TextPaint contentPaint = this.contentPaint;
        float width = textRect.width() - 32f * host.density;
        contentPaint.setTextAlign(Paint.Align.LEFT);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), contentPaint, (int) width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setMaxLines(3)
                .build();
        canvas.save();
        canvas.translate(textRect.left + 16f * host.density,
                textRect.centerY() - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * How far the grid can scroll; this is 0 when everything fits. In the 248 px example it is 0,
     * and with nine languages (5 rows, 313 px of content) it is 65.
     */
    public final float maxScroll() {
        return Math.max(0f, contentHeight - listArea.height());
    }

    /**
     * Opens the picker for the given side and scrolls just enough to bring the current choice into
     * view. It relies on the rectangles set by layout(). If the language is not in the catalog,
     * only the mode changes.
     */
    public final void scrollToSelected(int mode) {
        pickerMode = mode;
        String activeName = mode == MODE_PICK_FROM ? sourceLang : targetLang;
        int index = languages.indexOf(activeName);
        if (index < 0) return;
        RectF rect = languageRects[index];
        float scroll = scrollOffset;
        // Below the view: scroll so that the cell's bottom lines up with the list bottom. For
        // example, a cell bottom of 400 with a list bottom of 308 gives an offset of 92, which is
        // then clamped to maxScroll().
        if (rect.bottom - scroll > listArea.bottom) {
            scroll = rect.bottom - listArea.bottom;
        } else if (rect.top - scroll < listArea.top) {
            scroll = rect.top - listArea.top;
        }
        scrollOffset = RangeUtils.clampValue(scroll, 0f, maxScroll());
    }

    /**
     * Maps a point to the zone number used by pressedZone, or 0. Back is checked first and works
     * in every mode; in translate mode the buttons are tested before the chips.
     */
    public final int hitTest(float x, float y) {
        if (backRect.contains(x, y)) return 1;

        if (pickerMode == MODE_TRANSLATE) {
            if (actionRect.contains(x, y)) return 7;

            String sourceText = this.sourceText;
            boolean missing = !getMissingLanguages().isEmpty();
            // Com idiomas faltando, Copiar + Inserir viram um unico botao de escolha
            boolean showPrimary = missing && !StringUtils.isBlankText(sourceText) && !isTextTooLong();
            // With missing models, copyRect and primaryActionRect together act as one zone 3
            // button, matching the wide choose chip that draw() paints.
            if (!showPrimary && copyRect.contains(x, y)) return 2;
            boolean insertHit = showPrimary
                    ? (copyRect.contains(x, y) || primaryActionRect.contains(x, y))
                    : primaryActionRect.contains(x, y);
            if (insertHit) return 3;
            if (sourceLangRect.contains(x, y)) return 4;
            if (targetLangRect.contains(x, y)) return 6;
            if (swapRect.contains(x, y)) return 5;
            // The text area is a target only when the source text is blank.
            if (textRect.contains(x, y) && StringUtils.isBlankText(sourceText)) return 8;
            return 0;
        }

        if (listArea.contains(x, y)) {
            int index = 0;
            for (RectF rect : languageRects) {
                // Cells are stored in content coordinates, so the touch y is shifted by
                // scrollOffset before the test.
                if (rect.contains(x, y + scrollOffset)) {
                    return index + 10;
                }
                index++;
            }
        }
        return 0;
    }

    /**
     * Returns the languages in the current pair that still need a model. The pair is deduplicated
     * first, so a language counts once even if it is on both sides. English is never listed.
     */
    public final ArrayList<String> getMissingLanguages() {
        String[] pair = new String[]{sourceLang, targetLang};
        ArrayList<String> missing = new ArrayList<>();
        for (String lang : ListUtils.toList(ListUtils.toMutableSet(ArrayUtils.asList(pair)))) {
            if (!Objects.equals(lang, "en") && !translator.isSupported(lang)) {
                missing.add(lang);
            }
        }
        return missing;
    }

    /**
     * The limit is 500 characters: 500 is accepted and 501 is too long.
     */
    public final boolean isTextTooLong() {
        return sourceText.length() > 500;
    }

    /**
     * Clears the old result and either settles at once (blank text, text that is too long or
     * missing models, with isLoading false) or sets isLoading and posts a translation task. Both
     * paths invalidate the host so the new state is drawn.
     */
    public final void requestTranslation() {
        translatedText = null;
        hasError = false;
        if (StringUtils.isBlankText(sourceText) || isTextTooLong() || !getMissingLanguages().isEmpty()) {
            isLoading = false;
            host.invalidate();
            return;
        }
        isLoading = true;
        // Every posted request gets a new id that is given to its callback.
        int id = ++requestId;
        BramsImeService service = imeService;
        String text = sourceText;
        String from = sourceLang;
        String target = targetLang;
        StateUpdater callback = new StateUpdater(id, this, 0);

        // portugueseFix is set on the service's TranslatorManager, and turns on when the keyboard
        // languages include pt_BR or pt_PT.
        TranslatorManager translator = service.getLazyState();
        KeyboardSettings settings = service.settings;
        translator.portugueseFix = settings.languages.contains("pt_BR") || settings.languages.contains("pt_PT");
        service.mainHandler2.post(new InputCommitTask(service, text, from, target, callback, 1));
        host.invalidate();
    }

    /**
     * Returns the display name for a language code with its first character uppercased in the
     * default locale; an empty name is returned unchanged.
     */
    public static String capitalize(@NonNull String langCode) {
        String name = LanguagePacks.displayName(langCode);
        if (name.length() > 0) {
            Locale locale = Locale.getDefault();
            name = String.valueOf(CharClass.toUpperCaseChar(name.charAt(0), locale)) + name.substring(1);
        }
        return name;
    }

    /**
     * Map from language code to size in MB.
     */
    public static final Map<String, Integer> languageSizesMb = MapUtils.mapOf(
            new Pair2("pt", 51),
            new Pair2("es", 51),
            new Pair2("fr", 51),
            new Pair2("de", 51),
            new Pair2("it", 51),
            new Pair2("nl", 51)
    );

    /**
     * Map from language code to a region code; the Chinese entries use script subtags as keys.
     */
    public static final Map<String, String> localeRegions = MapUtils.mapOf(
            new Pair2("en", "US"),
            new Pair2("pt", "BR"),
            new Pair2("es", "ES"),
            new Pair2("fr", "FR"),
            new Pair2("de", "DE"),
            new Pair2("it", "IT"),
            new Pair2("nl", "NL"),
            new Pair2("ja", "JP"),
            new Pair2("ko", "KR"),
            new Pair2("zh-Hans", "CN"),
            new Pair2("zh-Hant", "TW"),
            new Pair2("ru", "RU"),
            new Pair2("uk", "UA"),
            new Pair2("pl", "PL"),
            new Pair2("tr", "TR"),
            new Pair2("ar", "SA"),
            new Pair2("hi", "IN"),
            new Pair2("id", "ID"),
            new Pair2("vi", "VN"),
            new Pair2("th", "TH"),
            new Pair2("sv", "SE"),
            new Pair2("nb", "NO"),
            new Pair2("da", "DK"),
            new Pair2("fi", "FI"),
            new Pair2("cs", "CZ"),
            new Pair2("sk", "SK"),
            new Pair2("hu", "HU"),
            new Pair2("ro", "RO"),
            new Pair2("bg", "BG"),
            new Pair2("el", "GR"),
            new Pair2("he", "IL"),
            new Pair2("fa", "IR"),
            new Pair2("ms", "MY"),
            new Pair2("tl", "PH"),
            new Pair2("hr", "HR"),
            new Pair2("sr", "RS"),
            new Pair2("sl", "SI"),
            new Pair2("et", "EE"),
            new Pair2("lv", "LV"),
            new Pair2("lt", "LT"),
            new Pair2("is", "IS"),
            new Pair2("sq", "AL"),
            new Pair2("bs", "BA"),
            new Pair2("af", "ZA"),
            new Pair2("az", "AZ"),
            new Pair2("be", "BY"),
            new Pair2("bn", "BD"),
            new Pair2("ur", "PK"),
            new Pair2("gu", "IN"),
            new Pair2("kn", "IN"),
            new Pair2("ml", "IN"),
            new Pair2("mr", "IN"),
            new Pair2("ta", "IN"),
            new Pair2("te", "IN")
    );
}
