/*
 * Shows a grid of toolbar action cells plus a cell that returns to the keyboard and a cell that
 * opens the toolbar settings. The constructor sizes cellBounds and cellTexts to match entries and
 * reserves extra panel height on the host. layout then fills every rectangle that draw, hitTest
 * and getTouchTargets read. Indices 0..n-1 are slots, while SLOT_ABC and SLOT_SETTINGS stand for
 * the two fixed cells; onKey maps n and n+1 onto them, so key input and touch both end in
 * activate.
 */
package app.keyboard2;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.theme.ColorTheme;
import app.theme.ThemeFactory;

import com.briravo.bramskeyboard.ime.BramsImeService;
import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of toolbar actions shown in place of the keys, plus an ABC cell that returns
 * to the keyboard and a cell that opens the toolbar settings.
 */
public final class CandidateGrid implements PanelView {
    /** Grid slots, in display order. */
    public final ArrayList<ChipSlot> entries;
    /**
     * label.text is drawn in the settings cell and serves as its touch-target name; label.subtext
     * is appended to the names of visible slots.
     */
    public final Label label;                 // settings cell text and spoken suffix
    /** One per slot. */
    public final RectF[] cellBounds;
    public final RectF abcBounds = new RectF(); // keyboard-toggle cell, bottom-left
    public final RectF returnBounds = new RectF(); // settings cell, bottom-right
    public final Paint dividerPaint;
    public final Paint candidatePaint;         // centered cell captions
    public final Paint labelPaint;            // the settings cell

    // Indices of the fixed cells after the slots.
    private static final int SLOT_ABC = 100;
    /**
     * These differ from every slot index as long as entries holds fewer than 100 items.
     */
    private static final int SLOT_SETTINGS = 101;

    /**
     * -1 when nothing is pressed; otherwise a slot index, SLOT_ABC or SLOT_SETTINGS.
     */
    public int pressedIndex = -1;

    public CandidateGrid(KeyboardView host, ArrayList<ChipSlot> entries, Label label,
                         BramsImeService service) {
        super();
        this.host = host;
        this.entries = entries;
        this.label = label;
        this.service = service;
        // The array size is fixed here, while draw, layout and getTouchTargets index it by
        // position in entries, so entries must not grow after construction.
        cellBounds = new RectF[entries.size()];
        for (int i = 0; i < cellBounds.length; i++) cellBounds[i] = new RectF();
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.candidatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        candidatePaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        labelPaint.setFakeBoldText(true);
        // Kept parallel to entries in the same order, one caption per slot.
        this.cellTexts = new ArrayList<>(
                Y2.n_2.b0(this.entries, 10));
        for (ChipSlot item : this.entries) {
            // Cell captions are looked up with the slot position offset by 100000.
            String text = host.getLabel(item.position + 100000);
            // A missing caption becomes an empty string, so wrapping and the touch-target
            // concatenation never receive null.
            cellTexts.add(text != null ? text : "");
        }
        this.pressedIndex = -1;                        // no entry armed yet

        // Reserves 90 dp of extra panel height in short landscape and 96 dp otherwise.
        host.setPanelExtraPx((host.getShortLandscape() ? 90f : 96f) * host.density);
    }

    public final BramsImeService service;

    public final KeyboardView host;

    public final ArrayList<String> cellTexts;

    @Override
    public void draw(Canvas canvas) {
        KeyboardView host = this.host;
        final ColorTheme palette = host.getPalette();
        ArrayList<ChipSlot> entries = this.entries;
        for (int i = 0, n = entries.size(); i < n; i++) {
            RectF b = cellBounds[i];
            float press = pressedIndex == i ? 1f : 0f;
            // The returned face color is reused for the icon, the caption text and the caption
            // paint.
            int face = KeyboardView.drawPanelBackground(host, canvas, b, press, 4);
            Integer tintRes = (Integer) KeyboardView.toolIcons.get(entries.get(i).position);
            // A slot whose position has no entry in toolIcons gets only its background: no icon,
            // caption or dot.
            if (tintRes == null) continue;
            // The icon is 30% of the cell height, capped at 22 dp, and a cell under 44 dp tall
            // counts as short.
            float size = Math.min(b.height() * 0.30f, 22f * host.density);
            boolean shortCell = b.height() < 44f * host.density;

            // Wrap the caption at full size; if any line got truncated, shrink
            // once and wrap again.
            Paint candidatePaint = this.candidatePaint;
            candidatePaint.setColor(face);
            candidatePaint.setTextSize(10.5f * host.density);
            String uiname = cellTexts.get(i);
            // Short cells show no caption.
            List<String> lines = shortCell ? List.of() : KeyboardUtilsKt.wrapText(
                uiname, b.width() - 4f * host.density,
                candidatePaint::measureText);
            boolean truncated = false;
            for (String s : lines) if (t3.r_2.s(s, "…")) truncated = true;
            // The text is shrunk to 9 dp only once; the second wrap is kept even if it still
            // truncates.
            if (!lines.isEmpty() && truncated) {
                candidatePaint.setTextSize(9f * host.density);
                lines = KeyboardUtilsKt.wrapText(
                        cellTexts.get(i),
                        b.width() - 4f * host.density,
                        candidatePaint::measureText);
            }
            float rowPitch = 12f * host.density;

            // The icon sits higher when there is more caption text below it.
            float centralH = shortCell ? 0.42f : (lines.size() <= 1 ? 0.36f : 0.30f);
            // The icon center sits at 0.42 of the height in short cells, 0.36 with at most one
            // caption line, and 0.30 with more.
            float centralY = b.top + b.height() * centralH;
            host.drawTintedIcon(b.centerX(), centralY, size, tintRes, face, canvas);

            // Caption lines start just below the icon.
            float gap = 4f * host.density;
            // At density 2 with centralY 60 and an icon size of 44 px, the first row center is 60
            // + 22 + 8 + 12 = 102 px. Each line then moves by -(descent + ascent) / 2 so its text
            // is vertically centered on that row.
            float firstBaseline = centralY + size / 2f + gap + rowPitch / 2f;
            int i2 = 0;
            for (String line : lines) {
                float by = firstBaseline + i2 * rowPitch
                        - (candidatePaint.descent() + candidatePaint.ascent()) / 2f;
                canvas.drawText(line, b.centerX(), by, candidatePaint);
                i2++;
            }
            // Flagged slots get a dot in the top-right corner.
            if (entries.get(i).visible) {
                // dividerPaint is reused for the dot, and its color is set each time.
                Paint dot = dividerPaint;
                dot.setColor(palette.accentFace);
                float r = 3f * host.density;
                canvas.drawCircle(b.right - 8f * host.density,
                        b.top + 8f * host.density, r, dot);
            }

        }
        KeyboardView.drawLabelCap(host, canvas, abcBounds, CellKind.FUNCTION,
                pressedIndex == SLOT_ABC ? 1f : 0f, "ABC", 0, 0f, 0f, 224);

        // Settings cell: right-aligned text, accent colored when it contrasts enough.
        Paint labelPaint = this.labelPaint;
        // When pressed, the text uses a readable color chosen against the background. Otherwise it
        // uses accentFace only if that reaches a 4.5:1 contrast ratio with the background, and
        // falls back to accentColor2 below that.
        labelPaint.setColor(pressedIndex == SLOT_SETTINGS
                ? host.findReadableColor(palette.backgroundColor, host.theme.columnGap)
                : (ThemeFactory.contrastRatio(palette.accentFace, palette.backgroundColor) >= 4.5f
                   ? palette.accentFace : palette.accentColor2));
        labelPaint.setTextSize(13f * host.density);
        // Right-aligned 8 dp inside the cell and vertically centered by half of ascent plus
        // descent.
        canvas.drawText(label.text, returnBounds.right - 8f * host.density,
                returnBounds.centerY() - (labelPaint.descent() + labelPaint.ascent()) / 2f,
                labelPaint);
    }

    @Override
    public void layout(RectF contentArea) {
        float gap = 4f * host.density;
        float capH = 46f * host.density;
        // The bottom row is 46 dp tall. ABC is 56 dp wide and the settings cell 140 dp wide; both
        // start 4 dp below the row top and end 2 dp above the content bottom.
        abcBounds.set(contentArea.left, contentArea.bottom - capH + gap,
                contentArea.left + 56f * host.density,
                contentArea.bottom - 2 * host.density);
        float w = 140f * host.density;
        returnBounds.set(contentArea.right - w, abcBounds.top,
                contentArea.right - gap, abcBounds.bottom);

        // Grid above the bottom cells.
        float top = contentArea.top + gap;
        float bottom = abcBounds.top - gap;
        float left = contentArea.left + 2f * host.density;

        // About one column per 64 dp, clamped to [4, 6].
        int cols = i2.b_2.f((int)
          (contentArea.width() / (1f * host.density) / 64f),
                4, 6);
        int n = entries.size() + cols;
        // This is ceiling division: 7 entries in 5 columns gives n = 12 and 11 / 5 = 2 rows. With
        // no entries, the result is 0, which is raised to 1.
        int rows = (n - 1) / cols;
        if (rows < 1) rows = 1;
        // Subtracts the gaps between columns and 4 dp for the 2 dp left offset and an equal right
        // margin.
        float cellW = (contentArea.width() - (cols - 1) * gap - 4f * host.density) / cols;
        final float cellH = (bottom - top - (rows - 1) * gap) / rows;
        for (int i = 0, n2 = entries.size(); i < n2; i++) {
            // Cells fill row by row, left to right.
            final int col = i % cols, row = i / cols;
            final float cellX = A.y_2.a(cellW, gap, col, left);
            final float cellY = A.y_2.a(cellH, gap, row, top);
            cellBounds[i].set(cellX, cellY, cellX + cellW, cellY + cellH);
        }
    }

    @Override
    public boolean onKey(int index) {
        // An index equal to the slot count maps to the ABC cell and the next one to settings; any
        // other out-of-range value becomes -1, for which activate returns false.
        if (index < 0 || index >= entries.size()) {
            if (index == entries.size()) index = SLOT_ABC;
            else if (index == entries.size() + 1) index = SLOT_SETTINGS;
            else index = -1;

        }
        return activate(index);
    }

    @Override
    public List getTouchTargets() {
        // Lists the slots in order, then ABC, then settings, each with its spoken name and
        // rectangle.
        final Z2.b_2 buffer = D2.n_2.q();
        int i = 0;
        for (ChipSlot slot : entries) {
            final String cell = slot.visible
                    ? cellTexts.get(i) + ", " + label.subtext
                    : cellTexts.get(i);
            final RectF rectF = cellBounds[i];
            buffer.add(new X2.f_2(cell, rectF));
            i++;
        }
        buffer.add(new X2.f_2("ABC", abcBounds));
        String gear = label.text;
        buffer.add(new X2.f_2(gear, returnBounds));
        return D2.n_2.j(buffer);
    }

    @Override
    public boolean isAnimating() {
        // Always reports true, whatever the press state.
        return true;
    }

    @Override
    public void onTouchEvent(float x, float y, int action) {
        BramsImeService imk = service;
        View view = host;
        switch (action) {
            case MotionEvent.ACTION_DOWN -> {
                // A press plays the MOD sound only when it lands on some cell.
                pressedIndex = hitTest(x, y);
                if (pressedIndex != -1) imk.playKeySound(KeyKind.MOD);
                view.invalidate();
            }
            case MotionEvent.ACTION_CANCEL -> {
                pressedIndex = -1;
                view.invalidate();
            }
            case MotionEvent.ACTION_UP -> {
                final int index = hitTest(x, y);
                // The press is cleared and a redraw requested before activating, and only a
                // release on the same cell acts. When both are -1, activate(-1) returns false with
                // no effect.
                final int released = pressedIndex;
                pressedIndex = -1;
                view.invalidate();
                if (index == released) activate(index);
            }
            default -> {
            }
        }
    }

    public int hitTest(float x, float y) {
        // Slots are checked first, then ABC, then settings; returns -1 outside all of them.
        RectF[] bounds = cellBounds;
        for (int idx = 0; idx < bounds.length; ++idx) {
            if (bounds[idx].contains(x, y)) return idx;
        }
        if (abcBounds.contains(x, y)) return SLOT_ABC;
        if (returnBounds.contains(x, y)) return SLOT_SETTINGS;
        return -1;
    }

    public boolean activate(int index) {
        BramsImeService service2;

        // A slot closes the panel and then runs the toolbar action stored at the slot's position.
        if (index >= 0 && index < entries.size()) {
            int position = entries.get(index).position;
            service2 = service;
            service2.dismissPanel();
            service2.runToolbarAction(position);
            return true;
        }
        if (index == SLOT_ABC) {
            service2 = service;
            service2.dismissPanel();
        } else {
            if (index != SLOT_SETTINGS) return false;
            service2 = service;
            BramsImeService cx = service2;
            // NEW_TASK is needed to start an activity from the service context, and CLEAR_TOP with
            // SINGLE_TOP reuse an existing settings instance; the keyboard then hides itself.
            cx.startActivity(new Intent(cx, SettingsActivity.class).putExtra("open_screen", "TOOLBAR")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            service2.requestHideSelf(0);
        }
        return true;
    }
}
