/*
 * The layouts a layout preview panel offers to pick from (Screens.previewPanel): the choice handed
 * to its change callback is one of them.
 */
package layouts;

import java.util.List;

public final class LayoutOptions {
    public final List<LayoutSpec> layouts;

    public LayoutOptions(List<LayoutSpec> layouts) {
        this.layouts = layouts;
    }
}
