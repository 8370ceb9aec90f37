/*
 * Animation state of one festive theme (FestiveRenderer.state), built by HolidayThemes.create and
 * advanced by FestiveRenderer.update. Each theme reads its own fields:
 * pine - width needles, progress scaleY easing toward the target scaleX;
 * noel - five bulb swing timestamps, the bulb count in orientation, the belt time lastFrame and
 *        the pending star timestamps;
 * snow - snow depth offsetY easing toward offsetX, flake fade pivot;
 * candy - stripe speed alphaLevel easing toward rotation, stripe scroll tint;
 * wreath - height items, their hang times in layers and the bow times in layerMap;
 * gift - band times in animations, bow intro startTime and slide-out endTime.
 * Times are uptime millis; 0 in startTime and endTime means unset.
 */
package app.keyboard2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class KeyboardThemeState {
    /** A bulb timestamp that counts as never set (at or below -(1L<<60), yet far from overflow). */
    public static final long UNSET = -(1L << 61);

    public final String theme;
    /** Needle count of the pine theme. */
    public final int width;
    /** Item count of the wreath theme. */
    public final int height;
    public long createdAt;

    public float scaleX;
    public float scaleY;

    public final long[] timestamps = new long[5];
    public int orientation;
    public long lastFrame;
    public final ArrayList<Long> pendingLayers = new ArrayList<>();

    public float offsetX;
    public float offsetY;
    public float pivot;

    public float rotation;
    public float alphaLevel;
    public float tint;

    public final ArrayList<Long> layers = new ArrayList<>();
    public final LinkedHashMap<Integer, Long> layerMap = new LinkedHashMap<>();

    public final ArrayList<Long> animations = new ArrayList<>();
    public long startTime;
    public long endTime;

    public KeyboardThemeState(int width, int height, String theme, long createdAt) {
        this.width = width;
        this.height = height;
        this.theme = theme;
        this.createdAt = createdAt;
        java.util.Arrays.fill(timestamps, UNSET);
    }
}
