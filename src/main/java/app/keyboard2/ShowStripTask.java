/*
 * A Runnable that reads the current width, height, position and visibility of three views and
 * writes them to the debug log as one line. It then logs one more line for each entry in the list.
 * It only reads view state, so it can be posted at any time. If it runs before layout, the views
 * report zero sizes.
 */
package app.keyboard2;

import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.briravo.bramskeyboard.ime.BramsImeService;

import util.MathUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Registra no logcat as dimensões do frame, da faixa, da linha e de cada view filho
 * no momento em que a faixa é exibida.
 */
public final class ShowStripTask implements Runnable {
    public final LinearLayout row;
    public final HorizontalScrollView strip;
    public final android.widget.LinearLayout frame;
    /**
     * Each element is cast to View in run, so any other element type throws ClassCastException
     * there.
     */
    public final List items;
    /**
     * Only printed after the ilha= label and has no other effect.
     */
    public final boolean island;

    public ShowStripTask(List items, boolean island, android.widget.LinearLayout frame, HorizontalScrollView strip,
            LinearLayout row) {
        this.items = items;
        this.island = island;
        this.frame = frame;
        this.strip = strip;
        this.row = row;
    }

    @Override
    public final void run() {
        Set secureTypes = BramsImeService.passwordInputTypes;
        int n = items.size();
        // Sizes are read when run executes, not when the task is built, so posting it after a
        // layout pass logs the laid-out values.
        int frameW = this.frame.getWidth();
        int frameH = this.frame.getHeight();
        int frameX = this.frame.getLeft();
        int frameY = this.frame.getTop();
        int stripW = this.strip.getWidth();
        int stripH = this.strip.getHeight();
        // Raw View visibility constant: 0 is visible, 4 invisible and 8 gone.
        int vis = this.strip.getVisibility();
        boolean shown = this.strip.isShown();
        int rowW = this.row.getWidth();
        int rowH = this.row.getHeight();
        // MathUtils.buildLogHeader builds the prefix from the item count, and the other fields
        // follow in a fixed order, e.g. frame=1080x200@0,0 strip=1080x120 vis=0 shown=true
        // row=900x120.
        StringBuilder sb = MathUtils.buildLogHeader(n, "show n=", " ilha=");
        sb.append(this.island)
          .append(" frame=").append(frameW).append("x").append(frameH)
          .append("@").append(frameX).append(",").append(frameY)
          .append(" strip=").append(stripW).append("x").append(stripH)
          .append(" vis=").append(vis).append(" shown=").append(shown)
          .append(" row=").append(rowW).append("x").append(rowH);
        Log.d("BramsAutofill", sb.toString());
        // One extra log line per entry, giving its simple class name, size, visibility and whether
        // it is attached to a window.
        Iterator it = items.iterator();
        while (it.hasNext()) {
            View child = (View) it.next();
            Log.d("BramsAutofill", "  child " + child.getClass().getSimpleName()
                    + " " + child.getWidth() + "x" + child.getHeight()
                    + " vis=" + child.getVisibility()
                    + " attached=" + child.isAttachedToWindow());
        }
    }
}
