/*
 * Draws and drives the voice-input panel that replaces the keys. layout computes every rectangle
 * from the content area, and both draw and onTouchEvent (through hitTest) read those same
 * rectangles, so layout must run before either one. draw paints the title, the state-dependent mic
 * animation, the status line and the bottom row from state and pressedZone. State changes arrive
 * through setState, which clears the ring target and requests a redraw. The two animated states
 * keep redrawing by posting another frame from inside draw.
 */
package app.keyboard2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.tasks.HoldTask;
import app.theme.ColorTheme;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.Locale;

/**
 * Voice input panel drawn in place of the keys: a mic button with animated feedback,
 * a status line, and a bottom row with an ABC key and a back key.
 */
public final class SpeechPanel implements PanelView {

    /**
     * host supplies density, palette, drawing helpers and invalidation, and service receives every
     * action the panel triggers.
     */
    public final KeyboardView host;
    public final BramsImeService service;
    public final DialogLabels labels;

    /** Recognizer status; drives the status line and the mic visuals. */
    public SpeechState state = SpeechState.LISTENING;
    /** Ring level, recomputed from {@link #targetLevel} on each draw while listening. */
    public float level;
    /**
     * Raw level that the ring size follows; setState sets it to 0 whenever the state leaves
     * LISTENING.
     */
    public float targetLevel;

    // ── Hit bounds ────────────────────────────────────────────────────────────
    public final RectF bounds = new RectF();
    public final RectF bottomBar = new RectF();       // bottom row band
    public final RectF micBounds = new RectF();
    /**
     * layout insets it by -16 dp on every side, so a touch up to 16 dp outside the drawn button
     * still counts as the mic.
     */
    public final RectF hitBounds = new RectF();       // micBounds grown for a forgiving mic target
    public final RectF abcBounds = new RectF();       // keyboard (ABC) key, bottom-left
    public final RectF returnBounds = new RectF();    // back key, bottom-right
    /**
     * Drawn and hit-tested only while state is TRANSCRIBING, so in other states a tap there falls
     * through to the mic or nothing.
     */
    public final RectF transcribeBounds = new RectF(); // transcribing-mode OK button

    // ── Touch ─────────────────────────────────────────────────────────────────
    private static final int PRESS_NONE = 0;
    /**
     * Zone codes returned by hitTest; PRESS_NONE means the touch hit no control.
     */
    private static final int PRESS_ABC = 1;
    private static final int PRESS_MIC = 2;
    private static final int PRESS_RETURN = 3;
    private static final int PRESS_OK = 4;
    /**
     * Zone captured on ACTION_DOWN; ACTION_UP acts only if the release lands in this same zone,
     * then resets it to PRESS_NONE.
     */
    public int pressedZone = PRESS_NONE;
    /** Delayed hold action of the back key, kept so release or cancel can remove it. */
    public HoldTask pendingRelease;

    /** Audio rings and waiting dots around the mic. */
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Size and letter spacing are fixed here; alignment and color are set again on every draw
     * because they depend on the title and the palette.
     */
    public final Paint labelPaint;    // panel title
    public final TextPaint statusPaint;
    /**
     * Text sizes scale with host.density, so 11 dp on a density-2 screen becomes 22 px; colors are
     * left unset here and applied from the host palette on each draw.
     */
    public SpeechPanel(KeyboardView host, DialogLabels labels, BramsImeService service) {
        this.host = host;
        this.labels = labels;
        this.service = service;
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(11f * host.density);
        labelPaint.setLetterSpacing(0.15f);
        this.statusPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        statusPaint.setTextAlign(Paint.Align.CENTER);
        statusPaint.setTextSize(14f * host.density);
    }

    @Override
    public void draw(Canvas canvas) {
        KeyboardView host = this.host;
        final ColorTheme palette = host.getPalette();
        labelPaint.setColor(palette.columnGap);
        DialogLabels labels = this.labels;
        // The first strongly directional character decides the title's alignment.
        String title = labels.title;
        // Weak characters such as digits and spaces are skipped until a strong one appears; for
        // example "12 " followed by a Hebrew letter makes rtl true, and a title with no strong
        // character stays left-to-right.
        boolean rtl = false;
        for (int c = 0; c < title.length(); c++) {
            byte dir = Character.getDirectionality(title.charAt(c));
            if (dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                    || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                rtl = true;
                break;
            }
            if (dir == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                break;
            }
        }
        labelPaint.setTextAlign(rtl ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Locale.ROOT keeps the uppercased title the same whatever the device locale is.
        String hint = labels.title.toUpperCase(Locale.ROOT);
        RectF bounds = this.bounds;
        float pad = 8f * host.density;
        // The anchor matches the alignment: with RTL the right-aligned text ends 8 dp inside the
        // right edge, otherwise it starts 8 dp inside the left edge.
        float x = rtl ? bounds.right - pad : bounds.left + pad;
        // Title line sits just under the panel's top edge.
        canvas.drawText(hint, x, bounds.top + 16f * host.density, labelPaint);

        // State-driven mic visual.
        RectF mic = this.micBounds;
        float micCx = mic.centerX();
        float micCy = mic.centerY();
        final Paint ring = this.ringPaint;
        final int accent = palette.accentFace;
        // Ordinal 0 pairs with listeningText and ordinal 1 with transcribingText in the status
        // switch below; all other states draw no animation around the mic.
        switch (state.ordinal()) {
            case 0 -> {
                level = U0.d_2.y(targetLevel, level, 0.35f, level);
                // Three concentric rings that swell and fade with the level.
                ring.setStyle(Paint.Style.STROKE);
                ring.setStrokeWidth(2f * host.density);
                for (int i = 0; i < 3; i++) {
                    // The rings start 10 dp outside the button edge, because half the mic width is
                    // the button radius.
                    float base = 10f * host.density + mic.width() / 2;
                    float ringBase = u.i_2.a(12f, host.density, i, base);
                    float radius = u.i_2.a(18f, host.density, level, ringBase);
                    ring.setColor(accent);
                    // Opacity is (level + 0.35) times a factor of 0.55, 0.38 or 0.21 for rings 0,
                    // 1 and 2, so the outer rings are fainter; with level 0.65 the inner ring gets
                    // (int)(1.0 * 0.55 * 255) = 140.
                    ring.setAlpha(i2.b_2.f((int) ((level + 0.35f) * (0.55f - i * 0.17f) * 255), 0, 255));
                    canvas.drawCircle(micCx, micCy, radius, ring);
                }
                // Restores FILL after the rings have been stroked.
                ring.setStyle(Paint.Style.FILL);
                // Asks for another frame so the rings keep following level while the state stays
                // the same.
                host.postInvalidateOnAnimation();
            }
            case 1 -> {
                // Three dots circling the mic, one turn every 1.2 s.
                ring.setStyle(Paint.Style.FILL);
                ring.setColor(accent);
                // Dots orbit 18 dp outside the button edge.
                float orbit = 18f * host.density + mic.width() / 2;
                double phase = SystemClock.uptimeMillis() % 1200L / 1200.0 * 2 * Math.PI;
                for (int i = 0; i < 3; i++) {
                    double a = i * 2 * Math.PI / 3 + phase;
                    canvas.drawCircle(micCx + (float) (Math.cos(a) * orbit),
                            micCy + (float) (Math.sin(a) * orbit), 3.5f * host.density, ring);
                }
                // Invalidate to animate
                host.postInvalidateOnAnimation();
            }
            default -> { }
        }
        // The mic is drawn highlighted only while listening, and drawn pressed while the finger is
        // down on the mic zone.
        boolean listening = state == SpeechState.LISTENING;
        float micAnim = pressedZone == PRESS_MIC ? 1f : 0f;
        KeyboardView.drawLabelButton(host, canvas, mic, null, R.drawable.ic_mic,
                listening, micAnim, 0f, 196);

        // Status line; error and unsupported states use the alert color.
        String callout = switch (state.ordinal()) {
            case 0 -> labels.listeningText;
            case 1 -> labels.transcribingText;
            case 2 -> labels.errorText;
            case 3 -> labels.noMatchText;
            case 4 -> labels.unsupportedText;
            default -> labels.idleText;
        };
        TextPaint sp = this.statusPaint;
        // The ERROR and UNSUPPORTED states use accentColor2; every other state uses the same
        // columnGap color as the title.
        sp.setColor((state != SpeechState.ERROR && state != SpeechState.UNSUPPORTED)
                ? palette.columnGap : palette.accentColor2);
        // Sit just under the mic button (clamped above the bottom bar), and
        // ellipsize so a long status string never spills off-screen.
        float statusY = Math.min(mic.bottom + 34f * host.density,
                bottomBar.top - 10f * host.density);
        // The available width leaves a 12 dp margin on each side, and the text is centered on
        // micCx. statusY takes the smaller of the two candidates, so when mic.bottom + 34 dp would
        // fall below bottomBar.top - 10 dp, the line moves up to the bar limit.
        CharSequence statusText = TextUtils.ellipsize(callout, sp,
                bounds.width() - 24f * host.density, TextUtils.TruncateAt.END);
        canvas.drawText(statusText.toString(), micCx, statusY, sp);

        // ── Bottom row: keyboard (ABC) on the left, back key on the right ──────
        KeyboardView.drawLabelCap(host, canvas, abcBounds, CellKind.FUNCTION,
                pressedZone == PRESS_ABC ? 1f : 0f, "ABC", 0, 0f, 0f, 224);
        KeyboardView.drawLabelButton(host, canvas, returnBounds, null, R.drawable.ic_chevron_down,
                false, pressedZone == PRESS_RETURN ? 1f : 0f, 0f, 212);

        // ── OK — transcribing mode only, centered in the bottom row ────────────
        if (state == SpeechState.TRANSCRIBING) {
            // Shown only in TRANSCRIBING, the same condition hitTest uses, so a hidden button can
            // never be pressed.
            KeyboardView.drawLabelButton(host, canvas, transcribeBounds, labels.okText, 0,
                    false, pressedZone == PRESS_OK ? 1f : 0f, 14f * host.density, 152);
        }
    }

    @Override
    public void layout(RectF contentArea) {
        bounds.set(contentArea);
        // The bottom row is 46 dp tall. ABC and back are each 56 dp wide, start 4 dp below the row
        // top and end 2 dp above its bottom.
        float barH = 46f * host.density;
        bottomBar.set(contentArea.left, contentArea.bottom - barH,
                contentArea.right, contentArea.bottom);
        abcBounds.set(bottomBar.left, bottomBar.top + 4f * host.density,
                bottomBar.left + 56f * host.density,
                bottomBar.bottom - 2f * host.density);
        returnBounds.set(bottomBar.right - 56f * host.density, bottomBar.top + 4f * host.density,
                bottomBar.right, bottomBar.bottom - 2f * host.density);
        // OK is 128 dp wide, centered in the row, and shares ABC's top and bottom.
        float okHalf = 64f * host.density;
        transcribeBounds.set(bottomBar.centerX() - okHalf, abcBounds.top,
                bottomBar.centerX() + okHalf, abcBounds.bottom);
        // Mic button — centered horizontally, placed in the band between the
        // panel top and the bottom bar.
        float midTop = contentArea.top;
        float midH = bottomBar.top - midTop;
        // The mic is the smaller of 76 dp and 55% of the band above the bar. For example, at
        // density 2 with a 200 px band this is min(152, 110) = 110 px, centered 90 px below the
        // panel top.
        float micSize = Math.min(76f * host.density, midH * 0.55f);
        float micCx = contentArea.centerX();
        float micCy = midTop + midH * 0.45f;
        micBounds.set(micCx - micSize / 2, micCy - micSize / 2,
                micCx + micSize / 2, micCy + micSize / 2);
        hitBounds.set(micBounds);
        // A negative inset grows the rectangle.
        hitBounds.inset(-16f * host.density, -16f * host.density);
    }

    @Override
    public void onTouchEvent(float x, float y, int action) {
        KeyboardView host = this.host;
        switch (action) {
            case MotionEvent.ACTION_DOWN -> {
                // Records the zone so ACTION_UP can compare against it; the back key plays its own
                // sound kind, and every other zone plays MOD.
                pressedZone = hitTest(x, y);
                if (pressedZone != PRESS_NONE) {
                    KeyKind kind = pressedZone == PRESS_RETURN ? KeyKind.BACK : KeyKind.MOD;
                    service.playKeySound(kind);
                }
                // The back key acts on press and schedules its hold action.
                if (pressedZone == PRESS_RETURN) {
                    // The back key refreshes the keyboard immediately on press. If the finger is
                    // still down after 400 ms, pendingRelease runs; an earlier release or cancel
                    // removes it.
                    service.refreshKeyboard();
                    pendingRelease = new HoldTask(this, 4);
                    host.postDelayed(pendingRelease, 400L);
                }
                host.invalidate();
            }
            case MotionEvent.ACTION_CANCEL -> {
                // Cancel removes any pending hold action and clears the press without triggering
                // anything.
                if (pendingRelease != null) host.removeCallbacks(pendingRelease);
                pendingRelease = null;
                pressedZone = PRESS_NONE;
                host.invalidate();
            }
            case MotionEvent.ACTION_UP -> {
                if (pendingRelease != null) host.removeCallbacks(pendingRelease);
                pendingRelease = null;
                // If the finger ends on a different zone, do not do anything
                int zone = hitTest(x, y);
                if (zone == pressedZone) {
                    switch (zone) {
                        case PRESS_ABC -> service.dismissPanel();
                        case PRESS_OK -> service.finishTranscription();
                        case PRESS_MIC -> {
                            // The mic's action depends on the current session's state.
                            SpeechPanel session = service.currentSession;
                            if (session != null) {
                                SpeechState current = session.state;
                                // Ordinal 0 sets the recorder's stopRequested flag, ordinal 1
                                // calls finishTranscription, ordinal 4 ignores the tap, and every
                                // other state starts listening again.
                                MicAction micAction = switch (current.ordinal()) {
                                    case 0 -> MicAction.FINISH;
                                    case 1 -> MicAction.CANCEL;
                                    case 4 -> MicAction.NONE;
                                    default -> MicAction.START;
                                };
                                switch (micAction) {
                                    case FINISH -> service.audioRecorder.stopRequested = true;
                                    case CANCEL -> service.finishTranscription();
                                    case START -> service.startListening();
                                    case NONE -> { }
                                }
                            }
                        }
                    }
                }
                // The press is cleared on every release, whether or not an action ran.
                pressedZone = PRESS_NONE;
                host.invalidate();
            }
            default -> { }
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────
    public int hitTest(float x, float y) {
        // The order matters where rectangles overlap: ABC and back are checked before the mic's 16
        // dp-enlarged hitBounds, and OK only counts in TRANSCRIBING.
        if (abcBounds.contains(x, y)) return PRESS_ABC;
        if (returnBounds.contains(x, y)) return PRESS_RETURN;
        if (state == SpeechState.TRANSCRIBING && transcribeBounds.contains(x, y))
            return PRESS_OK;
        if (hitBounds.contains(x, y)) return PRESS_MIC;
        return PRESS_NONE;
    }

    /**
     * Updates the recognizer status. Leaving LISTENING resets the target level.
     */
    public void setState(SpeechState s) {
        this.state = s;
        if (s != SpeechState.LISTENING) {
            targetLevel = 0f;
            host.postInvalidateOnAnimation();
        }
        // Redraws in every case so the status line and the mic highlight reflect the new state.
        host.invalidate();
    }
}
