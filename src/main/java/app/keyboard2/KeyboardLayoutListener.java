/*
 * In mode 0, keeps a KeyboardView's bottom padding in step with what covers its bottom edge. After
 * each global layout it finds an overlay view and measures how far it overlaps the keyboard. It
 * then derives a bottom padding from that overlap and the keyboard's bottom inset. Results go into
 * the view's overlayOverlap, bottomPadding and bottomPaddingSet fields, and requestLayout is
 * called only when one of them changes, because every requested layout fires this callback again.
 * Any other mode calls D on the view cast to t0.r_2.
 */
package app.keyboard2;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final View view;

    public KeyboardLayoutListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0: {
                KeyboardView keyboard = (KeyboardView) this.view;
                View overlay = keyboard.overlayView;
                View found = null;
                lookup: {
                    // A cached overlay is reused only while still attached to a window; otherwise
                    // the root view is searched again, and a view found there replaces the cache.
                    if (overlay != null) {
                        if (!overlay.isAttachedToWindow()) {
                            overlay = null;
                        }

                        if (overlay != null) {
                            found = overlay;
                            break lookup;
                        }
                    }

                    View rootView = keyboard.getRootView();
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                    overlay = KeyboardView.findOverlayView(rootView);
                    if (overlay != null) {
                        keyboard.overlayView = overlay;
                        found = overlay;
                    }
                }

                int bottomPadding = 0;
                // How far the overlay view reaches into the keyboard's bottom edge
                int overlap;
                // A missing, hidden or zero-height overlay overlaps by 0. Otherwise the overlap is
                // the keyboard's bottom minus the overlay's top in window coordinates, clamped to
                // between 0 and the overlay's height. A keyboard with top 1000 and height 600,
                // against a 200-tall overlay at 1500, gives 100.
                if (found != null && found.isShown() && found.getHeight() != 0) {
                    int[] overlayLocation = new int[2];
                    int[] ownLocation = new int[2];
                    found.getLocationInWindow(overlayLocation);
                    keyboard.getLocationInWindow(ownLocation);
                    int ownTop = ownLocation[1];
                    overlap = Math.max(0, keyboard.getHeight() + ownTop - overlayLocation[1]);
                    int height = found.getHeight();
                    if (overlap > height) {
                        overlap = height;
                    }
                } else {
                    overlap = 0;
                }

                if (overlap != keyboard.overlayOverlap) {
                    keyboard.overlayOverlap = overlap;
                    keyboard.requestLayout();
                }

                keyboard.refreshLayoutState();
                boolean floating = keyboard.floatingMode;
                // Padding is only worked out for a non-floating keyboard with non-zero height;
                // otherwise bottomPadding and its flag keep their previous values.
                if (!floating && keyboard.getHeight() != 0) {
                    if (!floating && keyboard.getHeight() != 0) {
                        View rootView = keyboard.getRootView();
                        if (rootView != null) {
                            int[] location = new int[2];
                            keyboard.getLocationInWindow(location);
                            int inset = keyboard.bottomInsetHeight();
                            // With a positive inset, the padding is how far the keyboard's bottom
                            // passes the root height minus the inset: root 2000, inset 100,
                            // keyboard top 1400 and height 650 give 2050 − 1900 = 150.
                            if (inset > 0) {
                                int top = location[1];
                                bottomPadding = Math.max(0, keyboard.getHeight() + top - (rootView.getHeight() - inset));
                            }

                            // The result is at least the overlay overlap and at most the larger of
                            // inset and overlap, so the example above is cut to 100 when there is
                            // no overlap.
                            bottomPadding = Math.max(bottomPadding, keyboard.overlayOverlap);
                            int limit = Math.max(inset, keyboard.overlayOverlap);
                            if (bottomPadding > limit) {
                                bottomPadding = limit;
                            }
                        }
                    }

                    // bottomPaddingSet forces the first pass to store the value and request layout
                    // even when it equals the field's current value.
                    if (!keyboard.bottomPaddingSet || bottomPadding != keyboard.bottomPadding) {
                        keyboard.bottomPaddingSet = true;
                        keyboard.bottomPadding = bottomPadding;
                        keyboard.requestLayout();
                    }
                }

                return;
            }
            default:
                ((t0.r_2) this.view).D();
                return;
        }
    }
}
