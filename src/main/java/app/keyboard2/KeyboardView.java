/*
 * The keyboard view. It lays the current layout (KeyRowGroup) out as one Bubble per key below a
 * toolbar row, draws the keys as rounded rects in the palette's colours with their labels, and turns
 * touches into key actions for its listener, the input method service: a key press ends in
 * dispatchPress, which hands the key to the service's handleKey; repeating keys (backspace,
 * arrows) go through SplitTask kind 1; the toolbar row shows the strip items (candidates) or the
 * tools, handed on as commitTypedText, runToolbarAction or a DeferredKeyAction. A panel set with
 * setPanel takes the place of the keys (plus setPanelExtraPx of extra height) and gets its own
 * touches. The theme setters (KeyboardViewUpdater, WatchStyleApplier, ThemeSnapshot) store their
 * value and redraw; the palette's textures (TextureCache), festive decorations (FestiveRenderer),
 * the wear of the wear themes and the key-card skins of the keys' slots (SkinPainter) are drawn,
 * the other effects (RGB lights, reflections, springs) are only stored. A held key shows its
 * variants (VibrateRunnable), most chosen first; a held delete key eases a bubble up
 * (SpringFrameCallback); the weights of the next letters widen their hit areas. The static draw
 * helpers paint the keys and buttons of the panels in the same style.
 */
package app.keyboard2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import app.theme.ColorTheme;
import app.theme.KeyType;
import app.splits.SplitTask;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.BramsImeService;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class KeyboardView extends View {

    // ---------------------------------------------------------------------------------------
    // Tables

    /** Toolbar tools: code, wire name (settings value), icon and caption. */
    private static final Object[][] TOOLS = {
            {2, "tools", R.drawable.ic_nav_more, "Tools"},
            {10, "clipboard", R.drawable.ic_copy, "Clipboard"},
            {11, "language", R.drawable.ic_globe, "Language"},
            {12, "emoji", R.drawable.ic_sparkle, "Emoji"},
            {13, "voice", R.drawable.ic_mic, "Voice"},
            {14, "switch", R.drawable.ic_input_mode, "Switch keyboard"},
            {15, "translate", R.drawable.ic_translate, "Translate"},
            {16, "notes", R.drawable.ic_text_shortcut, "Notes"},
            {17, "calculator", R.drawable.ic_keycaps, "Calculator"},
            {18, "styles", R.drawable.ic_text_format, "Text styles"},
            {19, "themes", R.drawable.ic_theme, "Themes"},
            {20, "points", R.drawable.ic_coin, "Points"},
            {21, "quick", R.drawable.ic_nav_settings, "Quick settings"},
            {22, "review", R.drawable.ic_check_circle, "Review text"},
            {24, "count", R.drawable.ic_chart, "Word count"},
            {28, "search", R.drawable.ic_search, "Search"},
    };

    /** Tool wire name to tool code. */
    public static final Map toolIndices;
    /** Tool wire name to tool code, as read when building the toolbar from the chosen names. */
    public static final Map suggestionMenuItems;
    /** Tool code to icon drawable. */
    public static final Map toolIcons;
    /** Tool code to caption. */
    private static final Map toolLabels;
    /** Press shortcut letters to the edit action they run. */
    public static final Map COMMAND_MAP;
    /** Edit action to the icon drawn for it. */
    public static final Map lock;

    static {
        LinkedHashMap indices = new LinkedHashMap();
        HashMap icons = new HashMap();
        HashMap labels = new HashMap();
        for (Object[] tool : TOOLS) {
            indices.put(tool[1], tool[0]);
            icons.put(tool[0], tool[2]);
            labels.put(tool[0], tool[3]);
        }
        toolIndices = Collections.unmodifiableMap(indices);
        suggestionMenuItems = toolIndices;
        toolIcons = Collections.unmodifiableMap(icons);
        toolLabels = Collections.unmodifiableMap(labels);

        LinkedHashMap commands = new LinkedHashMap();
        commands.put("a", KeyAction.SELECT_ALL);
        commands.put("c", KeyAction.COPY);
        commands.put("v", KeyAction.PASTE);
        commands.put("x", KeyAction.CUT);
        commands.put("z", KeyAction.REDO);
        COMMAND_MAP = Collections.unmodifiableMap(commands);
        HashMap commandIcons = new HashMap();
        commandIcons.put(KeyAction.SELECT_ALL, R.drawable.ic_text_format);
        commandIcons.put(KeyAction.COPY, R.drawable.ic_copy);
        commandIcons.put(KeyAction.PASTE, R.drawable.ic_inbox);
        commandIcons.put(KeyAction.CUT, R.drawable.ic_clear);
        commandIcons.put(KeyAction.REDO, R.drawable.ic_restore);
        lock = Collections.unmodifiableMap(commandIcons);
    }

    /** Toolbar row height in dp. */
    private static final float TOOLBAR_DP = 44.0f;
    /** Height of a row of weight 1 at 100 percent, in dp (portrait; landscape uses 42). */
    private static final float ROW_DP = 54.0f;
    private static final long LONG_PRESS_MS = 450L;
    private static final long REPEAT_START_MS = 400L;

    // ---------------------------------------------------------------------------------------
    // State read and written by the other classes

    public final boolean preview;
    public final float density;
    public final Paint fillPaint;
    public final TextPaint textPaint;
    /** The palette (getPalette/setPalette); nothing is drawn until one is set. */
    public ColorTheme theme;
    public ComposeRoot listener;
    /**
     * The weights of the characters that can follow the composing text (the service's
     * HighlightComputeTask), or null; they widen the hit areas of those letters.
     */
    public kotlin.jvm.functions.Function0 nextKeyWeights;

    /** Laid-out keys (Bubble), in layout order. */
    public final ArrayList items = new ArrayList();
    /** The keys (KeyModel) of the layout, in layout order. */
    public final ArrayList keys = new ArrayList();
    /** Touches in progress (TouchState). */
    public final ArrayList actionItems = new ArrayList();
    /** Touches of held repeating keys (TouchState); SplitTask kind 1 repeats while one is here. */
    public final ArrayList repeatingKeys = new ArrayList();
    /** Ripples of the "ripple" light mode (Ripple). */
    public final ArrayList ripples = new ArrayList();

    public CapShape capShape = CapShape.BRAUN;
    /** The shape a cap change animates from. */
    public CapShape colorSetting;
    public float animProgress;
    public long lastDrawTime2;
    public boolean dismissable = true;
    public k3.c_2 onCapAnimation;
    public k3.e_2 onPreviewKey;

    public int hoverIndex = -1;
    public final RectF contentRect = new RectF();
    public final Rect visibleRect = new Rect();
    public boolean attached;
    public boolean isLandscape;
    public boolean floatingMode;
    public int overlayOverlap;
    public View overlayView;
    public int bottomPadding;
    public boolean bottomPaddingSet;

    public boolean animatorsDisabled;
    public boolean frameCallbackPosted;
    public long frameStartTime;
    public SpringState easing = new SpringState(0.0f);
    public float pressProgress;
    public long animStartNs;
    public boolean animating2;

    // ---------------------------------------------------------------------------------------
    // Settings (setters below)

    private KeyRowGroup rowGroup;
    private PanelView panel;
    private float panelExtraPx;
    private List strip = Collections.emptyList();
    private int[] toolbar = new int[0];
    private Set activeTools = Collections.emptySet();
    private boolean collapsedTools = true;
    private boolean toolsExpanded;
    private boolean previewToolbar;
    private Object candidateHeader;
    private int candidateToggle;
    private CharCount charCounter;
    private PointsGoal pointsGoal;
    private int pointsBalance;

    private int heightPercent = 100;
    private float legendScale = 1.0f;
    private boolean legendCaps;
    private boolean blankKeys;
    private boolean symbolHints;
    private boolean digitHints;
    private boolean shiftLit;
    private float topRadius;
    private float previewCorner;
    private float paintedOpacity;
    private float gapHorizontalPx;
    private float gapVerticalPx;
    private float suggestionScale = 1.0f;
    private String spaceLabel;
    private Typeface brandTypeface;
    private String customLang;
    private Integer pressColor;
    private int switchColor;
    private boolean switchView;
    private boolean themeWave;
    private boolean holdAnimations;
    private int keySpring;
    private boolean keyReflections;
    private float reflectionIntensity;
    private float backlight;
    private String rgbMode = "off";
    private int rgbColor;
    private int rgbSpeed;
    private boolean copperWear;
    private boolean bloodWear;
    private boolean gardenWear;
    private Float wearDemo;
    private boolean demoPresses;
    private String sticker;
    /** The art (fonts) the sticker is drawn with, made on the first sticker drawn. */
    private app.art.EmojiAssets stickerArt;
    private Map customKeys = Collections.emptyMap();
    private boolean emphasize;
    /** The slot of each key ("enter", "shift", "backspace", "symbols"...) that a key-card skin takes. */
    private Map slotNames = Collections.emptyMap();
    /** Presses per slot and the clock of the key-card skins (SkinPainter's frame input). */
    private final app.art.PressAnimator skinInput = new app.art.PressAnimator();
    private final long skinStart = SystemClock.uptimeMillis();

    // Geometry of the last layout pass.
    private final RectF toolbarRect = new RectF();
    private final RectF keysRect = new RectF();
    private final RectF panelRect = new RectF();
    /** Hit areas of the toolbar items: candidates (code 100 + index) or tools (their code). */
    private final ArrayList toolbarHits = new ArrayList();
    /** Gesture typing: the path (x, y pairs) of each touch that began on a letter key. */
    private final HashMap<Integer, ArrayList<Float>> gesturePaths = new HashMap<>();
    /** Touches whose path left the key they began on (a gesture, not a tap). */
    private final HashSet<Integer> gestures = new HashSet<>();
    private final HashMap iconCache = new HashMap();
    private final Typeface regular = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    private final Typeface medium = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);

    public KeyboardView(Context context, boolean preview) {
        super(context);
        this.preview = preview;
        this.density = context.getResources().getDisplayMetrics().density;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        this.gapHorizontalPx = 5.0f * density;
        this.gapVerticalPx = 8.0f * density;
        if (!preview) {
            setFocusable(false);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Layout and palette

    public final KeyRowGroup getLayout() {
        return rowGroup;
    }

    public final void setLayout(KeyRowGroup group) {
        if (group == rowGroup) {
            return;
        }
        rowGroup = group;
        keys.clear();
        slotNames = group != null ? KeyboardUtilsKt.buildLabelMap(group) : Collections.emptyMap();
        if (group != null) {
            for (Object row : group.rows) {
                keys.addAll(((KeySequence) row).keys);
            }
        }
        actionItems.clear();
        repeatingKeys.clear();
        requestLayout();
        layoutRows();
        invalidate();
    }

    public final ColorTheme getPalette() {
        return theme;
    }

    public final void setPalette(ColorTheme palette) {
        if (palette != null) {
            if (theme == null || !java.util.Objects.equals(theme.label, palette.label)) {
                festive = FESTIVE_IDS.contains(palette.label) ? new FestiveRenderer(palette.label) : null;
            }
            theme = palette;
            iconCache.clear();
            invalidate();
        }
    }

    public final ComposeRoot getListener() {
        return listener;
    }

    /** Shows a panel in place of the keys; null returns to the keys. */
    public final void setPanel(PanelView newPanel) {
        panel = newPanel;
        if (newPanel == null) {
            panelExtraPx = 0.0f;
            candidateHeader = null;
            candidateToggle = 0;
        }
        actionItems.clear();
        repeatingKeys.clear();
        requestLayout();
        layoutRows();
        invalidate();
    }

    public final PanelView getPanel() {
        return panel;
    }

    public final void setPanelExtraPx(float px) {
        if (px != panelExtraPx) {
            panelExtraPx = px;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int height = (int) Math.ceil(toolbarHeight() + keysHeight() + (panel != null ? panelExtraPx : 0.0f)) + bottomPadding;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutRows();
    }

    /** Keeps the bottom padding clear of a view that overlaps the keyboard's bottom. */
    private final KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(this, 0);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        actionItems.clear();
        repeatingKeys.clear();
        super.onDetachedFromWindow();
    }

    private boolean showsToolbar() {
        return preview ? previewToolbar : true;
    }

    private float toolbarHeight() {
        return showsToolbar() ? TOOLBAR_DP * density : 0.0f;
    }

    private float keysHeight() {
        float weights = 0.0f;
        if (rowGroup != null) {
            for (Object row : rowGroup.rows) {
                weights += ((KeySequence) row).weight;
            }
        }
        if (weights == 0.0f) {
            weights = 4.0f;
        }
        float row = (isLandscape ? 42.0f : ROW_DP) * density;
        return weights * row * heightPercent / 100.0f;
    }

    /** Lays the rows out as Bubbles over the keys area, each row centred. */
    public final void layoutRows() {
        items.clear();
        float width = getWidth();
        if (width <= 0.0f) {
            return;
        }
        float top = toolbarHeight();
        float keysH = keysHeight();
        toolbarRect.set(0.0f, 0.0f, width, top);
        keysRect.set(0.0f, top, width, top + keysH);
        panelRect.set(0.0f, top, width, top + keysH + panelExtraPx);
        if (panel != null) {
            panel.layout(new RectF(panelRect));
        }
        layoutToolbar(width);
        if (rowGroup == null) {
            return;
        }
        float weights = 0.0f;
        float maxUnits = 0.0f;
        for (Object r : rowGroup.rows) {
            KeySequence row = (KeySequence) r;
            weights += row.weight;
            float units = 0.0f;
            for (Object k : row.keys) {
                KeyModel key = (KeyModel) k;
                units += key.scale;
            }
            maxUnits = Math.max(maxUnits, units);
        }
        if (weights <= 0.0f || maxUnits <= 0.0f) {
            return;
        }
        float unit = width / maxUnits;
        float halfGapH = gapHorizontalPx / 2.0f;
        float halfGapV = gapVerticalPx / 2.0f;
        float y = top;
        for (Object r : rowGroup.rows) {
            KeySequence row = (KeySequence) r;
            float rowH = keysH * row.weight / weights;
            float units = 0.0f;
            for (Object k : row.keys) {
                units += ((KeyModel) k).scale;
            }
            float x = (width - units * unit) / 2.0f;
            for (Object k : row.keys) {
                KeyModel key = (KeyModel) k;
                float w = key.scale * unit;
                RectF bounds = new RectF(x, y, x + w, y + rowH);
                RectF face = new RectF(x + halfGapH, y + halfGapV, x + w - halfGapH, y + rowH - halfGapV);
                items.add(new Bubble(key, bounds, face));
                x += w;
            }
            y += rowH;
        }
    }

    private void layoutToolbar(float width) {
        toolbarHits.clear();
        if (!showsToolbar()) {
            return;
        }
        float h = toolbarRect.height();
        if (!strip.isEmpty()) {
            float w = width / strip.size();
            for (int i = 0; i < strip.size(); i++) {
                toolbarHits.add(new Object[]{100 + i, new RectF(i * w, 0.0f, (i + 1) * w, h)});
            }
            return;
        }
        int[] tools = visibleTools();
        if (tools.length == 0) {
            return;
        }
        float w = Math.min(h * 1.2f, width / tools.length);
        for (int i = 0; i < tools.length; i++) {
            toolbarHits.add(new Object[]{tools[i], new RectF(i * w, 0.0f, (i + 1) * w, h)});
        }
    }

    /** The tool codes shown: all of them when expanded, else the first tool (the tools key). */
    private int[] visibleTools() {
        if (toolbar.length == 0 || !collapsedTools || toolsExpanded) {
            return toolbar;
        }
        return new int[]{toolbar[0]};
    }

    /** (wire name, centre x) of each visible tool. */
    public final ArrayList getVisibleToolItems() {
        ArrayList result = new ArrayList();
        for (Object hit : toolbarHits) {
            Object[] pair = (Object[]) hit;
            int code = (Integer) pair[0];
            if (code >= 100) {
                continue;
            }
            String name = null;
            for (Object[] tool : TOOLS) {
                if ((Integer) tool[0] == code) {
                    name = (String) tool[1];
                }
            }
            result.add(new app.lang.Pair(name, ((RectF) pair[1]).centerX()));
        }
        return result;
    }

    public final void refreshLayoutState() {
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape != isLandscape) {
            isLandscape = landscape;
            requestLayout();
        }
    }

    /** Height of the navigation bar inset below the keyboard, 0 when unknown. */
    public final int bottomInsetHeight() {
        android.view.WindowInsets insets = getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        return insets.getInsets(android.view.WindowInsets.Type.navigationBars()).bottom;
    }

    /** A view of the window that overlays the keyboard's bottom (the navigation bar background). */
    public static View findOverlayView(View root) {
        if (root == null) {
            return null;
        }
        View bar = root.findViewById(android.R.id.navigationBarBackground);
        return bar;
    }

    public final boolean getShortLandscape() {
        return isLandscape && getResources().getConfiguration().screenHeightDp < 480;
    }

    public final float getFrameLeft() {
        return 0.0f;
    }

    public final float getFrameTop() {
        return 0.0f;
    }

    // ---------------------------------------------------------------------------------------
    // Drawing

    @Override
    protected void onDraw(Canvas canvas) {
        ColorTheme palette = theme;
        if (palette == null) {
            return;
        }
        canvas.drawColor(palette.backgroundColor);
        drawTexture(canvas, palette.startBrush, 1.0f);
        if (showsToolbar()) {
            drawToolbar(canvas);
        }
        if (panel != null) {
            canvas.save();
            canvas.clipRect(panelRect);
            panel.draw(canvas);
            canvas.restore();
            if (panel.isAnimating()) {
                postInvalidateOnAnimation();
            }
            return;
        }
        boolean upper = isShifted();
        long now = SystemClock.uptimeMillis();
        FestiveRenderer decorations = festive;
        if (decorations != null) {
            placeFestive(decorations);
            decorations.drawBackground(canvas, now, !getMotion());
        }
        for (int i = 0; i < items.size(); i++) {
            Bubble bubble = (Bubble) items.get(i);
            float pressed = isPressed(bubble) ? 1.0f : 0.0f;
            drawBubble(canvas, bubble, pressed, upper);
        }
        drawTexture(canvas, palette.backgroundPaint, 1.0f);
        drawVariants(canvas);
        if (decorations != null) {
            decorations.drawForeground(canvas, now, !getMotion());
            long elapsed = festiveFrame == 0L ? 16L : now - festiveFrame;
            festiveFrame = now;
            if (decorations.update(now, elapsed / 1000.0f, !getMotion(), elapsed) && getMotion()) {
                postInvalidateOnAnimation();
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Theme art: textures (TextureCache), festive decorations (FestiveRenderer), wear

    /** The palettes whose live id FestiveRenderer draws. */
    private static final Set FESTIVE_IDS = new HashSet(java.util.Arrays.asList("xm_pine", "xm_snow", "xm_wreath", "xm_noel", "xm_candy", "xm_gift"));
    /** The festive decorations of the palette, or null. */
    public FestiveRenderer festive;
    private long festiveFrame;

    /**
     * The texture's bitmap once TextureCache holds it; until then it is loaded in the background
     * (TextureCache.prefetch) and the view is drawn again when it is ready.
     */
    public final android.graphics.Bitmap texture(app.theme.TextureType type) {
        if (type == null) {
            return null;
        }
        synchronized (app.theme.TextureCache.INSTANCE) {
            android.graphics.Bitmap loaded = (android.graphics.Bitmap) app.theme.TextureCache.bitmaps.get(type);
            if (loaded != null) {
                return loaded;
            }
        }
        app.theme.TextureCache.INSTANCE.prefetch(type, Collections.emptySet(), () -> {
            postInvalidate();
            return null;
        });
        return null;
    }

    /** Draws a texture over the whole view, alpha 0..1. */
    private void drawTexture(Canvas canvas, app.theme.TextureType type, float alpha) {
        android.graphics.Bitmap bitmap = texture(type);
        if (bitmap != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha((int) (255 * Math.max(0.0f, Math.min(1.0f, alpha))));
            canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, getWidth(), getHeight()), paint);
        }
    }

    /** Hands the keys' geometry to the festive renderer: one KeyRegion a key, the rows' tops. */
    private void placeFestive(FestiveRenderer decorations) {
        ArrayList regions = new ArrayList();
        ArrayList<Float> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Bubble bubble = (Bubble) items.get(i);
            String id = bubble.key.label != null ? bubble.key.label : bubble.key.text;
            regions.add(new KeyRegion(id == null ? "" : id, bubble.bounds, bubble.fromRect, i, bubble.fromRect));
            if (!rows.contains(bubble.bounds.top)) {
                rows.add(bubble.bounds.top);
            }
        }
        rows.add(keysRect.bottom);
        decorations.anchors = regions;
        decorations.width = getWidth();
        decorations.top = keysRect.top;
        decorations.bottom = keysRect.bottom;
        decorations.scale = density;
        decorations.waveHeights.clear();
        decorations.waveHeights.addAll(rows);
        decorations.arcHeights.clear();
        decorations.arcHeights.addAll(rows);
    }

    /** The wear store of the palette's wear theme, or null. */
    public final app.theme.FrequencyStore wearStore() {
        return copperWear ? app.theme.CopperWear.COPPER_WEAR : bloodWear ? app.theme.BloodWear.bloodWear
                : gardenWear ? app.theme.GardenWearDictionary.INSTANCE : null;
    }

    /** The worn look of a letter key: darker the more the letter was typed (or wearDemo). */
    private void drawWear(Canvas canvas, Bubble bubble, String label) {
        app.theme.FrequencyStore store = wearStore();
        if (store == null || label == null || label.isEmpty()) {
            return;
        }
        float wear = wearDemo != null ? wearDemo : store.getConfidence();
        Integer count = (Integer) store.counts.get(label.toLowerCase(Locale.ROOT));
        float amount = copperWear ? Math.abs(app.theme.CopperWear.letterScore(label, wear))
                : wear * (count == null ? 0.0f : count / (float) store.maxCount);
        if (amount > 0.0f) {
            fillPaint.setShader(null);
            fillPaint.setColor(Color.argb((int) (160 * Math.min(1.0f, amount)), 40, 24, 8));
            float r = getRadius();
            canvas.drawRoundRect(bubble.fromRect, r, r, fillPaint);
        }
    }

    private boolean isShifted() {
        if (listener instanceof BramsImeService) {
            ShiftState state = ((BramsImeService) listener).shiftState;
            return state != null && state != ShiftState.OFF;
        }
        return false;
    }

    private boolean isPressed(Bubble bubble) {
        for (Object t : actionItems) {
            KeyPopup popup = ((TouchState) t).palette;
            if (popup != null && popup.owner == bubble.key && popup.fromRect == bubble.bounds) {
                return true;
            }
        }
        return false;
    }

    private void drawBubble(Canvas canvas, Bubble bubble, float pressed, boolean upper) {
        KeyModel key = bubble.key;
        if (!key.visible && key.action != KeyAction.SPACE && key.text.isEmpty() && key.label == null) {
            return;
        }
        String label = labelOf(key, upper);
        String slot = (String) slotNames.get(key);
        String skin = slot == null ? null : (String) customKeys.get(slot);
        if (skin != null) {
            drawSkin(canvas, bubble, skin, slot, label);
            return;
        }
        drawKey(this, canvas, bubble.fromRect, key.kind, pressed, blankKeys ? null : label, 0, 0.0f, 0.0f, 0);
        if (key.action == KeyAction.BACKSPACE && easing.position > 0.0f) {
            // A bubble rises above the held delete key as its easing runs (SpringFrameCallback).
            RectF face = bubble.fromRect;
            drawPopupBackground(canvas, new RectF(face.left, face.top - face.height() * easing.position, face.right, face.top));
        }
        drawWear(canvas, bubble, label);
        if (key.action == KeyAction.SPACE && sticker != null && !sticker.isEmpty()) {
            drawSticker(canvas, bubble.fromRect);
        }
        if (key.action == KeyAction.SHIFT && shiftLit && isShifted()) {
            fillPaint.setColor(theme.accentFace);
            float r = 3.0f * density;
            canvas.drawCircle(bubble.fromRect.right - 8.0f * density, bubble.fromRect.top + 8.0f * density, r, fillPaint);
        }
        // The icon of a held letter's shortcut in the other corner, while the shortcut hints are on.
        KeyAction shortcut = blankKeys ? null : shortcutOf(key);
        if (shortcut != null && ((BramsImeService) listener).settings.pressShortcutHints) {
            drawTintedIcon(bubble.fromRect.left + 9.0f * density, bubble.fromRect.top + 9.0f * density, 10.0f * density,
                    (Integer) lock.get(shortcut), theme.columnGap, canvas);
        }
        // The digit or symbol hint in the corner of a letter key.
        if (!blankKeys && (digitHints || symbolHints) && key.altLabel != null) {
            textPaint.setTypeface(regular);
            textPaint.setTextSize(10.0f * density * legendScale);
            textPaint.setColor(theme.columnGap);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(key.altLabel, bubble.fromRect.right - 4.0f * density, bubble.fromRect.top + 12.0f * density, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    /**
     * A key with a key-card skin on its slot: SkinPainter paints the card, 161 units high as its
     * painters lay it out, scaled onto the key's face; the legend goes through drawKeyLabel.
     */
    private void drawSkin(Canvas canvas, Bubble bubble, String skin, String slot, String label) {
        if (stickerArt == null) {
            stickerArt = (app.art.EmojiAssets) new HostSupplier(this, 0).invoke();
        }
        RectF face = bubble.fromRect;
        float scale = face.height() / 161.0f;
        float textSize = 161.0f * (label != null && label.length() > 1 ? 0.32f : 0.46f) * legendScale;
        float time = (SystemClock.uptimeMillis() - skinStart) / 1000.0f;
        canvas.save();
        canvas.translate(face.left, face.top);
        canvas.scale(scale, scale);
        app.art.SkinPainter.INSTANCE.draw(skin, new app.art.CanvasDrawer2(canvas), slot, face.width() / scale - 4.0f,
                new KeyLabelDrawer(this, bubble, textSize, 0),
                new app.art.GestureState(time, 0.0f, getMotion(), skinInput, face.left, face.top, scale, app.art.ArtDrawMode.ALL),
                stickerArt);
        canvas.restore();
        app.theme.CustomKey entry = app.theme.ShopCatalog.keycapFor(skin);
        if (entry != null && entry.live && getMotion()) {
            postInvalidateOnAnimation();
        }
    }

    private String labelOf(KeyModel key, boolean upper) {
        if (key.action == KeyAction.SPACE) {
            return key.label != null ? key.label : spaceLabel;
        }
        String label = key.label != null ? key.label : key.text;
        if (key.action == KeyAction.CHAR && (upper || legendCaps)) {
            label = label.toUpperCase(Locale.getDefault());
        }
        return label;
    }

    private void drawToolbar(Canvas canvas) {
        ColorTheme palette = theme;
        textPaint.setTypeface(regular);
        if (!strip.isEmpty()) {
            textPaint.setTextSize(15.0f * density * suggestionScale);
            for (int i = 0; i < toolbarHits.size(); i++) {
                Object[] hit = (Object[]) toolbarHits.get(i);
                RectF r = (RectF) hit[1];
                if (i < strip.size()) {
                    boolean primary = false;
                    Object item = strip.get(i);
                    if (item instanceof PopupOption) {
                        primary = ((PopupOption) item).kind != OptionKind.NORMAL;
                    }
                    textPaint.setColor(primary ? palette.accentFace : palette.accentColor2);
                    textPaint.setTypeface(primary ? medium : regular);
                    String text = stripText(item);
                    text = android.text.TextUtils.ellipsize(text, textPaint, r.width() - 8.0f * density,
                            android.text.TextUtils.TruncateAt.END).toString();
                    canvas.drawText(text, r.centerX(), baseline(r.centerY()), textPaint);
                }
            }
        } else {
            for (Object h : toolbarHits) {
                Object[] hit = (Object[]) h;
                int code = (Integer) hit[0];
                RectF r = (RectF) hit[1];
                Integer icon = (Integer) toolIcons.get(code);
                if (icon != null) {
                    int color = activeTools.contains(code) ? palette.accentFace : palette.cornerRadius2;
                    drawTintedIcon(r.centerX(), r.centerY(), 22.0f * density, icon, color == 0 ? palette.accentColor2 : color, canvas);
                }
            }
        }
        if (charCounter != null) {
            textPaint.setTextSize(12.0f * density);
            textPaint.setColor(charCounter.level > 0 ? palette.accentFace : palette.columnGap);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(charCounter.text, toolbarRect.right - 8.0f * density, baseline(toolbarRect.centerY()), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private static String stripText(Object item) {
        if (item instanceof PopupOption) {
            return ((PopupOption) item).text;
        }
        return item == null ? "" : item.toString();
    }

    private float baseline(float centerY) {
        return centerY - (textPaint.descent() + textPaint.ascent()) / 2.0f;
    }

    /** Corner radius of the keys in pixels. */
    public final float getRadius() {
        if (topRadius > 0.0f) {
            return topRadius;
        }
        return capShape.radius * density;
    }

    public final Typeface getRegular() {
        return brandTypeface != null ? brandTypeface : regular;
    }

    public final Typeface getMedium() {
        return brandTypeface != null ? Typeface.create(brandTypeface, Typeface.BOLD) : medium;
    }

    /** Whether animations may run. */
    public final boolean getMotion() {
        return !animatorsDisabled && !holdAnimations;
    }

    /** Face colour of a panel cell, pressed or not, plain or accent. */
    public final int computeTint(float pressed, boolean accent) {
        int face = accent ? theme.accentFace : theme.panelColor();
        return blendColor(Math.max(0.0f, Math.min(1.0f, pressed)) * 0.25f, face, pressTarget(face));
    }

    private int pressTarget(int face) {
        if (pressColor != null) {
            return pressColor;
        }
        return luminance(face) > 0.5f ? Color.BLACK : Color.WHITE;
    }

    /** A text colour readable on background: the palette's legend when it contrasts enough. */
    public final int pickContrastColor(int background) {
        return findReadableColor(background, theme.accentColor2);
    }

    /** preferred when it contrasts with background (ratio 3 or more), else black or white. */
    public final int findReadableColor(int background, int preferred) {
        if (contrast(background, preferred) >= 3.0f) {
            return preferred;
        }
        return contrast(background, Color.WHITE) >= contrast(background, Color.BLACK) ? Color.WHITE : Color.BLACK;
    }

    public final String formatNumber(int value) {
        return NumberFormat.getIntegerInstance().format(value);
    }

    /** The caption of a tool (id 100000 + code) or the label of the key at index id. */
    public final String getLabel(int id) {
        if (id >= 100000) {
            return (String) toolLabels.get(id - 100000);
        }
        if (id >= 0 && id < items.size()) {
            return labelOf(((Bubble) items.get(id)).key, false);
        }
        return null;
    }

    /** Draws icon res centred on (cx, cy), size pixels wide, tinted with color. */
    public final void drawTintedIcon(float cx, float cy, float size, int res, int color, Canvas canvas) {
        drawIcon(cx, cy, size, res, color, canvas);
    }

    public final void drawIcon(float cx, float cy, float size, int res, int color, Canvas canvas) {
        if (res == 0) {
            return;
        }
        Drawable drawable = (Drawable) iconCache.get(res);
        if (drawable == null) {
            try {
                drawable = getContext().getDrawable(res);
            } catch (RuntimeException e) {
                drawable = null;
            }
            if (drawable == null) {
                return;
            }
            drawable = drawable.mutate();
            iconCache.put(res, drawable);
        }
        drawable.setTint(color);
        float half = size / 2.0f;
        drawable.setBounds((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half));
        drawable.draw(canvas);
    }

    /** Background of a popup (emoji variants, skin tones). */
    public final void drawPopupBackground(Canvas canvas, RectF bounds) {
        int face = theme.cornerRadius3 != 0 ? theme.cornerRadius3 : theme.panelColor();
        fillPaint.setShader(null);
        fillPaint.setColor(shade(face));
        float r = getRadius();
        canvas.drawRoundRect(bounds.left, bounds.top + 2.0f * density, bounds.right, bounds.bottom + 2.0f * density, r, r, fillPaint);
        fillPaint.setColor(face);
        canvas.drawRoundRect(bounds, r, r, fillPaint);
    }

    /**
     * A toggle button of the quick settings panel; returns the colour for its icon and caption.
     */
    public final int drawButton(Canvas canvas, RectF bounds, boolean active, float pressed) {
        int face = computeTint(pressed, active);
        fillPaint.setShader(null);
        fillPaint.setColor(face);
        float r = getRadius();
        canvas.drawRoundRect(bounds, r, r, fillPaint);
        return active ? theme.cornerRadius : pickContrastColor(face);
    }

    /** A colour swatch: a filled circle, ringed in the legend colour when selected is 1. */
    public final void drawSwatch(Canvas canvas, float cx, float cy, float radius, int color, float selected, Integer ring) {
        fillPaint.setShader(null);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        if (ring != null) {
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setStrokeWidth(Math.max(1.0f, density * (1.0f + selected)));
            fillPaint.setColor(ring);
            canvas.drawCircle(cx, cy, radius, fillPaint);
            fillPaint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * The small "BP" key drawn before a points amount, its left edge at x and centred on y;
     * returns its width.
     */
    public final float drawBpKey(float x, float y, float size, int fill, Canvas canvas) {
        float w = size * 1.5f;
        RectF r = new RectF(x, y - size / 2.0f, x + w, y + size / 2.0f);
        fillPaint.setShader(null);
        fillPaint.setColor(theme.accentFace);
        canvas.drawRoundRect(r, size * 0.25f, size * 0.25f, fillPaint);
        Paint paint = new Paint(textPaint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(medium);
        paint.setTextSize(size * 0.6f);
        paint.setColor(findReadableColor(theme.accentFace, theme.cornerRadius));
        canvas.drawText("BP", r.centerX(), r.centerY() - (paint.descent() + paint.ascent()) / 2.0f, paint);
        return w;
    }

    /**
     * Draws a key's label centred on (x, y) with the given text size, in the passes of art (the
     * card's legend style, an app.art.CardArt), back to front as KeyCapRenderer layers them.
     */
    public final void drawKeyLabel(Canvas canvas, Bubble bubble, float x, float y, float textSize, Object art) {
        KeyModel key = bubble.key;
        String label = labelOf(key, isShifted());
        if (label == null) {
            return;
        }
        textPaint.setTypeface(getRegular());
        textPaint.setTextSize(textSize);
        float baseline = baseline(y);
        if (art instanceof app.art.TextCommand) {
            labelPass(canvas, label, x, baseline, ((app.art.TextCommand) art).text, 0.0f, 0.0f);
        } else if (art instanceof app.art.ShadowedColorCommand) {
            app.art.ShadowedColorCommand shadowed = (app.art.ShadowedColorCommand) art;
            labelPass(canvas, label, x, baseline, shadowed.shadow, 2.0f, 0.0f);
            labelPass(canvas, label, x, baseline, shadowed.color, 0.0f, 0.0f);
        } else if (art instanceof app.art.StringPairCommand) {
            app.art.StringPairCommand pair = (app.art.StringPairCommand) art;
            labelPass(canvas, label, x, baseline, pair.second, 1.4f, 0.0f);
            labelPass(canvas, label, x, baseline, pair.first, 0.0f, 0.0f);
        } else if (art instanceof app.art.StringQuadCommand) {
            app.art.StringQuadCommand quad = (app.art.StringQuadCommand) art;
            labelPass(canvas, label, x, baseline, quad.first, 0.0f, 1.35f);
            labelPass(canvas, label, x, baseline, quad.second, 0.0f, 0.0f);
        } else if (art instanceof app.art.FloatCommand) {
            labelPass(canvas, label, x, baseline, "#3A1402", 0.0f, 1.65f);
            labelPass(canvas, label, x, baseline, "#B4520F", 1.2f, 0.75f);
            labelPass(canvas, label, x, baseline, "#FFF6D2", 0.0f, 0.0f);
        } else {
            textPaint.setColor(legendColor(this, key.kind));
            canvas.drawText(label, x, baseline, textPaint);
        }
    }

    /** One pass of a legend: in color, outlined spread units wider and moved dy down. */
    private void labelPass(Canvas canvas, String label, float x, float y, String color, float spread, float dy) {
        textPaint.setColor(heartbeat.MiscUtils.parseColorValue(color));
        textPaint.setStyle(spread > 0.0f ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        textPaint.setStrokeWidth(spread * 2.0f);
        canvas.drawText(label, x, y + dy, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(0.0f);
    }

    // ---- static painters shared with the panels ------------------------------------------

    private static int faceColor(KeyboardView view, CellKind kind) {
        ColorTheme p = view.theme;
        if (kind == CellKind.ACCENT) {
            return p.accentFace;
        }
        if (kind == CellKind.FUNCTION) {
            return p.borderColor;
        }
        return p.secondaryColor;
    }

    private static int skirtColor(KeyboardView view, CellKind kind) {
        ColorTheme p = view.theme;
        if (kind == CellKind.ACCENT) {
            return p.accentSkirtBottom;
        }
        if (kind == CellKind.FUNCTION) {
            return p.fnSkirtBottom;
        }
        return p.legendPadding;
    }

    private static int legendColor(KeyboardView view, CellKind kind) {
        ColorTheme p = view.theme;
        int face = faceColor(view, kind);
        int legend = kind == CellKind.ACCENT ? p.cornerRadius : kind == CellKind.FUNCTION ? p.fnLegend : p.accentColor2;
        return view.findReadableColor(face, legend);
    }

    /**
     * Draws a key cap: a skirt below a rounded face in the colours of kind, lightened or darkened
     * by pressed (0..1), with label (or icon) centred. A zero textSize or iconSize takes a size
     * from the cap's height. mask is the callers' default-argument mask; the zero and null values
     * already stand for the defaults.
     */
    public static void drawKey(KeyboardView view, Canvas canvas, RectF rect, CellKind kind, float pressed,
                               String label, int icon, float textSize, float iconSize, int mask) {
        if (kind == null) {
            kind = CellKind.LETTER;
        }
        Paint fill = view.fillPaint;
        fill.setShader(null);
        fill.setStyle(Paint.Style.FILL);
        float r = view.getRadius();
        float skirt = 2.0f * view.density;
        int face = faceColor(view, kind);
        float p = Math.max(0.0f, Math.min(1.0f, pressed));
        if (p > 0.0f) {
            face = view.pressColor != null ? blendColor(p, face, view.pressColor) : blendColor(p * 0.25f, face, view.pressTarget(face));
        }
        fill.setColor(skirtColor(view, kind));
        canvas.drawRoundRect(rect.left, rect.top + skirt, rect.right, rect.bottom, r, r, fill);
        fill.setColor(face);
        canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom - skirt, r, r, fill);
        android.graphics.Bitmap keyTexture = view.theme.bottomFace == null ? null : view.texture(view.theme.bottomFace);
        if (keyTexture != null) {
            fill.setShader(new android.graphics.BitmapShader(keyTexture, android.graphics.Shader.TileMode.REPEAT, android.graphics.Shader.TileMode.REPEAT));
            fill.setAlpha((int) (255 * (view.theme.faceScale > 0.0f ? Math.min(1.0f, view.theme.faceScale) : 1.0f)));
            canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom - skirt, r, r, fill);
            fill.setShader(null);
            fill.setAlpha(255);
        }
        int legend = legendColor(view, kind);
        float cy = rect.centerY() - skirt / 2.0f;
        if (icon != 0) {
            float size = iconSize > 0.0f ? iconSize : Math.min(rect.width(), rect.height()) * 0.45f;
            view.drawIcon(rect.centerX(), cy, size, icon, legend, canvas);
        } else if (label != null && !label.isEmpty()) {
            TextPaint paint = view.textPaint;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(view.getRegular());
            float size = textSize > 0.0f ? textSize
                    : rect.height() * (label.length() > 1 ? 0.32f : 0.46f) * view.legendScale;
            paint.setTextSize(size);
            float maxWidth = rect.width() - 4.0f * view.density;
            if (maxWidth > 0.0f && paint.measureText(label) > maxWidth) {
                paint.setTextSize(size * maxWidth / paint.measureText(label));
            }
            paint.setColor(legend);
            canvas.drawText(label, rect.centerX(), cy - (paint.descent() + paint.ascent()) / 2.0f, paint);
        }
    }

    public static void drawLabelCap(KeyboardView view, Canvas canvas, RectF rect, CellKind kind, float pressed,
                                    String label, int icon, float textSize, float iconSize, int mask) {
        drawKey(view, canvas, rect, kind, pressed, label, icon, textSize, iconSize, mask);
    }

    public static void drawLabelCap$default(KeyboardView view, Canvas canvas, RectF rect, CellKind kind, float pressed,
                                            String label, int icon, float textSize, float iconSize, int mask) {
        drawKey(view, canvas, rect, kind, pressed, label, icon, textSize, iconSize, mask);
    }

    /** A flat button of a panel; accent draws it in the accent colours. */
    public static void drawLabelButton(KeyboardView view, Canvas canvas, RectF rect, String label, int icon,
                                       boolean accent, float pressed, float textSize, int mask) {
        drawKey(view, canvas, rect, accent ? CellKind.ACCENT : CellKind.FUNCTION, pressed, label, icon,
                textSize > 0.0f ? textSize : 14.0f * view.density, 0.0f, mask);
    }

    public static void drawLabelButton$default(KeyboardView view, Canvas canvas, RectF rect, String label, int icon,
                                               boolean accent, float pressed, float textSize, int mask) {
        drawLabelButton(view, canvas, rect, label, icon, accent, pressed, textSize, mask);
    }

    public static void drawTextKey(KeyboardView view, Canvas canvas, RectF rect, String label, int icon,
                                   boolean accent, float pressed, float textSize, int mask) {
        drawLabelButton(view, canvas, rect, label, icon, accent, pressed, textSize, mask);
    }

    /**
     * The rounded background of a panel cell; returns the colour to draw its content in. mask
     * bit 8 (12 with 4) marks a large card.
     */
    public static int drawPanelBackground(KeyboardView view, Canvas canvas, RectF rect, float pressed, int mask) {
        int face = view.computeTint(pressed, false);
        Paint fill = view.fillPaint;
        fill.setShader(null);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(face);
        float r = (mask & 8) != 0 ? view.getRadius() * 2.0f : view.getRadius();
        canvas.drawRoundRect(rect, r, r, fill);
        return view.pickContrastColor(face);
    }

    /** Mixes a towards b by fraction (0 gives a, 1 gives b), channel by channel. */
    public static int blendColor(float fraction, int a, int b) {
        float f = Math.max(0.0f, Math.min(1.0f, fraction));
        int alpha = (int) (Color.alpha(a) + (Color.alpha(b) - Color.alpha(a)) * f);
        int red = (int) (Color.red(a) + (Color.red(b) - Color.red(a)) * f);
        int green = (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * f);
        int blue = (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f);
        return Color.argb(alpha, red, green, blue);
    }

    /** A shade of color that stands apart from it: darker for light colours, lighter for dark. */
    public static int computeShade(KeyboardView view, int color) {
        return view.shade(color);
    }

    private int shade(int color) {
        return blendColor(0.18f, color, luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
    }

    /** The legend colour of a palette's letter keys, readable on them. */
    public static int contrastColor(ColorTheme palette) {
        int face = palette.secondaryColor;
        return contrast(face, palette.accentColor2) >= 3.0f ? palette.accentColor2
                : (contrast(face, Color.WHITE) >= contrast(face, Color.BLACK) ? Color.WHITE : Color.BLACK);
    }

    private static float luminance(int color) {
        return (float) (0.2126 * channel(Color.red(color)) + 0.7152 * channel(Color.green(color))
                + 0.0722 * channel(Color.blue(color)));
    }

    private static double channel(int value) {
        double c = value / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static float contrast(int a, int b) {
        float la = luminance(a);
        float lb = luminance(b);
        return (Math.max(la, lb) + 0.05f) / (Math.min(la, lb) + 0.05f);
    }

    // ---------------------------------------------------------------------------------------
    // Touches

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touchDown(event.getPointerId(index), event.getX(index), event.getY(index));
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    touchMove(event.getPointerId(i), event.getX(i), event.getY(i));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchUp(event.getPointerId(index), event.getX(index), event.getY(index), false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                for (Object t : new ArrayList(actionItems)) {
                    TouchState touch = (TouchState) t;
                    touchUp(touch.id, touch.lastX, touch.lastY, true);
                }
                return true;
            default:
                return false;
        }
    }

    private TouchState findTouch(int id) {
        for (Object t : actionItems) {
            if (((TouchState) t).id == id) {
                return (TouchState) t;
            }
        }
        return null;
    }

    private int bubbleAt(float x, float y) {
        for (int i = 0; i < items.size(); i++) {
            if (((Bubble) items.get(i)).bounds.contains(x, y)) {
                return i;
            }
        }
        // Below the last row or beside a short row: the nearest key.
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < items.size(); i++) {
            RectF b = ((Bubble) items.get(i)).bounds;
            float dx = Math.max(0.0f, Math.max(b.left - x, x - b.right));
            float dy = Math.max(0.0f, Math.max(b.top - y, y - b.bottom));
            float d = dx * dx + dy * dy;
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return y >= keysRect.top ? best : -1;
    }

    private Object[] toolbarHitAt(float x, float y) {
        for (Object h : toolbarHits) {
            Object[] hit = (Object[]) h;
            if (((RectF) hit[1]).contains(x, y)) {
                return hit;
            }
        }
        return null;
    }

    private void touchDown(int id, float x, float y) {
        TouchState touch = new TouchState(id);
        touch.downX = x;
        touch.downY = y;
        touch.lastX = x;
        touch.lastY = y;
        touch.downTime = SystemClock.uptimeMillis();
        if (showsToolbar() && y < toolbarRect.bottom) {
            Object[] hit = toolbarHitAt(x, y);
            if (hit == null) {
                return;
            }
            int code = (Integer) hit[0];
            touch.label = "toolbar";
            touch.pointerCount = code;
            actionItems.add(touch);
            if (code >= 100) {
                // A held candidate asks whether to learn or forget the word.
                postDelayed(new DeferredKeyAction(this, touch, code, 0), LONG_PRESS_MS);
            }
            invalidate();
            return;
        }
        if (panel != null) {
            touch.label = "panel";
            actionItems.add(touch);
            panel.onTouchEvent(x, y, 0);
            invalidate();
            return;
        }
        int index = pulledBubble(bubbleAt(x, y), x, y);
        if (index < 0) {
            return;
        }
        Bubble bubble = (Bubble) items.get(index);
        touch.palette = new KeyPopup(bubble.key, bubble.bounds, popupRect(bubble), index);
        actionItems.add(touch);
        gestures.remove(id);
        gesturePaths.remove(id);
        if (bubble.key.action == KeyAction.CHAR && listener instanceof BramsImeService
                && ((BramsImeService) listener).settings.swipeTyping && ((BramsImeService) listener).predictionActive) {
            ArrayList<Float> path = new ArrayList<>();
            path.add(x);
            path.add(y);
            gesturePaths.put(id, path);
        }
        bubble.presses++;
        bubble.glow = 1.0f;
        String slot = (String) slotNames.get(bubble.key);
        if (slot != null) {
            // The skins count the presses of their slot and wake up for a while after one.
            skinInput.slotValues.put(slot, skinInput.getSlot(slot) + 1);
            skinInput.lastPressTime = (SystemClock.uptimeMillis() - skinStart) / 1000.0f;
        }
        if (listener instanceof BramsImeService) {
            ((BramsImeService) listener).playKeySound(bubble.key.group);
        }
        if (bubble.key.repeats) {
            // Repeating keys act at once and then repeat while held (SplitTask kind 1).
            touch.isRepeating = true;
            repeatingKeys.add(touch);
            startEasing();
            dispatchPress(this, touch, touch.palette);
            SplitTask repeat = new SplitTask(1, this, touch, bubble, false);
            touch.repeatTask = repeat;
            postDelayed(repeat, REPEAT_START_MS);
        } else {
            holdLater(touch);
        }
        invalidate();
    }

    /**
     * A key with variants, held past the long press, shows them (VibrateRunnable kind 0); a held
     * letter with a shortcut runs the shortcut's edit action instead.
     */
    private void holdLater(TouchState touch) {
        KeyPopup held = touch.palette;
        KeyAction shortcut = shortcutOf(held.owner);
        if (shortcut != null) {
            KeyModel action = new KeyModel(shortcut, "", held.owner.scale, Collections.emptyList(), null, false, null, null, 0);
            touch.repeatTask = () -> {
                if (actionItems.contains(touch) && touch.palette == held) {
                    touch.isLongPress = true;
                    dispatchPress(this, touch, new KeyPopup(action, held.fromRect, held.toRect, held.index));
                }
            };
            postDelayed(touch.repeatTask, LONG_PRESS_MS);
            return;
        }
        touch.repeatTask = variantsOf(touch.palette.owner).isEmpty() ? null : new VibrateRunnable(this, touch, touch.palette, 0);
        if (touch.repeatTask != null) {
            postDelayed(touch.repeatTask, LONG_PRESS_MS);
        }
    }

    /**
     * With the weights of the next characters, a touch on a letter goes to the likeliest letter
     * near it: each letter's hit area grows by up to a third of its width, by its weight.
     */
    private int pulledBubble(int index, float x, float y) {
        java.util.Map weights = index < 0 || nextKeyWeights == null || ((Bubble) items.get(index)).key.action != KeyAction.CHAR
                ? null : (java.util.Map) nextKeyWeights.invoke();
        if (weights == null) {
            return index;
        }
        float most = 0.0f;
        for (Object weight : weights.values()) {
            most = Math.max(most, ((Number) weight).floatValue());
        }
        int best = index;
        float bestScore = Float.MAX_VALUE;
        for (int i = 0; i < items.size(); i++) {
            Bubble bubble = (Bubble) items.get(i);
            if (bubble.key.action != KeyAction.CHAR || bubble.key.text.length() != 1) {
                continue;
            }
            Number weight = (Number) weights.get(Character.toLowerCase(bubble.key.text.charAt(0)));
            RectF b = bubble.bounds;
            float distance = (float) Math.hypot(Math.max(0.0f, Math.max(b.left - x, x - b.right)),
                    Math.max(0.0f, Math.max(b.top - y, y - b.bottom)));
            float score = distance - (weight == null ? 0.0f : b.width() / 3.0f * weight.floatValue() / most);
            if (score < bestScore && (score < 0.0f || i == index)) {
                best = i;
                bestScore = score;
            }
        }
        return best;
    }

    /** Eases the delete key towards held or let go, a frame at a time (SpringFrameCallback). */
    private void startEasing() {
        if (!frameCallbackPosted) {
            frameCallbackPosted = true;
            frameStartTime = 0L;
            android.view.Choreographer.getInstance().postFrameCallback(new SpringFrameCallback(this));
        }
    }

    private RectF popupRect(Bubble bubble) {
        RectF face = bubble.fromRect;
        return new RectF(face.left, face.top - face.height() * 1.2f, face.right, face.top);
    }

    private void touchMove(int id, float x, float y) {
        TouchState touch = findTouch(id);
        if (touch == null) {
            return;
        }
        touch.lastX = x;
        touch.lastY = y;
        if ("panel".equals(touch.label)) {
            if (panel != null) {
                panel.onTouchEvent(x, y, 2);
            }
            return;
        }
        if (touch.palette == null || touch.isRepeating || touch.isLongPress) {
            return;
        }
        if (touch.isMoved) {
            // A held key: the finger picks one of its variants.
            invalidate();
            return;
        }
        ArrayList<Float> path = gesturePaths.get(id);
        if (path != null) {
            // With gesture typing, leaving the first key makes the touch a gesture.
            path.add(x);
            path.add(y);
            int at = bubbleAt(x, y);
            if (at >= 0 && at != touch.palette.index && gestures.add(id) && touch.repeatTask != null) {
                removeCallbacks(touch.repeatTask);
            }
            if (gestures.contains(id)) {
                return;
            }
        }
        // Sliding onto another key moves the press there.
        int index = bubbleAt(x, y);
        if (index >= 0 && index != touch.palette.index) {
            Bubble bubble = (Bubble) items.get(index);
            touch.palette = new KeyPopup(bubble.key, bubble.bounds, popupRect(bubble), index);
            if (touch.repeatTask != null) {
                removeCallbacks(touch.repeatTask);
            }
            holdLater(touch);
            invalidate();
        }
    }

    private void touchUp(int id, float x, float y, boolean canceled) {
        TouchState touch = findTouch(id);
        if (touch == null) {
            return;
        }
        actionItems.remove(touch);
        if (repeatingKeys.remove(touch)) {
            startEasing();
        }
        if (touch.repeatTask != null) {
            removeCallbacks(touch.repeatTask);
        }
        touch.isCanceled = canceled;
        if ("panel".equals(touch.label)) {
            if (panel != null) {
                panel.onTouchEvent(x, y, canceled ? 3 : 1);
            }
        } else if ("toolbar".equals(touch.label)) {
            int code = touch.pointerCount;
            Object[] hit = toolbarHitAt(x, y);
            // pointerCount is zeroed once a long press has acted on the touch.
            if (!canceled && code != 0 && hit != null && (Integer) hit[0] == code) {
                toolbarTap(touch, code);
            }
        } else if (gestures.remove(id)) {
            ArrayList<Float> path = gesturePaths.remove(id);
            if (!canceled && path != null && listener instanceof BramsImeService) {
                path.add(x);
                path.add(y);
                float[] points = new float[path.size()];
                for (int i = 0; i < points.length; i++) {
                    points[i] = path.get(i);
                }
                ((BramsImeService) listener).submitGesture(points);
            }
        } else if (!canceled && touch.isMoved) {
            releaseHeld(touch);
        } else if (!canceled && !touch.isRepeating && !touch.isLongPress && touch.palette != null) {
            dispatchPress(this, touch, touch.palette);
        }
        gesturePaths.remove(id);
        invalidate();
    }

    /**
     * The letter keys' centres for the gesture decoder (SuggestionTask): ASCII letters in the
     * fallback paths, other letters in their own paths; the scale is a letter key's width.
     */
    public final app.dict.GlyphTemplates keyTemplates() {
        HashMap<Character, float[]> ascii = new HashMap<>();
        HashMap<Character, float[]> others = new HashMap<>();
        float scale = 0.0f;
        for (Object item : items) {
            Bubble bubble = (Bubble) item;
            String text = bubble.key.text;
            if (bubble.key.action != KeyAction.CHAR || text == null || text.length() != 1 || !Character.isLetter(text.charAt(0))) {
                continue;
            }
            char c = Character.toLowerCase(text.charAt(0));
            (c < 128 ? ascii : others).put(c, new float[]{bubble.bounds.centerX(), bubble.bounds.centerY()});
            scale = Math.max(scale, bubble.bounds.width());
        }
        return new app.dict.GlyphTemplates(ascii, scale, others);
    }

    private void toolbarTap(TouchState touch, int code) {
        if (!(listener instanceof BramsImeService)) {
            return;
        }
        BramsImeService service = (BramsImeService) listener;
        if (code >= 100) {
            int i = code - 100;
            if (i < strip.size()) {
                service.commitTypedText(stripText(strip.get(i)));
            }
        } else if (code == 14 || code == 24) {
            // DeferredKeyAction acts on touches still listed, so the touch goes back for the run.
            actionItems.add(touch);
            new DeferredKeyAction(this, touch, code, 1).run();
            actionItems.remove(touch);
        } else if (code == 2 && collapsedTools && !toolsExpanded) {
            // The folded toolbar's tools key unfolds it; unfolded, it opens the tools grid.
            setToolsExpanded(true);
        } else {
            service.runToolbarAction(code);
        }
    }

    /**
     * The long-press variants of a letter key: its hint, then its alternatives, those chosen most
     * often first (PopupUsageStore).
     */
    private List<String> variantsOf(KeyModel key) {
        ArrayList<String> variants = new ArrayList<>();
        if (key.action != KeyAction.CHAR) {
            return variants;
        }
        if (key.altLabel != null) {
            variants.add(key.altLabel);
        }
        for (Object variant : key.popup) {
            variants.add(String.valueOf(variant));
        }
        Map<String, Float> used = usageStore() == null ? null : usageStore().usageCounts.get(key.text);
        if (used != null) {
            variants.sort((a, b) -> Float.compare(used.getOrDefault(b, 0.0f), used.getOrDefault(a, 0.0f)));
        }
        return variants;
    }

    /**
     * The edit action (COMMAND_MAP) that holding the letter of [key] runs: while the press
     * shortcuts are on and the letter's own shortcut is not turned off (the Shortcuts page).
     */
    private KeyAction shortcutOf(KeyModel key) {
        if (key.action != KeyAction.CHAR || !(listener instanceof BramsImeService)) {
            return null;
        }
        app.theme.KeyboardSettings settings = ((BramsImeService) listener).settings;
        String letter = key.text.toLowerCase(Locale.ROOT);
        if (settings == null || !settings.pressShortcuts || settings.pressShortcutsOff.contains(letter)) {
            return null;
        }
        return (KeyAction) COMMAND_MAP.get(letter);
    }

    /** The service's count of the variants chosen; a preview keyboard has none. */
    private app.theme.PopupUsageStore usageStore() {
        return listener instanceof BramsImeService ? ((BramsImeService) listener).popupUsage : null;
    }

    /** The popup's variant under a held touch: one cell, a key wide, per step from where it was held. */
    private int variantAt(TouchState touch, int count) {
        int step = Math.round((touch.lastX - touch.swipeDistance) / touch.palette.fromRect.width());
        return Math.max(0, Math.min(count - 1, step));
    }

    /** The popup of a held key's variants, above the key and within the view. */
    private RectF variantsRect(TouchState touch, int count) {
        RectF face = touch.palette.fromRect;
        float left = Math.max(0.0f, Math.min(face.left, getWidth() - face.width() * count));
        return new RectF(left, face.top - face.height() * 1.2f, left + face.width() * count, face.top);
    }

    /** A held key let go: the chosen variant is counted and typed (VibrateRunnable kind 1). */
    private void releaseHeld(TouchState touch) {
        KeyModel key = touch.palette.owner;
        List<String> variants = variantsOf(key);
        String chosen = variants.get(variantAt(touch, variants.size()));
        app.theme.PopupUsageStore store = usageStore();
        if (store != null) {
            store.usageCounts.computeIfAbsent(key.text, k -> new HashMap<>()).merge(chosen, 1.0f, Float::sum);
            store.save();
        }
        KeyModel typed = new KeyModel(KeyAction.CHAR, chosen, key.scale, Collections.emptyList(), null,
                false, null, null, 0);
        new VibrateRunnable(this, touch, new KeyPopup(typed, touch.palette.fromRect, touch.palette.toRect, touch.palette.index), 1).run();
    }

    /** Draws the variants popup of each held key, the one under the finger in the accent colour. */
    private void drawVariants(Canvas canvas) {
        for (Object t : actionItems) {
            TouchState touch = (TouchState) t;
            List<String> variants = touch.isMoved && touch.palette != null ? variantsOf(touch.palette.owner) : Collections.emptyList();
            if (variants.isEmpty()) {
                continue;
            }
            RectF popup = variantsRect(touch, variants.size());
            drawPopupBackground(canvas, popup);
            float cell = popup.width() / variants.size();
            int selected = variantAt(touch, variants.size());
            for (int i = 0; i < variants.size(); i++) {
                RectF r = new RectF(popup.left + i * cell, popup.top, popup.left + (i + 1) * cell, popup.bottom);
                if (i == selected) {
                    drawKey(this, canvas, r, CellKind.ACCENT, 0.0f, variants.get(i), 0, 0.0f, 0.0f, 0);
                } else {
                    textPaint.setTypeface(getRegular());
                    textPaint.setTextSize(r.height() * 0.46f * legendScale);
                    textPaint.setColor(legendColor(this, CellKind.LETTER));
                    canvas.drawText(variants.get(i), r.centerX(), baseline(r.centerY()), textPaint);
                }
            }
        }
    }

    /** Hands a key press on to the listener (the service's handleKey) and redraws. */
    public static void dispatchPress(KeyboardView view, TouchState touch, KeyPopup popup) {
        if (popup == null) {
            return;
        }
        ComposeRoot listener = view.listener;
        if (listener instanceof BramsImeService) {
            ((BramsImeService) listener).handleKey(popup.owner);
        }
        view.invalidate();
    }

    public final boolean getForwardDelete() {
        for (Object t : repeatingKeys) {
            KeyPopup popup = ((TouchState) t).palette;
            if (popup != null && popup.owner.action == KeyAction.BACKSPACE) {
                return true;
            }
        }
        return false;
    }

    /** Ends the backspace spring animation. */
    public final void resetAnimationState() {
        frameCallbackPosted = false;
        frameStartTime = 0L;
        easing = new SpringState(getForwardDelete() ? 1.0f : 0.0f);
        invalidate();
    }

    public final void resetTranslation() {
        setTranslationY(0.0f);
        setTranslationX(0.0f);
    }

    public final void hidePreview() {
        invalidate();
    }

    /** The grab menu of a floating keyboard; the plain view has none, so it only redraws. */
    public static void showGrabMenu(KeyboardView view) {
        view.invalidate();
    }

    public final void refreshSuggestions() {
        layoutRows();
        invalidate();
    }

    // ---------------------------------------------------------------------------------------
    // Accessibility: one virtual node per key, with the key's index as its id.

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return new KeyboardAccessibilityProvider(this, getContext());
    }

    public final String getKeyDescription(int id) {
        if (id < 0 || id >= items.size()) {
            return null;
        }
        KeyModel key = ((Bubble) items.get(id)).key;
        switch (key.action) {
            case SHIFT:
                return "Shift";
            case BACKSPACE:
                return "Delete";
            case ENTER:
                return "Enter";
            case SPACE:
                return spaceLabel != null ? spaceLabel : "Space";
            default:
                return labelOf(key, isShifted());
        }
    }

    public static boolean fillHitRect(KeyboardView view, int id, RectF out) {
        if (id < 0 || id >= view.items.size()) {
            return false;
        }
        out.set(((Bubble) view.items.get(id)).bounds);
        return true;
    }

    public static ArrayList buildToolIds(KeyboardView view) {
        ArrayList ids = new ArrayList();
        for (int i = 0; i < view.items.size(); i++) {
            ids.add(i);
        }
        return ids;
    }

    /** Clicks the key with this id. */
    public final boolean onItemClick(int id) {
        if (id < 0 || id >= items.size() || panel != null) {
            return false;
        }
        Bubble bubble = (Bubble) items.get(id);
        TouchState touch = new TouchState(-1);
        touch.palette = new KeyPopup(bubble.key, bubble.bounds, popupRect(bubble), id);
        dispatchPress(this, touch, touch.palette);
        sendKeyAccessibilityEvent(id, AccessibilityEvent.TYPE_VIEW_CLICKED);
        return true;
    }

    public final void sendKeyAccessibilityEvent(int id, int type) {
        ViewParent parent = getParent();
        if (parent == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(getContext().getPackageName());
        event.setSource(this, id);
        String description = getKeyDescription(id);
        if (description != null) {
            event.getText().add(description);
        }
        parent.requestSendAccessibilityEvent(this, event);
    }

    // ---------------------------------------------------------------------------------------
    // Setters and getters of the settings

    private void changed() {
        invalidate();
    }

    public final CapShape getCapShape() {
        return capShape;
    }

    public final void setCapShape(CapShape shape) {
        if (shape != null && shape != capShape) {
            capShape = shape;
            changed();
        }
    }

    public final float getBacklight() {
        return backlight;
    }

    public final void setBacklight(float value) {
        backlight = value;
        changed();
    }

    public final int getHeightPercent() {
        return heightPercent;
    }

    public final void setHeightPercent(int percent) {
        if (percent != heightPercent) {
            heightPercent = Math.max(30, Math.min(200, percent));
            requestLayout();
            changed();
        }
    }

    public final String getRgbMode() {
        return rgbMode;
    }

    public final void setRgbMode(String mode) {
        rgbMode = mode == null ? "off" : mode;
        changed();
    }

    public final void setRgbColor(int color) {
        rgbColor = color;
        changed();
    }

    public final void setRgbSpeed(int speed) {
        rgbSpeed = speed;
        changed();
    }

    public final boolean getCopperWear() {
        return copperWear;
    }

    public final void setCopperWear(boolean on) {
        copperWear = on;
        changed();
    }

    public final boolean getBloodWear() {
        return bloodWear;
    }

    public final void setBloodWear(boolean on) {
        bloodWear = on;
        changed();
    }

    public final boolean getGardenWear() {
        return gardenWear;
    }

    public final void setGardenWear(boolean on) {
        gardenWear = on;
        changed();
    }

    public final void setWearDemo(Float demo) {
        wearDemo = demo;
        changed();
    }

    public final boolean getPreviewToolbar() {
        return previewToolbar;
    }

    public final void setPreviewToolbar(boolean on) {
        if (on != previewToolbar) {
            previewToolbar = on;
            requestLayout();
            layoutRows();
            changed();
        }
    }

    public final boolean getCollapsedTools() {
        return collapsedTools;
    }

    public final void setCollapsedTools(boolean collapsed) {
        collapsedTools = collapsed;
        layoutToolbar(getWidth());
        changed();
    }

    public final int[] getToolbar() {
        return toolbar;
    }

    public final void setToolbar(int[] tools) {
        toolbar = tools == null ? new int[0] : tools;
        layoutToolbar(getWidth());
        changed();
    }

    public final void setActiveTools(Set tools) {
        activeTools = tools == null ? Collections.emptySet() : new HashSet(tools);
        changed();
    }

    public final void setToolsExpanded(boolean expanded) {
        toolsExpanded = expanded;
        layoutToolbar(getWidth());
        changed();
    }

    /** The items of the toolbar row (candidates: PopupOption or text); without a candidate the tools show. */
    public final void setStrip(List items) {
        strip = items == null || Collections.frequency(items, null) == items.size() ? Collections.emptyList() : items;
        layoutToolbar(getWidth());
        changed();
    }

    public final void setCandidateHeader(Object header) {
        candidateHeader = header;
        changed();
    }

    public final void setCandidateToggle(int toggle) {
        candidateToggle = toggle;
        changed();
    }

    public final void setCharCounter(CharCount counter) {
        charCounter = counter;
        changed();
    }

    public final void setPointsGoal(PointsGoal goal) {
        pointsGoal = goal;
        changed();
    }

    public final void setPointsBalance(int balance) {
        pointsBalance = balance;
        changed();
    }

    public final void setLegendScale(float scale) {
        legendScale = scale > 0.0f ? scale : 1.0f;
        changed();
    }

    public final boolean getLegendCaps() {
        return legendCaps;
    }

    public final void setLegendCaps(boolean on) {
        legendCaps = on;
        changed();
    }

    public final void setBlankKeys(boolean on) {
        blankKeys = on;
        changed();
    }

    public final void setSymbolHints(boolean on) {
        symbolHints = on;
        changed();
    }

    public final void setDigitHints(boolean on) {
        digitHints = on;
        changed();
    }

    public final void setShiftLit(boolean on) {
        shiftLit = on;
        changed();
    }

    public final void setHoldAnimations(boolean on) {
        holdAnimations = on;
        changed();
    }

    public final void setTopRadius(float px) {
        topRadius = px;
        changed();
    }

    public final void setPreviewCorner(float px) {
        previewCorner = px;
        changed();
    }

    public final float getPaintedOpacity() {
        return paintedOpacity;
    }

    public final void setPaintedOpacity(float opacity) {
        paintedOpacity = opacity;
        changed();
    }

    public final void setKeyReflections(boolean on) {
        keyReflections = on;
        changed();
    }

    public final void setReflectionIntensity(float intensity) {
        reflectionIntensity = intensity;
        changed();
    }

    public final void setGapHorizontalPx(float px) {
        gapHorizontalPx = Math.max(0.0f, px);
        layoutRows();
        changed();
    }

    public final void setGapVerticalPx(float px) {
        gapVerticalPx = Math.max(0.0f, px);
        layoutRows();
        changed();
    }

    public final void setSuggestionScale(float scale) {
        suggestionScale = scale > 0.0f ? scale : 1.0f;
        changed();
    }

    public final String getSpaceLabel() {
        return spaceLabel;
    }

    public final void setSpaceLabel(String label) {
        spaceLabel = label;
        changed();
    }

    public final void setBrandTypeface(Typeface typeface) {
        brandTypeface = typeface;
        changed();
    }

    public final void setCustomLang(String lang) {
        customLang = lang;
        changed();
    }

    public final void setPressColor(Integer color) {
        pressColor = color;
        changed();
    }

    public final void setSwitchColor(int color) {
        switchColor = color;
        changed();
    }

    public final void setSwitchView(boolean on) {
        switchView = on;
        changed();
    }

    public final void setThemeWave(boolean on) {
        themeWave = on;
        changed();
    }

    public final void setKeySpring(int spring) {
        keySpring = spring;
        changed();
    }

    public final void setOnCapAnimation(k3.c_2 callback) {
        onCapAnimation = callback;
    }

    public final void setOnPreviewKey(k3.e_2 callback) {
        onPreviewKey = callback;
    }

    public final boolean getDemoPresses() {
        return demoPresses;
    }

    /** Turns the demo presses of the light previews on; the demo loop is AnimationTask kind 0. */
    public final void setDemoPresses(boolean on) {
        if (on == demoPresses) {
            return;
        }
        demoPresses = on;
        if (on) {
            postDelayed(new AnimationTask(this, 0), 650L);
        }
    }

    /**
     * Draws the applied sticker at the left of the space key, as its die-cut bitmap from
     * StickerRenderer's cache; a sticker not yet rendered is rendered off the main thread
     * (PrideTask mode 0), which redraws the view when done (HostSupplier 1).
     */
    private void drawSticker(Canvas canvas, RectF face) {
        if (stickerArt == null) {
            stickerArt = (app.art.EmojiAssets) new HostSupplier(this, 0).invoke();
        }
        int size = (int) (face.height() * 0.8f);
        String language = getResources().getConfiguration().getLocales().get(0).getLanguage();
        String key = app.art.StickerRenderer.cacheKey(size, stickerArt, sticker, language);
        app.art.BitmapPair bitmaps = (app.art.BitmapPair) app.art.StickerRenderer.spriteCache.get(key);
        if (bitmaps == null) {
            if (app.art.StickerRenderer.activeIds.add(key)) {
                app.art.StickerRenderer.renderExecutor.execute(new app.art.PrideTask(sticker, size, stickerArt, language, key,
                        new HostSupplier(this, 1)));
            }
            return;
        }
        float height = face.height() * 0.8f;
        float width = height * bitmaps.first.getWidth() / bitmaps.first.getHeight();
        float top = face.centerY() - height / 2;
        float left = face.left + (face.height() - height) / 2;
        canvas.drawBitmap(bitmaps.first, null, new RectF(left, top, left + width, top + height), null);
    }

    /** The chosen sticker and the per-key colours (custom keys); emphasize marks them. */
    public final void applyCustomization(String stickerId, Map keyColors, boolean emphasize) {
        sticker = stickerId;
        customKeys = keyColors == null ? Collections.emptyMap() : keyColors;
        this.emphasize = emphasize;
        changed();
    }
}
