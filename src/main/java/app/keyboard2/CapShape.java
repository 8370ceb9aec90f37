/*
 * Keycap shapes. id is the stored setting value (KeyboardSettings.keycap / capShapeId); radius is
 * the key corner radius in dp that KeyboardView draws with; target is the end value of the cap
 * change animation. The companion's functions live in heartbeat.MiscUtils (fromId,
 * buildDefaultFlagList); Companion and miscUtils are that holder, and the statics below hand on to
 * it for Kotlin callers that write CapShape.fromId.
 */
package app.keyboard2;

import heartbeat.MiscUtils;

import java.util.List;

public enum CapShape {
    BRAUN("braun", 6.0f),
    FLAT("flat", 2.0f),
    ROUND("round", 14.0f);

    public static final MiscUtils Companion = new MiscUtils(0);
    public static final MiscUtils miscUtils = Companion;

    public final String id;
    public final float radius;
    public final float target;

    CapShape(String id, float radius) {
        this.id = id;
        this.radius = radius;
        this.target = 1.0f;
    }

    /** The shape with this id; an unknown id gives BRAUN. */
    public static CapShape fromId(String id) {
        return MiscUtils.fromId(id);
    }

    /** Tool codes of the toolbar for the chosen tool names; flags drop optional tools. */
    public static int[] toolbarItems(int flags, List chosen) {
        return MiscUtils.buildDefaultFlagList(flags, chosen);
    }
}
