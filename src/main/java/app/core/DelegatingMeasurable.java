/*
 * Wraps a layout result together with the line group, data list, index range, span count and clock
 * it was measured with. All sizing, alignment-line and dirty-marking calls go straight to the
 * wrapped result, so the extra fields only carry state for callers. Only measureCount, placed and
 * density can change after construction.
 */
package app.core;

import java.util.List;
import java.util.Map;

import timing.Clock;

public final class DelegatingMeasurable implements layout.LayoutResult {
    public final LineGroup node;
    public int measureCount;
    public boolean placed;
    public float density;
    public final boolean reverse;
    public final Object data;
    public final int spanCount;
    public final int startIndex;
    public final int endIndex;
    public final Clock layoutState;
    public final layout.LayoutResult delegate;

    public DelegatingMeasurable(LineGroup node, int measureCount, boolean placed, float density,
            layout.LayoutResult delegate, boolean reverse, List data, int spanCount, int startIndex, int endIndex,
            Clock layoutState) {
        this.node = node;
        this.measureCount = measureCount;
        this.placed = placed;
        this.density = density;
        this.reverse = reverse;
        // The list parameter is stored as a plain Object, so readers must cast it back to List.
        this.data = data;
        this.spanCount = spanCount;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.layoutState = layoutState;
        // The delegate is the only field the four overridden methods read.
        this.delegate = delegate;
    }

    @Override
    public final int getMainAxisSize() {
        return this.delegate.getMainAxisSize();
    }

    @Override
    public final int getCrossAxisSize() {
        return this.delegate.getCrossAxisSize();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void markLayoutDirty() {
        this.delegate.markLayoutDirty();
    }
}
