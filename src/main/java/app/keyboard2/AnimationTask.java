/*
 * Runs one of two view-posted loops on a KeyboardView, chosen by kind. Kind 0 drives a demo that
 * presses a key on the view every 650 ms. It only keeps going while getDemoPresses returns true
 * and stops for good once nothing reposts it. Every other kind polls every 300 ms until the view
 * is visible on screen, redraws once and then stops.
 */
package app.keyboard2;

import android.graphics.RectF;
import android.os.SystemClock;

import ui.DeferredAction;

import java.util.ArrayList;

public final class AnimationTask implements Runnable {
    public final int kind;
    public final KeyboardView view;

    public AnimationTask(KeyboardView keyboardView, int kind) {
        this.kind = kind;
        this.view = keyboardView;
    }

    @Override
    public final void run() {
        KeyboardView view = this.view;
        switch (kind) {
            case 0:
                // Demo mode: press a random key, then repeat every 650 ms
                if (view.getDemoPresses()) {
                    ArrayList items = view.items;
                    Object picked;
                    if (items.isEmpty()) {
                        picked = null;
                    } else {
                        int size = items.size();
                        picked = Y2.m_2.m0(items, o3.d_2.h.a(size));
                    }
                    Bubble bubble = (Bubble) picked;
                    if (bubble != null) {
                        // The picked bubble records one more press, and its glow is raised to at
                        // least 0.5 but never lowered.
                        bubble.presses++;
                        bubble.glow = Math.max(bubble.glow, 0.5F);
                        if (l3.i_2.a(view.getRgbMode(), "ripple")) {
                            ArrayList ripples = view.ripples;
                            // Keep at most five ripples alive
                            if (ripples.size() >= 5) {
                                // The oldest ripple, at index 0, is dropped first, so a sixth
                                // press replaces the earliest one.
                                ripples.remove(0);
                            }
                            RectF bounds = bubble.bounds;
                            ripples.add(new Ripple(bounds.centerX(), bounds.centerY(), SystemClock.uptimeMillis()));
                        }
                        view.invalidate();
                        // A DeferredAction of kind 13 for the same bubble runs 130 ms after the
                        // press.
                        view.postDelayed(new DeferredAction(13, view, bubble), 130L);
                    }
                    // The next press is scheduled even when no bubble was picked, such as when the
                    // item list is empty, so the demo continues until demo presses are turned off.
                    view.postDelayed(this, 650L);
                }
                return;
            default:
                // Redraw once the view is on screen, otherwise check again later
                if (view.getGlobalVisibleRect(view.visibleRect)) {
                    view.invalidate();
                } else {
                    view.postDelayed(this, 300L);
                }
                return;
        }
    }
}
