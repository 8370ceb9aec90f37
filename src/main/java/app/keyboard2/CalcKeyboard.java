/*
 * A calculator panel: touches or key codes pick one of twenty key cells, pressKey edits the shared
 * input expression, and draw paints that expression and its result above the keys. The order in
 * which the constructor adds cells matters, because layout addresses the four control keys by the
 * indices 16 to 19 after the sixteen grid keys. The display, the touch-target list and the insert
 * key all get their value from currentOperand, so what is shown is what gets committed. Inserting
 * commits that value to the current input connection and dismisses the panel.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import app.art.LabeledStrings;
import app.core.LayoutUtils;
import app.dict.PaintAdapter;
import app.dict.QuantityParser;
import app.tasks.KeyRepeater;
import app.theme.ColorTheme;
import app.theme.HapticEngine;
import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.BramsImeService;

import kotlin.Pair;

import java.util.List;
import java.util.Set;

/**
 * The calculator panel: builds an expression from key taps and commits
 * its result to the input field.
 */
public final class CalcKeyboard implements PanelView {

    /**
     * Operator labels as shown on the keys; membership decides the cell kind in the constructor
     * and the operator rules in pressKey.
     */
    public static final Set<String> operators = Y2.G_2.W(new String[]{"\u00f7","\u00d7","\u2212","+","%"});

    public final KeyboardView host;
    public final char decimalSeparator;
    public final LabeledStrings labels;
    public final BramsImeService ime;

    // list of key cells
    public final java.util.ArrayList<KeyCell> keys = new java.util.ArrayList<>();
    /** The display strip above the keys */
    public final RectF bounds = new RectF();
    /** Text paint for the display line */
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** fill paint for the separator under the display */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The typed expression */
    public final StringBuilder input = new StringBuilder();
    /** the insert key */
    public final KeyCell insertKey;
    /** pending backspace repeat */
    public KeyRepeater repeatTask;
    /** A key that is currently pressed */
    public KeyCell pressed;

    public CalcKeyboard(final KeyboardView host, final char decimalSeparator, final LabeledStrings labels, final BramsImeService ime) {
        this.host = host;
        this.decimalSeparator = decimalSeparator;
        this.labels = labels;
        this.ime = ime;

        // Sixteen grid labels in row order, four per row; the separator key uses decimalSeparator
        // so its label matches the separator check in pressKey.
        for (final String t: (List<String>) Y2.l_2.t0(new String[]{
            "7", "8", "9", "\u00f7",
            "4", "5", "6", "\u00d7",
            "1", "2", "3", "\u2212",
            String.valueOf(decimalSeparator), "0", "%", "+"})
        ) keys.add(new KeyCell(t, (operators.contains(t) ? CellKind.FUNCTION : CellKind.LETTER), null, 12));

        // ABC, back, C and insert must stay appended in this order, since layout places them by
        // the fixed indices 16, 17, 18 and 19.
        keys.add(new KeyCell("ABC", CellKind.FUNCTION, KeyKind.MOD, 4));
        keys.add(new KeyCell("\0back", CellKind.FUNCTION, R.drawable.ic_backspace, KeyKind.BACK));
        keys.add(new KeyCell("C", CellKind.FUNCTION, KeyKind.MOD, 4));
        insertKey = new KeyCell("\0insert", CellKind.ACCENT, KeyKind.ENTER, 4);
        keys.add(insertKey);
    }

    @Override
    public final void layout(final RectF area) {
        final float p = host.density * 3;
        // Condensed when the height left after subtracting 52 and 6, split over five rows, is
        // under 36dp: a 250dp area gives (250 - 58) / 5 = 38.4 and stays normal, while 230dp gives
        // 34.4 and is condensed.
        final boolean condensed = (area.height() / host.density - 52 - 6) / 5 < 36;
        final float keyH = (condensed ? 40 : 52);

        // The strip runs from 4dp to keyH dp below the area top, so it is 48dp tall normally and
        // 36dp when condensed.
        bounds.set(
            area.left   + 4 * host.density,
            area.top    + 4 * host.density,
            area.right  - 4 * host.density,
            area.top    + keyH * host.density
        );

        final float top = bounds.bottom + 4 * host.density;
        final float bot = area.bottom  - 2 * host.density;
        // Normal mode is four columns by five rows with the control keys as the fifth row;
        // condensed mode is five columns by four rows with the control keys as a fifth column.
        final int cols = condensed ? 5 : 4;
        final float kH = (bot - top) / (condensed ? 4f : 5f);
        // For a 400dp wide area this gives 100dp per key normally and 80dp when condensed.
        final float kW = area.width() / cols;

        // main grid, 4 cols 4 rows; the last 4 keys are placed below
        for (int i = 0; i < 4 * 4; i++) {
            keys.get(i).bounds.set(keyRect(area, kW, top, kH, i % 4, i / 4));
        }

        if (condensed) {
            keys.get(17).bounds.set(keyRect(area, kW, top, kH, 4, 0)); // back
            keys.get(18).bounds.set(keyRect(area, kW, top, kH, 4, 1)); // C
            keys.get(16).bounds.set(keyRect(area, kW, top, kH, 4, 2)); // ABC
            keys.get(19).bounds.set(keyRect(area, kW, top, kH, 4, 3)); // insert
        } else {
            keys.get(16).bounds.set(keyRect(area, kW, top, kH, 0, 4)); // ABC | back | C | insert
            keys.get(17).bounds.set(keyRect(area, kW, top, kH, 1, 4));
            keys.get(18).bounds.set(keyRect(area, kW, top, kH, 2, 4));
            keys.get(19).bounds.set(keyRect(area, kW, top, kH, 3, 4));
        }

        for (final KeyCell k : keys) {
            // The 3dp inset comes after every cell has its grid rectangle and leaves gaps between
            // keys; hit testing uses these inset bounds, so a touch in a gap finds no key.
            k.bounds.inset(p, p);
        }
    }

    public static RectF keyRect(RectF grid, float w, float top, float h, int col, int row) {
        return new RectF(grid.left + col * w, top + row * h, grid.left + (col + 1) * w, top + (row + 1) * h);
    }

    @Override
    public final boolean onKey(final int primary) {
        // primary is shifted down by one before indexing keys; a null result is reported as
        // unhandled.
        final KeyCell k = (KeyCell) Y2.m_2.r0(primary - 1, keys);
        if (k == null) return false;
        pressKey(k);
        return true;
    }

    @Override
    public final void onTouchEvent(final float x, final float y, final int action) {
        final View v = host;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final KeyCell hit = findKeyAt(x, y);
                if (hit == null) break;
                pressed = hit;
                ime.playKeySound(hit.kind);
                // Backspace acts at once on touch down and then repeats through a KeyRepeater
                // posted after 400ms; other keys wait for the finger to lift.
                if ("\0back".equals(hit.text)) {
                    pressKey(hit);
                    repeatTask = new KeyRepeater(2, this, hit, false);
                    v.postDelayed(repeatTask, 400);
                }
                v.invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The pending repeat is removed first so no backspace fires after the finger
                // lifts.
                if (repeatTask != null) v.removeCallbacks(repeatTask);
                final KeyCell hit = pressed;
                // A key fires only if the finger lifts over the cell it went down on; backspace is
                // excluded because it already fired on touch down.
                if (hit != null && !"\0back".equals(hit.text) && findKeyAt(x, y) == hit) {
                    pressKey(hit);
                }
                repeatTask = null;
                pressed = null;
                v.invalidate();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture clears the pressed state and the repeat without firing any
                // key.
                if (repeatTask != null) v.removeCallbacks(repeatTask);
                repeatTask = null;
                pressed = null;
                v.invalidate();
                break;
            }
        }
    }

    /**
     * Returns the first cell whose inset bounds contain the point, or null; only meaningful after
     * layout has set the bounds.
     */
    public final KeyCell findKeyAt(float x, float y) {
        for (final KeyCell k : keys) {
            if (k.bounds.contains(x, y)) return k;
        }
        return null;
    }

    public final void pressKey(KeyCell k) {
        BramsImeService i = ime;
        StringBuilder b = input;
        switch (k.text) {
            case "\0back":
                if (b.length() > 0) b.setLength(b.length() - 1);
                break;
            case "ABC":
                i.dismissPanel();
                break;
            case "C":
                b.setLength(0);
                break;
            case "\0insert": {
                // Insert does nothing without a result or an input connection; otherwise it gives
                // haptic feedback, calls flushTyped, commits the result with the cursor after it,
                // resets cursorPosition to -1 and closes the panel.
                String q = currentOperand();
                if (q == null) {
                    break;
                }
                InputConnection c = i.getCurrentInputConnection();
                if (c == null) {
                    break;
                }
                HapticEngine hp = i.haptics;
                hp.playDefault();
                i.flushTyped();
                c.commitText(q, 1);
                i.cursorPosition = -1;
                i.dismissPanel();
                break;
            }
            default:
                final Character last = t3.k_2.T(b);
                String s = k.text;
                // An operator other than % typed right after another operator other than %
                // replaces it: 5+ then × gives 5×, and 5− then − stays 5−.
                if (operators.contains(s)
                        && !"%".equals(s)
                        && last != null && operators.contains(String.valueOf(last))
                        && last != '%'
                ) {
                    // operator after operator replaces it, but a minus may follow × or ÷
                    if ("\u2212".equals(k.text) && (last == '\u00d7' || last == '\u00f7')) {
                        // Both are kept, so 6× then − gives 6×− and a negative operand can follow.
                        b.append(k.text);
                    } else {
                        b.setLength(b.length() - 1);
                        b.append(k.text);
                    }
                } else if (!operators.contains(s) || "\u2212".equals(s) || b.length() != 0) {
                    if (s.equals(String.valueOf(decimalSeparator))) {
                        int start = t3.k_2.K(b);
                        // Moves start down until a character that is neither a digit nor the
                        // separator, or past index 0, so sub runs from just after that character
                        // to the end of b.
                        while (-1 < start) {
                            // find the start of the last number
                            char ch = b.charAt(start);
                            if (!Character.isDigit(ch) && ch != decimalSeparator) {
                                break;
                            }
                            --start;
                        }
                        // With . as separator, 3.5+2 gives sub 2 and a dot may be added, while 3.5
                        // gives sub 3.5 and the dot is ignored.
                        final String sub = b.subSequence(-1 < start ? start + 1 : 0, b.length()).toString();
                        if (t3.k_2.C(sub, decimalSeparator)) {
                            break; // ignore a second separator in the same number
                        }
                    }

                    // Past 60 characters every further key, digits included, is silently dropped.
                    if (b.length() < 60) {
                        b.append(k.text);
                    }
                }
                break;
        }
        host.invalidate();
    }

    /** The result of the typed expression, the typed number itself, or null */
    public final String currentOperand() {
        StringBuilder sb = input;
        // An empty expression yields null, which dims the insert key, hides the = part of the
        // display and makes insert a no-op.
        if (sb.length() == 0) return null;

        // the parser's result comes first
        PaintAdapter adapter = QuantityParser.parseIngredient(sb.toString(), decimalSeparator);
        // When the parser accepts the text its holder value wins, with target as the fallback when
        // holder is null.
        if (adapter != null) {
            String replaced = (String) adapter.second;
            return replaced == null
                ? (String) adapter.first
                : replaced;
        }

        // Without a parser result the text is returned as typed only if it holds just digits and
        // separators with at least one digit: 12.5 is returned, a lone separator or 12+ gives
        // null.
        for (int i=0; i < sb.length(); i++) {
            char ch = sb.charAt(i);
            if (!Character.isDigit(ch) && ch != decimalSeparator) return null;
        }
        for (int i=0; i < sb.length(); i++) {
            if (Character.isDigit(sb.charAt(i))) return sb.toString();
        }
        return null;
    }

    @Override
    public final List getTouchTargets() {
        Z2.b_2 targets = D2.n_2.q();

        String expression = input.toString();
        String q = currentOperand();
        String ins = q != null ? " = " + q : "";
        String text0 = LayoutUtils.concat(expression, ins);
        // The display rectangle is copied, while key targets below pass each cell's own bounds
        // object.
        targets.add(new Pair(text0, new RectF(bounds)));

        for (final KeyCell k: keys) {
            String text = k.text;
            // Keys whose text is an internal \0 marker, or C, take their readable label from
            // labels.
            switch (text) {
                case "\0back": text = labels.scanTitle; break;
                case "C": text = labels.scanSub; break;
                case "\0insert": text = labels.loadingLabel; break;
            }
            targets.add(new Pair(text, k.bounds));
        }
        return D2.n_2.j(targets);
    }

    @Override
    public final void draw(Canvas c) {
        KeyboardView vOuter = host;
        ColorTheme m = vOuter.getPalette();

        final RectF r = bounds;
        final float left = r.left;
        final float p = 10 * host.density;
        // The separator line sits on the strip's bottom edge, 10dp in from each end.
        KeyboardUtilsKt.drawSeparator(host, c, p + left, r.right - p, r.bottom, fillPaint);

        final float ctr = r.centerY();
        final String q = currentOperand();
        final TextPaint tp = textPaint;
        // The result is drawn first, right-aligned 14dp from the strip's right edge, because its
        // width is needed to fit the expression.
        tp.setTextAlign(Paint.Align.RIGHT);
        tp.setTextSize(24 * host.density);
        tp.setTypeface(Typeface.DEFAULT_BOLD);
        tp.setColor(KeyboardUtilsKt.pickContrastColor(m));
        String text = "";
        if (q != null) {
            text = "= ".concat(q);
        }
        float measureText = tp.measureText(text);
        float f2 = r.right;
        float f3 = 14;
        // Subtracting half of descent plus ascent centres the glyphs on the strip's middle line.
        c.drawText(text, f2 - (host.density * f3), ctr - ((tp.descent()+tp.ascent())/2f), tp);

        tp.setTextAlign(Paint.Align.LEFT);
        tp.setTextSize(18 * host.density);
        tp.setTypeface(Typeface.DEFAULT);
        int textColor = vOuter.theme.textColor;
        tp.setColor(vOuter.findReadableColor(m.backgroundColor, textColor));

        float density = host.density * 40;
        // The expression gets the strip width left after the result and 40dp of spacing.
        float width = (r.width() - measureText) - density;
        String sb = input.toString();
        if (!(tp.measureText(sb) <= width)) {
            // keep the end of a long expression visible
            String text2 = TextUtils.ellipsize(new StringBuilder((CharSequence) sb).reverse().toString(), tp, width, TextUtils.TruncateAt.END).toString();
            sb = new StringBuilder((CharSequence) text2).reverse().toString();
        }

        float f4 = r.left;
        float f5 = f3 * host.density;
        c.drawText(sb, f4 + f5, ctr - ((tp.descent()+tp.ascent())/2f), tp);

        for (final KeyCell k: keys) {
            final float v = k == pressed ? 1.0f : 0.0f;
            final RectF b2 = k.bounds;
            final int i = k.span;
            if (i != 0) {
                KeyboardView vInner = host;
                KeyboardView.drawKey(vInner, c, b2, k.key, v, null, i, 0.0f, 24 * vInner.density, 80);
            } else if (k == insertKey) {
                // dimmed while there is nothing to insert
                int l = q != null ? -1 : c.saveLayerAlpha(b2, 97);
                KeyboardView.drawKey(host, c, b2, k.key, v, this.labels.loadingLabel, 0, 15 * host.density, 0.0f, 160);
                if (l >= 0) c.restoreToCount(l);
            } else if ("ABC".equals(k.text)) {
                KeyboardView mainHost = host;
                KeyboardView.drawKey(mainHost, c, b2, k.key, v, k.text, 0, 15 * mainHost.density, 0.0f, 160);
            } else {
                KeyboardView vText = host;
                KeyboardView.drawKey(vText, c, b2, k.key, v, k.text, 0, 22 * vText.density, 0.0f, 160);
            }
        }
    }
}
