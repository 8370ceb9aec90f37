/*
 * Renders national flags into fixed-size bitmaps. renderFlag looks a code up in the shared cache
 * and, on a miss, creates a 300 by 200 bitmap, wraps it in a CanvasDrawer2 and hands it to
 * drawFlag. drawFlag and drawFlagExtended are two chained string switches: codes the first does
 * not match fall through to the second, and codes neither matches leave the bitmap untouched. Each
 * case sets fill or stroke on the drawer, builds rectangles, polygons and arcs in d.path, then
 * fills or strokes them, with drawStripes, drawStar, drawTrigram and drawChevron covering repeated
 * shapes. All geometry is given as fractions of x, y, w and h, so the drawing scales to any target
 * rectangle.
 */
package app.art;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;

import util.Lerp;

/**
 * Country flags, drawn procedurally from two-letter country codes and cached as bitmaps
 * so each flag is rendered only once.
 */
public final class FlagDrawer {

    /**
     * renderFlag is an instance method, so callers reach the cache through this object; every
     * other method here is static.
     */
    public static final FlagDrawer INSTANCE = new FlagDrawer();

    /** Outline of the Canadian maple leaf as x/y pairs, centred at the origin. */
    public static final float[] starPoints = new float[]{
            0f, -50f, 6f, -38f, 16f, -42f, 13f, -18f, 28f, -30f, 33f, -22f,
            46f, -26f, 40f, -10f, 48f, -6f, 24f, 14f, 28f, 24f, 4f, 20f,
            3f, 44f, -3f, 44f, -4f, 20f, -28f, 24f, -24f, 14f, -48f, -6f,
            -40f, -10f, -46f, -26f, -33f, -22f, -28f, -30f, -13f, -18f, -16f, -42f,
            -6f, -38f
    };

    /**
     * Keyed by the exact code string. An entry is added for every code renderFlag sees, including
     * codes that draw nothing, and none is ever removed. In this file only renderFlag touches it,
     * while holding the lock of the instance it is called on.
     */
    public static final HashMap<String, Bitmap> cache = new HashMap<>();


    /**
     * Splits the rectangle into colors.length equal bands in array order, top to bottom, or left
     * to right when vertical is true. Each band is half a pixel wider than its share, so
     * neighbours overlap and no seam shows where an edge falls between pixels; the next band
     * paints over that overlap. With w = 300 and three colours, the bands start at x, x + 100 and
     * x + 200 and are 100.5 wide. With no colours the loop never runs and nothing is drawn.
     */
    public static void drawStripes(CanvasDrawer2 d, float x, float y, float w, float h, boolean vertical, String... colors) {
        int n = colors.length;
        for(int i = 0; i < n; i++) {
            String color = colors[i];
            d.setFill(color);
            if (vertical) d.fillRect((x + w * i / n), y, (w / n) + 0.5f, h);
            else d.fillRect(x, y + h * i / n, w, h / n + 0.5f);
        }
    }


    /**
     * Paints one flag for flagCode into the rectangle at (x, y) of size w by h. Every case sets
     * its own colours before each shape, so no case depends on state left by another. Any code not
     * listed is passed on to drawFlagExtended. A null code makes the string switch throw
     * NullPointerException.
     */
    public static void drawFlag(CanvasDrawer2 d, String flagCode, float x, float y, float w, float h) {
        switch (flagCode) {
            case "de": // Germany
                // Three bands of h / 3 each. At h = 200 they start at 0, 66.7 and 133.3, with no
                // half-pixel overlap, unlike drawStripes.
                d.setFill("#000000"); d.fillRect(x, y, w, h / 3);
                d.setFill("#DD0000"); d.fillRect(x, y + h / 3, w, h / 3);
                d.setFill("#FFCE00"); d.fillRect(x, y + h * 2 / 3, w, h / 3);
                break;
            case "fr": // France
                d.setFill("#002654"); d.fillRect(x, y, w / 3, h);
                d.setFill("#FFFFFF"); d.fillRect(x + w / 3, y, w / 3, h);
                d.setFill("#ED2939"); d.fillRect(x + w * 2 / 3, y, w / 3, h);
                break;
            case "it": // Italy
                d.setFill("#009246"); d.fillRect(x, y, w / 3, h);
                d.setFill("#FFFFFF"); d.fillRect(x + w / 3, y, w / 3, h);
                d.setFill("#CE2B37"); d.fillRect(x + w * 2 / 3, y, w / 3, h);
                break;
            case "es": {// Spain
                // Red fills the whole flag first, then the yellow band covers the middle half,
                // from h / 4 to 3h / 4, leaving red quarters at top and bottom.
                d.setFill("#AA151B"); d.fillRect(x, y, w, h);
                d.setFill("#F1BF00"); d.fillRect(x, y + h / 4, w, h / 2);
                // The emblem is centred at 32% of the width and at mid-height; at 300 by 200 this
                // is (96, 100), with r = 26.
                float mx = x + w * 0.32f, my = y + h / 2, r = h * 0.13f;
                d.setFill("#AA151B");
                // The box given to startArc is 1.2r wide and 1.5r tall, and its left and top are
                // set back by half those sizes, so the shield path is centred on (mx, my).
                d.startArc(mx - r * 0.6f, my - r * 0.75f, r * 1.2f, r * 1.5f, r * 0.5f);
                // The shield is filled red, then the same d.path is stroked in gold at 0.15r for
                // its outline.
                CanvasDrawer2.fillPath(d, null, 3); d.setStrokeColor("#C8B100"); d.state.xOffset = r * 0.15f; d.strokePath(d.path);
                d.setFill("#C8B100");
                // Two pillars, 0.25r wide and 1.6r tall, one starting at mx - 1.3r and one at mx +
                // 1.05r, so each inner edge sits 1.05r from the centre.
                d.fillRect(mx - r * 1.3f, my - r * 0.8f, r * 0.25f, r * 1.6f);
                d.fillRect(mx + r * 1.05f, my - r * 0.8f, r * 0.25f, r * 1.6f);
                // A half circle of radius 0.4r, swept from π to 2π, sits 0.95r above the shield
                // centre.
                d.resetPath(); d.path.addArc(mx, my - r * 0.95f, r * 0.4f, (float) Math.PI, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                break;
            }
            case "jp": // Japan
                d.setFill("#FFFFFF"); d.fillRect(x, y, w, h);
                d.setFill("#BC002D");
                // The disc radius is 0.3h, or 60 px at h = 200, centred on the flag.
                d.resetPath(); d.path.addArc(x + w / 2, y + h / 2, h * 0.3f, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                break;
            case "br": // Brazil
                d.setFill("#009C3B"); d.fillRect(x, y, w, h);
                d.setFill("#FFDF00");
                d.resetPath();
                // The diamond vertices are inset 8.5% of the width at the sides and 11.5% of the
                // height at top and bottom. As with every polygon in this file, the first vertex
                // goes to lineTo and the rest to moveTo before closePath.
                d.lineTo(x + w * 0.085f, y + h / 2); d.moveTo(x + w / 2, y + h * 0.115f);
                d.moveTo(x + w * 0.915f, y + h / 2); d.moveTo(x + w / 2, y + h * 0.885f);
                d.closePath(); CanvasDrawer2.fillPath(d, null, 3);
                // The globe radius is h / 4, or 50 px at h = 200.
                float bx = x + w / 2, by = y + h / 2, br = h * 0.25f;
                d.setFill("#002776"); d.resetPath(); d.path.addArc(bx, by, br, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                // The globe path is rebuilt and made the clip between save and the restore below,
                // so the band and stars cannot spill outside the disc.
                d.save(); d.resetPath(); d.path.addArc(bx, by, br, 0, (float)(2 * Math.PI), false); d.clipPath(d.path);
                d.setStrokeColor("#FFFFFF"); d.state.xOffset = br * 0.16f;
                // The band is an arc of radius 2.05br whose centre lies 1.9br below the globe
                // centre, so only the top of that large circle crosses the globe and the clip
                // trims the rest.
                d.resetPath(); d.path.addArc(bx - br * 0.15f, by + br * 1.9f, br * 2.05f, 4.1469026f, 5.4663715f, false);
                d.strokePath(d.path);
                // Noise.seeded is called with the constant 3 on every render. Each star then takes
                // two values, the first for x and the second for y.
                TaskDispatcher noiseSource = CardArt.noiseSource(3); d.setFill("#FFFFFF");
                for(int i=0;i<14;i++){
                    // x is bx - 0.7br plus the first value times 1.4br, and y is by + 0.05br plus
                    // the second value times 0.75br. drawStar only builds the path, so fillPath
                    // follows each call.
                    drawStar(d, bx - br * 0.7f + ((Number) noiseSource.invoke()).floatValue() * br * 1.4f,
                            by + br * 0.05f + ((Number) noiseSource.invoke()).floatValue() * br * 0.75f,
                            br*0.07f, br*0.03f, -(float)Math.PI/2); CanvasDrawer2.fillPath(d, null, 3);
                }
                // Drops the globe clip before leaving the case.
                d.restore();
                break;
            case "in": // India
                d.setFill("#FF9933"); d.fillRect(x, y, w, h / 3);
                d.setFill("#FFFFFF"); d.fillRect(x, y + h / 3, w, h / 3);
                d.setFill("#138808"); d.fillRect(x, y + h * 2 / 3, w, h / 3);
                // The wheel radius is 0.14h, or 28 px at h = 200; the rim is stroked at 0.12 of
                // that.
                float ax = x + w / 2, ay = y + h / 2, ar = h * 0.14f;
                d.setStrokeColor("#000080"); d.state.xOffset = ar * 0.12f;
                d.resetPath(); d.path.addArc(ax, ay, ar, 0, (float)(2 * Math.PI), false); d.strokePath(d.path);
                d.state.xOffset = ar * 0.05f;
                // The 24 spokes are spaced 2π / 24 apart, so i = 6 gives π / 2. Each spoke is its
                // own path from centre to rim and is stroked at once.
                for (int i = 0; i < 24; i++) {
                    d.resetPath(); d.lineTo(ax, ay);
                    float a = i / 24f * (float)(2 * Math.PI);
                    d.moveTo(ax + (float)Math.cos(a) * ar, ay + (float)Math.sin(a) * ar);
                    d.strokePath(d.path);
                }
                // The hub disc, 0.18ar, is painted last, over the point where the spokes meet.
                d.setFill("#000080"); d.resetPath(); d.path.addArc(ax, ay, ar * 0.18f, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                break;
            case "us": // United States
                // Thirteen stripes of h / 13, each widened by half a pixel. Even i is red, so the
                // top (i = 0) and bottom (i = 12) stripes are red: seven red and six white.
                for (int i = 0; i < 13; i++) {
                    d.setFill(i % 2 == 1 ? "#FFFFFF" : "#B22234");
                    d.fillRect(x, y + h * i / 13f, w, h / 13f + 0.5f);
                }
                // The canton is 40% of the width and 7/13 of the height, ending where the eighth
                // stripe begins. At 300 by 200 it is 120 by about 107.7.
                float cw = w * 0.4f, ch = h * 7 / 13f;
                d.setFill("#3C3B6E"); d.fillRect(x, y, cw, ch);
                d.setFill("#FFFFFF");
                // Rows alternate six and five stars: 5 × 6 + 4 × 5 = 50.
                for (int row = 0; row < 9; row++) {
                    int cols = row % 2 == 1 ? 5 : 6;
                    for (int col = 0; col < cols; col++) {
                        // Even rows put stars at odd twelfths of cw (1/12 to 11/12) and odd rows
                        // at even twelfths (2/12 to 10/12), so the rows interleave. Rows sit at
                        // tenths of ch, from 1/10 to 9/10.
                        float sx = x + (col * 2 + (row % 2 == 1 ? 2 : 1)) / 12f * cw;
                        float sy = y + ch * (row + 1) / 10f;
                        // The outer radius is 0.042ch, about 4.5 px at h = 200. A rotation of -π/2
                        // puts the first tip straight up on this y-down canvas.
                        drawStar(d, sx, sy, ch * 0.042f, ch * 0.017f, -(float)Math.PI / 2);
                        CanvasDrawer2.fillPath(d, null, 3);
                    }
                }
                break;
            case "gb": // United Kingdom
                d.setFill("#012169"); d.fillRect(x, y, w, h);
                // Clipping to the flag rectangle trims the wide diagonal strokes where they run
                // past the corners.
                d.save(); d.resetPath(); d.addRect(x, y, w, h); d.clipPath(d.path);
                d.setStrokeCap(Paint.Cap.BUTT);
                // The white saltire is 0.2h wide and built from two corner-to-corner subpaths,
                // each begun with lineTo.
                d.setStrokeColor("#FFFFFF"); d.state.xOffset = h * 0.2f;
                d.resetPath(); d.lineTo(x, y); d.moveTo(x + w, y + h); d.lineTo(x + w, y); d.moveTo(x, y + h); d.strokePath(d.path);
                // The red saltire is 0.066h wide. Each of its four half-diagonals runs between a
                // corner and the centre shifted by e = 0.033h, so the red arms sit off the white
                // centre lines on alternating sides.
                d.setStrokeColor("#C8102E"); d.state.xOffset = h * 0.066f; float e = h * 0.033f;
                d.resetPath(); d.lineTo(x, y - e); d.moveTo(x + w / 2, y + h / 2 - e); d.lineTo(x + w, y + e);
                d.moveTo(x + w / 2, y + h / 2 + e); d.lineTo(x + w + e, y + h);
                d.moveTo(x + w / 2 + e, y + h / 2); d.lineTo(x - e, y + h);
                d.moveTo(x + w / 2 - e, y + h / 2); d.strokePath(d.path);
                d.setFill("#FFFFFF");
                // The white cross, 0.333h wide, is drawn after the saltires so it covers their
                // middle. The red cross, 0.2h wide, then leaves a white edge of about 0.067h on
                // each side, or 13.3 px at h = 200.
                d.fillRect(x + w / 2 - h * 0.167f, y, h * 0.333f, h); d.fillRect(x, y + h / 2 - h * 0.167f, w, h * 0.333f);
                d.setFill("#C8102E");
                d.fillRect(x + w / 2 - h * 0.1f, y, h * 0.2f, h); d.fillRect(x, y + h / 2 - h * 0.1f, w, h * 0.2f);
                d.restore();
                break;
            case "ca": { // Canada
                d.setFill("#D80621"); d.fillRect(x, y, w, h);
                // The white centre runs from 0.25w to 0.75w, so it is 150 by 200 at 300 by 200.
                d.setFill("#FFFFFF"); d.fillRect(x + w * 0.25f, y, w * 0.5f, h);
                // Maple leaf from starPoints, 120 units tall
                float s = h / 120f, cx = x + w / 2, cy = y + h / 2;
                // One starPoints unit is h / 120, about 1.67 px at h = 200. The points span -50 to
                // 44 in y, so the leaf is about 157 px tall, centred on (cx, cy).
                d.setFill("#D80621"); d.resetPath();
                // Reads all 50 floats as 25 x/y pairs, with i stepping by two and i + 1 giving y.
                // The first pair opens the path and the rest continue it.
                for (int i = 0; i < 50; i += 2) {
                    float px = cx + starPoints[i] * s, py = cy + starPoints[i + 1] * s;
                    if (i == 0) d.lineTo(px, py); else d.moveTo(px, py);
                }
                d.closePath(); CanvasDrawer2.fillPath(d, null, 3);
                break;
            }
            case "id": // Indonesia
                d.setFill("#CE1126"); d.fillRect(x, y, w, h / 2);
                d.setFill("#FFFFFF"); d.fillRect(x, y + h / 2, w, h / 2);
                break;
            case "mx": // Mexico
                d.setFill("#006847"); d.fillRect(x, y, w / 3, h);
                d.setFill("#FFFFFF"); d.fillRect(x + w / 3, y, w / 3, h);
                d.setFill("#CE1126"); d.fillRect(x + w * 2 / 3, y, w / 3, h);
                // The emblem is centred on the flag, with mr = 0.15h, or 30 px at h = 200.
                float mcx = x + w / 2, mcy = y + h / 2, mr = h * 0.15f;
                // arcTo is given the sizes 0.75mr and 0.9mr, centred 0.1mr above the middle and
                // swept from 0 to 2π. A smaller, lighter shape follows, 0.35mr to the right and
                // 0.75mr up.
                d.setFill("#7A4A1E"); d.resetPath(); d.arcTo(mcx, mcy - mr * 0.1f, mr * 0.75f, mr * 0.9f, 0, 0, (float)(Math.PI * 2)); CanvasDrawer2.fillPath(d, null, 3);
                d.setFill("#8A5A28"); d.resetPath(); d.arcTo(mcx + mr * 0.35f, mcy - mr * 0.75f, mr * 0.3f, mr * 0.28f, 0, 0, (float)(Math.PI * 2)); CanvasDrawer2.fillPath(d, null, 3);
                d.setStrokeColor("#2F7A3B"); d.state.xOffset = mr * 0.18f;
                // The green arc has radius 1.05mr, with its centre 0.2mr below the middle.
                d.resetPath(); d.path.addArc(mcx, mcy + mr * 0.2f, mr * 1.05f, 0.62831855f, 2.5132742f, false); d.strokePath(d.path);
                break;
            case "pt": { // Portugal
                // Green takes the hoist 40% and red the other 60%. The emblem is centred on px,
                // the boundary, so it straddles both colours.
                float pw = w * 0.4f;
                d.setFill("#046A38"); d.fillRect(x, y, pw, h);
                float px = x + pw;
                d.setFill("#DA291C"); d.fillRect(px, y, w * 0.6f, h);
                float py = y + h / 2, pr = h * 0.24f;
                d.setStrokeColor("#FFE900");
                // pr is 0.24h, or 48 px at h = 200. ringWidth is kept so the shield outline below
                // matches the ring strokes.
                float ringWidth = pr * 0.16f;
                d.state.xOffset = ringWidth;
                d.resetPath(); d.path.addArc(px, py, pr, 0, (float)(2 * Math.PI), false); d.strokePath(d.path);
                // The second stroke comes from arcTo on the same centre, with sizes pr and 0.38pr.
                // A horizontal line across the full diameter follows.
                d.resetPath(); d.arcTo(px, py, pr, pr * 0.38f, 0, 0, (float)(2 * Math.PI)); d.strokePath(d.path);
                d.resetPath(); d.lineTo(px - pr, py); d.moveTo(px + pr, py); d.strokePath(d.path);
                d.setFill("#FFFFFF");
                // The shield box is 1.1pr by 1.25pr, with its left edge at px - 0.55pr so it is
                // centred horizontally on the boundary.
                d.startArc(px - pr * 0.55f, py - pr * 0.62f, pr * 1.1f, pr * 1.25f, pr * 0.5f);
                CanvasDrawer2.fillPath(d, null, 3);
                // The same shield path is stroked red after being filled white.
                d.setStrokeColor("#DA291C"); d.state.xOffset = ringWidth; d.strokePath(d.path);
                d.setFill("#002D72");
                // Offsets of the five small shields, relative to the sphere radius
                float[][] shields = {{0f, -0.3f}, {-0.28f, 0f}, {0f, 0f}, {0.28f, 0f}, {0f, 0.3f}};
                for (float[] s : shields) {
                    // Each shield is 0.14pr by 0.2pr, set back by half its size so it is centred
                    // at (px + s[0]·pr, py + s[1]·pr). For example, {0, -0.3} at pr = 48 is
                    // centred 14.4 px above py. The five offsets form a cross.
                    d.fillRect(s[0] * pr + px - pr * 0.07f, s[1] * pr + py - pr * 0.1f, pr * 0.14f, pr * 0.2f);
                }
                break;
            }
            case "tr": // Turkey
                d.setFill("#E30A17"); d.fillRect(x, y, w, h);
                // The white disc sits at 36% of the width, with tr = 0.25h.
                float tcx = x + w * 0.36f, tcy = y + h / 2, tr = h * 0.25f;
                d.setFill("#FFFFFF"); d.resetPath(); d.path.addArc(tcx, tcy, tr, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                // A red disc of 0.8tr, shifted 0.25tr right, cuts the white disc into a crescent
                // that opens to the right.
                d.setFill("#E30A17"); d.resetPath(); d.path.addArc(tcx + tr * 0.25f, tcy, tr * 0.8f, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                // The star sits 1.05tr right of the disc centre. A rotation of -π puts its first
                // tip pointing left, into the crescent.
                d.setFill("#FFFFFF"); drawStar(d, tcx + tr * 1.05f, tcy, tr * 0.4f, tr * 0.16f, -(float)Math.PI); CanvasDrawer2.fillPath(d, null, 3);
                break;
            case "ar": // Argentina
                d.setFill("#74ACDF"); d.fillRect(x, y, w, h);
                d.setFill("#FFFFFF"); d.fillRect(x, y + h / 3, w, h / 3);
                // rr is 0.1h, or 20 px at h = 200.
                float rcx = x + w / 2, rcy = y + h / 2, rr = h * 0.10f;
                d.setFill("#F6B40E");
                for (int i = 0; i < 32; i++) {
                    // The 32 rays alternate: odd i reaches 1.55rr and even i reaches 1.9rr. Each
                    // ray is a triangle whose base spans ±0.08 rad on the disc edge.
                    float a = i / 32f * (float)(2 * Math.PI), len = i % 2 == 1 ? rr * 1.55f : rr * 1.9f;
                    d.resetPath(); d.lineTo(rcx + (float)Math.cos(a - 0.08f) * rr, rcy + (float)Math.sin(a - 0.08f) * rr);
                    d.moveTo(rcx + (float)Math.cos(a) * len, rcy + (float)Math.sin(a) * len);
                    d.moveTo(rcx + (float)Math.cos(a + 0.08f) * rr, rcy + (float)Math.sin(a + 0.08f) * rr);
                    CanvasDrawer2.fillPath(d, null, 3);
                }
                // The disc is filled after the rays so it hides their bases, then stroked brown at
                // 0.12rr.
                d.resetPath(); d.path.addArc(rcx, rcy, rr, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                d.setStrokeColor("#843511"); d.state.xOffset = rr * 0.12f; d.strokePath(d.path);
                break;
            case "vn": // Vietnam
                d.setFill("#DA251D"); d.fillRect(x, y, w, h);
                d.setFill("#FFFF00");
                // The star is centred on the flag, with outer radius 0.3h and inner radius 0.12h
                // (60 and 24 px at h = 200).
                drawStar(d, x + w / 2, y + h / 2, h * 0.3f, h * 0.12f, -(float)Math.PI / 2); CanvasDrawer2.fillPath(d, null, 3);
                break;
            default:
                drawFlagExtended(d, flagCode, x, y, w, h);
        }
    }


    /**
     * Takes every code drawFlag did not match, with the same meaning for the rectangle. Cases here
     * also set their own colours and leave no clip or transform behind. A code matched by neither
     * switch still gets its blank bitmap cached by renderFlag.
     */
    public static void drawFlagExtended(CanvasDrawer2 d, String flagCode, float x, float y, float w, float h) {
        switch (flagCode) {
            case "bd": // Bangladesh
                d.setFill("#006A4E"); d.fillRect(x, y, w, h);
                // The disc is centred at 0.45w, slightly toward the hoist, with radius 0.3h.
                d.setFill("#F42A41"); d.resetPath(); d.path.addArc(x + w * 0.45f, y + h / 2, h * 0.3f, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                break;

            case "cn": // China
                d.setFill("#EE1C25"); d.fillRect(x, y, w, h);
                d.setFill("#FFFF00");
                // Positions use a grid of 30 by 20 units over the flag. The large star sits at (5,
                // 5) units, which is (50, 50) at 300 by 200, and its outer radius of 0.15h is 3
                // units.
                float c1x = x + w * 5 / 30f, c1y = y + h * 5 / 20f;
                drawStar(d, c1x, c1y, h * 0.15f, h * 0.057f, -(float)Math.PI / 2);
                CanvasDrawer2.fillPath(d, null, 3);
                int[][] small = {{10,2},{12,4},{12,7},{10,9}};
                for (int[] s : small) {
                    float sx = x + w * s[0] / 30f, sy = y + h * s[1] / 20f;
                    // The rotation is the angle from each small star toward the large star's
                    // centre. drawStar puts its first outer tip at rot, so each small star points
                    // one tip at the large star.
                    drawStar(d, sx, sy, h * 0.05f, h * 0.019f, (float)Math.atan2(c1y - sy, c1x - sx));
                    CanvasDrawer2.fillPath(d, null, 3);
                }
                break;

            case "pk": // Pakistan
                d.setFill("#01411C"); d.fillRect(x, y, w, h);
                // White takes the hoist quarter. The green part runs from 0.25w to w, so its
                // centre is at 0.625w, where mx sits.
                d.setFill("#FFFFFF"); d.fillRect(x, y, w / 4, h);
                float mx = x + w * 0.625f, my = y + h / 2;
                d.resetPath(); d.path.addArc(mx, my, h * 0.3f, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                // A green disc of 0.27h, shifted right and up, covers most of the 0.3h white disc
                // and leaves a crescent.
                d.setFill("#01411C"); d.resetPath(); d.path.addArc(mx + h * 0.085f, my - h * 0.07f, h * 0.27f, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                // Adding 0.6 rad to -π/2 tilts the star's first tip off vertical.
                d.setFill("#FFFFFF"); drawStar(d, mx + h * 0.17f, my - h * 0.12f, h * 0.1f, h * 0.04f, -(float)Math.PI / 2 + 0.6f); CanvasDrawer2.fillPath(d, null, 3);
                break;

            case "ng": // Nigeria
                drawStripes(d, x, y, w, h, true, "#008751", "#FFFFFF", "#008751");
                break;

            case "pl": // Poland
                drawStripes(d, x, y, w, h, false, "#FFFFFF", "#DC143C");
                break;

            case "ps": // Palestine
                drawStripes(d, x, y, w, h, false, "#000000", "#FFFFFF", "#007A3D");
                d.setFill("#CE1126"); d.resetPath();
                // The red triangle runs from both hoist corners to a tip at one third of the
                // width, at mid-height, and is drawn over the stripes.
                d.lineTo(x, y); d.moveTo(x + w / 3, y + h / 2); d.moveTo(x, y + h); d.closePath(); CanvasDrawer2.fillPath(d, null, 3);
                break;

            case "nl": // Netherlands
                drawStripes(d, x, y, w, h, false, "#AE1C28", "#FFFFFF", "#21468B");
                break;

            case "pe": // Peru
                drawStripes(d, x, y, w, h, true, "#D91023", "#FFFFFF", "#D91023");
                break;

            case "sv": // El Salvador
                drawStripes(d, x, y, w, h, false, "#0F47AF", "#FFFFFF", "#0F47AF");
                // sr is 0.14h, centred on the flag.
                float sx = x + w / 2, sy = y + h / 2, sr = h * 0.14f;
                d.setStrokeColor("#2E7D32"); d.state.xOffset = sr * 0.22f;
                // The green arc has radius 1.1sr and is stroked at 0.22sr.
                d.resetPath(); d.path.addArc(sx, sy, sr * 1.1f, 0.15707964f, 2.984513f, false); d.strokePath(d.path);
                d.setFill("#1F8A3A"); d.resetPath();
                // The triangle base lies 0.45sr below the centre and is 1.4sr wide, with its apex
                // 0.75sr above the centre. It is filled green, then the same path is stroked gold
                // with mitred joins so its corners stay sharp.
                d.lineTo(sx - sr * 0.7f, sy + sr * 0.45f); d.moveTo(sx + sr * 0.7f, sy + sr * 0.45f); d.moveTo(sx, sy - sr * 0.75f); d.closePath(); CanvasDrawer2.fillPath(d, null, 3);
                d.setStrokeColor("#E4B021"); d.state.xOffset = sr * 0.14f; d.setStrokeJoin(Paint.Join.MITER); d.strokePath(d.path);
                break;

            case "ua": // Ukraine
                drawStripes(d, x, y, w, h, false, "#0057B7", "#FFD700");
                break;

            case "ru": // Russia
                drawStripes(d, x, y, w, h, false, "#FFFFFF", "#0039A6", "#D52B1E");
                break;

            case "za": // South Africa
                // The clip trims the chevron strokes, which start beyond the flag's edges.
                d.save(); d.resetPath(); d.addRect(x, y, w, h); d.clipPath(d.path);
                // The red half is widened by half a pixel so the blue half overlaps it without a
                // seam.
                d.setFill("#E03C31"); d.fillRect(x, y, w, h / 2 + 0.5f);
                d.setFill("#001489"); d.fillRect(x, y + h / 2, w, h / 2);
                d.setStrokeJoin(Paint.Join.MITER);
                // White is stroked h / 3 wide, then green h / 5 wide on the same geometry. White
                // remains as a border of (h/3 - h/5) / 2 = h/15 on each side, or 13.3 px at h =
                // 200.
                d.setStrokeColor("#FFFFFF"); d.state.xOffset = h / 3;
                // The arms meet at 42% of the width, at mid-height.
                float sxv = x + w * 0.42f;
                drawChevron(d, x, h, y, sxv, y + h / 2, w);
                d.setStrokeColor("#007749"); d.state.xOffset = h / 5;
                drawChevron(d, x, h, y, sxv, y + h / 2, w);
                // The yellow triangle has its tip at 0.3w and spans 0.2h to 0.8h. The black
                // triangle, tip at 0.24w and spanning 0.27h to 0.73h, is drawn over it and leaves
                // a yellow border.
                d.setFill("#FFB81C"); d.resetPath();
                d.lineTo(x, y + h * 0.2f); d.moveTo(x + w * 0.3f, y + h / 2); d.moveTo(x, y + h * 0.8f); d.closePath(); CanvasDrawer2.fillPath(d, null, 3);
                d.setFill("#000000"); d.resetPath();
                d.lineTo(x, y + h * 0.27f); d.moveTo(x + w * 0.24f, y + h / 2); d.moveTo(x, y + h * 0.73f); d.closePath(); CanvasDrawer2.fillPath(d, null, 3);
                // Removes the clip set at the start of this case.
                d.restore();
                break;

            case "cl": // Chile
                d.setFill("#FFFFFF"); d.fillRect(x, y, w, h / 2 + 0.5f);
                d.setFill("#D52B1E"); d.fillRect(x, y + h / 2, w, h / 2);
                // The canton is w / 3 by h / 2, which is 100 by 100 at 300 by 200. The star sits
                // at its centre, (w / 6, h / 4).
                d.setFill("#0039A6"); d.fillRect(x, y, w / 3, h / 2 + 0.5f);
                d.setFill("#FFFFFF"); drawStar(d, x + w / 6f, y + h / 4f, h * 0.12f, h * 0.046f, -(float)Math.PI / 2); CanvasDrawer2.fillPath(d, null, 3);
                break;

            case "co": // Colombia
                // Yellow upper half, then blue and red quarters. The first two are widened by half
                // a pixel so the next band overlaps them.
                d.setFill("#FCD116"); d.fillRect(x, y, w, h / 2 + 0.5f);
                d.setFill("#003893"); d.fillRect(x, y + h / 2, w, h / 4 + 0.5f);
                d.setFill("#CE1126"); d.fillRect(x, y + h * 3 / 4, w, h / 4);
                break;

            case "eg": // Egypt
                drawStripes(d, x, y, w, h, false, "#CE1126", "#FFFFFF", "#000000");
                float ecx = x + w / 2, ecy = y + h / 2, er = h * 0.13f;
                // The gold outline has six vertices: top, upper left, lower left, inner bottom,
                // lower right and upper right.
                d.setFill("#C09300"); d.resetPath();
                d.lineTo(ecx, ecy - er * 0.9f); d.moveTo(ecx - er * 1.15f, ecy - er * 0.2f);
                d.moveTo(ecx - er * 0.9f, ecy + er * 0.75f); d.moveTo(ecx, ecy + er * 0.45f);
                d.moveTo(ecx + er * 0.9f, ecy + er * 0.75f); d.moveTo(ecx + er * 1.15f, ecy - er * 0.2f);
                d.closePath(); CanvasDrawer2.fillPath(d, null, 3);
                // The head disc has radius 0.28er and sits 0.95er above the centre.
                d.resetPath(); d.path.addArc(ecx, ecy - er * 0.95f, er * 0.28f, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                // The white shield box is 0.6er by 0.7er, centred horizontally, and a red band
                // 0.18er tall is laid over its top.
                d.setFill("#FFFFFF"); d.startArc(ecx - er * 0.3f, ecy - er * 0.35f, er * 0.6f, er * 0.7f, er * 0.15f); CanvasDrawer2.fillPath(d, null, 3);
                d.setFill("#CE1126"); d.fillRect(ecx - er * 0.3f, ecy - er * 0.35f, er * 0.6f, er * 0.18f);
                break;

            case "kr": // South Korea
                d.setFill("#FFFFFF"); d.fillRect(x, y, w, h);
                // tar is h / 4, or 50 px at h = 200. ang = atan2(h, w) is the diagonal's angle,
                // about 0.588 rad at 300 by 200.
                float tax = x + w / 2, tay = y + h / 2, tar = h / 4f;
                float ang = (float)Math.atan2(h, w);
                // Translating to the centre and rotating makes the local x axis run along the
                // diagonal. The four discs below use these local coordinates, and save/restore
                // scopes the transform.
                d.save(); d.translate(tax, tay); d.rotate(ang);
                // The red half spans π to 2π and the blue half 0 to π. Half-radius discs follow,
                // red at +tar/2 and blue at -tar/2, each overlapping the opposite half to form the
                // S-curve.
                d.setFill("#CD2E3A"); d.resetPath(); d.path.addArc(0, 0, tar, (float)Math.PI, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                d.setFill("#0047A0"); d.resetPath(); d.path.addArc(0, 0, tar, 0, (float)Math.PI, false); CanvasDrawer2.fillPath(d, null, 3);
                d.setFill("#CD2E3A"); d.resetPath(); d.path.addArc(tar / 2, 0, tar / 2, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                d.setFill("#0047A0"); d.resetPath(); d.path.addArc(-tar / 2, 0, tar / 2, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                d.restore();
                // On this y-down canvas, atan2(-h, -w) points at the top-left corner, (h, w) at
                // bottom-right, (-h, w) at top-right and (h, -w) at bottom-left. Each int array
                // lists the bars of one trigram.
                drawTrigram(d, tax, tar, tay, (float)Math.atan2(-h, -w), new int[]{1, 1, 1});
                drawTrigram(d, tax, tar, tay, (float)Math.atan2(h, w), new int[]{0, 0, 0});
                drawTrigram(d, tax, tar, tay, (float)Math.atan2(-h, w), new int[]{0, 1, 0});
                drawTrigram(d, tax, tar, tay, (float)Math.atan2(h, -w), new int[]{1, 0, 1});
                break;

            case "ph": { // Philippines
                // Blue upper half, widened by half a pixel, then red lower half.
                d.setFill("#0038A8"); d.fillRect(x, y, w, h / 2 + 0.5f);
                float midY = y + h / 2;
                d.setFill("#CE1126"); d.fillRect(x, midY, w, h / 2);
                // At h = 200, triW is 173.2.
                float triW = h * 0.866f;
                d.setFill("#FFFFFF"); d.resetPath();
                d.lineTo(x, y); d.moveTo(x + triW, midY); d.moveTo(x, y + h); d.closePath(); CanvasDrawer2.fillPath(d, null, 3);
                // The sun sits at 0.34 of triW on the midline, with radius 0.075h.
                float sunX = x + triW * 0.34f, sunR = h * 0.075f;
                d.setFill("#FCD116"); d.resetPath(); d.path.addArc(sunX, midY, sunR, 0, (float)(2 * Math.PI), false); CanvasDrawer2.fillPath(d, null, 3);
                d.setStrokeColor("#FCD116"); d.state.xOffset = h * 0.022f;
                // Eight sun rays
                for (int i = 0; i < 8; i++) {
                    d.resetPath();
                    // a steps by π / 4. Each ray runs from 1.3sunR to 2.2sunR along a, and each
                    // end is computed with Lerp.mulAdd from the direction, sunR, the factor and
                    // the centre coordinate.
                    double a = i * (float)Math.PI / 4;
                    d.lineTo(Lerp.mulAdd((float)Math.cos(a), sunR, 1.3f, sunX), Lerp.mulAdd((float)Math.sin(a), sunR, 1.3f, midY));
                    d.moveTo(Lerp.mulAdd((float)Math.cos(a), sunR, 2.2f, sunX), Lerp.mulAdd((float)Math.sin(a), sunR, 2.2f, midY));
                    d.strokePath(d.path);
                }
                // Two stars sit 0.07h from the hoist at 0.1h and 0.9h of the height, and the third
                // sits at 0.82 of triW on the midline, near the apex.
                float starX = x + h * 0.07f;
                float[][] stars = {{starX, y + h * 0.1f}, {starX, y + h * 0.9f}, {x + triW * 0.82f, midY}};
                for (float[] s : stars) {
                    drawStar(d, s[0], s[1], h * 0.045f, h * 0.018f, -(float)Math.PI / 2);
                    CanvasDrawer2.fillPath(d, null, 3);
                }
                break;
            }

            default:
                // Unknown codes leave the bitmap blank
        }
    }

    /** Draws one trigram around the Korean taegeuk; 1 is a solid bar, 0 a broken one. */
    public static final void drawTrigram(CanvasDrawer2 d, float cx, float r, float cy, float angle, int[] lines) {
        // save and restore bracket the translate and rotate, so d's transform is unchanged
        // afterward.
        d.save();
        // The origin moves 1.75r out from the centre along angle, beyond the disc radius r; at r =
        // 50 that is 87.5 px.
        d.translate(Lerp.mulAdd((float)Math.cos(angle), r, 1.75f, cx), Lerp.mulAdd((float)Math.sin(angle), r, 1.75f, cy));
        // Adding π / 2 to the angle turns the local x axis perpendicular to the radius, so the
        // bars lie across the line from the centre.
        d.rotate(angle + (float)(Math.PI / 2));
        d.setFill("#000000");
        // The bar pitch is lineH + gap = r / 4.
        float lineH = r / 6f, gap = r / 12f;
        for (int i = 0; i < 3; i++) {
            // For i = 0, 1 and 2, the bars are centred at -r/4, 0 and +r/4 in the rotated frame.
            float ly = -lineH / 2 + (i - 1) * (lineH + gap);
            // lines must hold at least three entries. A value of 1 draws a bar of width r from
            // -r/2; any other value draws a broken bar.
            if (lines[i] == 1) d.fillRect(-r / 2, ly, r, lineH);
            else {
                // The two halves span -0.5r to -0.05r and 0.05r to 0.5r, leaving a gap of 0.1r.
                d.fillRect(-r / 2, ly, r * 0.45f, lineH);
                d.fillRect(r * 0.05f, ly, r * 0.45f, lineH);
            }
        }
        d.restore();
    }

    /** Strokes the Y-shaped band of the South African flag with the current stroke. */
    public static final void drawChevron(CanvasDrawer2 d, float x, float h, float y, float sxv, float syv, float w) {
        // Uses whatever stroke colour, width and join are set on d; the South African case calls
        // it twice on identical geometry. The parameter order is x, h, y, sxv, syv, w.
        d.resetPath();
        // The first arm starts 0.1h left of and 0.05h above the top-left corner, goes to the
        // junction and ends 2 px past the right edge. The second arm runs from 0.05h below the
        // bottom-left corner to the junction. Starting outside the rectangle puts the stroke ends
        // beyond the clip.
        d.lineTo(x - h * 0.1f, y - h * 0.05f);
        d.moveTo(sxv, syv);
        d.moveTo(x + w + 2, syv);
        d.lineTo(x - h * 0.1f, y + h * 1.05f);
        d.moveTo(sxv, syv);
        d.strokePath(d.path);
    }

    /** Builds a closed five-pointed star path, alternating outer and inner radius. */
    public static void drawStar(CanvasDrawer2 d, float cx, float cy, float outer, float inner, float rot) {
        // Builds the path only; every caller fills it afterward with CanvasDrawer2.fillPath.
        d.resetPath();
        // Ten vertices π / 5 apart, starting at rot. Even i uses the outer radius, so vertex 0 is
        // a tip at angle rot; rot = -π / 2 puts that tip directly above the centre.
        for (int i = 0; i < 10; i++) {
            float a = rot + i * (float)Math.PI / 5, r = i % 2 == 1 ? inner : outer;
            d.moveTo(cx + (float)Math.cos(a) * r, cy + (float)Math.sin(a) * r);
        }
        d.closePath();
    }

    /**
     * Holding this instance's lock through the lookup, draw and put means two callers using
     * INSTANCE cannot both miss and draw the same code.
     */
    public final synchronized Bitmap renderFlag(String code) {
        Bitmap flagBmp = cache.get(code);
        if (flagBmp == null) {
            // Every flag is drawn into the same 300 by 200 size.
            flagBmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            // Each render gets a new drawer wrapping a canvas on the new bitmap.
            CanvasDrawer2 d = new CanvasDrawer2(new Canvas(flagBmp));
            drawFlag(d, code, 0, 0, 300, 200);
            cache.put(code, flagBmp);
        }
        // The cached bitmap object itself is returned, so anything drawn onto it by a caller
        // changes what later callers receive.
        return flagBmp;
    }

}
