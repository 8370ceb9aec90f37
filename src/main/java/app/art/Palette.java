/*
 * Colours of a fan rotor card: the housing rim, spokes, blades, hub and cap, the glow tint, and
 * whether the rotor is a many-bladed turbine disc.
 */
package app.art;

public final class Palette {
    public final String rim;
    public final String rimHighlight;
    public final String spoke;
    public final String[] bladeColors;
    public final String bladeEdge;
    public final String hubRing;
    /**
     * Red, green and blue of the glow, each 0 to 255.
     */
    public final int[] glowRgb;
    public final String[] hubColors;
    public final String[] capColors;
    public final boolean turbine;

    public Palette(String rim, String rimHighlight, String spoke, String[] bladeColors, String bladeEdge, String hubRing,
            int[] glowRgb, String[] hubColors, String[] capColors, boolean turbine) {
        this.rim = rim;
        this.rimHighlight = rimHighlight;
        this.spoke = spoke;
        this.bladeColors = bladeColors;
        this.bladeEdge = bladeEdge;
        this.hubRing = hubRing;
        this.glowRgb = glowRgb;
        this.hubColors = hubColors;
        this.capColors = capColors;
        this.turbine = turbine;
    }
}
