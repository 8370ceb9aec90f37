/*
 * Exposes each key of a KeyboardView to accessibility services as a virtual child node. The host
 * node lists its children from buildToolIds. Each child is built from the key's description and
 * hit rectangle. The view's hoverIndex is the only record of which key holds accessibility focus:
 * node building reads it, and the focus actions in performAction write it.
 */
package app.keyboard2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

public final class KeyboardAccessibilityProvider extends AccessibilityNodeProvider {
    public final KeyboardView view;
    public final Context context;

    public KeyboardAccessibilityProvider(KeyboardView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo obtain;
        // -1 is AccessibilityNodeProvider.HOST_VIEW_ID; any other id is a key, and a key with no
        // description or no hit rect yields null.
        if (virtualViewId != -1) {
            String description = view.getKeyDescription(virtualViewId);
            if (description != null) {
                // bounds is the view's own contentRect field rather than a new rect, so the node
                // bounds are read from it right after fillHitRect reports success.
                RectF bounds = view.contentRect;
                if (KeyboardView.fillHitRect(view, virtualViewId, bounds)) {
                    obtain = AccessibilityNodeInfo.obtain(view, virtualViewId);
                    obtain.setPackageName(context.getPackageName());
                    obtain.setClassName("android.inputmethodservice.Keyboard$Key");
                    obtain.setContentDescription(description);
                    obtain.setParent(view);
                    int[] loc = new int[2];
                    view.getLocationOnScreen(loc);
                    Rect ab = new Rect();
                    bounds.roundOut(ab);
                    // Converts view-local bounds to screen coordinates as the view's screen origin
                    // plus the frame offset truncated to int, e.g. loc (0, 800) with frame left
                    // 12.6 and top 4 shifts by (12, 804).
                    ab.offset(loc[0] + (int) view.getFrameLeft(), loc[1] + (int) view.getFrameTop());
                    obtain.setBoundsInScreen(ab);
                    obtain.setEnabled(true);
                    obtain.setVisibleToUser(true);
                    obtain.setClickable(true);
                    obtain.addAction(AccessibilityNodeInfo.ACTION_CLICK);
                    obtain.setAccessibilityFocused(virtualViewId == view.hoverIndex);
                    // The focused key offers clear-focus and every other key offers take-focus,
                    // matching the focused flag set just above.
                    obtain.addAction(virtualViewId == view.hoverIndex ? AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS : AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
                    return obtain;
                }
            }
            return null;
        } else {
            obtain = AccessibilityNodeInfo.obtain(view);
            view.onInitializeAccessibilityNodeInfo(obtain);
            ArrayList<Integer> toolIds = KeyboardView.buildToolIds(view);
            int size = toolIds.size();
            for (int index = 0; index < size; index++) {
                obtain.addChild(this.view, toolIds.get(index));
            }
            return obtain;
        }
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        if (virtualViewId == -1) {
            return view.performAccessibilityAction(action, arguments);
        }
        // 16 is ACTION_CLICK; 64 and 128 below are ACTION_ACCESSIBILITY_FOCUS and
        // ACTION_CLEAR_ACCESSIBILITY_FOCUS.
        if (action == 16) {
            return view.onItemClick(virtualViewId);
        }
        switch (action) {
            case 64:
                // Focusing the key that already has focus returns false and sends nothing;
                // otherwise hoverIndex moves and a TYPE_VIEW_ACCESSIBILITY_FOCUSED (32768) event
                // is sent.
                if (view.hoverIndex == virtualViewId) {
                    return false;
                }
                view.hoverIndex = virtualViewId;
                view.sendKeyAccessibilityEvent(virtualViewId, 32768);
                return true;
            case 128:
                // Clearing works only on the focused key; hoverIndex -1 then means no key has
                // focus, and 65536 is TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED.
                if (view.hoverIndex != virtualViewId) {
                    return false;
                }
                view.hoverIndex = -1;
                view.sendKeyAccessibilityEvent(virtualViewId, 65536);
                return true;
            default:
                return false;
        }
    }
}
