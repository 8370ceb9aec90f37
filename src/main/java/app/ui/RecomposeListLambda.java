/*
 * Stores the arguments of one ComposeHelpers.OptionList call and repeats that call on each invoke
 * with the given composer. Apart from the flag word, every value, including the three lists, is
 * passed as the same reference captured at construction.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class RecomposeListLambda implements Function2 {

    public final boolean checked;
    public final List items;
    public final int selectedIndex;
    public final List labels;
    public final List icons;
    public final List values;
    public final boolean enabled;
    public final k3.c_2 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeListLambda(boolean checked, List items, int selectedIndex, List labels, List icons, List values, boolean enabled, k3.c_2 onChange, int changedFlags, int defaultFlags) {
        this.checked = checked;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
        this.icons = icons;
        this.values = values;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedSeed) {
        L.o_2 composerValue = (L.o_2) composer;
        ((Integer) changedSeed).getClass();
        // Bit 0 is ORed into changedFlags before L.p_2.U, so 8 becomes 9. The seed is unboxed only
        // so that the call fails fast when it is null or not an Integer.
        int changed = L.p_2.U(changedFlags | 1);
        k3.c_2 onChangeArg = onChange;
        int defaultFlagsArg = defaultFlags;
        ComposeHelpers.OptionList(checked, items, selectedIndex, labels, icons, values, enabled, onChangeArg, composerValue, changed, defaultFlagsArg);
        return kotlin.Unit.INSTANCE;
    }
}
