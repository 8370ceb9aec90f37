/*
 * Builds a side-scrolling row of theme cards from pinned, recent and suggested labels, draws each
 * card as a miniature keyboard in that label's palette, and turns touches or indexed key presses
 * into a theme change, a panel dismissal or opening the theme settings. rebuildItems gives every
 * card a fixed x position (its weight) and a group number (its code); scrollOffset names the
 * weight that sits at the strip centre, and getItemX, indexAt, getTouchTargets and draw all derive
 * screen positions from those two values. Animations are driven by start timestamps that draw
 * reads, and draw keeps requesting frames while any animation runs. layout must run before touches
 * or drawing, because it sets the bounds rectangles that everything else measures against.
 */
package app.keyboard2;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.animation.PathInterpolator;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.BramsImeService;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import collections.ArrayUtils;
import collections.EmptyLists;
import collections.ListUtils;
import app.core.LayoutUtils;
import math.MathUtils;
import text.NameLookup;
import app.theme.ColorTheme;
import tuple.Tuple2;
import util.MathHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Horizontal strip of cards, each previewing an item's palette as a
 * miniature keyboard. Cards come in three groups: the pinned items (up to
 * six), a shuffled pick from the recent list, and a shuffled pick from the
 * remaining choices. Horizontal drags and flings scroll the strip; the
 * bottom bar holds an ABC key and a label that opens the theme settings.
 */
public final class CandidateStrip2 implements PanelView {

    /**
     * Sizes in dp; they are multiplied by host.density wherever they are used.
     */
    private static final float BOTTOM_BAR_DP = 46f;
    private static final float ITEM_WIDTH_DP = 132f;
    private static final float ITEM_GAP_DP = 12f;

    public final KeyboardView host;
    public final BramsImeService ime;
    public final NameLookup labeler;
    public final ServiceFunction paletteProvider;
    public final Labels labels;

    public final List<String> pinnedWords;
    public final List<String> recentWords;
    public final String currentWord;
    public final List<String> suggestions;

    /**
     * Cards in display order, replaced by rebuildItems; pressedIndex and selectedIndex are indices
     * into the current list.
     */
    public List<KeyDescriptor> items = (List) EmptyLists.INSTANCE;

    /**
     * Palettes from paletteProvider, keyed by label, so the provider is called once per label for
     * the life of this strip; nothing shown here clears it.
     */
    public final HashMap<String, ColorTheme> paletteCache = new HashMap<>();
    public final RectF stripBounds = new RectF();
    public final RectF bottomBounds = new RectF();
    public final RectF abcBounds = new RectF();
    public final RectF settingsBounds = new RectF();
    public final RectF chipBounds = new RectF();

    /**
     * Weight of the card meant to sit at the strip centre, kept between the first and last card
     * weights by clampScroll.
     */
    public float scrollOffset;
    /**
     * Endpoints of the 320 ms scroll animation that scrollToOffset starts and draw advances.
     */
    public float scrollFrom, scrollTarget;
    /**
     * Zero means no scroll animation is running.
     */
    public long scrollAnimStart;
    /**
     * Index of the card nearest the centre, tracked so that draw can give haptic feedback when it
     * changes.
     */
    public int selectedIndex = -1;

    /**
     * Touch position at ACTION_DOWN; a drag scrolls by the distance from here, relative to
     * scrollAtDown.
     */
    public float downX;
    public float scrollAtDown;
    public boolean dragging;
    public int pressedIndex = -1;
    public int pressMode; // 0 none, 1 = ABC, 2 = settings
    /**
     * Last MOVE sample, used to measure speed between successive events.
     */
    public float dragStartX;
    public long dragTime;
    /**
     * Smoothed horizontal speed in pixels per second, positive while the finger moves right.
     */
    public float flingVelocity;

    // Animation start times, the action waiting for the close animation, and hold state.
    public long holdStartTime;
    /**
     * Start of the 320 ms card-shift animation; zero when none is running.
     */
    public long scrollChangeTime;
    /**
     * Start of the 150 ms fade-out; it becomes nonzero in commitWord, and touch input is ignored
     * from then on.
     */
    public long dismissTime;
    /**
     * Label to apply after the fade-out, or "!close" to only dismiss the panel.
     */
    public String pendingAction;
    public String pulseWord;
    public long pulseStartTime;
    /**
     * Set when the hold task has already applied a card, so the release does not apply it a second
     * time.
     */
    public boolean tapCancelled;
    /**
     * Extra horizontal offset per label, which getItemX eases to zero over 320 ms.
     */
    public final HashMap<String, Float> itemShifts = new HashMap<>();

    // Paints shared by every card.
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint;
    public final TextPaint textPaint;

    /**
     * Posted 450 ms after a press lands on a card; if the card is still pressed, it applies that
     * card's theme at once, without the fade-out, and cancels the tap.
     */
    public final Runnable holdTask;

    public CandidateStrip2(KeyboardView host,
                           List<String> pinnedWords, List<String> recentWords,
                           String currentWord, List<String> suggestions,
                           Labels labels, BramsImeService ime,
                           NameLookup labeler,
                           ServiceFunction paletteProvider) {
        this.host = host;
        this.labels = labels;
        this.ime = ime;
        this.labeler = labeler;
        this.paletteProvider = paletteProvider;
        this.currentWord = currentWord;
        this.suggestions = suggestions;
        // Only the first six pinned labels are kept.
        this.pinnedWords = ListUtils.toArrayList(ListUtils.take(pinnedWords, 6));
        this.recentWords = ListUtils.toArrayList(recentWords);
        // The current item is always listed somewhere.
        if (!this.pinnedWords.contains(currentWord) && !this.recentWords.contains(currentWord)) {
            // Inserted at the front so the label can join the recent group, but the shuffle in
            // rebuildItems still decides whether it is among the six picked.
            this.recentWords.add(0, currentWord);
        }
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        holdTask = () -> {
            if (pressedIndex >= 0) {
                // The index is read from items when the task runs, which is why a starting drag
                // resets pressedIndex and removes this task.
                ime.setThemeDelayed(items.get(pressedIndex).label);
                tapCancelled = true;
                pressedIndex = -1;
                host.invalidate();
            }
        };
        // Builds the first item list; layout rebuilds it again once the bounds are known.
        rebuildItems();
    }

    /**
     * Card width in pixels: 132 dp, so 264 px at density 2.
     */
    public final float getItemWidth() { return ITEM_WIDTH_DP * host.density; }

    /**
     * 28 dp plus the 64 dp preview and 8 dp of padding, 100 dp in all, or 200 px at density 2.
     */
    public final float getItemHeight() {
        float dp = host.density;
        return 28f * dp + (64f * dp + 8f * dp);
    }

    @Override public boolean isScrollable() { return dismissTime == 0; }

    /**
     * Limits an offset to the span from the first card's weight to the last card's, so the end
     * cards can reach the centre but not pass it; with no items the result is 0.
     */
    public final float clampScroll(float offset) {
        KeyDescriptor first = ListUtils.firstOrNull(items);
        float hi = first != null ? first.weight : 0f;
        KeyDescriptor last = ListUtils.lastOrNull(items);
        float lo = last != null ? last.weight : 0f;
        return MathUtils.clamp(offset, hi, lo);
    }

    /**
     * Example: if bottomBounds.top is 254 dp below stripBounds.top, the free space is 154 dp; half
     * of what remains after the 22 dp caption headroom is 66 dp, so cards start 88 dp down and
     * leave 66 dp below them.
     */
    public final float getStripTop() {
        // Center the row vertically, leaving caption headroom above.
        float free = (bottomBounds.top - stripBounds.top) - getItemHeight();
        return stripBounds.top + (free - (18f + 4f) * host.density) / 2f + (18f + 4f) * host.density;
    }

    /**
     * Screen x of a card's centre: the card whose weight equals scrollOffset lands on the strip
     * centre. Any pending shift for its label is scaled from full to zero over 320 ms, and it
     * briefly passes zero because the interpolator overshoots.
     */
    public final float getItemX(KeyDescriptor item, long now) {
        float x = stripBounds.centerX() + item.weight - scrollOffset;
        Float shift = itemShifts.get(item.label);
        if (shift != null && scrollChangeTime != 0) {
            float t = MathUtils.clamp((now - scrollChangeTime) / 320f, 0f, 1f);
            float s = 1f - OVERSHOOT_INTERPOLATOR.getInterpolation(t);
            x += shift * s;
        }
        return x;
    }

    /**
     * Linear scan for the card whose weight is closest to target; a tie keeps the earlier card,
     * and an empty list gives -1.
     */
    public final int nearestIndexTo(float target) {
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < items.size(); i++) {
            float d = Math.abs(items.get(i).weight - target);
            if (d < bestDist) { bestDist = d; best = i; }
        }
        return best;
    }

    /**
     * Animates from the current offset when host.getMotion() is true; otherwise it jumps straight
     * to the clamped target.
     */
    public final void scrollToOffset(float target) {
        scrollFrom = scrollOffset;
        scrollTarget = clampScroll(target);
        scrollAnimStart = host.getMotion() ? SystemClock.uptimeMillis() : 0;
        if (scrollAnimStart == 0) scrollOffset = scrollTarget;
        host.invalidate();
    }

    public final void commitWord(String word) {
        // Committing the current label, or null, counts as closing without a change.
        if (word == null || word.equals(currentWord)) word = null; // nothing changes
        if (host.getMotion()) {
            // With motion, the choice waits in pendingAction while draw fades the strip for 150
            // ms, and draw then performs it.
            pendingAction = word != null ? word : "!close";
            dismissTime = SystemClock.uptimeMillis();
            host.invalidate();
        } else if (word != null) {
            ime.setThemeDelayed(word);
        } else {
            ime.dismissPanel();
        }
    }

    /**
     * Positions are recomputed here because card widths depend on density; rebuilding also
     * reshuffles the recent and suggestion picks.
     */
    @Override public void layout(RectF bounds) {
        stripBounds.set(bounds);
        float dp = host.density;
        bottomBounds.set(bounds.left, bounds.bottom - BOTTOM_BAR_DP * dp, bounds.right, bounds.bottom);
        // ABC key at the left end of the bottom bar.
        abcBounds.set(bottomBounds.left, bottomBounds.top + 4f * dp,
            bottomBounds.left + 56f * dp, bottomBounds.bottom - 2f * dp);
        // Hit area of the settings label at the right end.
        settingsBounds.set(bottomBounds.right - 140f * dp, bottomBounds.top,
            bottomBounds.right, bottomBounds.bottom);
        rebuildItems();
        // Starts centred on the current label's card, or at offset 0 if the shuffle left that card
        // out.
        KeyDescriptor current = null;
        for (KeyDescriptor item : items) {
            if (item.label.equals(currentWord)) { current = item; break; }
        }
        scrollOffset = current != null ? current.weight : 0f;
        scrollAnimStart = 0;
        selectedIndex = nearestIndexTo(scrollOffset);
    }

    /**
     * Lists accessibility targets: visible cards first, in item order, then ABC and the settings
     * label as the last two entries, an order that onKey relies on.
     */
    @Override public List<Tuple2<String, RectF>> getTouchTargets() {
        long now = SystemClock.uptimeMillis();
        float top = getStripTop();
        List<Tuple2<String, RectF>> targets = new ArrayList<>();
        for (KeyDescriptor item : items) {
            float x = getItemX(item, now);
            // A card counts as visible when its centre lies within the strip, even if half of the
            // card is cut off.
            if (x < stripBounds.left || x > stripBounds.right) continue;
            String name = (String) labeler.invoke(item.label);
            // Pinned items get their own announcement format.
            if (item.code == 0) {
                name = String.format(labels.pinnedFormat, name);
            }
            targets.add(new Tuple2<>(name, new RectF(
                x - getItemWidth() / 2f, top, x + getItemWidth() / 2f,
                top + getItemHeight())));
        }
        targets.add(new Tuple2<>("ABC", new RectF(abcBounds)));
        targets.add(new Tuple2<>(labels.bottomRight, new RectF(settingsBounds)));
        return targets;
    }

    /**
     * Records when the strip became held open; draw staggers the card slide-in from this time.
     */
    @Override public void onHoldTick(long now) { holdStartTime = now; }

    @Override public void onTouchEvent(float x, float y, int action) {
        if (dismissTime != 0) return; // Ignore input while leaving.
        long now = SystemClock.uptimeMillis();
        switch (action) {
            case MotionEvent.ACTION_DOWN -> {
                downX = x;
                dragStartX = x;
                dragTime = now;
                flingVelocity = 0f;
                scrollAtDown = scrollOffset;
                dragging = false;
                tapCancelled = false;
                scrollAnimStart = 0;
                // A press on the ABC key or the settings label sets pressMode and skips card
                // handling until release.
                pressMode = abcBounds.contains(x, y) ? 1
                    : settingsBounds.contains(x, y) ? 2 : 0;
                if (pressMode != 0) ime.playKeySound(KeyKind.MOD);
                pressedIndex = pressMode != 0 ? -1 : indexAt(x, y);
                // Only a press on a card arms the hold task.
                if (pressedIndex >= 0) host.postDelayed(holdTask, 450);
                host.invalidate();
            }
            case MotionEvent.ACTION_MOVE -> {
                if (pressMode != 0) break;
                // The drag starts once the finger travels more than 8 dp; from then on the press
                // no longer counts as a tap or a hold.
                if (!dragging && Math.abs(x - downX) > 8f * host.density) {
                    dragging = true;
                    host.removeCallbacks(holdTask); // A scroll is not a hold.
                    pressedIndex = -1;
                }
                if (dragging) {
                    // The velocity is an exponential blend of 70% old and 30% new: moving 20 px in
                    // 10 ms reads as 2000 px/s and, from rest, gives 600 px/s. dt is at least 1
                    // ms, so equal timestamps cannot divide by zero.
                    long dt = Math.max(1, now - dragTime);
                    flingVelocity = flingVelocity * 0.7f
                        + ((x - dragStartX) / dt * 1000f) * 0.3f;
                    dragStartX = x;
                    dragTime = now;
                    // Measured from the down position rather than from the previous event; moving
                    // the finger right lowers the offset and brings earlier cards to the centre.
                    scrollOffset = clampScroll(scrollAtDown - (x - downX));
                    host.invalidate();
                }
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                host.removeCallbacks(holdTask);
                // ACTION_CANCEL goes through the same cleanup but never activates a control or a
                // card.
                boolean up = action == MotionEvent.ACTION_UP;
                if (pressMode != 0) {
                    // A control acts only if the release lands on the same control that was
                    // pressed.
                    int mode = abcBounds.contains(x, y) ? 1
                        : settingsBounds.contains(x, y) ? 2 : 0;
                    if (up && mode == pressMode) {
                        // ABC closes the panel without changing the theme, with the fade when
                        // motion is on.
                        if (mode == 1) commitWord(null);
                        else {
                            ime.dismissPanel();
                            ime.startActivity(new Intent(ime, SettingsActivity.class)
                                .putExtra("open_themes", true)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        }
                    }
                    pressMode = 0;
                } else if (dragging) {
                    // Inertial glide: target the item under the predicted
                    // resting point, then let it ease in there.
                    float prediction = flingVelocity * 0.18f;
                    // Example: at 1000 px/s to the right the prediction is 180 px, so the target
                    // is the card nearest a point 180 px before the current offset.
                    int target = nearestIndexTo(scrollOffset - prediction);
                    if (target >= 0) scrollToOffset(items.get(target).weight);
                } else if (up && pressedIndex >= 0 && !tapCancelled
                    && pressedIndex == indexAt(x, y)) {
                    // Taps count only when released on the same card that was pressed and no hold
                    // has fired.
                    KeyDescriptor item = items.get(pressedIndex);
                    // A card near the centre is applied, and one further out is scrolled to first.
                    // At density 2 the limit is 158.4 px while the next card sits 288 px away, so
                    // tapping a neighbour only scrolls to it.
                    if (Math.abs(item.weight - scrollOffset) < getItemWidth() * 0.6f) {
                        commitWord(item.label);
                    } else {
                        scrollToOffset(item.weight);
                    }
                }
                // Reset after every release or cancel, so the next press starts clean.
                dragging = false;
                pressedIndex = -1;
                host.invalidate();
            }
        }
    }

    /**
     * Handles a key press addressed by touch-target index, using the same order as
     * getTouchTargets.
     */
    @Override public boolean onKey(int index) {
        List<Tuple2<String, RectF>> targets = getTouchTargets();
        Tuple2<String, RectF> target = ListUtils.getOrNull(index, targets);
        if (target == null) return false;
        String name = target.first;
        if (name == null) return false;
        // Unlike the ABC touch path, this dismisses at once, without the fade.
        if (index == targets.size() - 2) ime.dismissPanel();   // ABC
        else if (index == targets.size() - 1) {
            ime.dismissPanel();
            ime.startActivity(new Intent(ime, SettingsActivity.class)
                .putExtra("open_themes", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            // Card targets are numbered among the cards currently on screen.
            long now = SystemClock.uptimeMillis();
            // Repeats the visible-card filter from getTouchTargets, so the index maps to the same
            // card.
            List<KeyDescriptor> onScreen = new ArrayList<>();
            for (KeyDescriptor candidate : items) {
                float x = getItemX(candidate, now);
                if (x >= stripBounds.left && x <= stripBounds.right) onScreen.add(candidate);
            }
            KeyDescriptor item = ListUtils.getOrNull(index, onScreen);
            if (item == null) return false;
            ime.setThemeDelayed(item.label);
        }
        // Reports the key as handled only for a target with a non-empty name.
        return name.length() > 0;
    }

    /**
     * Also advances every time-based animation; draw asks for the next frame at its end whenever
     * one is still running.
     */
    @Override public void draw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // Advances the scroll along the decelerating curve and stops the animation once 320 ms
        // have passed.
        if (scrollAnimStart != 0) {
            float t = MathUtils.clamp((now - scrollAnimStart) / 320f, 0f, 1f);
            scrollOffset = scrollFrom + (scrollTarget - scrollFrom) * DECELERATE_INTERPOLATOR.getInterpolation(t);
            if (t >= 1f) scrollAnimStart = 0;
        }
        ColorTheme palette = host.getPalette();
        boolean animating = scrollAnimStart != 0;
        int newSelected = nearestIndexTo(scrollOffset);
        // Haptic feedback marks each card crossing the centre, but only while dragging or
        // animating, not after layout.
        if (newSelected != selectedIndex) { selectedIndex = newSelected; if (dragging || scrollAnimStart != 0) ime.performHapticFeedback(); }
        // The shift animation lasts 320 ms; after that the stored offsets are dropped.
        if (scrollChangeTime != 0 && now - scrollChangeTime >= 320) {
            scrollChangeTime = 0;
            itemShifts.clear();
        }
        if (scrollChangeTime != 0) animating = true;
        // The whole strip, bottom bar included, fades to transparent over 150 ms once dismissal
        // starts.
        float stripAlpha = dismissTime != 0
            ? 1f - MathUtils.clamp((now - dismissTime) / 150f, 0f, 1f) : 1f;
        int layer = canvas.saveLayerAlpha(stripBounds.left, stripBounds.top, stripBounds.right, stripBounds.bottom, (int) (255 * stripAlpha));
        canvas.save();
        // The clip keeps cards and captions out of the bottom bar.
        canvas.clipRect(stripBounds.left, stripBounds.top, stripBounds.right, bottomBounds.top);

        float dp = host.density;
        // Preview height in dp.
        int smallCombHeight = 64;
        float top = getStripTop();

        // Group captions above the first card of each group.
        textPaint.setTextSize(11f * dp);
        textPaint.setColor(palette.columnGap);
        textPaint.setLetterSpacing(0.08f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Captions fade out and back in while cards shift.
        float labelAlpha = 1f;
        if (scrollChangeTime != 0) {
            float el = now - scrollChangeTime;
            // Example: 50 ms after a shift the alpha is 0.5, at 100 ms it is 0, and it is back to
            // 1 at 260 ms.
            labelAlpha = el < 100 ? 1f - el / 100f : MathUtils.clamp((el - 100) / 160f, 0f, 1f);
        }
        textPaint.setAlpha((int) (255 * labelAlpha));
        String[] labels = { this.labels.leftLabel, this.labels.centerLabel, this.labels.rightLabel };
        for (int side = 0; side < 3; side++) {
            KeyDescriptor item = null;
            // Captions match on code, which rebuildItems sets to the group index (0 pinned, 1
            // recent, 2 suggestions); an empty group gets no caption.
            for (KeyDescriptor candidate : items) {
                if (candidate.code == side) { item = candidate; break; }
            }
            if (item == null) continue;
            // Uses the unshifted position, so captions do not follow the per-label shift.
            float x = stripBounds.centerX() + item.weight - scrollOffset;
            String label = labels[side].toUpperCase(Locale.ROOT);
            canvas.drawText(label, x - getItemWidth() / 2f + 4f * dp, top - 8f * dp, textPaint);
        }
        textPaint.setAlpha(255);
        textPaint.setLetterSpacing(0f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Draw cards near the visible strip; shrink and fade them by distance from the centre.
        {
            int index = 0;
            for (KeyDescriptor item : items) {
                int itemIndex = index++;
                float widthDP = getItemWidth();
                float itemX = getItemX(item, now);
                // Cards more than one width beyond either edge are skipped.
                if (itemX < stripBounds.left - widthDP) continue;
                if (itemX > stripBounds.right + widthDP) continue;

                // Scale and fade items near the edges.
                float distance = Math.abs(itemX - stripBounds.centerX());
                float maxDistance = widthDP + ITEM_GAP_DP * dp;
                // t reaches 1 at one card spacing from the centre, where a neighbour is drawn at
                // 90% size and 65% opacity.
                float t = Math.min(1f, distance / maxDistance);
                float scale = 1f - t * 0.1f;
                float alpha = 1f - t * 0.35f;

                // Staggered slide-in after the strip opens.
                float slideOffset = 0f;
                if (holdStartTime != 0 && host.getMotion()) {
                    // The stagger result depends on the card index and on the time since the hold
                    // began, minus 120 ms. It is clamped to 0..1 and eased, so the card slides in
                    // from 40 dp to the right while fading in.
                    float state = MathHelpers.stagger(itemIndex, 30f, now - holdStartTime - 120f, 280f);
                    state = MathUtils.clamp(state, 0f, 1f);
                    if (state < 1f) animating = true;
                    float ease = DECELERATE_INTERPOLATOR.getInterpolation(state);
                    slideOffset = 40f * dp * (1f - ease);
                    alpha *= ease;
                }

                // Dismissal shrinks cards by up to 10% and fades them over the same 150 ms as the
                // strip.
                if (dismissTime != 0) {
                    float p = MathUtils.clamp((now - dismissTime) / 150f, 0f, 1f);
                    scale *= 1f - 0.1f * p;
                    alpha *= 1f - p;
                    animating = true;
                }

                // The pressed card shrinks to 95% while no drag is under way.
                if (itemIndex == pressedIndex && !dragging && dismissTime == 0) {
                    scale *= 0.95f;
                }

                // Nearly invisible cards skip the layer allocation.
                if (alpha <= 0.01f) continue;
                // The layer is twice the card width and 16 dp taller on each side, so the slide
                // offset, the scale and the pin badge above the card stay inside it; restoring the
                // layer also undoes the translate and scale below.
                int itemLayer = canvas.saveLayerAlpha(
                    itemX - widthDP, top - 16f * dp,
                    itemX + widthDP, top + getItemHeight() + 16f * dp,
                    (int) (alpha * 255));

                canvas.translate(slideOffset, 0f);
                canvas.scale(scale, scale, itemX, top + getItemHeight() / 2f);

                // The card frame uses the active palette, the preview the item's own.
                ColorTheme accent = host.getPalette();
                ColorTheme comb = paletteCache.get(item.label);
                if (comb == null) {
                    comb = (ColorTheme) paletteProvider.invoke(item.label);
                    paletteCache.put(item.label, comb);
                }

                // Card background.
                float left = itemX - getItemWidth() / 2f;
                // chipBounds serves as scratch for every rounded rectangle, so drawing allocates
                // no rectangles.
                RectF big = this.chipBounds;
                big.set(left, top, left + getItemWidth(), top + getItemHeight());
                fillPaint.setColor(accent.borderColor);
                canvas.drawRoundRect(big, 14f * dp, 14f * dp, fillPaint);
                // Accent outline on the current item.
                boolean sel = item.label.equals(currentWord);
                if (sel) {
                    strokePaint.setColor(accent.accentFace);
                    strokePaint.setStrokeWidth(2f * dp);
                    // Inset by half the 2 dp stroke width so the outline stays inside the card
                    // edge; the corner radius drops by the same 1 dp.
                    big.inset(1f * dp, 1f * dp);
                    canvas.drawRoundRect(big, 13f * dp, 13f * dp, strokePaint);
                }
                // Miniature keyboard background.
                float itemWidth = 120 * dp;
                float combLeft = itemX - itemWidth / 2f;
                float combTop = top + 6f * dp;
                // The 120 dp preview leaves 6 dp on each side of the 132 dp card and starts 6 dp
                // below the card top.
                big.set(combLeft, combTop, combLeft + itemWidth, combTop + smallCombHeight * dp);
                fillPaint.setColor(comb.backgroundColor);
                canvas.drawRoundRect(big, 8f * dp, 8f * dp, fillPaint);

                // Keycaps in rows of 10, 9 and 7; the last key uses the accent colors.
                float unit = 2f * dp;
                float keySize = 13f * dp;
                float maxWidth = itemWidth - (6f * dp * 2);
                float maxHeight = (smallCombHeight * dp) - (6f * dp * 2);

                // Key width and row placement come from MathHelpers.stagger, applied to the space
                // inside a 6 dp margin.
                float byWidth = MathHelpers.stagger(9, unit, maxWidth, 10f);
                int[] keysPerRow = {10, 9, 7};
                float byHeight = MathHelpers.stagger(3, keySize, maxHeight, 2f);

                for (int row = 0; row < 3; row++) {
                    int count = keysPerRow[row];
                    // Each row is centred on the card: count keys plus count - 1 gaps of 2 dp.
                    float rowWidth = count * byWidth + (count - 1) * unit;
                    float startX = itemX - rowWidth / 2f;
                    float keyY = combTop + 6f * dp;
                    float keyTop = LayoutUtils.slotOffset(keySize, byHeight, row, keyY);

                    for (int col = 0; col < count; col++) {
                        // Only the last key of the third row is drawn in accent colors.
                        boolean sendKey = (row == 2 && col == count - 1);

                        // Each key is two rounded rectangles; the lower one is shifted 1.5 dp down
                        // and shows as a skirt under the face.
                        float depth = 1.5f * dp;
                        fillPaint.setColor(sendKey ? comb.accentSkirtBottom : comb.legendPadding);
                        canvas.drawRoundRect(startX, keyTop + depth, startX + byWidth, keyTop + keySize, 2.5f * dp, 2.5f * dp, fillPaint);
                        fillPaint.setColor(sendKey ? comb.accentFace : comb.secondaryColor);
                        canvas.drawRoundRect(startX, keyTop, startX + byWidth, keyTop + keySize - depth, 2.5f * dp, 2.5f * dp, fillPaint);
                        startX += (byWidth + unit);
                    }
                }

                // Item name below the preview.
                textPaint.setTextSize(13f * dp);
                textPaint.setColor(accent.fnLegend);
                // The name is ellipsized to the card width minus 16 dp.
                String word = TextUtils.ellipsize((CharSequence) labeler.invoke(item.label), textPaint,
                    getItemWidth() - 16f * dp, TextUtils.TruncateAt.END).toString();
                canvas.drawText(word, itemX, combTop + smallCombHeight * dp + 19f * dp, textPaint);

                // Pin badge on pinned items.
                if (item.code == 0) {
                    // Pop animation for the item in pulseWord.
                    float iconPop = 1f;
                    // The pulse pops the badge from 50% to 115% during the first 60% of 260 ms,
                    // then settles back to 100%. It keeps redrawing until done, then clears
                    // pulseWord so the pop runs only once.
                    if (item.label.equals(pulseWord) && host.getMotion()) {
                        float p = MathUtils.clamp((now - pulseStartTime) / 260f, 0f, 1f);
                        if (p < 0.6f) {
                            iconPop = 0.5f + 0.65f * DECELERATE_INTERPOLATOR.getInterpolation(p / 0.6f);
                        } else {
                            iconPop = 1.15f - 0.15f * DECELERATE_INTERPOLATOR.getInterpolation((p - 0.6f) / 0.4f);
                        }
                        if (p < 1f) host.postInvalidateOnAnimation(); else pulseWord = null;
                    }
                    // The badge centre sits 10 dp in from the right edge and 4 dp below the card
                    // top, so the 11 dp circle overhangs the top.
                    float cx = left + getItemWidth() - 10f * dp;
                    float cy = top + 4f * dp;
                    canvas.save();
                    canvas.scale(iconPop, iconPop, cx, cy);
                    fillPaint.setColor(accent.accentFace);
                    canvas.drawCircle(cx, cy, 11f * dp, fillPaint);
                    host.drawTintedIcon(cx, cy, 13f * dp, R.drawable.ic_pin_svgrepo_com,
                        accent.cornerRadius, canvas);
                    canvas.restore();
                }
                canvas.restoreToCount(itemLayer);
            }
        }
        canvas.restore(); // Stop clipping the row above the bottom bar.

        // ABC key and the two labels share the bottom bar.
        KeyboardView.drawLabelCap(host, canvas, abcBounds, CellKind.FUNCTION,
            pressMode == 1 ? 1f : 0f, "ABC", 0, 0f, 0f, 224);
        textPaint.setTextSize(12f * dp);
        textPaint.setColor(palette.columnGap);
        // The middle label needs more than 40 dp between the ABC key and the settings area after a
        // 16 dp margin; otherwise it is left out.
        float leftRoom = settingsBounds.left - abcBounds.right - 16f * dp;
        if (leftRoom > 40f * dp) {
            CharSequence left = TextUtils.ellipsize(this.labels.bottomLeft, textPaint,
                leftRoom, TextUtils.TruncateAt.END);
            // Centred between the ABC key and the right-hand label.
            float center = (abcBounds.right + settingsBounds.left) / 2f;
            // Offsetting the baseline by half of ascent plus descent centres the text vertically
            // in the bar.
            canvas.drawText(left.toString(), center,
                bottomBounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
        textPaint.setTextSize(13f * dp);
        // The settings label dims to the caption color while pressed.
        textPaint.setColor(pressMode != 2 ? palette.accentFace : palette.columnGap);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        String right = TextUtils.ellipsize(this.labels.bottomRight, textPaint,
            settingsBounds.width() - 12f * dp, TextUtils.TruncateAt.END).toString();
        canvas.drawText(right, settingsBounds.right - 12f * dp,
            bottomBounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        // Alignment goes back to centre, the setting the card names expect on the next frame.
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Ends the layer that carries the strip fade.
        canvas.restoreToCount(layer);

        // The pending choice fires on the first frame at least 150 ms after dismissal began; until
        // then, the dismissal branch in the card loop keeps animating true so that frames
        // continue.
        if (pendingAction != null && now - dismissTime >= 150) {
            String action = pendingAction;
            pendingAction = null;
            if (action.equals("!close")) ime.dismissPanel();
            else ime.setThemeDelayed(action);
        } else if (animating) {
            host.postInvalidateOnAnimation();
        }
    }

    /**
     * Returns the index of the card under a point, using shifted positions; points above or below
     * the card row give -1, and the first match wins.
     */
    public final int indexAt(float x, float y) {
        float top = getStripTop();
        if (y < top || y > top + getItemHeight()) return -1;
        long now = SystemClock.uptimeMillis();
        int i = 0;
        for (KeyDescriptor item : items) {
            float cx = getItemX(item, now);
            if (x >= cx - getItemWidth() / 2f && x <= cx + getItemWidth() / 2f) return i;
            i++;
        }
        return -1;
    }

    /**
     * Builds the card list from three groups: up to six pinned labels, then up to six recent and
     * suggested labels combined. Recent labels that are not pinned are deduplicated, shuffled and
     * cut to six, and unused suggestions fill what is left; with four recent picks, for example,
     * only two suggestions are added.
     */
    public final void rebuildItems() {
        List<String> recentOnly = new ArrayList<>();
        for (String word : recentWords) {
            if (!pinnedWords.contains(word)) recentOnly.add(word);
        }
        List<String> recentRandom = ListUtils.take(ListUtils.shuffled(ListUtils.distinct(recentOnly)), 6);
        List<String> uniqueSuggestions = new ArrayList<>();
        for (String word : suggestions) {
            if (!pinnedWords.contains(word) && !recentRandom.contains(word)) uniqueSuggestions.add(word);
        }
        int remainder = 6 - recentRandom.size();
        List<String> suggestionRandom = ListUtils.take(ListUtils.shuffled(ListUtils.distinct(uniqueSuggestions)), remainder);

        ArrayList<KeyDescriptor> rebuiltItems = new ArrayList<>();
        {
            float x = 0f;
            int row = 0;
            for (List<String> list : ArrayUtils.asList(pinnedWords, recentRandom, suggestionRandom)) {
                int column = 0;
                for (String word : list) {
                    // Cards are spaced by the card width plus 12 dp, or plus 28 dp at the start of
                    // a group. At density 1, pinned A and B sit at 0 and 144 and the first recent
                    // card at 304; the very first card always sits at 0, whatever its group.
                    if (!rebuiltItems.isEmpty()) x += getItemWidth() + ((column == 0) ? 28f : ITEM_GAP_DP) * host.density;
                    // row becomes the card's code, so group numbers stay 0, 1 and 2 even when an
                    // earlier group is empty.
                    rebuiltItems.add(new KeyDescriptor(word, row, x));
                    column++;
                }
                row++;
            }
        }
        // Replacing the list invalidates stored indices; layout recomputes the scroll and the
        // selection right after this call.
        items = rebuiltItems;
    }

    /**
     * Cubic-bezier easing that rises steeply and flattens toward the end; it is used for
     * scrolling, the slide-in and the badge pop.
     */
    public static final PathInterpolator DECELERATE_INTERPOLATOR =
        new PathInterpolator(0.16f, 1f, 0.3f, 1f);

    /**
     * Its second control point lies above 1, so values pass 1 before settling back, which gives
     * the overshoot in getItemX.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR =
        new PathInterpolator(0.34f, 1.56f, 0.64f, 1f);
}
