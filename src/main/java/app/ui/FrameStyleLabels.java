/*
 * The string resource of each frame style of a note (ShopCatalog.frameStyles: ink, brams, plate,
 * outline), in that order; ActionHandlers.styleLabels is this map.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FrameStyleLabels {
    private FrameStyleLabels() {
    }

    public static final Map<String, Integer> LABELS = new LinkedHashMap<>();

    static {
        LABELS.put("ink", R.string.note_style_ink);
        LABELS.put("brams", R.string.note_style_brams);
        LABELS.put("plate", R.string.note_style_plate);
        LABELS.put("outline", R.string.note_style_outline);
    }
}
