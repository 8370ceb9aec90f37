/*
 * The texts of the quick-settings panel (SliderPanel): one label per slot, the names of the
 * vibration levels (one per SliderPanel.LEVEL_STEPS entry) and of the correction levels, the
 * on/off words shown under a toggle slot, and the captions of the volume and height sliders.
 * The service fills it from its string resources when it opens the panel.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Labels of the quick-settings panel. */
public final class LabelSet {
    /** Eight slot captions, in slot order. */
    public final List slotLabels;
    /** Names of the vibration levels, one per SliderPanel.LEVEL_STEPS entry. */
    public final List vibrationLabels;
    /** Names of the correction levels, lowest first. */
    public final ArrayList correctionLabels;
    public final String onText;
    public final String offText;
    public final String volumeLabel;
    public final String heightLabel;

    public LabelSet(List slotLabels, List vibrationLabels, ArrayList correctionLabels, String onText,
                    String offText, String volumeLabel, String heightLabel) {
        this.slotLabels = slotLabels;
        this.vibrationLabels = vibrationLabels;
        this.correctionLabels = correctionLabels;
        this.onText = onText;
        this.offText = offText;
        this.volumeLabel = volumeLabel;
        this.heightLabel = heightLabel;
    }
}
