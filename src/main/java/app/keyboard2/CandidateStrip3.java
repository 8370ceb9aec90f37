/*
 * Lays the suggestion words into a six-column grid once at construction, then turns that grid into
 * pixel rectangles on each layout call. Drawing is clipped to the viewport and shifted by the
 * scroll offset. Cell rectangles stay in content space, and drawing, hit-testing and touch targets
 * all subtract scrollOffset, so layout has to run before any of them. Touch handling tells a tap
 * from a vertical drag: a tap that goes down and lifts on the same cell commits that word through
 * the listener, while a drag changes scrollOffset. onHoldTick starts a short settle-in animation,
 * which draw plays out by requesting frames until it ends.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.core.LayoutUtils;
import app.theme.ColorTheme;
import app.util.MathUtils;

import com.briravo.bramskeyboard.ime.BramsImeService;

import X2.f_2;
import Y2.m_2;
import i2.b_2;

import java.util.ArrayList;
import java.util.List;

/** A vertically scrolling grid of suggestions in reading order. Tapping a cell commits its
 *  word. Each cell spans one, two or three of the row's columns depending on the word's
 *  length; words too wide for their cell are ellipsized. */
public final class CandidateStrip3 implements PanelView {

    public final KeyboardView host;
    /**
     * Indexes into this list are shared by cells, cellRects and selectedIndex.
     */
    public final List<String> words;
    public final KeyListener listener;

    /**
     * One entry per word, in word order, so the n-th cell has wordIndex n and row numbers never
     * decrease along the list.
     */
    public final ArrayList<CellInfo> cells;
    /**
     * Indexed by wordIndex and filled by layout; until layout runs every rectangle is empty.
     */
    public final ArrayList<RectF> cellRects;
    public final RectF viewport = new RectF();
    public final TextPaint textPaint;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Word index of the cell under a finger that is down, or -1; draw highlights it and ACTION_UP
     * compares it with the lift point.
     */
    public int selectedIndex = -1;

    public float scrollOffset;          // px the content is scrolled up
    public float contentHeight;          // full height of the grid's flow
    public boolean dragging;
    public float downY;                  // where the drag began (to tell a tap from a scroll)
    public float startOffset;            // scrollOffset when the drag began
    // Start time of the settle-in animation; 0 means no animation.
    public long animStartTime;
    public static final PathInterpolator interpolator =
        new PathInterpolator(0.16f, 1f, 0.3f, 1f); // strong deceleration

    public CandidateStrip3(KeyboardView host, List<String> words,
                  KeyListener listener) {
        this.host = host;
        this.words = words;
        this.listener = listener;

        // Cell widths in columns: 1 for words of up to three characters, 2 for up to six,
        // 3 for longer ones. Rows are filled left to right; a cell that doesn't fit in the
        // current row starts the next one.
        List<CellInfo> laidOut = new ArrayList<>(words.size());
        int row = 0, col = 0;
        for (int wi = 0, n = words.size(); wi < n; wi++) {
            String text = words.get(wi);
            int chars = text.codePointCount(0, text.length());
            // Span counts code points, so a surrogate pair counts once: "cat" takes 1 column,
            // "hello" 2 and "keyboard" 3.
            int span = chars <= 3 ? 1 : chars <= 6 ? 2 : 3;
            if (span > GRID_COLUMNS) span = GRID_COLUMNS;
            // Wrap example: spans 2, 2 and 3 sit at columns 0 and 2 of row 0, then 4 + 3 exceeds
            // 6, so the third word starts row 1 at column 0 and two slots stay empty.
            if (col + span > GRID_COLUMNS) { row++; col = 0; }
            laidOut.add(new CellInfo(wi, row, col, span));
            col += span;
        }
        // laidOut was created as an ArrayList, so this cast always succeeds.
        cells = (ArrayList<CellInfo>) laidOut;
        cellRects = new ArrayList<>(words.size());
        // Placeholders, so layout can set each rectangle by wordIndex without growing the list.
        for (int i = 0, n = words.size(); i < n; i++) cellRects.add(new RectF());

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void layout(RectF bounds) {
        viewport.set(bounds);
        float d = host.density;
        float gap = 4f * d;
        float rowH = 45f * d;
        // The width left after the left gap, five inter-column gaps, one more gap and 8 dp is
        // split over six columns; at density 1 and 360 px that is (360 − 4 − 8 − 20) / 6 ≈ 54.7 px
        // per column.
        float unit = (bounds.width() - gap - 8f * d - 5 * gap) / (float) GRID_COLUMNS;
        for (CellInfo cell : cells) {
            float left = LayoutUtils.gridPosition(unit, gap, cell.column, bounds.left + gap);
            float top = LayoutUtils.gridPosition(rowH, gap, cell.row, bounds.top + gap);
            RectF r = cellRects.get(cell.wordIndex);
            // A multi-column cell also covers the gaps it spans: span 2 at that unit is 2 × 54.7 +
            // 4 ≈ 113.3 px.
            float width = cell.span * unit + (cell.span - 1) * gap;
            r.set(left, top, left + width, top + rowH);
        }
        // cellRects is in content space (scroll offset applied in drawing and hit-testing).
        Integer lastRow = null;
        for (CellInfo c : cells) {
            if (lastRow == null || c.row > lastRow) lastRow = c.row;
        }
        // With no words lastRow stays null and rowCount is 0, so contentHeight covers no rows.
        int rowCount = (lastRow == null ? -1 : lastRow) + 1;
        contentHeight = LayoutUtils.gridPosition(rowH, gap, rowCount, gap);
        // This runs after contentHeight is updated, because maxScroll depends on it and on the new
        // viewport.
        scrollOffset = b_2.e(scrollOffset, 0f, maxScroll());
    }

    @Override
    public void draw(Canvas canvas) {
        ColorTheme p = host.getPalette();
        // The same colour serves the labels and, with its alpha replaced, the scroll thumb.
        int textColor = KeyboardView.contrastColor(host.theme);

        // Settle-in: the content lifts into place over 180 ms.
        final float progress = animStartTime == 0L ? 1f :
            interpolator.getInterpolation(b_2.e((SystemClock.uptimeMillis() - animStartTime) / 180f, 0f, 1f));
        // Frames are requested only while progress is below 1; with animStartTime at 0 none are
        // requested.
        if (progress < 1f) host.postInvalidateOnAnimation();
        canvas.save();
        // The clip and translation apply only to the cells and are undone by the restore below.
        canvas.clipRect(viewport);
        canvas.translate(0f, MathUtils.interpolateOffset(1f, progress, 4f * host.density, -scrollOffset));

        final float density = host.density;
        for (CellInfo cell : cells) {
            RectF r = cellRects.get(cell.wordIndex);
            // Cells outside the viewport are skipped.
            if (r.bottom - scrollOffset < viewport.top || r.top - scrollOffset > viewport.bottom) continue;
            KeyboardView.drawLabelCap(
                host, canvas, r, CellKind.LETTER,
                cell.wordIndex == selectedIndex ? 1f : 0f,
                null, 0, 0f, 0f, 240
            );
            // The top prediction is drawn in medium with an accent rule beneath it; the
            // rest are drawn in regular.
            boolean top = cell.wordIndex == 0;
            textPaint.setTypeface(top ? host.getMedium() : host.getRegular());
            textPaint.setTextSize(18f * density);
            textPaint.setColor(textColor);
            String text = TextUtils.ellipsize(
                words.get(cell.wordIndex), textPaint, r.width() - 10f * density, TextUtils.TruncateAt.END
            ).toString();
            // ascent is negative, so subtracting half of ascent + descent centres the glyph box on
            // the cell's centre line.
            float baseline = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, r.centerX(), baseline, textPaint);
            if (top) {
                // The rule matches the drawn text but stays at least 8 dp inside each cell edge.
                float rule = Math.min(textPaint.measureText(text), r.width() - 16f * density);
                paint.setColor(p.accentFace);
                canvas.drawRoundRect(
                    r.centerX() - rule / 2f, baseline + 4f * density,
                    r.centerX() + rule / 2f, baseline + 6.5f * density,
                    1.25f * density, 1.25f * density, paint
                );
            }
        }
        // Restoring before the thumb keeps it fixed at the viewport edge instead of scrolling with
        // the content.
        canvas.restore();

        // Scroll affordance — a thumb at the viewport's edge, only while there is more to see.
        float max = maxScroll();
        if (max > 0) {
            float trackH = viewport.height();
            // Thumb length is the visible fraction of the track, with a 24 dp minimum: a 200 px
            // viewport over 500 px of content gives 80 px.
            float thumb = Math.max(24f * density, trackH * viewport.height() / contentHeight);
            // The thumb moves linearly with the scroll: with max 300 and offset 150 it sits (200 −
            // 80) × 0.5 = 60 px below the top.
            float thumbY = viewport.top + (trackH - thumb) * (scrollOffset / max);
            // Keeps the text colour's RGB and replaces its alpha with a fixed translucent value.
            paint.setColor((textColor & 0xFFFFFF) | 0x59000000);
            float x = viewport.right - 5f * density;
            canvas.drawRoundRect(x, thumbY, x + 3f * density, thumbY + thumb,
                1.5f * density, 1.5f * density, paint);
        }
    }

    @Override
    public boolean onKey(int index) {
        // The target is looked up among getTouchTargets, which holds only cells now on screen;
        // when none is found, false is returned.
        f_2 target = (f_2) m_2.r0(index, getTouchTargets());
        if (target == null) return false;
        ((BramsImeService) listener).commitTypedText((String) target.h);
        return true;
    }

    @Override
    public List getTouchTargets() {
        // A cell lives where the grid drew it (minus the current scroll), so touch testing
        // only offers the cells actually on screen.
        List<f_2> cells = new ArrayList<>(this.cells.size());
        for (CellInfo cell : this.cells) {
            String word = words.get(cell.wordIndex);
            // Copied, so the offset below leaves the content-space rectangle in cellRects
            // untouched.
            RectF r = new RectF(cellRects.get(cell.wordIndex));
            r.offset(0f, -scrollOffset);
            cells.add(new f_2(word, r));
        }
        List<f_2> filtered = new ArrayList<>();
        for (f_2 cell : cells) {
            RectF r = (RectF) cell.i;
            // Strict comparisons drop a cell whose edge only touches the viewport.
            if (r.bottom > viewport.top && r.top < viewport.bottom) filtered.add(cell);
        }
        return filtered;
    }

    @Override
    public void onTouchEvent(float x, float y, int action) {
        View view = host;
        KeyListener listener = this.listener;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                startOffset = scrollOffset;
                dragging = false;
                // The pressed cell is highlighted from touch-down, and the key sound plays only
                // when a cell was hit.
                selectedIndex = hitTest(x, y);
                if (selectedIndex >= 0) ((BramsImeService) listener).playKeySound(KeyKind.LETTER);
                view.invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // A move of more than 12 px turns the touch into a scroll.
                if (!dragging && Math.abs(y - downY) > 12f && maxScroll() > 0) {
                    dragging = true;
                    selectedIndex = -1;
                }
                if (dragging) {
                    // Drag down reveals what's above, like any scroll list; the list
                    // follows the finger.
                    scrollOffset = b_2.e(startOffset - (y - downY), 0f, maxScroll());
                    view.invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // The highlight is cleared before any commit, so it ends on every lift.
                int touched = selectedIndex;
                selectedIndex = -1;
                view.invalidate();
                // Commits only a tap that began and ended on the same cell; sliding off the cell
                // before lifting commits nothing.
                if (!dragging && touched >= 0 && hitTest(x, y) == touched) {
                    String word = words.get(touched);
                    ((BramsImeService) listener).commitTypedText(word);
                }
                dragging = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                // Clears the press and the drag without committing.
                selectedIndex = -1;
                dragging = false;
                view.invalidate();
                break;
        }
    }

    @Override
    public void onHoldTick(long now) {
        // Each call restarts the animation; draw measures elapsed time against
        // SystemClock.uptimeMillis, so now has to come from that clock, and 0 means no animation.
        animStartTime = now;
    }

    public final int hitTest(float x, float y) {
        // Converts the view y into content space; x needs no shift because the grid never scrolls
        // sideways.
        y += scrollOffset;
        for (int i = 0, n = cellRects.size(); i < n; i++) {
            // The index into cellRects equals the word index.
            if (cellRects.get(i).contains(x, y)) return i;
        }
        return -1;
    }

    public final float maxScroll() {
        // Zero when the content fits, which blocks dragging and hides the thumb.
        return Math.max(0f, contentHeight - viewport.height());
    }

    /** Number of column slots in a grid row. */
    private static final int GRID_COLUMNS = 6;
}
