package app.keyboard2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.animation.PathInterpolator;

import androidx.core.graphics.ColorUtils;

import app.anim.Progress;
import app.dict.EmojiEmbedding;
import app.dict.EntryKeySelector;
import app.dict.KeywordIndex;
import app.dict.ScoreComparator;
import app.dict.SemanticSearch;
import app.dict.TextNormalizer;
import app.emoji.Emoji;
import app.emoji.EmojiCategory;
import app.emoji.EmojiGroups;
import app.emoji.SkinTones;
import app.frame.RecentEmojis;
import app.grid.GridMath;
import app.metrics.RowMath;
import app.strings.CountComparator;
import app.strings.PanelStrings;
import app.support.SupportedEmojiProvider;
import app.tasks.RepeatTask;
import app.theme.ColorTheme;
import app.theme.EntryFormatter;
import app.theme.KeyboardSettings;
import app.theme.ThemeColors;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EmojiPanel implements PanelView {
    // Easing used for the staggered reveal of the emoji grid
    public static final PathInterpolator REVEAL_INTERPOLATOR = new PathInterpolator(0.16F, 1.0F, 0.3F, 1.0F);
    public float cellWidth;
    public float cellHeight;
    public float tabWidth;
    public boolean searchMode;
    public Character pressedChar;
    // 1 abc key, 2 backspace, 3 search bar, 4 clear, 5 letter key, 6 tone button, 7 tone popup,
    // 100 + tab index, 300 + group index
    public int pressedTarget;
    public VariantPopup variantPopup;
    public LongPressTask longPressTask;
    public RepeatTask repeatTask;
    public long revealStart;
    public float downX;
    public float downY;
    public boolean swiping;
    public float swipeOffset;
    public float settleOffset;
    public long settleStart;
    public RectF toneRect;
    public int selectedGroup;
    public final KeyboardView host;
    public final List categories;
    public final RecentEmojis recents;
    public final KeywordIndex emojiSuggestions;
    public final PanelStrings strings;
    public final BramsImeService service;
    public final float emojiSize;
    public final SemanticSearch semanticSearch;
    public final List languages;
    public int skinTone;
    public final float panelExtra;
    public final Object tabIcons;
    public final ArrayList tabNames;
    public final HashMap emojiMap;
    public final RectF toneButtonRect;
    public ArrayList recentEmojis;
    public int selectedTab;
    public final Lazy availableEmojis;
    public ArrayList frequentEmojis;
    public final ArrayList groupRects;
    public final ScrollHelper scroller;
    public final RectF bounds;
    public final RectF gridRect;
    public final RectF tabRowRect;
    public final RectF abcRect;
    public final RectF backspaceRect;
    public final RectF searchBarRect;
    public final RectF cellRect;
    public int columns;
    public final StringBuilder query;
    public List searchResults;
    public final RectF letterKeysRect;
    public final RectF clearRect;
    public final TextPaint textPaint;
    public final List letterRows;
    public final Paint emojiPaint;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public int pressedCell;

    public EmojiPanel(KeyboardView host, List categories, RecentEmojis recents, KeywordIndex emojiSuggestions,
            PanelStrings strings, BramsImeService service, float emojiSize, SemanticSearch semanticSearch,
            List languages, int skinTone, boolean openGroupedTab) {
        this.host = host;
        this.categories = categories;
        this.recents = recents;
        this.emojiSuggestions = emojiSuggestions;
        this.strings = strings;
        this.service = service;
        this.emojiSize = emojiSize;
        this.semanticSearch = semanticSearch;
        this.languages = languages;
        this.skinTone = skinTone;
        panelExtra = (host.getShortLandscape() ? 90.0F : 96.0F) * host.density;
        host.setPanelExtraPx(panelExtra);
        // Normal and selected icon for each tab
        Pair[] icons = new Pair[10];
        icons[0] = new Pair("recent", new Pair(2131230980, 2131230981));
        icons[1] = new Pair("people", new Pair(2131231042, 2131231043));
        icons[2] = new Pair("nature", new Pair(2131231030, 2131231031));
        icons[3] = new Pair("food", new Pair(2131231002, 2131231003));
        icons[4] = new Pair("travel", new Pair(2131230967, 2131230968));
        icons[5] = new Pair("activities", new Pair(2131231044, 2131231045));
        icons[6] = new Pair("objects", new Pair(2131231013, 2131231014));
        icons[7] = new Pair("symbols", new Pair(2131231007, 2131231008));
        icons[8] = new Pair("flags", new Pair(2131230996, 2131230997));
        icons[9] = new Pair("", new Pair(2131230973, 2131230974));
        tabIcons = MapsKt.mapOf(icons);
        List leading = CollectionsKt.listOf("recent");
        ArrayList categoryNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            categoryNames.add(((EmojiCategory) iterator.next()).name);
        }
        tabNames = (ArrayList) CollectionsKt.plus(leading, categoryNames);
        HashMap map = new HashMap<>();
        Iterator categoryIterator = this.categories.iterator();
        while (categoryIterator.hasNext()) {
            for (Emoji emoji : (List<Emoji>) ((EmojiCategory) categoryIterator.next()).emojis) {
                if (!((Collection) emoji.variants).isEmpty()) {
                    map.put(emoji.base, emoji);
                }
            }
        }
        emojiMap = map;
        toneButtonRect = new RectF();
        recentEmojis = buildRecentEmojis();
        Iterator nameIterator = this.categories.iterator();
        int tab = 0;
        int groupedIndex = 0;
        while (true) {
            if (!nameIterator.hasNext()) {
                groupedIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(((EmojiCategory) nameIterator.next()).name, "")) {
                break;
            }
            groupedIndex++;
        }
        Integer startIndex = groupedIndex;
        if (!openGroupedTab || groupedIndex < 0) {
            startIndex = null;
        }
        if (startIndex != null) {
            tab = startIndex.intValue() + 1;
        } else if (recentEmojis.isEmpty()) {
            tab = 1;
        }
        selectedTab = tab;
        availableEmojis = LazyKt.lazy(new SupportedEmojiProvider(this, 1));
        frequentEmojis = this.recents.frequentList();
        groupRects = new ArrayList<>();
        Context context = this.host.getContext();
        scroller = new ScrollHelper(context, this.host);
        bounds = new RectF();
        gridRect = new RectF();
        this.tabRowRect = new RectF();
        abcRect = new RectF();
        backspaceRect = new RectF();
        searchBarRect = new RectF();
        cellRect = new RectF();
        columns = 8;
        query = new StringBuilder();
        searchResults = EmptyList.INSTANCE;
        letterKeysRect = new RectF();
        clearRect = new RectF();
        TextPaint paint = new TextPaint(1);
        paint.setTextSize(15.0F * this.host.density);
        textPaint = paint;
        letterRows = ArraysKt.asList(new String[]{"", "", ""});
        Paint centeredPaint = new Paint(1);
        centeredPaint.setTextAlign(Paint.Align.CENTER);
        emojiPaint = centeredPaint;
        fillPaint = new Paint(1);
        Paint outlinePaint = new Paint(1);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(1.5F * this.host.density);
        strokePaint = outlinePaint;
        pressedCell = -1;
    }

    @Override
    public final void draw(Canvas canvas) {
        ScrollHelper scroller = this.scroller;
        scroller.update();
        long now = SystemClock.uptimeMillis();
        KeyboardView host = this.host;
        ColorTheme palette = host.getPalette();
        List emojis = currentEmojis();
        canvas.save();
        RectF grid = this.gridRect;
        canvas.clipRect(grid);
        float offset;
        if (swiping) {
            offset = this.swipeOffset;
        } else if (settleOffset == 0.0F) {
            offset = 0.0F;
        } else {
            float progress = (SystemClock.uptimeMillis() - settleStart) / 200.0F;
            if (progress >= 1.0F) {
                settleOffset = 0.0F;
                offset = 0.0F;
            } else {
                host.postInvalidateOnAnimation();
                float remaining = 1.0F - progress;
                offset = (1.0F - (1.0F - remaining * remaining * remaining)) * settleOffset;
            }
        }
        if (offset != 0.0F) {
            canvas.translate(offset, 0.0F);
        }
        Paint emojiPaint = this.emojiPaint;
        emojiPaint.setAlpha(255);
        emojiPaint.setTextSize(cellHeight * 0.6F);
        float scrollY = scroller.offset;
        int firstRow = (int) (scrollY / cellHeight);
        int lastRow = (int) ((grid.height() + scrollY) / cellHeight);
        RectF cell = cellRect;
        Paint fillPaint = this.fillPaint;
        float density = host.density;
        boolean animating;
        if (firstRow <= lastRow) {
            int row = firstRow;
            animating = false;
            while (true) {
                int cols = columns;
                for (int col = 0; col < cols; col++) {
                    int index = columns * row + col;
                    if (index >= emojis.size()) {
                        break;
                    }
                    float left = grid.left;
                    float centerX = GridMath.position(col, 0.5F, cellWidth, left);
                    float top = grid.top;
                    float centerY = GridMath.position(row, 0.5F, cellHeight, top) - scroller.offset;
                    if (index == pressedCell && variantPopup == null && !scroller.drag.active) {
                        fillPaint.setColor(palette.dark ? palette.pressedDark : palette.pressedLight);
                        float width = cellWidth;
                        float two = 2;
                        float halfWidth = width / two;
                        float inset = 2.0F * density;
                        float halfHeight = cellHeight / two;
                        cell.set(inset + (centerX - halfWidth), centerY - halfHeight + inset, halfWidth + centerX - inset,
                                halfHeight + centerY - inset);
                        canvas.drawRoundRect(cell, host.getRadius(), host.getRadius(), fillPaint);
                    }
                    if (isGroupedTab()) {
                        emojiPaint.setColor(PaletteColors.emojiText(palette));
                        emojiPaint.setTextSize(16.0F * density);
                        float measured = emojiPaint.measureText(((Emoji) emojis.get(index)).base);
                        if (measured > cellWidth * 0.92F) {
                            float textSize = emojiPaint.getTextSize();
                            emojiPaint.setTextSize(cellWidth * 0.92F / measured * textSize);
                        }
                    }
                    long start = revealStart;
                    float reveal;
                    if (start == 0L) {
                        reveal = 1.0F;
                    } else {
                        reveal = REVEAL_INTERPOLATOR.getInterpolation(RangesKt.coerceIn(Progress.fraction(col + row - firstRow,
                                8.0F, now - start - 160.0F, 200.0F), 0.0F, 1.0F));
                    }
                    if (reveal < 1.0F) {
                        canvas.save();
                        float scale = 0.4F * reveal + 0.6F;
                        canvas.scale(scale, scale, centerX, centerY);
                        emojiPaint.setAlpha((int) (255 * reveal));
                        animating = true;
                    }
                    String text = displayForm((Emoji) emojis.get(index));
                    float descent = emojiPaint.descent();
                    canvas.drawText(text, centerX, centerY - (emojiPaint.ascent() + descent) / 2, emojiPaint);
                    if (reveal < 1.0F) {
                        canvas.restore();
                        emojiPaint.setAlpha(255);
                    }
                    // Dot marking emojis that have variants
                    if (!((Collection) ((Emoji) emojis.get(index)).variants).isEmpty()) {
                        fillPaint.setColor(palette.hintText);
                        canvas.drawCircle(cellWidth * 0.36F + centerX, cellHeight * 0.36F + centerY, 1.5F * density, fillPaint);
                    }
                }
                if (row == lastRow) {
                    break;
                }
                row++;
            }
        } else {
            animating = false;
        }
        if (animating) {
            host.postInvalidateOnAnimation();
        } else {
            revealStart = 0L;
        }
        boolean empty = emojis.isEmpty();
        PanelStrings strings = this.strings;
        TextPaint textPaint = this.textPaint;
        StringBuilder query = this.query;
        String hint = (String) strings.searchHint;
        if (empty && searchMode) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(palette.hintText);
            String message = query.length() == 0 ? hint : (String) strings.noResults;
            float centerX = grid.centerX();
            float centerY = grid.centerY();
            float descent = textPaint.descent();
            canvas.drawText(message, centerX, centerY - (textPaint.ascent() + descent) / 2, textPaint);
        }
        canvas.restore();
        boolean grouped = isGroupedTab();
        RectF searchBar = searchBarRect;
        if (grouped) {
            ColorTheme theme = host.getPalette();
            ArrayList groups = groupNames();
            ArrayList rects = this.groupRects;
            rects.clear();
            if (!groups.isEmpty()) {
                float gap = 4.0F * density;
                float width = (searchBar.width() - (groups.size() - 1) * gap) / groups.size();
                textPaint.setTextAlign(Paint.Align.CENTER);
                Iterator iterator = groups.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int next = index + 1;
                    String group = (String) iterator.next();
                    float left = GridMath.position(width, gap, index, searchBar.left);
                    RectF rect = new RectF(left, searchBar.top, left + width, searchBar.bottom);
                    rects.add(rect);
                    boolean selected = index == selectedGroup;
                    CellKind style = selected ? CellKind.ACCENT : CellKind.FUNCTION;
                    float pressed = pressedTarget == index + 300 ? 1.0F : 0.0F;
                    KeyboardView.drawKey(this.host, canvas, rect, style, pressed, null, 0, 0.0F, 0.0F, 240);
                    textPaint.setColor(selected ? theme.accentText : theme.functionText);
                    String label;
                    if (Intrinsics.areEqual(group, "top")) {
                        label = "";
                    } else {
                        label = (String) ((LinkedHashMap) strings.groupLabels).get(group);
                        if (label == null) {
                            label = group;
                        }
                    }
                    textPaint.setTextSize(12.5F * density);
                    float measured = textPaint.measureText(label);
                    float maxWidth = width - 6.0F * density;
                    if (measured > maxWidth) {
                        textPaint.setTextSize(Math.max(10.0F * density, textPaint.getTextSize() * maxWidth / measured));
                    }
                    String shown = TextUtils.ellipsize(label, textPaint, maxWidth, TextUtils.TruncateAt.END).toString();
                    float centerX = rect.centerX();
                    float baseline = rect.centerY() - 1.5F * density;
                    float descent = textPaint.descent();
                    canvas.drawText(shown, centerX, baseline - (textPaint.ascent() + descent) / 2, textPaint);
                    index = next;
                }
                textPaint.setTextSize(15.0F * density);
            }
        } else {
            ColorTheme theme = host.getPalette();
            fillPaint.setColor(theme.searchBackground());
            canvas.drawRoundRect(searchBar, host.getRadius(), host.getRadius(), fillPaint);
            if (searchMode) {
                Paint stroke = strokePaint;
                stroke.setColor(theme.accent);
                canvas.drawRoundRect(searchBar, host.getRadius(), host.getRadius(), stroke);
            }
            emojiPaint.setAlpha(searchMode ? 255 : 170);
            float iconSize = 15.0F * density;
            emojiPaint.setTextSize(iconSize);
            float iconX = 20.0F * density + searchBar.left;
            float centerY = searchBar.centerY();
            float descent = emojiPaint.descent();
            float metrics = emojiPaint.ascent() + descent;
            float two = 2;
            canvas.drawText("", iconX, centerY - metrics / two, emojiPaint);
            emojiPaint.setAlpha(255);
            textPaint.setTextAlign(Paint.Align.LEFT);
            boolean hasQuery = query.length() > 0;
            int keyText = theme.keyText;
            textPaint.setColor(hasQuery ? keyText : theme.hintText);
            float textX = 38.0F * density + searchBar.left;
            boolean inSearch = searchMode;
            RectF toneButton = this.toneButtonRect;
            RectF clear = clearRect;
            float available = (inSearch ? clear.left : toneButton.left) - textX - 6.0F * density;
            if (hasQuery) {
                hint = query.toString();
            }
            String shown = TextUtils.ellipsize(hint, textPaint, available, TextUtils.TruncateAt.START).toString();
            float textCenterY = searchBar.centerY();
            float textDescent = textPaint.descent();
            canvas.drawText(shown, textX, textCenterY - (textPaint.ascent() + textDescent) / two, textPaint);
            if (hasQuery) {
                if (pressedTarget == 4) {
                    fillPaint.setColor(ThemeColors.blend(0.12F, theme.searchBackground(), keyText));
                    canvas.drawCircle(clear.centerX(), clear.centerY(), 14.0F * density, fillPaint);
                }
                float clearX = clear.centerX();
                float clearY = clear.centerY();
                int color = theme.hintText;
                this.host.drawIcon(clearX, clearY, 16.0F * density, 2131230887, color, canvas);
            } else if (!searchMode) {
                if (pressedTarget == 6 || toneRect != null) {
                    fillPaint.setColor(ThemeColors.blend(0.12F, theme.searchBackground(), keyText));
                    canvas.drawCircle(toneButton.centerX(), toneButton.centerY(), iconSize, fillPaint);
                }
                emojiPaint.setTextSize(17.0F * density);
                String tone = (String) SkinTones.TONES.get(skinTone);
                float toneX = toneButton.centerX();
                float toneY = toneButton.centerY();
                float toneDescent = emojiPaint.descent();
                canvas.drawText(tone, toneX, toneY - (emojiPaint.ascent() + toneDescent) / two, emojiPaint);
            }
        }
        if (searchMode) {
            host.getPalette();
            Iterator iterator = letterRows.iterator();
            int rowIndex = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextRow = rowIndex + 1;
                if (rowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String row = (String) item;
                RectF keys = letterKeysRect;
                float keyWidth = keys.width() / row.length();
                float top = keys.top;
                float rowTop = RowMath.rowTop(46.0F, host.density, rowIndex, top);
                int charIndex = 0;
                int column = 0;
                while (charIndex < row.length()) {
                    char key = row.charAt(charIndex);
                    int nextColumn = column + 1;
                    float left = keys.left;
                    float insetX = 2.5F * density;
                    float insetY = 3.0F * density;
                    cell.set(insetX + (column * keyWidth + left), insetY + rowTop, nextColumn * keyWidth + left - insetX,
                            host.density * 46.0F + rowTop - insetY);
                    boolean isPressed = pressedTarget == 5 && pressedChar != null && pressedChar.charValue() == key;
                    // \u0001 leaves search, \u0002 deletes a character
                    boolean function = key == '\u0001' || key == '\u0002';
                    CellKind style = function ? CellKind.FUNCTION : CellKind.LETTER;
                    float pressAmount = isPressed ? 1.0F : 0.0F;
                    String label;
                    if (function) {
                        label = null;
                    } else {
                        label = String.valueOf(key);
                    }
                    int icon;
                    if (key != '\u0001') {
                        if (key != '\u0002') {
                            icon = 0;
                        } else {
                            icon = 2131230883;
                        }
                    } else {
                        icon = 2131230887;
                    }
                    float textSize = 17.0F * density;
                    KeyboardView.drawKey(this.host, canvas, cell, style, pressAmount, label, icon, textSize, 0.0F, 128);
                    charIndex++;
                    column = nextColumn;
                }
                rowIndex = nextRow;
            }
        } else {
            RectF abc = abcRect;
            CellKind style = CellKind.FUNCTION;
            float abcPressed = pressedTarget == 1 ? 1.0F : 0.0F;
            KeyboardView.drawKey(this.host, canvas, abc, style, abcPressed, "", 0, 0.0F, 0.0F, 224);
            RectF backspace = backspaceRect;
            float backspacePressed = pressedTarget == 2 ? 1.0F : 0.0F;
            KeyboardView.drawKey(this.host, canvas, backspace, style, backspacePressed, null, 2131230883, 0.0F, 0.0F, 208);
            float iconSize = Math.min(20.0F * density, tabWidth * 0.7F);
            ArrayList names = this.tabNames;
            int size = names.size();
            int position = 0;
            int tab = 0;
            while (position < size) {
                Object item = names.get(position);
                position++;
                int nextTab = tab + 1;
                if (tab < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String name = (String) item;
                float right = abcRect.right;
                float start = host.density * 4.0F + right;
                float centerX = GridMath.position(tab, 0.5F, tabWidth, start);
                float centerY = this.tabRowRect.centerY();
                if (pressedTarget == tab + 100) {
                    fillPaint.setColor(palette.dark ? palette.pressedDark : palette.pressedLight);
                    canvas.drawCircle(centerX, centerY, Math.min(tabWidth / 2, 18.0F * density), fillPaint);
                }
                Pair icons = (Pair) ((Map) this.tabIcons).get(name);
                if (icons != null) {
                    int icon = ((Number) icons.getFirst()).intValue();
                    int selectedIcon = ((Number) icons.getSecond()).intValue();
                    if (tab == selectedTab) {
                        int color = palette.keyText;
                        this.host.drawIcon(centerX, centerY, iconSize, selectedIcon, color, canvas);
                    } else {
                        double hintLuminance = ColorUtils.calculateLuminance(palette.hintText);
                        double backgroundLuminance = ColorUtils.calculateLuminance(palette.background);
                        // Fall back to a translucent key color when the hint color lacks contrast
                        int color = (Math.max(hintLuminance, backgroundLuminance) + 0.05)
                                / (Math.min(hintLuminance, backgroundLuminance) + 0.05) >= 3.0 ? palette.hintText
                                : 0xffffff & palette.keyText | 0xb3000000;
                        this.host.drawIcon(centerX, centerY, iconSize, icon, color, canvas);
                    }
                }
                if (tab == selectedTab) {
                    fillPaint.setColor(palette.accent);
                    canvas.drawCircle(centerX, iconSize * 0.75F + centerY, 2.0F * density, fillPaint);
                }
                tab = nextTab;
            }
        }
        VariantPopup popup = variantPopup;
        if (popup != null) {
            host.drawPopupBackground(canvas, popup.bounds);
            emojiPaint.setTextSize(cellHeight * 0.6F);
            ArrayList variants = popup.variants;
            int size = variants.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = variants.get(position);
                position++;
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String variant = (String) item;
                RectF popupBounds = popup.bounds;
                float left = popupBounds.left;
                float padding = 5.0F * density;
                float width = popup.cellWidth;
                float cellLeft = index * width + (padding + left);
                float inset = 1.0F * density;
                cell.set(inset + cellLeft, padding + popupBounds.top, cellLeft + width - inset, popupBounds.bottom - padding);
                if (index == popup.selected) {
                    fillPaint.setColor(palette.accent);
                    canvas.drawRoundRect(cell, host.getRadius(), host.getRadius(), fillPaint);
                }
                float centerX = cell.centerX();
                float centerY = cell.centerY();
                float descent = emojiPaint.descent();
                canvas.drawText(variant, centerX, centerY - (emojiPaint.ascent() + descent) / 2, emojiPaint);
                index = next;
            }
        }
        RectF tones = toneRect;
        if (tones != null) {
            host.drawPopupBackground(canvas, tones);
            float width = (tones.width() - 10.0F * density) / 6;
            emojiPaint.setTextSize(Math.min(width, tones.height()) * 0.55F);
            ArrayList toneList = SkinTones.TONES;
            int size = toneList.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = toneList.get(position);
                position++;
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String tone = (String) item;
                float left = tones.left;
                float padding = 5.0F * density;
                float inset = 1.0F * density;
                float cellLeft = index * width + (padding + left);
                cell.set(inset + cellLeft, padding + tones.top, cellLeft + width - inset, tones.bottom - padding);
                if (index == skinTone) {
                    fillPaint.setColor(palette.accent);
                    canvas.drawRoundRect(cell, host.getRadius(), host.getRadius(), fillPaint);
                }
                float centerX = cell.centerX();
                float centerY = cell.centerY();
                float descent = emojiPaint.descent();
                canvas.drawText(tone, centerX, centerY - (emojiPaint.ascent() + descent) / 2, emojiPaint);
                index = next;
            }
        }
    }

    @Override
    public final void layout(RectF area) {
        bounds.set(area);
        KeyboardView host = this.host;
        float tabRowHeight = host.density * 46.0F;
        RectF tabRow = this.tabRowRect;
        float left = area.left;
        float bottom = area.bottom;
        tabRow.set(left, bottom - tabRowHeight, area.right, bottom);
        float density = host.density;
        float buttonWidth = 56.0F * density;
        RectF abc = abcRect;
        float tabLeft = tabRow.left;
        abc.set(tabLeft, 4.0F * density + tabRow.top, tabLeft + buttonWidth, tabRow.bottom - 2.0F * density);
        RectF backspace = backspaceRect;
        float tabRight = tabRow.right;
        backspace.set(tabRight - buttonWidth, 4.0F * density + tabRow.top, tabRight, tabRow.bottom - 2.0F * density);
        tabWidth = (tabRow.width() - 2 * buttonWidth - 8.0F * density) / tabNames.size();
        RectF searchBar = searchBarRect;
        float barLeft = area.left;
        float margin = 6.0F * density;
        float top = area.top;
        searchBar.set(barLeft + margin, 4.0F * density + top, area.right - margin, 38.0F * density + top);
        RectF clear = clearRect;
        float barRight = searchBar.right;
        clear.set(barRight - 34.0F * density, searchBar.top, barRight, searchBar.bottom);
        RectF toneButton = this.toneButtonRect;
        float toneRight = searchBar.right;
        toneButton.set(toneRight - 42.0F * density, searchBar.top, toneRight, searchBar.bottom);
        letterKeysRect.set(area.left, area.bottom - 46.0F * host.density * letterRows.size(), area.right, area.bottom);
        layoutGrid();
    }

    @Override
    public final boolean activateTarget(int index) {
        if (index == 0) {
            service.closeEmojiPanel();
            return true;
        }
        selectTab(index - 1);
        return true;
    }

    @Override
    public final List getTouchTargets() {
        if (searchMode) {
            return EmptyList.INSTANCE;
        }
        float halfWidth = tabWidth / 2;
        PanelStrings strings = this.strings;
        String abcLabel = (String) strings.abcLabel;
        RectF abc = abcRect;
        RectF abcBounds = new RectF(abc);
        List views = CollectionsKt.listOf(new Pair(abcLabel, abcBounds));
        ArrayList names = this.tabNames;
        ArrayList tabViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        int size = names.size();
        int tab = 0;
        int position = 0;
        while (position < size) {
            Object item = names.get(position);
            position++;
            int nextTab = tab + 1;
            if (tab < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String name = (String) item;
            float right = abc.right;
            float start = 4.0F * this.host.density + right;
            float centerX = GridMath.position(tab, 0.5F, tabWidth, start);
            String description = (String) ((LinkedHashMap) strings.categoryDescriptions).get(name);
            if (description != null) {
                name = description;
            }
            float left = centerX - halfWidth;
            RectF tabRow = this.tabRowRect;
            RectF tabBounds = new RectF(left, tabRow.top, centerX + halfWidth, tabRow.bottom);
            tabViews.add(new Pair(name, tabBounds));
            tab = nextTab;
        }
        return CollectionsKt.plus(views, tabViews);
    }

    @Override
    public final void onTouchEvent(float x, float y, int action) {
        boolean inSearch = searchMode;
        BramsImeService service = this.service;
        int target = 3;
        ScrollHelper scroller = this.scroller;
        KeyboardView host = this.host;
        if (inSearch) {
            RectF clear = clearRect;
            StringBuilder query = this.query;
            if (action == 0) {
                pressedChar = null;
                int pressed;
                if (query.length() > 0 && clear.contains(x, y)) {
                    pressed = 4;
                } else if (letterKeysRect.contains(x, y)) {
                    pressedChar = letterAt(x, y);
                    pressed = 5;
                } else {
                    pressed = 0;
                }
                pressedTarget = pressed;
                if (pressed != 0) {
                    Character key = pressedChar;
                    service.performFeedback((key == null || key.charValue() != '\u0002') && pressedTarget != 4
                            ? FeedbackType.LETTER : FeedbackType.BACK);
                } else {
                    scroller.onDown(y);
                    pressedCell = cellAt(x, y);
                }
                host.invalidate();
                return;
            }
            if (action == 1) {
                if (pressedTarget == 4 && clear.contains(x, y)) {
                    query.setLength(0);
                    updateSearch();
                } else if (pressedTarget == 5 && pressedChar != null && Intrinsics.areEqual(letterAt(x, y), pressedChar)) {
                    Character key = pressedChar;
                    if (key == null || key.charValue() != '\u0001') {
                        if (key == null || key.charValue() != '\u0002') {
                            if (query.length() < 24) {
                                query.append(key);
                            }
                            updateSearch();
                        } else if (query.length() > 0) {
                            query.deleteCharAt(query.length() - 1);
                            updateSearch();
                        } else {
                            setSearchMode(false);
                        }
                    } else {
                        setSearchMode(false);
                    }
                } else if (pressedTarget == 0 && !scroller.drag.active && pressedCell >= 0) {
                    commitEmoji(displayForm((Emoji) currentEmojis().get(pressedCell)));
                }
                scroller.onUp();
                pressedCell = -1;
                pressedTarget = 0;
                pressedChar = null;
                host.invalidate();
                return;
            }
            if (action != 2) {
                if (action == 3) {
                    pressedCell = -1;
                    pressedTarget = 0;
                    pressedChar = null;
                    host.invalidate();
                    return;
                }
            } else if (pressedTarget == 0 && scroller.onMove(y)) {
                pressedCell = -1;
                return;
            }
        } else {
            RectF toneButton = this.toneButtonRect;
            RectF abc = abcRect;
            RectF searchBar = searchBarRect;
            if (action == 0) {
                variantPopup = null;
                RectF tones = toneRect;
                if (tones != null) {
                    toneRect = null;
                    pressedTarget = 7;
                    if (tones.contains(x, y)) {
                        float width = tones.width();
                        float density = host.density;
                        int tone = RangesKt.coerceIn((int) Progress.fraction(5.0F, density, x - tones.left,
                                (width - 10.0F * density) / 6), 0, 5);
                        service.performFeedback(FeedbackType.MOD);
                        if (tone != skinTone) {
                            skinTone = tone;
                            KeyboardSettings settings = service.settings;
                            if (settings == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                            KeyboardSettings updated = KeyboardSettings.copy(settings, 0, 0, false, null, 0.0F, false, 0, null, 0,
                                    false, false, 0, 0,
                                    false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false,
                                    false, false, null, false, false, 0, false, false, null, null, false, false, false,
                                    false, 0L, 0L, 0, 0, 0, tone, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0,
                                    false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false,
                                    0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0,
                                    0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false,
                                    false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false,
                                    false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null,
                                    0L, null, null, null, -1, -16385, -1, -1, 255);
                            SharedPreferences prefs = service.prefs;
                            if (prefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                throw null;
                            }
                            updated.save(prefs);
                        }
                    }
                    host.invalidate();
                    return;
                }
                if (isGroupedTab() && searchBar.contains(x, y)) {
                    int group = groupAt(x, y);
                    if (group >= 0) {
                        target = group + 300;
                    } else {
                        target = 0;
                    }
                } else if (toneButton.contains(x, y)) {
                    target = 6;
                } else if (!searchBar.contains(x, y)) {
                    if (abc.contains(x, y)) {
                        target = 1;
                    } else if (backspaceRect.contains(x, y)) {
                        target = 2;
                    } else if (this.tabRowRect.contains(x, y)) {
                        Number tab = tabAt(x);
                        if (tab != null) {
                            target = tab.intValue() + 100;
                        } else {
                            target = 0;
                        }
                    } else {
                        target = 0;
                    }
                }
                pressedTarget = target;
                if (target != 0) {
                    service.performFeedback(target == 2 ? FeedbackType.BACK : FeedbackType.MOD);
                    if (pressedTarget == 2) {
                        service.deleteBackward();
                        host.postDelayed(repeatTask = new RepeatTask(this, 2), 400L);
                    }
                } else {
                    scroller.onDown(y);
                    downX = x;
                    this.downY = y;
                    swiping = false;
                    if ((pressedCell = cellAt(x, y)) >= 0
                            && !((Collection) ((Emoji) currentEmojis().get(pressedCell)).variants).isEmpty()) {
                        int index = pressedCell;
                        host.postDelayed(longPressTask = new LongPressTask(this, index, 1), 350L);
                    }
                }
                host.invalidate();
                return;
            }
            if (action == 1) {
                cancelLongPress();
                RepeatTask repeat = repeatTask;
                if (repeat != null) {
                    host.removeCallbacks(repeat);
                }
                repeatTask = null;
                VariantPopup popup = variantPopup;
                handled: {
                    if (swiping) {
                        finishSwipe(x - downX);
                    } else if (popup != null) {
                        variantPopup = null;
                        ArrayList variants = popup.variants;
                        String base = (String) variants.get(0);
                        String chosen = (String) variants.get(popup.selected);
                        RecentEmojis recents = this.recents;
                        HashMap variantMap = recents.variantMap();
                        if (!Intrinsics.areEqual(variantMap.get(base), chosen)) {
                            variantMap.put(base, chosen);
                            SharedPreferences preferences = recents.preferences();
                            if (preferences != null) {
                                SharedPreferences.Editor editor = preferences.edit();
                                if (editor != null) {
                                    Set entries = variantMap.entrySet();
                                    SharedPreferences.Editor updated = editor.putString("variants",
                                            CollectionsKt.joinToString((Iterable) entries, "\n", "", "", -1, "...",
                                                    new EntryFormatter(18)));
                                    if (updated != null) {
                                        updated.apply();
                                    }
                                }
                            }
                        }
                        commitEmoji((String) variants.get(popup.selected));
                    } else if (pressedTarget == 1 && abc.contains(x, y)) {
                        service.closeEmojiPanel();
                    } else {
                        if (pressedTarget >= 300) {
                            int group = groupAt(x, y);
                            int pressedGroup = pressedTarget - 300;
                            if (group == pressedGroup) {
                                selectedGroup = pressedGroup;
                                scroller.reset();
                                updateScrollRange();
                                break handled;
                            }
                        }
                        if (pressedTarget == 6 && toneButton.contains(x, y)) {
                            float width = bounds.width();
                            float density = host.density;
                            float popupWidth = Math.min(width - 12.0F * density, 10.0F * density + 46.0F * density * 6);
                            float scale = host.density;
                            float right = searchBar.right;
                            float top = 4.0F * scale + searchBar.bottom;
                            toneRect = new RectF(right - popupWidth, top, right, 54.0F * scale + top);
                        } else if (pressedTarget == 3 && searchBar.contains(x, y)) {
                            setSearchMode(true);
                        } else {
                            if (pressedTarget >= 100) {
                                Integer tab = tabAt(x);
                                int pressedTab = pressedTarget - 100;
                                if (tab != null && tab.intValue() == pressedTab) {
                                    selectTab(pressedTarget - 100);
                                    break handled;
                                }
                            }
                            if (pressedTarget == 0 && !scroller.drag.active && pressedCell >= 0) {
                                commitEmoji(displayForm((Emoji) currentEmojis().get(pressedCell)));
                            }
                        }
                    }
                }
                scroller.onUp();
                swiping = false;
                pressedCell = -1;
                pressedTarget = 0;
                host.invalidate();
                return;
            }
            if (action != 2) {
                if (action == 3) {
                    cancelLongPress();
                    RepeatTask repeat = repeatTask;
                    if (repeat != null) {
                        host.removeCallbacks(repeat);
                    }
                    repeatTask = null;
                    if (swiping) {
                        finishSwipe(0.0F);
                    }
                    swiping = false;
                    variantPopup = null;
                    toneRect = null;
                    pressedCell = -1;
                    pressedTarget = 0;
                    host.invalidate();
                    return;
                }
            } else {
                VariantPopup popup = variantPopup;
                if (popup != null) {
                    int selected = RangesKt.coerceIn((int) ((x - popup.bounds.left - 5.0F * host.density) / popup.cellWidth), 0,
                            CollectionsKt.getLastIndex(popup.variants));
                    if (selected != popup.selected) {
                        popup.selected = selected;
                        host.invalidate();
                        return;
                    }
                } else if (pressedTarget == 0) {
                    float dx = x - downX;
                    // A mostly horizontal drag switches tabs
                    if (!swiping && !scroller.drag.active && Math.abs(dx) > 18.0F * host.density
                            && Math.abs(dx) > Math.abs(y - this.downY) * 1.4F) {
                        swiping = true;
                        pressedCell = -1;
                        cancelLongPress();
                    }
                    if (swiping) {
                        swipeOffset = dx;
                        host.invalidate();
                        return;
                    }
                    if (scroller.onMove(y)) {
                        pressedCell = -1;
                        cancelLongPress();
                    }
                }
            }
        }
    }

    @Override
    public final void onHoldTick(long start) {
        revealStart = start;
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    public final void cancelLongPress() {
        LongPressTask task = longPressTask;
        if (task != null) {
            host.removeCallbacks(task);
        }
        longPressTask = null;
    }

    public final void finishSwipe(float distance) {
        float threshold = 56.0F * host.density;
        int target = RangesKt.coerceIn(distance < -threshold ? selectedTab + 1 : distance > threshold ? selectedTab - 1 : selectedTab,
                0, CollectionsKt.getLastIndex(tabNames));
        int current = selectedTab;
        if (target != current) {
            float width = gridRect.width();
            distance = (target <= current ? -width : width) * 0.35F;
        }
        this.settleOffset = distance;
        if (target != selectedTab) {
            FeedbackType feedback = FeedbackType.MOD;
            service.performFeedback(feedback);
            selectTab(target);
        }
        swipeOffset = 0.0F;
        settleStart = SystemClock.uptimeMillis();
    }

    public final List currentEmojis() {
        boolean inSearch = searchMode;
        EmptyList empty = EmptyList.INSTANCE;
        if (inSearch) {
            Iterable results = searchResults;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
            for (String base : (Iterable<String>) results) {
                Emoji emoji = (Emoji) emojiMap.get(base);
                if (emoji == null) {
                    emoji = new Emoji(base, empty);
                }
                list.add(emoji);
            }
            return list;
        }
        if (selectedTab == 0) {
            return recentEmojis;
        }
        if (isGroupedTab()) {
            ArrayList groups = groupNames();
            String group = (String) CollectionsKt.getOrNull(groups, selectedGroup);
            if (group == null) {
                return empty;
            }
            Iterable source;
            if (group.equals("top")) {
                source = frequentEmojis;
            } else {
                source = (List) EmojiGroups.GROUPS.get(group);
                if (source == null) {
                    source = empty;
                }
            }
            ArrayList available = new ArrayList<>();
            for (Object item : source) {
                String text = (String) item;
                if (((Set) availableEmojis.getValue()).contains(text)) {
                    available.add(item);
                }
            }
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(available, 10));
            int size = available.size();
            int position = 0;
            while (position < size) {
                Object item = available.get(position);
                position++;
                String text = (String) item;
                list.add(new Emoji(text, empty));
            }
            return list;
        }
        int index = selectedTab - 1;
        return ((EmojiCategory) categories.get(index)).emojis;
    }

    public final boolean isGroupedTab() {
        if (!searchMode) {
            int tab = selectedTab;
            if (tab > 0) {
                EmojiCategory category = (EmojiCategory) CollectionsKt.getOrNull(categories, tab - 1);
                if (Intrinsics.areEqual(category != null ? category.name : null, "")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int cellAt(float x, float y) {
        RectF grid = this.gridRect;
        if (!grid.contains(x, y)) {
            return -1;
        }
        int column = RangesKt.coerceIn((int) ((x - grid.left) / cellWidth), 0, columns - 1);
        int index = (int) ((y - grid.top + scroller.offset) / cellHeight) * columns + column;
        if (index >= 0 && index < currentEmojis().size()) {
            return index;
        }
        return -1;
    }

    public final void commitEmoji(String emoji) {
        FeedbackType feedback = FeedbackType.LETTER;
        BramsImeService service = this.service;
        service.performFeedback(feedback);
        service.commitText(emoji);
        boolean grouped = isGroupedTab();
        RecentEmojis recents = this.recents;
        if (grouped) {
            if (!recents.incognito) {
                SharedPreferences preferences = recents.preferences();
                if (preferences != null) {
                    LinkedHashMap counts = (LinkedHashMap) MapsKt.toMutableMap(recents.usageCounts());
                    Integer count = (Integer) counts.get(emoji);
                    int value;
                    if (count != null) {
                        value = count;
                    } else {
                        value = 0;
                    }
                    value++;
                    counts.put(emoji, value);
                    Iterable entries = (Iterable) counts.entrySet();
                    // Keep the 60 most used entries
                    List top = CollectionsKt.take(CollectionsKt.sortedWith(entries, new CountComparator(1)), 60);
                    preferences.edit()
                            .putString("", CollectionsKt.joinToString(top, "\n", "", "", -1, "...",
                                    new EntryFormatter(17))).apply();
                    return;
                }
            }
            return;
        }
        recents.add(emoji);
    }

    public final int groupAt(float x, float y) {
        ArrayList rects = this.groupRects;
        int size = rects.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object rect = rects.get(position);
            position++;
            if (((RectF) rect).contains(x, y)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final ArrayList groupNames() {
        List leading = !frequentEmojis.isEmpty() ? CollectionsKt.listOf("top") : EmptyList.INSTANCE;
        LinkedHashMap groups = EmojiGroups.GROUPS;
        LinkedHashMap available = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            List value = (List) entry.getValue();
            if (value != null && value.isEmpty()) {
                continue;
            }
            // Keep groups with at least one emoji the device can show
            for (String emoji : (List<String>) value) {
                if (((Set) availableEmojis.getValue()).contains(emoji)) {
                    available.put(entry.getKey(), entry.getValue());
                    break;
                }
            }
        }
        return (ArrayList) CollectionsKt.plus(leading, (Iterable) available.keySet());
    }

    public final void layoutGrid() {
        float top = searchBarRect.bottom;
        KeyboardView host = this.host;
        float density = host.density;
        float gridTop = 3.0F * density + top;
        float gridBottom = (searchMode ? letterKeysRect.top : tabRowRect.top) - 2.0F * density;
        RectF grid = this.gridRect;
        RectF bounds = this.bounds;
        grid.set(bounds.left, gridTop, bounds.right, gridBottom);
        boolean grouped = isGroupedTab();
        float scale = host.density;
        if (grouped) {
            columns = 3;
            cellWidth = grid.width() / columns;
            cellHeight = 48.0F * scale;
        } else {
            float width = grid.width();
            float size = this.emojiSize;
            columns = Math.max(6, (int) (width / (size * scale)));
            cellHeight = Math.min(cellWidth = grid.width() / columns, (size + 4.0F) * scale);
        }
        updateScrollRange();
    }

    public final ArrayList buildRecentEmojis() {
        Iterable recent = recents.recentList();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
        for (String base : (Iterable<String>) recent) {
            Emoji emoji = (Emoji) emojiMap.get(base);
            if (emoji == null) {
                emoji = new Emoji(base, EmptyList.INSTANCE);
            }
            list.add(emoji);
        }
        return list;
    }

    public final void updateSearch() {
        int length = query.length();
        List results = EmptyList.INSTANCE;
        if (length != 0) {
            String text = query.toString();
            List matches = emojiSuggestions.suggest(40, text);
            if (this.semanticSearch != null && StringsKt.trim((CharSequence) text).toString().length() >= 3
                    && (matches.size() < 12
                            || StringsKt.contains(StringsKt.trim((CharSequence) text).toString(), ' ', false))) {
                SemanticSearch search = this.semanticSearch;
                Regex separator = SemanticSearch.SEPARATOR;
                // Split the query into words
                Matcher matcher = separator.toPattern().matcher(text);
                Iterable parts;
                if (!matcher.find()) {
                    parts = CollectionsKt.listOf(text.toString());
                } else {
                    ArrayList pieces = new ArrayList<>(10);
                    int start = 0;
                    do {
                        pieces.add(text.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(text.subSequence(start, text.length()).toString());
                    parts = pieces;
                }
                ArrayList tokens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    tokens.add(TextNormalizer.normalize(part));
                }
                ArrayList words = new ArrayList<>();
                int tokenCount = tokens.size();
                int tokenIndex = 0;
                while (tokenIndex < tokenCount) {
                    Object token = tokens.get(tokenIndex);
                    tokenIndex++;
                    if (((String) token).length() >= 2) {
                        words.add(token);
                    }
                }
                if (!words.isEmpty()) {
                    HashMap scores = new HashMap<>();
                    for (Iterator models = ((List) search.models).iterator(); models.hasNext();) {
                        EmojiEmbedding model = (EmojiEmbedding) models.next();
                        int dimension = model.dimension;
                        float[] vector = new float[dimension];
                        // Stop words only count when the query has nothing else
                        boolean allStopWords = true;
                        int wordCount = words.size();
                        for (int position = 0; position < wordCount; position++) {
                            String word = (String) words.get(position);
                            if (!model.stopWords.contains(word)) {
                                allStopWords = false;
                                break;
                            }
                        }
                        int matched = 0;
                        int position = 0;
                        while (true) {
                            Integer singular = null;
                            if (position >= wordCount) {
                                break;
                            }
                            Object item = words.get(position);
                            position++;
                            String word = (String) item;
                            if (allStopWords || !model.stopWords.contains(word)) {
                                Integer found = (Integer) model.vocabulary.get(word);
                                int wordIndex;
                                if (found != null) {
                                    wordIndex = found;
                                } else {
                                    if (word.length() > 4 && StringsKt.endsWith(word, 's', false)) {
                                        singular = (Integer) model.vocabulary.get(StringsKt.dropLast(word, 1));
                                    }
                                    if (singular == null) {
                                        continue;
                                    }
                                    wordIndex = singular;
                                }
                                matched++;
                                float weight = model.wordWeights[wordIndex];
                                int size = model.dimension;
                                int offset = wordIndex * size;
                                for (int i = 0; i < size; i++) {
                                    float current = vector[i];
                                    vector[i] = model.wordVectors[offset + i] * weight + current;
                                }
                            }
                        }
                        if (matched != 0) {
                            float sum = 0.0F;
                            for (int i = 0; i < dimension; i++) {
                                float component = vector[i];
                                sum += component * component;
                            }
                            float norm = (float) Math.sqrt(sum);
                            if (norm != 0.0F) {
                                int groupCount = model.emojiGroups.length;
                                for (int group = 0; group < groupCount; group++) {
                                    int size = model.dimension;
                                    int offset = group * size;
                                    float dot = 0.0F;
                                    for (int i = 0; i < size; i++) {
                                        dot += vector[i] * model.emojiVectors[offset + i];
                                    }
                                    float similarity = dot / (127.0F * norm);
                                    if (!(similarity < 0.6F)) {
                                        Iterator emojis = model.emojiGroups[group].iterator();
                                        int rank = 0;
                                        while (emojis.hasNext()) {
                                            Object entry = emojis.next();
                                            int nextRank = rank + 1;
                                            if (rank < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            String emoji = (String) entry;
                                            float score = similarity - rank * 0.02F;
                                            Float best = (Float) scores.get(emoji);
                                            if (score > (best != null ? best.floatValue() : -1.0F)) {
                                                scores.put(emoji, score);
                                            }
                                            rank = nextRank;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Set entries = scores.entrySet();
                    Iterable entryList = (Iterable) entries;
                    List sorted = CollectionsKt.sortedWith(entryList, new ScoreComparator(1));
                    EmojiPredicate filter = search.emojiFilter;
                    results = SequencesKt.toList(SequencesKt.take(SequencesKt.filter(
                            SequencesKt.map(CollectionsKt.asSequence(sorted), new EntryKeySelector(4)), filter), 24));
                }
                results = CollectionsKt.take(CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(matches, results))), 40);
            } else {
                results = matches;
            }
        }
        searchResults = results;
        scroller.reset();
        updateScrollRange();
        this.host.invalidate();
    }

    public final Character letterAt(float x, float y) {
        RectF keys = letterKeysRect;
        if (!keys.contains(x, y)) {
            return null;
        }
        int row = (int) ((y - keys.top) / (46.0F * host.density));
        List rows = letterRows;
        String letters = (String) rows.get(RangesKt.coerceIn(row, 0, CollectionsKt.getLastIndex(rows)));
        float keyWidth = keys.width() / letters.length();
        return letters.charAt(RangesKt.coerceIn((int) ((x - keys.left) / keyWidth), 0, StringsKt.getLastIndex(letters)));
    }

    public final void selectTab(int tab) {
        selectedTab = tab;
        if (tab == 0) {
            recentEmojis = buildRecentEmojis();
        }
        if (isGroupedTab()) {
            frequentEmojis = recents.frequentList();
            selectedGroup = 0;
        }
        scroller.reset();
        layoutGrid();
    }

    public final String displayForm(Emoji emoji) {
        String base = emoji.base;
        RecentEmojis recents = this.recents;
        String variant = (String) recents.variantMap().get(base);
        if (variant != null) {
            // Only use a stored variant that still belongs to this emoji
            if (!variant.equals(emoji.base) && !((List) emoji.variants).contains(variant)) {
                variant = null;
            }
            if (variant != null) {
                return variant;
            }
        }
        return SkinTones.withTone(emoji, skinTone);
    }

    public final Integer tabAt(float x) {
        float right = abcRect.right;
        int tab = (int) ((x - right - 4.0F * host.density) / tabWidth);
        if (x > right && x < backspaceRect.left && tab >= 0 && tab < tabNames.size()) {
            return tab;
        }
        return null;
    }

    public final void setSearchMode(boolean enabled) {
        searchMode = enabled;
        KeyboardView host = this.host;
        float extra = this.panelExtra;
        host.setPanelExtraPx(enabled ? Math.max(extra, 120.0F * host.density) : extra);
        if (!enabled) {
            query.setLength(0);
            EmptyList empty = EmptyList.INSTANCE;
            searchResults = empty;
            SemanticSearch search = this.semanticSearch;
            if (search != null) {
                synchronized (search) {
                    search.models = empty;
                    search.dictionaries = empty;
                }
            }
        } else {
            SemanticSearch search = this.semanticSearch;
            if (search != null && ((Collection) search.models).isEmpty()) {
                // Load the search models in the background
                new Thread(new SearchModelLoader(this, 0)).start();
            }
        }
        scroller.reset();
        layoutGrid();
        this.host.invalidate();
    }

    public final void updateScrollRange() {
        float maxScroll = (float) Math.ceil((float) currentEmojis().size() / columns) * cellHeight - gridRect.height();
        scroller.setMaxScroll(maxScroll);
    }
}
