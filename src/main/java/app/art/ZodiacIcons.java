/*
 * Static helpers for sign artwork. ELEMENT_COLORS is a fixed table of four element names, each
 * mapped to a pair of hex colour strings. findValue reads the pairs in ShopCatalog.entries.
 * drawSign strokes one named glyph onto a CanvasDrawer2, placing it with translate and scale in a
 * save/restore bracket.
 */
package app.art;

import android.graphics.Paint;
import android.graphics.Path;

import app.theme.ShopCatalog;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ZodiacIcons {
    public static final Object ELEMENT_COLORS;

    static {
        // Each entry pairs an element name with two hex colour strings, given as first and second
        // of an X2.f_2.
        ELEMENT_COLORS = Y2.B_2.g0(new X2.f_2[]{new X2.f_2("fire", new X2.f_2("#B8441F", "#7E2A10")), new X2.f_2("earth", new X2.f_2("#2A7349", "#184A2E")), new X2.f_2("air", new X2.f_2("#B9861A", "#7E5A0A")), new X2.f_2("water", new X2.f_2("#255F9F", "#173F6B"))});
    }

    /**
     * A linear search of ShopCatalog.entries that compares each pair's first part with key and
     * returns the second part of the first match, so among duplicate keys the earliest wins. When
     * nothing matches it throws NoSuchElementException rather than returning null, so callers must
     * pass only keys present in the catalogue.
     */
    public static String findValue(String key) {
        for (kotlin.Pair pair : (List<kotlin.Pair>) ShopCatalog.zodiacSigns) {
            if (l3.i_2.a(pair.getFirst(), key)) {
                return (String) pair.getSecond();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Glyphs are laid out in a box of about -16 to 16 around the origin. The origin is moved to
     * (f, f2) and scaled by 2.3, so a glyph spans about 74 units across, centred on that point.
     * The switch only fills the path, and every branch reaches strokePath and restore, so save and
     * restore always pair up.
     */
    public static void drawSign(CanvasDrawer2 canvasDrawer2, String str, float f, float f2, float f3, Object obj) {
        l3.i_2.e(obj, "col");
        canvasDrawer2.save();
        canvasDrawer2.translate(f, f2);
        canvasDrawer2.scale(2.3f, 2.3f);
        canvasDrawer2.setStrokeCap(Paint.Cap.ROUND);
        canvasDrawer2.setStrokeJoin(Paint.Join.ROUND);
        canvasDrawer2.setStrokeColor(obj);
        canvasDrawer2.state.xOffset = f3;
        PathBuilder pathBuilder = new PathBuilder();
        // The switch matches on String.hashCode and then confirms with equals, so only these exact
        // lowercase names draw anything. A capitalised name, an unknown name or a hash collision
        // leaves the path empty, which is stroked as nothing.
        switch (str.hashCode()) {
            case -2094695471:
                if (str.equals("aquarius")) {
                    // Two parallel zigzags of five segments each: the upper one runs between y -9
                    // and -3, the lower one between 3 and 9.
                    pathBuilder.moveTo(-16.0f, -3.0f);
                    pathBuilder.lineTo(-10.0f, -9.0f);
                    pathBuilder.lineTo(-4.0f, -3.0f);
                    pathBuilder.lineTo(2.0f, -9.0f);
                    pathBuilder.lineTo(8.0f, -3.0f);
                    pathBuilder.lineTo(14.0f, -9.0f);
                    pathBuilder.moveTo(-16.0f, 9.0f);
                    pathBuilder.lineTo(-10.0f, 3.0f);
                    pathBuilder.lineTo(-4.0f, 9.0f);
                    pathBuilder.lineTo(2.0f, 3.0f);
                    pathBuilder.lineTo(8.0f, 9.0f);
                    pathBuilder.lineTo(14.0f, 3.0f);
                    break;
                }
                break;
            case -1610505039:
                if (str.equals("capricorn")) {
                    // A stroke down and back up, followed by a hump that rises into a closed loop
                    // at the right and ends in a tail curling below to (-3, 15).
                    pathBuilder.moveTo(-16.0f, -12.0f);
                    pathBuilder.lineTo(-10.0f, 10.0f);
                    pathBuilder.lineTo(-4.0f, -8.0f);
                    pathBuilder.cubicTo(-2.0f, -14.0f, 4.0f, -13.0f, 4.0f, -6.0f);
                    pathBuilder.lineTo(4.0f, 6.0f);
                    pathBuilder.cubicTo(4.0f, 14.0f, 15.0f, 14.0f, 15.0f, 6.0f);
                    pathBuilder.cubicTo(15.0f, 0.0f, 7.0f, -1.0f, 6.0f, 6.0f);
                    pathBuilder.cubicTo(5.0f, 12.0f, 1.0f, 16.0f, -3.0f, 15.0f);
                    break;
                }
                break;
            case -1367724416:
                if (str.equals("cancer")) {
                    // Circles are added straight to the underlying Path, outside the builder's
                    // current point. The following moveTo starts the tail at the circle's top, y
                    // -4 minus radius 5 = -9. The second circle and tail repeat this rotated 180
                    // degrees about the origin.
                    pathBuilder.path.addCircle(-9.0f, -4.0f, 5.0f, Path.Direction.CW);
                    pathBuilder.moveTo(-9.0f, -9.0f);
                    pathBuilder.cubicTo(1.0f, -15.0f, 12.0f, -12.0f, 16.0f, -5.0f);
                    pathBuilder.path.addCircle(9.0f, 4.0f, 5.0f, Path.Direction.CW);
                    pathBuilder.moveTo(9.0f, 9.0f);
                    pathBuilder.cubicTo(-1.0f, 15.0f, -12.0f, 12.0f, -16.0f, 5.0f);
                    break;
                }
                break;
            case -1249537483:
                if (str.equals("gemini")) {
                    // The upper and lower curves bow toward the middle through control points at y
                    // -8 and 8. Two uprights at x -6 and 6 join them.
                    pathBuilder.moveTo(-15.0f, -14.0f);
                    pathBuilder.quadTo(0.0f, -8.0f, 15.0f, -14.0f);
                    pathBuilder.moveTo(-15.0f, 14.0f);
                    pathBuilder.quadTo(0.0f, 8.0f, 15.0f, 14.0f);
                    pathBuilder.moveTo(-6.0f, -11.0f);
                    pathBuilder.lineTo(-6.0f, 11.0f);
                    pathBuilder.moveTo(6.0f, -11.0f);
                    pathBuilder.lineTo(6.0f, 11.0f);
                    break;
                }
                break;
            case -988008329:
                if (str.equals("pisces")) {
                    // The two arcs mirror each other about x = 0, both bulging toward the centre,
                    // and a bar along y = 0 links them.
                    pathBuilder.moveTo(-12.0f, -15.0f);
                    pathBuilder.cubicTo(-3.0f, -7.0f, -3.0f, 7.0f, -12.0f, 15.0f);
                    pathBuilder.moveTo(12.0f, -15.0f);
                    pathBuilder.cubicTo(3.0f, -7.0f, 3.0f, 7.0f, 12.0f, 15.0f);
                    pathBuilder.moveTo(-8.0f, 0.0f);
                    pathBuilder.lineTo(8.0f, 0.0f);
                    break;
                }
                break;
            case -880805400:
                if (str.equals("taurus")) {
                    // A shallow cup across the top, then a circle of radius 10 at (0, 5) whose
                    // top, y -5, sits just under the cup.
                    pathBuilder.moveTo(-15.0f, -15.0f);
                    pathBuilder.cubicTo(-12.0f, -3.0f, 12.0f, -3.0f, 15.0f, -15.0f);
                    pathBuilder.path.addCircle(0.0f, 5.0f, 10.0f, Path.Direction.CW);
                    break;
                }
                break;
            case 107030:
                if (str.equals("leo")) {
                    // The tail's moveTo at (-4, 6) is the circle's rightmost point (-10 + 6), so
                    // the stroke leaves the circle without a gap.
                    pathBuilder.path.addCircle(-10.0f, 6.0f, 6.0f, Path.Direction.CW);
                    pathBuilder.moveTo(-4.0f, 6.0f);
                    pathBuilder.cubicTo(-6.0f, -8.0f, 2.0f, -17.0f, 8.0f, -12.0f);
                    pathBuilder.cubicTo(14.0f, -7.0f, 6.0f, 2.0f, 9.0f, 10.0f);
                    pathBuilder.cubicTo(11.0f, 16.0f, 15.0f, 15.0f, 16.0f, 12.0f);
                    break;
                }
                break;
            case 93081862:
                if (str.equals("aries")) {
                    // A stem from (0, 16) up to (0, -2) carries the first horn. The second moveTo
                    // returns to (0, -2), so the right horn mirrors the left one from the same
                    // point.
                    pathBuilder.moveTo(0.0f, 16.0f);
                    pathBuilder.lineTo(0.0f, -2.0f);
                    pathBuilder.cubicTo(0.0f, -14.0f, -8.0f, -18.0f, -13.0f, -14.0f);
                    pathBuilder.cubicTo(-17.0f, -11.0f, -16.0f, -4.0f, -11.0f, -3.0f);
                    pathBuilder.moveTo(0.0f, -2.0f);
                    pathBuilder.cubicTo(0.0f, -14.0f, 8.0f, -18.0f, 13.0f, -14.0f);
                    pathBuilder.cubicTo(17.0f, -11.0f, 16.0f, -4.0f, 11.0f, -3.0f);
                    break;
                }
                break;
            case 102966132:
                if (str.equals("libra")) {
                    // A base line at y 12, and above it a line at y 4 broken by an arch that peaks
                    // at (0, -12).
                    pathBuilder.moveTo(-16.0f, 12.0f);
                    pathBuilder.lineTo(16.0f, 12.0f);
                    pathBuilder.moveTo(-16.0f, 4.0f);
                    pathBuilder.lineTo(-7.0f, 4.0f);
                    pathBuilder.cubicTo(-10.0f, -3.0f, -6.0f, -12.0f, 0.0f, -12.0f);
                    pathBuilder.cubicTo(6.0f, -12.0f, 10.0f, -3.0f, 7.0f, 4.0f);
                    pathBuilder.lineTo(16.0f, 4.0f);
                    break;
                }
                break;
            case 112216391:
                if (str.equals("virgo")) {
                    // The first stroke and the two humps are the same as in scorpio; the two
                    // glyphs differ only in their final tail.
                    pathBuilder.moveTo(-16.0f, -12.0f);
                    pathBuilder.lineTo(-16.0f, 12.0f);
                    pathBuilder.moveTo(-16.0f, -6.0f);
                    pathBuilder.cubicTo(-15.0f, -13.0f, -7.0f, -13.0f, -7.0f, -6.0f);
                    pathBuilder.lineTo(-7.0f, 12.0f);
                    pathBuilder.moveTo(-7.0f, -6.0f);
                    pathBuilder.cubicTo(-6.0f, -13.0f, 2.0f, -13.0f, 2.0f, -6.0f);
                    pathBuilder.lineTo(2.0f, 9.0f);
                    pathBuilder.cubicTo(2.0f, 15.0f, 9.0f, 15.0f, 12.0f, 9.0f);
                    pathBuilder.cubicTo(14.0f, 4.0f, 9.0f, 1.0f, 6.0f, 5.0f);
                    pathBuilder.lineTo(1.0f, 15.0f);
                    break;
                }
                break;
            case 1924012163:
                if (str.equals("scorpio")) {
                    pathBuilder.moveTo(-16.0f, -12.0f);
                    pathBuilder.lineTo(-16.0f, 10.0f);
                    pathBuilder.moveTo(-16.0f, -6.0f);
                    pathBuilder.cubicTo(-15.0f, -13.0f, -7.0f, -13.0f, -7.0f, -6.0f);
                    pathBuilder.lineTo(-7.0f, 10.0f);
                    pathBuilder.moveTo(-7.0f, -6.0f);
                    pathBuilder.cubicTo(-6.0f, -13.0f, 2.0f, -13.0f, 2.0f, -6.0f);
                    pathBuilder.lineTo(2.0f, 8.0f);
                    // The tail ends in an arrowhead with its tip at (15, 10).
                    pathBuilder.cubicTo(2.0f, 13.0f, 8.0f, 13.0f, 14.0f, 10.0f);
                    pathBuilder.moveTo(10.0f, 6.0f);
                    pathBuilder.lineTo(15.0f, 10.0f);
                    pathBuilder.lineTo(11.0f, 14.0f);
                    break;
                }
                break;
            case 2034601670:
                if (str.equals("sagittarius")) {
                    // A diagonal from (-14, 14) to (14, -14) with an arrowhead corner at its top
                    // end. A short crossbar from (-11, -1) to (-1, 9) runs at right angles to it.
                    pathBuilder.moveTo(-14.0f, 14.0f);
                    pathBuilder.lineTo(14.0f, -14.0f);
                    pathBuilder.moveTo(3.0f, -14.0f);
                    pathBuilder.lineTo(14.0f, -14.0f);
                    pathBuilder.lineTo(14.0f, -3.0f);
                    pathBuilder.moveTo(-11.0f, -1.0f);
                    pathBuilder.lineTo(-1.0f, 9.0f);
                    break;
                }
                break;
        }
        // The path is stroked only, never filled, so the closed circles and loops appear as
        // outlines.
        canvasDrawer2.strokePath(pathBuilder);
        canvasDrawer2.restore();
    }
}
