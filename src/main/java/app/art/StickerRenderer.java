/*
 * Draws the app's stickers onto a CanvasDrawer2 in a fixed space 120 units high and turns them
 * into die-cut bitmaps. computeWidth gives each id's content width, drawSticker draws that id at
 * that width, and renderSticker joins the two. It scales the drawing to the requested pixel size,
 * widens the drawing's alpha into an outline mask, stacks the border, content and gloss, and
 * caches the BitmapPair under cacheKey. cachedWidth turns the same width plus the 20-unit border
 * into an aspect ratio, so a layout can size a slot without rendering. Width and drawing must
 * agree for every id, so moving coordinates in a drawing means changing the matching number in
 * computeWidth.
 */
package app.art;

import app.theme.MineEmoji;
import app.theme.NamedThreadFactory;
import app.theme.ShopCatalog;
import kotlin.Pair;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds only static helpers and caches plus one shared instance. renderSticker is the only
 * instance method, and because it is synchronized, every render through instance runs one at a
 * time, which also serializes that path's reads and writes of spriteCache.
 */
public final class StickerRenderer {
    public static final StickerRenderer instance = new StickerRenderer();
    /**
     * Maps the String key built in cachedWidth (id, localized text, typeface hash) to a Float
     * ratio. Entries are added with putIfAbsent and are never removed in this class.
     */
    public static final ConcurrentHashMap textWidthCache = new ConcurrentHashMap<>();
    /**
     * Holds BitmapPair results of renderSticker under keys from cacheKey. It is checked before any
     * drawing and filled once the composite is finished.
     */
    public static final BitmapCache spriteCache = new BitmapCache(32, 0);
    public static final ExecutorService renderExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
    public static final Set activeIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * A shared SRC_ATOP paint used as the layer paint in drawZodiac, so whatever is drawn inside
     * that layer appears only where the icon beneath already has pixels.
     */
    public static final Paint srcAtopPaint;

    static {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        srcAtopPaint = paint;
    }

    /** Sticker width in units of the 120px sticker height, cached per id, localized text and typeface. */
    public static float cachedWidth(String id, EmojiAssets art, String lang) {
        // Returns (computeWidth + 20) / 120, the sticker's width relative to its height with the
        // 10-unit border on each side included. For example, a content width of 100 gives 120 /
        // 120 = 1.0, and stk_gpu_card's 360 gives 380 / 120 ≈ 3.17.
        ConcurrentHashMap concurrentHashMap = textWidthCache;
        String text;
        // Only the two localized stickers put their text into the key, since only their width
        // depends on lang. Every other id gets an empty text slot, so one entry serves all
        // languages.
        if (id.equals("stk_xm_feliz")) {
            text = OrnamentRenderer.localizedGreeting(lang);
        } else if (id.equals("stk_pr_orgulho")) {
            text = PrideArt.localizedPride(lang);
        } else {
            text = "";
        }
        Typeface typeface = art.customTypeface;
        // The typeface hash keeps widths measured with a custom typeface apart from those measured
        // without one (0 when customTypeface is null). On a miss, two threads may both run
        // computeWidth for the same key.
        String key = id + "|" + text + "|" + (typeface != null ? typeface.hashCode() : 0);
        Object obj = concurrentHashMap.get(key);
        if (obj == null) {
            Float width = (computeWidth(id, art, lang) + 20.0F) / 120.0F;
            // putIfAbsent keeps whichever value was stored first. A thread that lost the race
            // returns that stored value instead of its own, so every caller sees the same number
            // for a key.
            obj = concurrentHashMap.putIfAbsent(key, width);
            if (obj == null) {
                obj = width;
            }
        }
        return ((Number) obj).floatValue();
    }

    /**
     * Draws the stk_hw_bat scene inside its 150-unit width: a shaded orb centered at (75,50) with
     * radius 47, nine round spots, four small stars near the corners and a mirrored bat centered
     * at (75,54).
     */
    public static void drawBattery(CanvasDrawer2 drawer) {
        drawer.setFill(CanvasDrawer2.createRadialGradient(drawer, 62.0F, 36.0F, 6.0F, 52.0F,
                new Pair<>(0.0F, "#FFE2A8"), new Pair<>(0.6F, "#F6A84A"), new Pair<>(1.0F, "#D9771F")));
        drawer.resetPath();
        drawer.path.addArc(75.0F, 50.0F, 47.0F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        // Each spot takes three values from this source, in the order x, y, radius. Reordering the
        // three invoke calls changes which value feeds which coordinate.
        TaskDispatcher random = CardArt.noiseSource(2);
        for (int i = 0; i < 9; i++) {
            float x = ((Number) random.invoke()).floatValue() * 60 + 45;
            float y = ((Number) random.invoke()).floatValue() * 64 + 18;
            float radius = ((Number) random.invoke()).floatValue() * 7 + 3;
            // The gradient center is moved toward the lower right by 0.3 of the radius, so a spot
            // of radius 10 at (60,40) has its inner stop at (63,43).
            float highlightOffset = 0.3F * radius;
            drawer.setFill(CanvasDrawer2.createRadialGradient(drawer, x + highlightOffset, y + highlightOffset, 0.5F, radius,
                    new Pair<>(0.0F, "rgba(255,230,180,.2)"), new Pair<>(1.0F, "rgba(170,85,20,.35)")));
            drawer.resetPath();
            drawer.path.addArc(x, y, radius, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(drawer, null, 3);
        }
        List<Pair<Float, Float>> stars = Arrays.asList(new Pair<>(16.0F, 14.0F), new Pair<>(136.0F, 24.0F),
                new Pair<>(128.0F, 86.0F), new Pair<>(20.0F, 82.0F));
        for (Pair<Float, Float> star : stars) {
            float starX = star.getFirst().floatValue();
            float starY = star.getSecond().floatValue();
            drawer.setFill("#FFE9B8");
            drawer.resetPath();
            // four-pointed star: alternating long and short rays
            for (int i = 0; i < 8; i++) {
                // Angles step by π/4, so the eight vertices go around once. Even i are the 4.2
                // rays on the axes (0, π/2, π, 3π/2), and odd i are the 1.4 inner corners on the
                // diagonals.
                float angle = i * 3.1415927F / 4;
                float rayLength;
                if (i % 2 == 1) {
                    rayLength = 1.4F;
                } else {
                    rayLength = 4.2F;
                }
                double radians = angle;
                drawer.lineTo((float) Math.cos(radians) * rayLength + starX, (float) Math.sin(radians) * rayLength + starY);
            }
            CanvasDrawer2.fillPath$default(drawer, null, 3);
        }
        drawer.save();
        drawer.translate(75.0F, 54.0F);
        // The wing is built once for side 1 and once for -1. scale(side, 1), inside its own save
        // and restore, mirrors the same coordinates across the bat's center line, so editing the
        // wing needs only one set of numbers.
        float[] sides = {1.0F, -1.0F};
        for (int i = 0; i < 2; i++) {
            float side = sides[i];
            drawer.save();
            drawer.scale(side, 1.0F);
            PathBuilder wing = new PathBuilder();
            wing.moveTo(6.0F, -5.0F);
            wing.quadTo(22.0F, -24.0F, 46.0F, -22.0F);
            wing.quadTo(60.0F, -20.0F, 72.0F, -6.0F);
            wing.quadTo(62.0F, -6.0F, 58.0F, 4.0F);
            wing.quadTo(51.0F, -2.0F, 43.0F, 7.0F);
            wing.quadTo(35.0F, 0.0F, 27.0F, 9.0F);
            wing.quadTo(18.0F, 2.0F, 6.0F, 9.0F);
            wing.close();
            drawer.setFill(CanvasDrawer2.createLinearGradient(6.0F, -22.0F, 6.0F, 10.0F,
                    new Pair<>(0.0F, "#3A2C26"), new Pair<>(1.0F, "#120C09")));
            CanvasDrawer2.fillPath$default(drawer, wing, 2);
            drawer.strokeColor("rgba(120,95,80,.6)");
            drawer.state.xOffset = 1.1F;
            drawer.resetPath();
            drawer.moveTo(8.0F, -4.0F);
            drawer.lineTo(46.0F, -20.0F);
            drawer.lineTo(70.0F, -6.0F);
            // Each moveTo back to (46,-20) restarts from the same point, so three ribs fan out
            // from one joint and all the ribs are stroked by a single strokePath call.
            drawer.moveTo(46.0F, -20.0F);
            drawer.lineTo(43.0F, 7.0F);
            drawer.moveTo(46.0F, -20.0F);
            drawer.lineTo(58.0F, 4.0F);
            drawer.moveTo(30.0F, -12.0F);
            drawer.lineTo(27.0F, 9.0F);
            drawer.strokePath(drawer.path);
            drawer.restore();
        }
        // The body and ears are drawn after each wing's restore but still inside the outer
        // translate. They are therefore centered at (75,54), and the 9-wide body ellipse covers
        // the wing roots at x ±6.
        drawer.setFill(CanvasDrawer2.createRadialGradient(drawer, -2.0F, -4.0F, 1.0F, 14.0F,
                new Pair<>(0.0F, "#4A3A32"), new Pair<>(1.0F, "#140D0A")));
        drawer.resetPath();
        drawer.ellipse(0.0F, 0.0F, 9.0F, 14.0F, 0.0F, 0.0F, 6.2831855F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.resetPath();
        drawer.moveTo(-7.0F, -9.0F);
        drawer.lineTo(-5.0F, -23.0F);
        drawer.lineTo(-1.0F, -12.0F);
        drawer.lineTo(1.0F, -12.0F);
        drawer.lineTo(5.0F, -23.0F);
        drawer.lineTo(7.0F, -9.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.setFill("#C9727A");
        drawer.resetPath();
        drawer.moveTo(-5.0F, -12.0F);
        drawer.lineTo(-4.5F, -19.0F);
        drawer.lineTo(-2.5F, -13.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.resetPath();
        drawer.moveTo(5.0F, -12.0F);
        drawer.lineTo(4.5F, -19.0F);
        drawer.lineTo(2.5F, -13.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        // Both eyes, at (-3,-7) and (3,-7), are added to one path and filled in one call. The two
        // 1.2-wide white rectangles sit just below them, symmetric about x = 0.
        drawer.setFill("#FFB13A");
        drawer.resetPath();
        drawer.path.addArc(-3.0F, -7.0F, 1.7F, 0.0F, 6.2831855F, false);
        drawer.path.addArc(3.0F, -7.0F, 1.7F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.setFill("#FFFFFF");
        drawer.fillRect(-2.0F, -3.0F, 1.2F, 2.0F);
        drawer.fillRect(0.8F, -3.0F, 1.2F, 2.0F);
        // This restore pairs with the save before translate(75,54) and returns the drawer to the
        // caller's transform.
        drawer.restore();
    }

    /**
     * Draws stk_gpu_card across its 360-unit width: a bracket at x 0..18, a board strip with 22
     * contacts, a shroud with chamfered corners from x 18 to 356 with light and dark wedges, three
     * round orbs, a glowing line and four bolts.
     */
    public static void drawGpuCard(CanvasDrawer2 drawer) {
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 0.0F, 18.0F, 0.0F,
                new Pair<>(0.0F, "#A9AFB5"), new Pair<>(1.0F, "#E3E7EA")));
        drawer.roundRect(0.0F, 6.0F, 18.0F, 88.0F, 3.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        List<Pair<Float, Float>> slots = Arrays.asList(new Pair<>(20.0F, 8.0F), new Pair<>(44.0F, 8.0F),
                new Pair<>(68.0F, 10.0F));
        for (Pair<Float, Float> slot : slots) {
            // Each pair is (top y, height), and the drawn slot is 6 units taller than listed, so
            // (68,10) becomes a 16-unit slot from y 68 to 84 inside the 88-tall bracket.
            float slotY = slot.getFirst().floatValue();
            float slotHeight = slot.getSecond().floatValue();
            drawer.setFill("#2A2D31");
            drawer.roundRect(4.0F, slotY, 10.0F, slotHeight + 6, 2.0F);
            CanvasDrawer2.fillPath$default(drawer, null, 3);
        }
        drawer.setFill("#0E4A26");
        drawer.fillRect(18.0F, 78.0F, 330.0F, 14.0F);
        // Contacts start at x 120 and step 5.5, so the last of the 22 is at 235.5 and ends at
        // 239.1. The gradient is rebuilt on each pass with the same y range, 82..94.
        for (int i = 0; i < 22; i++) {
            drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 82.0F, 0.0F, 94.0F,
                    new Pair<>(0.0F, "#F4D27A"), new Pair<>(1.0F, "#B98A2C")));
            drawer.fillRect(i * 5.5F + 120, 82.0F, 3.6F, 12.0F);
        }
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 2.0F, 0.0F, 10.0F,
                new Pair<>(0.0F, "#4A4D52"), new Pair<>(1.0F, "#2A2C30")));
        drawer.roundRect(18.0F, 2.0F, 336.0F, 10.0F, 3.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        // The outline has chamfers at the top right (346 to 356) and the bottom left (18,74 to
        // 28,82). The same PathBuilder is filled and then stroked, so the outline matches the fill
        // exactly.
        PathBuilder body = new PathBuilder();
        body.moveTo(18.0F, 10.0F);
        body.lineTo(346.0F, 10.0F);
        body.lineTo(356.0F, 22.0F);
        body.lineTo(356.0F, 76.0F);
        body.lineTo(346.0F, 82.0F);
        body.lineTo(28.0F, 82.0F);
        body.lineTo(18.0F, 74.0F);
        body.close();
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 10.0F, 0.0F, 82.0F,
                new Pair<>(0.0F, "#4A4E55"), new Pair<>(0.5F, "#2C2F34"), new Pair<>(1.0F, "#17181B")));
        CanvasDrawer2.fillPath$default(drawer, body, 2);
        drawer.strokeColor("rgba(255,255,255,.18)");
        drawer.state.xOffset = 1.0F;
        drawer.strokePath(body);
        // A translucent white wedge on the left and a translucent black one on the right reuse the
        // shroud's corner points, so the shading stays inside its edges.
        drawer.setFill("rgba(255,255,255,.06)");
        drawer.resetPath();
        drawer.moveTo(18.0F, 10.0F);
        drawer.lineTo(110.0F, 10.0F);
        drawer.lineTo(60.0F, 82.0F);
        drawer.lineTo(28.0F, 82.0F);
        drawer.lineTo(18.0F, 74.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.setFill("rgba(0,0,0,.18)");
        drawer.resetPath();
        drawer.moveTo(300.0F, 10.0F);
        drawer.lineTo(346.0F, 10.0F);
        drawer.lineTo(356.0F, 22.0F);
        drawer.lineTo(356.0F, 76.0F);
        drawer.lineTo(346.0F, 82.0F);
        drawer.lineTo(260.0F, 82.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        // The orbs are 98 units apart with radius 31. The ones at 92 and 190 leave a 36-unit gap
        // between them, and the last one reaches x 319.
        float[] fanCenters = {92.0F, 190.0F, 288.0F};
        for (int i = 0; i < 3; i++) {
            CardArt.drawOrb(drawer, fanCenters[i], 46.0F, 31.0F, 0.3F, 0.0F, CardArt.DARK);
        }
        // The shadow color and blurRadius are set inside a save and restore, so the glow applies
        // only to this line at y 79 and not to the bolts drawn next.
        drawer.save();
        drawer.setShadowColor("#5CE1FF");
        drawer.state.blurRadius = 8.0F;
        drawer.strokeColor("#A6EEFF");
        drawer.state.xOffset = 2.2F;
        drawer.resetPath();
        drawer.moveTo(40.0F, 79.0F);
        drawer.lineTo(330.0F, 79.0F);
        drawer.strokePath(drawer.path);
        drawer.restore();
        List<Pair<Float, Float>> bolts = Arrays.asList(new Pair<>(26.0F, 18.0F), new Pair<>(26.0F, 68.0F),
                new Pair<>(348.0F, 28.0F), new Pair<>(348.0F, 68.0F));
        for (Pair<Float, Float> bolt : bolts) {
            CardArt.drawBolt(drawer, bolt.getFirst().floatValue(), bolt.getSecond().floatValue(), 2.6F);
        }
    }

    /**
     * Dispatches on id and draws the sticker from origin (0,0) in the 120-unit-high space. width
     * is the value computeWidth gave for the same id, and only some branches read it. The order is
     * OrnamentRenderer, the pride ids, pride flags, the fixed switch, then the stk_flag_,
     * stk_zodiac_ and stk_mine: prefixes. An id matched by none of them draws nothing.
     */
    public static void drawSticker(String id, CanvasDrawer2 drawer, float width, EmojiAssets art, String lang) {
        // drawStkItem returns true when it has drawn the id, which ends the dispatch. Every later
        // branch runs only for ids it declined.
        if (OrnamentRenderer.drawStkItem(id, drawer, width, art, lang)) {
            return;
        }
        if (id.equals("stk_pr_heart")) {
            // The heart is filled once under a shadow and then used as a clip. The rainbow
            // stripes, the radial sheen over the whole 104×104 box and the ellipse highlight
            // therefore all stay inside its outline.
            PathBuilder heart = PrideArt.buildShape(52.0F, 56.0F, 100.0F, 0.0F);
            drawer.save();
            drawer.setShadowColor("rgba(0,0,0,.22)");
            drawer.state.blurRadius = 4.0F;
            drawer.state.spacing = 2.0F;
            drawer.setFill("#B0164C");
            CanvasDrawer2.fillPath$default(drawer, heart, 2);
            drawer.restore();
            drawer.save();
            drawer.clipPath(heart);
            PrideArt.drawHeartStripes(drawer, 52.0F, 56.0F, 100.0F);
            drawer.setFill(CanvasDrawer2.createRadialGradient(drawer, 36.0F, 34.0F, 4.0F, 70.0F,
                    new Pair<>(0.0F, "rgba(255,255,255,.35)"), new Pair<>(0.55F, "rgba(255,255,255,0)"),
                    new Pair<>(1.0F, "rgba(0,0,0,.25)")));
            drawer.fillRect(0.0F, 0.0F, 104.0F, 104.0F);
            drawer.setFill("rgba(255,255,255,.75)");
            drawer.resetPath();
            drawer.ellipse(26.0F, 34.0F, 9.0F, 5.0F, -0.7F, 0.0F, 6.2831855F);
            CanvasDrawer2.fillPath$default(drawer, null, 3);
            drawer.restore();
            return;
        }
        // path is the drawer's own PathBuilder. The branches below rebuild it with resetPath,
        // addArc, roundRect and similar calls, then pass this same reference to strokePath or
        // clipPath.
        PathBuilder path = drawer.path;
        if (id.equals("stk_pr_arco")) {
            drawer.setStrokeCap(Paint.Cap.BUTT);
            int index = 0;
            for (Object color : FlagRegistry.rainbowColors) {
                drawer.strokeColor((String) color);
                drawer.state.xOffset = 11.0F;
                drawer.resetPath();
                // Each band shrinks the radius by 10.5 around center (90,94) and runs over angles
                // π..2π. For six colors the radii are 80, 69.5, 59, 48.5, 38 and 27.5, and the
                // outer arc spans x 10..170 inside the 180 width.
                drawer.path.addArc(90.0F, 94.0F, 80.0F - index * 10.5F, 3.1415927F, 6.2831855F, false);
                drawer.strokePath(path);
                index++;
            }
            PrideArt.drawCloud(drawer, 2.0F);
            PrideArt.drawCloud(drawer, 138.0F);
            return;
        }
        if (id.equals("stk_pr_fitinha")) {
            int index = 0;
            for (Object color : FlagRegistry.rainbowColors) {
                String ribbonColor = (String) color;
                // Strand i starts at x 38 + 8i and leans by (i - 2.5) × 6, so the strands fan out
                // symmetrically. For i = 0 the lean is -15 and the strand ends at 38 - 24 = 14;
                // for i = 5 the lean is +15 and it ends at 78 + 24 = 102.
                float startX = index * 8 + 38.0F;
                float spread = (index - 2.5F) * 6;
                drawer.strokeColor(ribbonColor);
                drawer.state.xOffset = 7.0F;
                drawer.setStrokeCap(Paint.Cap.ROUND);
                drawer.resetPath();
                drawer.moveTo(startX, 34.0F);
                float controlX = startX + spread;
                drawer.curveTo(controlX - 10, 58.0F, controlX + 14, 74.0F, spread * 1.6F + startX, 96.0F);
                drawer.strokePath(path);
                index++;
            }
            PrideArt.drawTag(drawer, 1.0F);
            PrideArt.drawTag(drawer, -1.0F);
            // The cap goes back to BUTT before the knot is drawn. The knot is a 16×17 rounded rect
            // at (50,22), which covers the strand tops that start at y 34.
            drawer.setStrokeCap(Paint.Cap.BUTT);
            drawer.roundRect(50.0F, 22.0F, 16.0F, 17.0F, 5.0F);
            drawer.setFill(CanvasDrawer2.createLinearGradient(50.0F, 22.0F, 66.0F, 38.0F,
                    new Pair<>(0.0F, "#FF8C00"), new Pair<>(1.0F, "#E40303")));
            CanvasDrawer2.fillPath$default(drawer, null, 3);
            drawer.strokeColor("rgba(255,255,255,.5)");
            drawer.state.xOffset = 1.0F;
            drawer.strokePath(path);
            return;
        }
        // The handle and all twelve canopy segments share one save, so the shadow falls behind all
        // of them. The knob and the shading drawn after the restore get no shadow.
        if (id.equals("stk_pr_sombrinha")) {
            drawer.save();
            drawer.setShadowColor("rgba(0,0,0,.22)");
            drawer.state.blurRadius = 4.0F;
            drawer.state.spacing = 2.0F;
            drawer.strokeColor("#3A3442");
            drawer.state.xOffset = 4.0F;
            drawer.resetPath();
            drawer.moveTo(60.0F, 62.0F);
            drawer.lineTo(60.0F, 98.0F);
            drawer.strokePath(path);
            for (int i = 0; i < 12; i++) {
                PathBuilder segment = PrideArt.buildSlice(i);
                // Color index i % 6 goes through the six rainbow colors twice around the 12
                // segments.
                drawer.setFill(FlagRegistry.rainbowColors.get(i % 6));
                CanvasDrawer2.fillPath$default(drawer, segment, 2);
                drawer.strokeColor("rgba(255,255,255,.8)");
                drawer.state.xOffset = 1.2F;
                drawer.strokePath(segment);
            }
            drawer.restore();
            drawer.setFill("#FFFFFF");
            drawer.resetPath();
            drawer.path.addArc(60.0F, 62.0F - 9, 4.0F, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(drawer, null, 3);
            // One horizontal gradient across x 4..116 is laid over every segment. It is darker at
            // both ends and lighter near 40% of the width, so the canopy reads as curved.
            LinearGradient shading = CanvasDrawer2.createLinearGradient(4.0F, 0.0F, 116.0F, 0.0F,
                    new Pair<>(0.0F, "rgba(0,0,0,.18)"), new Pair<>(0.4F, "rgba(255,255,255,.15)"),
                    new Pair<>(1.0F, "rgba(0,0,0,.2)"));
            for (int i = 0; i < 12; i++) {
                drawer.setFill(shading);
                CanvasDrawer2.fillPath$default(drawer, PrideArt.buildSlice(i), 2);
            }
            return;
        }
        if (id.equals("stk_pr_orgulho")) {
            // Uses the same localized text and the same size-54 typeface that computeWidth
            // measures (plus 30) for this id, so the drawn word fits the bitmap.
            String text = PrideArt.localizedPride(lang);
            drawer.setFont(PrideArt.prideTypeface(lang, art), 54.0F);
            drawer.setTextAlign(Paint.Align.LEFT);
            drawer.state.maxLines = 0;
            drawer.setStrokeJoin(Paint.Join.ROUND);
            // Six dark copies are drawn from depth 6 down to 1, each 0.3 further right and 1 lower
            // per step. The deepest copy sits at (15.8, 78), and the top layers at (14, 72) cover
            // them.
            for (int depth = 6; depth > 0; depth--) {
                drawer.setFill("#3D1A78");
                float offset = depth;
                drawer.fillText(text, 0.3F * offset + 14.0F, 72.0F + offset);
            }
            // The white outline is stroked before the gradient fill, so the fill covers its inner
            // half and only the outer edge stays visible.
            drawer.state.xOffset = 9.0F;
            drawer.strokeColor("#FFFFFF");
            drawer.strokeText(text, 14.0F, 72.0F);
            // hard-edged stops: each rainbow color fills one sixth of the gradient
            ArrayList stops = new ArrayList<>();
            int index = 0;
            for (Object color : FlagRegistry.rainbowColors) {
                int next = index + 1;
                String stripe = (String) color;
                // Each color gets stops at i/6 and (i+1)/6 - 0.0001, so color 0 spans 0..0.1666
                // and color 1 starts at 0.1667. The tiny gap makes neighbouring bands switch
                // rather than blend.
                stops.add(new Pair<>(index / 6.0F, stripe));
                stops.add(new Pair<>(next / 6.0F - 0.0001F, stripe));
                index = next;
            }
            Pair[] stopArray = (Pair[]) stops.toArray(new Pair[0]);
            // The gradient spans y 26 to 83 (9.5 per band), which covers the glyphs above and
            // around the baseline at 72.
            drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 26.0F, 0.0F, 9.5F * 6 + 26.0F, stopArray));
            drawer.fillText(text, 14.0F, 72.0F);
            drawer.save();
            drawer.resetPath();
            // A 12-unit band starting at y 24 and running across the full sticker width clips a
            // second, translucent white fill of the text, which leaves a gloss strip across the
            // top of the letters.
            drawer.addRect(0.0F, 72.0F - 48, width, 12.0F);
            drawer.clipPath(path);
            drawer.setFill("rgba(255,255,255,.28)");
            drawer.fillText(text, 14.0F, 72.0F);
            drawer.restore();
            return;
        }
        if (id.startsWith("stk_pr_flag_")) {
            // The suffix after stk_pr_flag_ is looked up. If findFlag returns null, the id falls
            // through the rest of the dispatch where no branch matches, so nothing is drawn, and
            // computeWidth gives it 100.
            FlagSpec flag = FlagRegistry.findFlag(id.substring("stk_pr_flag_".length()));
            if (flag != null) {
                drawer.save();
                drawer.setShadowColor("rgba(0,0,0,.25)");
                drawer.state.blurRadius = 4.0F;
                drawer.state.spacing = 2.0F;
                // The pole is an 8×90 rounded rect at x 6 with a metallic horizontal gradient,
                // drawn under its own shadow. The round finial at (10,8) follows outside that save
                // and casts no shadow.
                drawer.roundRect(6.0F, 8.0F, 8.0F, 90.0F, 4.0F);
                drawer.setFill(CanvasDrawer2.createLinearGradient(6.0F, 0.0F, 14.0F, 0.0F,
                        new Pair<>(0.0F, "#8E8A84"), new Pair<>(0.5F, "#F2EFEA"), new Pair<>(1.0F, "#7A766F")));
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.restore();
                drawer.setFill(CanvasDrawer2.createRadialGradient(drawer, 9.0F, 8.0F, 1.0F, 7.0F,
                        new Pair<>(0.0F, "#FFFFFF"), new Pair<>(1.0F, "#A9A49C")));
                drawer.resetPath();
                drawer.path.addArc(10.0F, 8.0F, 6.0F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.save();
                drawer.setShadowColor("rgba(0,0,0,.22)");
                drawer.state.blurRadius = 3.0F;
                drawer.state.spacing = 1.5F;
                // The flag shape first gets a shadowed fill inside its own save. drawWavingFlag
                // then paints the flag at (14,14) in a 132×74 area, and a faint stroke of flagPath
                // outlines it last.
                drawer.setFill(Y2.m_2.v0(flag.colors));
                CanvasDrawer2.fillPath$default(drawer, PrideArt.buildWave(), 2);
                drawer.restore();
                PrideArt.drawBars(drawer, 14.0F, 14.0F, 132.0F, 74.0F, flag, 2.0F,
                        wave -> PrideArt.waveOffset((Float) wave));
                drawer.strokeColor("rgba(0,0,0,.12)");
                drawer.state.xOffset = 1.0F;
                drawer.strokePath(PrideArt.buildWave());
                return;
            }
        }
        // Fixed ids. Each case returns after drawing, and only default falls through to the prefix
        // checks below.
        switch (id) {
            case "stk_brams_blueprint": {
                drawer.save();
                // The bitmap is clipped to a 100×100 rounded square with corner radius 24, so its
                // corners come out round. The restore removes the clip before the text is drawn.
                drawer.roundRect(0.0F, 0.0F, 100.0F, 100.0F, 24.0F);
                drawer.clipPath(drawer.path);
                Bitmap value = (Bitmap) art.handIcons.getValue();
                drawer.drawBitmapRect(value, 0.0F, 0.0F, 100.0F, 100.0F);
                drawer.restore();
                CardArt.drawLeftText(drawer, art, "Velto", 112.0F, 42.0F, 30.0F, "#262624", 700);
                CardArt.drawLeftText(drawer, art, "Blueprint", 110.0F, 88.0F, 48.0F, "#3F5BEF", 800);
                return;
            }
            case "stk_sp_tiles": {
                // The first row spells SPIDER on six highlighted tiles at x 4, 52, … 244. The
                // second row spells TYPE on plain tiles; column is incremented before use, so that
                // row starts one slot in at x 52 and ends at x 196.
                for (int i = 0; i < 6; i++) {
                    drawTile(drawer, art, i * 48.0F + 4, 4.0F, String.valueOf("SPIDER".charAt(i)), true);
                }
                int column = 0;
                for (int i = 0; i < 4; i++) {
                    char letter = "TYPE".charAt(i);
                    column++;
                    drawTile(drawer, art, column * 48.0F + 4, 52.0F, String.valueOf(letter), false);
                }
                Bitmap value = (Bitmap) art.symbolIcons.getValue();
                drawer.drawScaledBitmap(value, 292.0F, 104.0F);
                return;
            }
            case "stk_hw_halloween":
                drawHalloween(drawer, width, art);
                return;
            case "stk_nerd_typing": {
                // A 222×64 pill with radius 32, which is half its height, so the ends are full
                // semicircles. The word sits at x 26, and three dots at x 154, 176 and 198 get
                // lighter from left to right.
                drawer.roundRect(4.0F, 18.0F, 222.0F, 64.0F, 32.0F);
                drawer.setFill("#EDEBF7");
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.strokeColor("#C9C5E0");
                drawer.state.xOffset = 2.0F;
                drawer.strokePath(path);
                CardArt.drawLeftText(drawer, art, "typing", 26.0F, 62.0F, 34.0F, "#3A3560", 700);
                String[] dotColors = {"#7D6BF0", "#9C8DF5", "#BDB2FA"};
                for (int i = 0; i < 3; i++) {
                    drawer.setFill(dotColors[i]);
                    drawer.resetPath();
                    drawer.path.addArc(i * 22 + 154.0F, 52.0F, 8.0F, 0.0F, 6.2831855F, false);
                    CanvasDrawer2.fillPath$default(drawer, null, 3);
                }
                return;
            }
            case "stk_gpu_rt":
                drawRayTracing(drawer, width, art);
                return;
            case "stk_hw_bat":
                drawBattery(drawer);
                return;
            case "stk_sp_bit": {
                Bitmap value = (Bitmap) art.faceIcons.getValue();
                drawer.drawScaledBitmap(value, 0.0F, 116.0F);
                return;
            }
            case "stk_gpu_card":
                drawGpuCard(drawer);
                return;
            case "stk_gpu_chip":
                drawGpuChip(drawer);
                return;
            case "stk_brams_icon": {
                drawer.save();
                drawer.roundRect(0.0F, 0.0F, 100.0F, 100.0F, 24.0F);
                drawer.clipPath(path);
                Bitmap value = (Bitmap) art.objectIcons.getValue();
                drawer.drawBitmapRect(value, 0.0F, 0.0F, 100.0F, 100.0F);
                drawer.restore();
                drawer.strokeColor("rgba(0,0,0,.08)");
                drawer.state.xOffset = 1.0F;
                drawer.roundRect(0.5F, 0.5F, 99.0F, 99.0F, 24.0F);
                drawer.strokePath(path);
                return;
            }
            case "stk_brams_love": {
                // The font is set to weight 900, size 64 before measureText, so the measured "I"
                // matches the drawn one. The layout follows from that width w: heartStart = w +
                // 30, heartX = heartStart + 39, and VELTO is drawn at heartStart + 94. For w = 20
                // these are 50, 89 and 144. computeWidth repeats the sum, since w + 14 + 16 + 78 +
                // 16 equals heartStart + 94.
                drawer.setFont(art.typefaceForWeight(900), 64.0F);
                CardArt.drawLeftText(drawer, art, "I", 14.0F, 74.0F, 64.0F, "#262624", 900);
                float letterWidth = drawer.measureText("I");
                float gap = 16;
                float heartStart = letterWidth + gap + 14.0F;
                float heartX = 39 + heartStart;
                PathBuilder heart = new PathBuilder();
                float spread = 30;
                // The heart's tip is at y 80, its lobe controls reach up to y 8, and the notch is
                // at y 32. The two cubics mirror each other about heartX, with outer controls 48
                // to each side.
                float bottomY = spread + 50.0F;
                heart.moveTo(heartX, bottomY);
                float outerX = 48;
                float lobeY = 50.0F - 2;
                float topY = 50.0F - 42;
                heart.cubicTo(heartX - outerX, lobeY, heartX - spread, topY, heartX, 50.0F - 18);
                heart.cubicTo(heartX + spread, topY, heartX + outerX, lobeY, heartX, bottomY);
                heart.close();
                drawer.save();
                drawer.setShadowColor("rgba(0,0,0,.25)");
                drawer.state.blurRadius = 4.0F;
                drawer.state.spacing = 3.0F;
                // The sheen center is 12 left of heartX and at y 34, because gap (16) is reused
                // here as the vertical offset from 50.
                drawer.setFill(CanvasDrawer2.createRadialGradient(drawer, heartX - 12, 50.0F - gap, 2.0F, 48.0F,
                        new Pair<>(0.0F, "#FFB37A"), new Pair<>(0.5F, "#EE7B30"), new Pair<>(1.0F, "#C25E1C")));
                CanvasDrawer2.fillPath$default(drawer, heart, 2);
                drawer.restore();
                drawer.setFill("rgba(255,255,255,.5)");
                drawer.resetPath();
                drawer.ellipse(heartX - 15, 50.0F - 14, 7.0F, 4.5F, -0.6F, 0.0F, 6.2831855F);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                CardArt.drawLeftText(drawer, art, "VELTO", heartStart + 94, 74.0F, 64.0F, "#262624", 900);
                return;
            }
            case "stk_brams_name": {
                // A dark 270×84 plate with an inner stroke inset by 3 and the name at x 28. A
                // 40×40 square at x 206 has a darker 8-unit strip along its bottom and a 2-unit
                // light line near its top.
                drawer.roundRect(0.0F, 8.0F, 270.0F, 84.0F, 28.0F);
                drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 8.0F, 0.0F, 92.0F,
                        new Pair<>(0.0F, "#33332F"), new Pair<>(1.0F, "#1B1B1A")));
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.strokeColor("rgba(255,255,255,.14)");
                drawer.state.xOffset = 2.0F;
                drawer.roundRect(3.0F, 11.0F, 264.0F, 78.0F, 25.0F);
                drawer.strokePath(path);
                CardArt.drawLeftText(drawer, art, "Velto", 28.0F, 70.0F, 54.0F, "#FFFFFF", 700);
                drawer.save();
                drawer.setShadowColor("rgba(0,0,0,.4)");
                drawer.state.blurRadius = 4.0F;
                drawer.state.spacing = 3.0F;
                drawer.roundRect(206.0F, 30.0F, 40.0F, 40.0F, 10.0F);
                drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 30.0F, 0.0F, 70.0F,
                        new Pair<>(0.0F, "#F6964A"), new Pair<>(1.0F, "#E8702A")));
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.restore();
                drawer.setFill("#B9541A");
                drawer.roundRect(206.0F, 62.0F, 40.0F, 8.0F, 4.0F);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.setFill("rgba(255,255,255,.35)");
                drawer.fillRect(210.0F, 32.0F, 32.0F, 2.0F);
                return;
            }
            case "stk_brams_wiki": {
                // The pill spans the full width from computeWidth, so it grows with the measured
                // text. That width is w("Wiki") + w("Velto ") + 168 + 26, while the text starts at
                // 164.
                drawer.roundRect(0.0F, 8.0F, width, 84.0F, 42.0F);
                drawer.setFill("#FFFFFF");
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.strokeColor("rgba(0,0,0,.08)");
                drawer.state.xOffset = 1.5F;
                drawer.strokePath(path);
                // The two 56-wide buttons sit at x 20 and x 86. The globe below is centered at
                // 114, the middle of the second button.
                drawButtonFace(drawer, 20.0F, "#FFFFFF", "#E6E6E6", "#C4C4C4");
                CardArt.drawText(drawer, art, "B", 48.0F, 57.0F, 30.0F, "#2B2B2B", 800, Paint.Align.CENTER);
                drawButtonFace(drawer, 86.0F, "#FDB133", "#FD9F07", "#D9850A");
                // globe: outline, meridian and three parallels
                drawer.strokeColor("#FFFFFF");
                drawer.state.xOffset = 2.4F;
                drawer.resetPath();
                drawer.path.addArc(114.0F, 46.0F, 14.0F, 0.0F, 6.2831855F, false);
                drawer.strokePath(path);
                drawer.resetPath();
                // The meridian ellipse's horizontal radius is 0.45 of the circle's (6.3 of 14).
                // The parallels at 46 ± 6.72 end at 114 ± 12.32, close to the circle, since 0.48²
                // + 0.88² ≈ 1 for 14 × 0.48 and 14 × 0.88.
                drawer.ellipse(114.0F, 46.0F, 6.2999997F, 14.0F, 0.0F, 0.0F, 6.2831855F);
                drawer.strokePath(path);
                drawer.resetPath();
                drawer.moveTo(100.0F, 46.0F);
                drawer.lineTo(128.0F, 46.0F);
                drawer.moveTo(101.68F, 39.28F);
                drawer.lineTo(126.32F, 39.28F);
                drawer.moveTo(101.68F, 52.72F);
                drawer.lineTo(126.32F, 52.72F);
                drawer.strokePath(path);
                drawer.setFont(art.typefaceForWeight(720), 46.0F);
                drawer.setTextAlign(Paint.Align.LEFT);
                drawer.state.maxLines = 0;
                drawer.setFill("#141414");
                // "Velto " is measured with its trailing space in the 720 weight, so "Wiki" in the
                // 450 weight starts one space after it, at 164 plus that width.
                drawer.fillText("Velto ", 164.0F, 66.0F);
                float nameWidth = drawer.measureText("Velto ");
                drawer.setFont(art.typefaceForWeight(450), 46.0F);
                drawer.setFill("#E08A00");
                drawer.fillText("Wiki", nameWidth + 164.0F, 66.0F);
                return;
            }
            case "stk_nerd_404": {
                // A 120×100 card filled white. Its border is stroked on a rect inset by 2, so a
                // stroke centered on that rect stays within the card.
                drawer.roundRect(0.0F, 0.0F, 120.0F, 100.0F, 16.0F);
                drawer.setFill("#FFFFFF");
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.strokeColor("#111214");
                drawer.state.xOffset = 4.0F;
                drawer.roundRect(2.0F, 2.0F, 116.0F, 96.0F, 14.0F);
                drawer.strokePath(path);
                Paint.Align align = Paint.Align.CENTER;
                CardArt.drawText(drawer, art, "404", 60.0F, 58.0F, 52.0F, "#D7261E", 900, align);
                CardArt.drawText(drawer, art, "NOT FOUND", 60.0F, 84.0F, 17.0F, "#111214", 800, align);
                return;
            }
            case "stk_brams_million":
                // The badge is 73.92 wide with corner radius 15.12. Inside a clip to the same
                // shape, a darker band runs from y 70.72 to the badge bottom at 78, and a 2-unit
                // light line sits along the top. BP is centered at 4 + 36.96 = 40.96, and the
                // number starts at 91.92; computeWidth adds 87.92 + 16, leaving 12 on the right.
                drawer.roundRect(4.0F, 22.0F, 73.920006F, 56.0F, 15.120001F);
                drawer.setFill("#1A8C4E");
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.save();
                drawer.roundRect(4.0F, 22.0F, 73.920006F, 56.0F, 15.120001F);
                drawer.clipPath(path);
                drawer.setFill("#0F6636");
                drawer.fillRect(4.0F, 70.72F, 73.920006F, 56.0F);
                drawer.setFill("rgba(255,255,255,.35)");
                drawer.fillRect(4.0F, 22.0F, 73.920006F, 2.0F);
                drawer.restore();
                CardArt.drawText(drawer, art, "BP", 73.920006F / 2 + 4.0F, 57.84F, 28.0F, "#FFFFFF", 800, Paint.Align.CENTER);
                CardArt.drawLeftText(drawer, art, "1,000,000", 73.920006F + 14 + 4.0F, 70.16F, 56.0F, "#262624", 800);
                return;
            case "stk_hw_jack":
                // After the orb, a leaf at (66,12) turned by -24 degrees is added, then a curling
                // stem stroked with round caps.
                CardArt.drawSun(drawer, 60.0F, 60.0F, 44.0F, true);
                CardArt.drawLeaf(drawer, 66.0F, 12.0F, 26.0F, CardArt.toRadians(-24.0F));
                drawer.strokeColor("#5E6E2A");
                drawer.state.xOffset = 2.0F;
                drawer.setStrokeCap(Paint.Cap.ROUND);
                drawer.resetPath();
                drawer.moveTo(54.0F, 16.0F);
                drawer.curveTo(40.0F, 6.0F, 26.0F, 12.0F, 28.0F, 22.0F);
                drawer.curveTo(30.0F, 30.0F, 38.0F, 27.0F, 36.0F, 21.0F);
                drawer.strokePath(path);
                return;
            case "stk_nerd_caps": {
                // Two rounded rects 8 units apart vertically form a key: the grey one behind shows
                // as its side, and the lighter one is its top. The radial gradient at (74,22)
                // fades to transparent at radius 8, and a solid 3.5 dot is drawn over it.
                drawer.roundRect(6.0F, 16.0F, 84.0F, 74.0F, 14.0F);
                drawer.setFill("#9C978E");
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.roundRect(6.0F, 8.0F, 84.0F, 70.0F, 14.0F);
                drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 8.0F, 0.0F, 78.0F,
                        new Pair<>(0.0F, "#FBFAF7"), new Pair<>(1.0F, "#E2DED6")));
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.strokeColor("rgba(0,0,0,.2)");
                drawer.state.xOffset = 1.5F;
                drawer.strokePath(path);
                Paint.Align align = Paint.Align.CENTER;
                CardArt.drawText(drawer, art, "caps", 48.0F, 58.0F, 17.0F, "#2C2A27", 700, align);
                CardArt.drawText(drawer, art, "lock", 48.0F, 74.0F, 17.0F, "#2C2A27", 700, align);
                drawer.setFill(CanvasDrawer2.createRadialGradient(drawer, 74.0F, 22.0F, 1.0F, 8.0F,
                        new Pair<>(0.0F, "#C9FFB8"), new Pair<>(0.5F, "#3BE05A"), new Pair<>(1.0F, "rgba(59,224,90,0)")));
                drawer.resetPath();
                drawer.path.addArc(74.0F, 22.0F, 8.0F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.setFill("#3BE05A");
                drawer.resetPath();
                drawer.path.addArc(74.0F, 22.0F, 3.5F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                CardArt.drawLeftText(drawer, art, "is cruise", 104.0F, 46.0F, 36.0F, "#1B1B1B", 800);
                CardArt.drawLeftText(drawer, art, "control", 104.0F, 86.0F, 36.0F, "#EE7B30", 800);
                return;
            }
            case "stk_hw_ghost": {
                drawer.save();
                // The whole figure is shifted 4 units right inside one save. The last restore in
                // this case pairs with it.
                drawer.translate(4.0F, 0.0F);
                PathBuilder ghost = new PathBuilder();
                ghost.moveTo(20.0F, 95.0F);
                ghost.lineTo(20.0F, 42.0F);
                // The top is a half circle of radius 28 centered at (48,42), spanning x 20..76,
                // joined to straight sides and five scallops along y 95.
                ghost.addArc(48.0F, 42.0F, 28.0F, 3.1415927F, 6.2831855F, false);
                ghost.lineTo(76.0F, 95.0F);
                ghost.quadTo(70.0F, 86.0F, 64.0F, 95.0F);
                ghost.quadTo(58.0F, 86.0F, 52.0F, 95.0F);
                ghost.quadTo(46.0F, 86.0F, 40.0F, 95.0F);
                ghost.quadTo(34.0F, 86.0F, 28.0F, 95.0F);
                ghost.quadTo(24.0F, 88.0F, 20.0F, 95.0F);
                ghost.close();
                drawer.setFill(CanvasDrawer2.createLinearGradient(20.0F, 0.0F, 76.0F, 0.0F,
                        new Pair<>(0.0F, "#FFFFFF"), new Pair<>(0.65F, "#F7F5F2"), new Pair<>(1.0F, "#D9D4CC")));
                CanvasDrawer2.fillPath$default(drawer, ghost, 2);
                drawer.save();
                // The folds and the highlight are clipped to the figure so they cannot spill
                // outside it. The outline is stroked after the clip is removed, so it sits over
                // everything drawn so far.
                drawer.clipPath(ghost);
                drawer.strokeColor("rgba(150,140,130,.35)");
                drawer.state.xOffset = 2.0F;
                float[][] folds = {{34.0F, 60.0F, 30.0F, 92.0F}, {58.0F, 58.0F, 62.0F, 92.0F},
                        {46.0F, 66.0F, 46.0F, 92.0F}};
                for (int i = 0; i < 3; i++) {
                    float[] fold = folds[i];
                    drawer.resetPath();
                    drawer.moveTo(fold[0], fold[1]);
                    // Each fold bends through a control point 4 to the right of its start, at the
                    // vertical midpoint. For {34, 60, 30, 92} that point is (38, 76).
                    float controlX = fold[0] + 4;
                    float startY = fold[1];
                    float endY = fold[3];
                    drawer.quadTo(controlX, (startY + endY) / 2, fold[2], endY);
                    drawer.strokePath(path);
                }
                drawer.setFill("rgba(255,255,255,.8)");
                drawer.resetPath();
                drawer.ellipse(36.0F, 30.0F, 8.0F, 5.0F, -0.6F, 0.0F, 6.2831855F);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.restore();
                drawer.state.xOffset = 3.0F;
                drawer.strokeColor("#2A2826");
                drawer.setStrokeJoin(Paint.Join.ROUND);
                drawer.strokePath(ghost);
                drawer.setFill("#1E1C1A");
                drawer.resetPath();
                drawer.ellipse(39.0F, 44.0F, 4.6F, 6.6F, 0.0F, 0.0F, 6.2831855F);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.resetPath();
                drawer.ellipse(57.0F, 44.0F, 4.6F, 6.6F, 0.0F, 0.0F, 6.2831855F);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.resetPath();
                drawer.ellipse(48.0F, 58.0F, 3.4F, 4.4F, 0.0F, 0.0F, 6.2831855F);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.setFill("#FFFFFF");
                drawer.resetPath();
                drawer.path.addArc(37.6F, 41.5F, 1.5F, 0.0F, 6.2831855F, false);
                drawer.path.addArc(55.6F, 41.5F, 1.5F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.setFill("rgba(244,150,160,.55)");
                drawer.resetPath();
                drawer.ellipse(32.0F, 53.0F, 4.5F, 2.6F, 0.0F, 0.0F, 6.2831855F);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.resetPath();
                drawer.ellipse(64.0F, 53.0F, 4.5F, 2.6F, 0.0F, 0.0F, 6.2831855F);
                CanvasDrawer2.fillPath$default(drawer, null, 3);
                drawer.strokeColor("#2A2826");
                drawer.state.xOffset = 2.0F;
                drawer.resetPath();
                drawer.moveTo(74.0F, 62.0F);
                drawer.quadTo(84.0F, 64.0F, 86.0F, 72.0F);
                drawer.strokePath(path);
                CardArt.drawSun(drawer, 86.0F, 82.0F, 12.0F, false);
                drawer.strokeColor("#2A2826");
                drawer.state.xOffset = 1.5F;
                drawer.resetPath();
                drawer.path.addArc(86.0F, 76.0F, 9.0F, 3.4557521F, 5.969026F, false);
                drawer.strokePath(path);
                drawer.restore();
                return;
            }
            default:
                break;
        }
        if (id.startsWith("stk_flag_")) {
            Bitmap flagBitmap = FlagDrawer.INSTANCE.renderFlag(id.substring("stk_flag_".length()));
            // The flag bitmap is read from a 300×200 source area and drawn into a 142×84 box at
            // (4,8) in 60 vertical slices. Each source slice is 5 wide plus 1, and each target
            // slice is about 2.37 plus 0.6, so neighbouring slices overlap.
            float sliceCount = 60;
            float sliceWidth = 142.0F / sliceCount;
            // waving flag: draw the bitmap in vertical slices offset along a sine wave
            for (int i = 0; i < 60; i++) {
                float slice = i;
                float progress = slice / sliceCount;
                // The vertical shift is 8 + sin(2.2π·p) × 5 × p, with p = i/60, so the wave grows
                // from nothing at the left edge to amplitude 5 at the right. At p = 0.5, sin(1.1π)
                // ≈ -0.31 and the slice moves up to about 7.23.
                drawer.drawBitmapSubRect(flagBitmap, progress * 300, 0.0F, 300.0F / sliceCount + 1, 200.0F, slice * sliceWidth + 4.0F,
                        8.0F + (float) Math.sin(3.1415927F * progress * 2.2F) * 5.0F * progress, 0.6F + sliceWidth, 84.0F);
            }
            // light and shadow on the folds of the wave
            for (int i = 0; i < 60; i++) {
                float slice = i;
                float progress = slice / sliceCount;
                // The shading pass uses the same phase and shift as the slices, so each strip lies
                // on its slice. Where cos is positive it adds white with alpha 0.16 × cos × p;
                // where it is negative it adds black with alpha 0.2 × |cos| × p. Both fade out
                // toward the left edge.
                double phase = progress * 3.1415927F * 2.2F;
                float light = (float) Math.cos(phase);
                Integer shade;
                if (light > 0.0F) {
                    shade = CanvasDrawer2.rgba(light * 0.16F * progress, 255, 255, 255);
                } else {
                    shade = CanvasDrawer2.rgba(light * -0.2F * progress, 0, 0, 0);
                }
                drawer.setFill(shade);
                drawer.fillRect(slice * sliceWidth + 4.0F, (float) Math.sin(phase) * 5.0F * progress + 8.0F, sliceWidth + 0.6F, 84.0F);
            }
            return;
        }
        // Zodiac and mine ids are checked only after the stk_flag_ branch. A mine id goes to
        // drawMine, which draws nothing when its key does not parse.
        if (id.startsWith("stk_zodiac_")) {
            drawZodiac(drawer, id.substring("stk_zodiac_".length()));
            return;
        }
        if (id.startsWith("stk_mine:")) {
            drawMine(drawer, id, width, art);
        }
    }

    /**
     * Draws HALLOWEEN in weight 900 at size 60 starting at x 10, with a bat at width - 26.
     * computeWidth returns the text width plus 56, so the bat fits in the extra room to the right
     * of the word.
     */
    public static void drawHalloween(CanvasDrawer2 drawer, float width, EmojiAssets art) {
        drawer.setFont(art.typefaceForWeight(900), 60.0F);
        drawer.setTextAlign(Paint.Align.LEFT);
        drawer.state.maxLines = 0;
        drawer.setStrokeJoin(Paint.Join.ROUND);
        // extruded text: deeper layers first
        for (int depth = 7; depth > 0; depth--) {
            String color = "#1E0A2E";
            // Of the seven layers, depths 7 to 5 use the darker color and 4 to 1 the lighter one,
            // so the extrusion darkens toward the back. Each layer shifts 0.4 right and 1 down per
            // depth.
            if (depth <= 4) {
                color = "#43175F";
            }
            drawer.setFill(color);
            float offset = depth;
            drawer.fillText("HALLOWEEN", 0.4F * offset + 10.0F, 78.0F + offset);
        }
        drawer.state.xOffset = 9.0F;
        drawer.strokeColor("#1E0A2E");
        drawer.strokeText("HALLOWEEN", 10.0F, 78.0F);
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 78.0F - 46, 0.0F, 78.0F,
                new Pair<>(0.0F, "#FFD16A"), new Pair<>(0.55F, "#FF9A30"), new Pair<>(1.0F, "#E8601C")));
        drawer.fillText("HALLOWEEN", 10.0F, 78.0F);
        drawer.save();
        drawer.resetPath();
        // The clip band is 18 units tall, starts at y 28 and is 2000 wide, so it covers the whole
        // word whatever its measured width while only the top of the letters gets the white
        // overlay.
        drawer.addRect(10.0F - 6, 78.0F - 50, 2000.0F, 18.0F);
        drawer.clipPath(drawer.path);
        drawer.setFill("rgba(255,255,255,.35)");
        drawer.fillText("HALLOWEEN", 10.0F, 78.0F);
        drawer.restore();
        drawer.save();
        // As in drawBattery, the wing is defined once and mirrored with scale(side, 1). Here the
        // bat sits 18 units below the top, near the right edge.
        drawer.translate(width - 26, 18.0F);
        drawer.setFill("#1E0A2E");
        float[] sides = {1.0F, -1.0F};
        for (int i = 0; i < 2; i++) {
            float side = sides[i];
            drawer.save();
            drawer.scale(side, 1.0F);
            drawer.resetPath();
            drawer.moveTo(2.0F, 0.0F);
            drawer.quadTo(8.0F, -9.0F, 18.0F, -7.0F);
            drawer.quadTo(15.0F, -3.0F, 17.0F, 2.0F);
            drawer.quadTo(12.0F, 0.0F, 10.0F, 4.0F);
            drawer.quadTo(6.0F, 1.0F, 2.0F, 4.0F);
            drawer.closePath();
            CanvasDrawer2.fillPath$default(drawer, null, 3);
            drawer.restore();
        }
        drawer.resetPath();
        drawer.ellipse(0.0F, 1.0F, 3.5F, 5.0F, 0.0F, 0.0F, 6.2831855F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.setFill("#FFB13A");
        drawer.fillRect(-2.0F, -1.0F, 1.2F, 1.2F);
        drawer.fillRect(0.8F, -1.0F, 1.2F, 1.2F);
        drawer.restore();
    }

    /**
     * Draws stk_gpu_chip: an 80×80 package at (16,10) with eight pins per side, a 48×48 center
     * square with a pastel diagonal gradient and sheen stripes, and a small marker dot near one
     * corner.
     */
    public static void drawGpuChip(CanvasDrawer2 drawer) {
        drawer.setFill("#B9BEC4");
        // pins on all four sides
        for (int i = 0; i < 8; i++) {
            float inset = 8;
            float step = i * 9;
            // Pins sit at offsets 8 + 9i for i = 0..7, so along each side they run from 24 to 87
            // (88 at the far edge of the last 4-wide pin's start). Top and left pins start 7
            // outside the package and are 8 long, overlapping its edge by 1. Bottom and right pins
            // start 1 inside the package, at 89 and 95.
            float pinX = 16.0F + inset + step;
            float pinLength = 7;
            drawer.fillRect(pinX, 10.0F - pinLength, 4.0F, 8.0F);
            float pinOverlap = 1;
            drawer.fillRect(pinX, 90.0F - pinOverlap, 4.0F, 8.0F);
            float pinY = 10.0F + inset + step;
            drawer.fillRect(16.0F - pinLength, pinY, 8.0F, 4.0F);
            drawer.fillRect(96.0F - pinOverlap, pinY, 8.0F, 4.0F);
        }
        drawer.roundRect(16.0F, 10.0F, 80.0F, 80.0F, 7.0F);
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 10.0F, 0.0F, 90.0F,
                new Pair<>(0.0F, "#3A3D44"), new Pair<>(1.0F, "#1A1C20")));
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.strokeColor("rgba(255,255,255,.2)");
        PathBuilder path = drawer.path;
        drawer.strokePath(path);
        // The center square is inset by 16 on each side of the 80-unit package: left 32, top 26,
        // right 80, bottom 74.
        float margin = 32.0F / 2;
        float top = 10.0F + margin;
        float left = 16.0F + margin;
        drawer.roundRect(left, top, 48.0F, 48.0F, 4.0F);
        float right = left + 48.0F;
        float bottom = top + 48.0F;
        drawer.setFill(CanvasDrawer2.createLinearGradient(left, top, right, bottom,
                new Pair<>(0.0F, "#B9F3FF"), new Pair<>(0.25F, "#E8C9FF"), new Pair<>(0.5F, "#FFF1B5"),
                new Pair<>(0.75F, "#B8FFD9"), new Pair<>(1.0F, "#C6C9FF")));
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.save();
        drawer.clipPath(path);
        drawer.setAlpha(0.45F);
        // Stripes for i from -4 to 9 start in 8-unit steps and slant 48 units left over the
        // square's height. Starting 32 units left of the square keeps its lower left corner
        // covered. The clip and the 0.45 alpha are undone by the restore.
        for (int i = -4; i < 10; i++) {
            drawer.setFill(i % 2 != 0 ? "rgba(255,255,255,.6)" : "rgba(140,120,255,.35)");
            drawer.resetPath();
            float stripeX = i * 8 + left;
            drawer.moveTo(stripeX, top);
            float stripeEnd = 5 + stripeX;
            drawer.lineTo(stripeEnd, top);
            drawer.lineTo(stripeEnd - 48.0F, bottom);
            drawer.lineTo(stripeX - 48.0F, bottom);
            CanvasDrawer2.fillPath$default(drawer, null, 3);
        }
        drawer.restore();
        drawer.strokeColor("rgba(60,60,90,.5)");
        drawer.state.xOffset = 1.2F;
        drawer.roundRect(left, top, 48.0F, 48.0F, 4.0F);
        drawer.strokePath(path);
        drawer.setFill("rgba(255,255,255,.75)");
        drawer.resetPath();
        float dotInset = 9;
        // The marker dot is at (25,81), 9 units in from the package's bottom-left corner.
        drawer.path.addArc(16.0F + dotInset, 90.0F - dotInset, 3.0F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
    }

    /**
     * Builds the spriteCache key from the id, the size raised to at least 16, lang and the custom
     * typeface hash (0 without one). Sizes below 16 share the key of 16, matching renderSticker,
     * which renders them at 16. lang is always part of the key, so stickers that are not localized
     * still get one entry per language.
     */
    public static String cacheKey(int size, EmojiAssets art, String id, String lang) {
        int clampedSize = Math.max(16, size);
        Typeface typeface = art.customTypeface;
        return id + "|" + clampedSize + "|" + lang + "|" + (typeface != null ? typeface.hashCode() : 0);
    }

    /**
     * stk_mine: ids are decoded by ShopCatalog.parseMineKey, and a null result draws nothing. A
     * key with emoji draws them in a row. A key without emoji draws its text centered at width / 2
     * in one of four looks chosen by style.
     */
    public static void drawMine(CanvasDrawer2 drawer, String id, float width, EmojiAssets art) {
        MineEmoji mine = ShopCatalog.parseMineKey(id);
        if (mine != null) {
            List emoji = mine.emoji;
            if (emoji.isEmpty()) {
                drawer.setFont(art.typefaceForWeight(800), 52.0F);
                drawer.setTextAlign(Paint.Align.CENTER);
                drawer.state.maxLines = 1;
                drawer.setStrokeJoin(Paint.Join.ROUND);
                float centerX = width / 2;
                String style = mine.style;
                String text = mine.text;
                // plate, brams and ink each return from inside the switch; any other style,
                // including unknown ones, gets the outlined look after it. For width, computeWidth
                // pads the text by 56 for plate, 22 for outline and 12 for every other style,
                // never going below 110.
                switch (style) {
                    case "plate":
                        drawer.roundRect(0.0F, 10.0F, width, 84.0F, 42.0F);
                        drawer.setFill("#FFFFFF");
                        CanvasDrawer2.fillPath$default(drawer, null, 3);
                        drawer.strokeColor("rgba(0,0,0,.08)");
                        drawer.state.xOffset = 1.5F;
                        drawer.strokePath(drawer.path);
                        drawer.setFill("#141414");
                        drawer.fillText(text, centerX, 54.0F);
                        return;
                    case "brams":
                        // Depths 5 and 4 use the darker brown and 3 to 1 the lighter one, each
                        // shifted 0.3 right and 1 down per step, under the gradient top layer.
                        for (int depth = 5; depth > 0; depth--) {
                            drawer.setFill(depth > 3 ? "#5A2E00" : "#9A5200");
                            float offset = depth;
                            drawer.fillText(text, 0.3F * offset + centerX, offset + 54.0F);
                        }
                        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 26.0F, 0.0F, 80.0F,
                                new Pair<>(0.0F, "#FFC25A"), new Pair<>(0.5F, "#FD9F07"), new Pair<>(1.0F, "#E58A00")));
                        drawer.fillText(text, centerX, 54.0F);
                        return;
                    case "ink":
                        drawer.setFill("#141414");
                        drawer.fillText(text, centerX, 54.0F);
                        return;
                    default:
                        break;
                }
                // outlined text for any other style
                drawer.strokeColor("#141414");
                // The stroke goes under the white fill, so only its outer half shows around the
                // letters.
                drawer.state.xOffset = 10.0F;
                drawer.strokeText(text, centerX, 54.0F);
                drawer.setFill("#FFFFFF");
                drawer.fillText(text, centerX, 54.0F);
                return;
            }
            int index = 0;
            // Emoji are placed every 94 units in 100-wide boxes, so neighbours overlap by 6.
            // computeWidth gives n × 94 + 6 for n emoji, which is 100 for one. A missing bitmap is
            // skipped but index still advances, so its slot stays empty.
            for (Object emojiKey : emoji) {
                Bitmap bitmap = art.getEmojiBitmap((String) emojiKey);
                if (bitmap != null) {
                    drawer.drawBitmapRect(bitmap, 94.0F * index, 0.0F, 100.0F, 100.0F);
                }
                index++;
            }
        }
    }

    /**
     * Draws stk_gpu_rt: a dark pill spanning width, three translucent diagonal beams clipped
     * inside it, the label, and a switch placed after the measured label. computeWidth returns the
     * label width + 30 + 18 + 80 + 18, which is the switch's right edge plus 18.
     */
    public static void drawRayTracing(CanvasDrawer2 drawer, float width, EmojiAssets art) {
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 8.0F, 0.0F, 92.0F,
                new Pair<>(0.0F, "#2A2C31"), new Pair<>(1.0F, "#101114")));
        drawer.roundRect(0.0F, 8.0F, width, 84.0F, 42.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.strokeColor("rgba(255,255,255,.18)");
        drawer.state.xOffset = 2.0F;
        // The inner outline is inset by 3 on every side with radius 39, so it runs parallel to the
        // outer radius of 42.
        drawer.roundRect(3.0F, 11.0F, width - 6, 78.0F, 39.0F);
        PathBuilder path = drawer.path;
        drawer.strokePath(path);
        drawer.save();
        drawer.roundRect(0.0F, 8.0F, width, 84.0F, 42.0F);
        drawer.clipPath(path);
        drawer.setAlpha(0.55F);
        // Each beam is a parallelogram from the top edge (x 20..44 plus the offset) to the bottom
        // edge (x 126..150 plus the offset). The offsets -10, 10 and 30 space the beams 20 apart.
        float[] beamOffsets = {-10.0F, 10.0F, 30.0F};
        for (int i = 0; i < 3; i++) {
            float offset = beamOffsets[i];
            drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 0.0F, 140.0F, 100.0F,
                    new Pair<>(0.0F, "rgba(255,240,200,0)"), new Pair<>(0.5F, "rgba(255,240,200,.18)"),
                    new Pair<>(1.0F, "rgba(255,240,200,0)")));
            drawer.resetPath();
            drawer.moveTo(20 + offset, 8.0F);
            drawer.lineTo(44 + offset, 8.0F);
            drawer.lineTo(150 + offset, 92.0F);
            drawer.lineTo(126 + offset, 92.0F);
            CanvasDrawer2.fillPath$default(drawer, null, 3);
        }
        drawer.restore();
        drawer.setFont(art.typefaceForWeight(800), 40.0F);
        drawer.setTextAlign(Paint.Align.LEFT);
        drawer.state.maxLines = 0;
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 30.0F, 0.0F, 70.0F,
                new Pair<>(0.0F, "#FFFFFF"), new Pair<>(1.0F, "#C9D6E3")));
        drawer.fillText("Ray tracing", 30.0F, 64.0F);
        // The switch track starts 18 past the label's end. Its knob, at toggleX + 58 with radius
        // 18, sits at the right end of the 80-wide track.
        float toggleX = drawer.measureText("Ray tracing") + 30 + 18;
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 30.0F, 0.0F, 70.0F,
                new Pair<>(0.0F, "#4BE38A"), new Pair<>(1.0F, "#22A85C")));
        drawer.roundRect(toggleX, 28.0F, 80.0F, 44.0F, 22.0F);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.strokeColor("rgba(0,0,0,.35)");
        drawer.state.xOffset = 2.0F;
        // strokePath(path) outlines the switch track here, because the roundRect just above
        // rebuilt path with it.
        drawer.strokePath(path);
        drawer.save();
        drawer.setShadowColor("rgba(0,0,0,.4)");
        drawer.state.blurRadius = 5.0F;
        drawer.state.spacing = 2.0F;
        drawer.setFill(CanvasDrawer2.createRadialGradient(drawer, 56 + toggleX, 44.0F, 1.0F, 20.0F,
                new Pair<>(0.0F, "#FFFFFF"), new Pair<>(1.0F, "#D9DEE3")));
        drawer.resetPath();
        drawer.path.addArc(toggleX + 58, 50.0F, 18.0F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.restore();
    }

    /** Alpha mask with hard edges: pixels with alpha above 110 become opaque, the rest transparent. */
    public static Bitmap thresholdAlpha(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int count = bitmap.getHeight() * width;
        int[] pixels = new int[count];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < count; i++) {
            // `>>> 24` takes the alpha byte as 0..255 without sign extension. A kept pixel becomes
            // -1, all bits set, which is opaque white. So alpha 111 becomes fully opaque, and 110
            // or lower becomes fully transparent.
            pixels[i] = pixels[i] >>> 24 > 110 ? -1 : 0;
        }
        // The temporary ARGB bitmap exists only for extractAlpha and is recycled straight away.
        // The input bitmap is not changed, and the caller owns the returned alpha-only bitmap.
        Bitmap mask = Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap alpha = mask.extractAlpha();
        mask.recycle();
        return alpha;
    }

    /**
     * Draws one 44-wide letter tile. A darker base rect 4.4 units lower shows as the tile's edge,
     * the face is 39.6 tall with a vertical gradient, an inner stroke inset by 3.08 adds a bevel,
     * and the letter is centered at x + 22. highlighted switches every color to the orange set.
     */
    public static void drawTile(CanvasDrawer2 drawer, EmojiAssets art, float x, float y, String letter, boolean highlighted) {
        drawer.roundRect(x, 4.4F + y, 44.0F, 41.8F, 9.68F);
        drawer.setFill(highlighted ? "#B9541A" : "#C9BBAA");
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.roundRect(x, y, 44.0F, 39.6F, 9.68F);
        float bottom = y + 39.6F;
        LinearGradient gradient;
        if (highlighted) {
            gradient = CanvasDrawer2.createLinearGradient(0.0F, y, 0.0F, bottom,
                    new Pair<>(0.0F, "#FFA35C"), new Pair<>(1.0F, "#FF8A3D"));
        } else {
            gradient = CanvasDrawer2.createLinearGradient(0.0F, y, 0.0F, bottom,
                    new Pair<>(0.0F, "#FFFCF8"), new Pair<>(1.0F, "#F1EAE0"));
        }
        drawer.setFill(gradient);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.strokeColor(highlighted ? "rgba(255,226,196,.8)" : "rgba(255,255,255,.9)");
        drawer.state.xOffset = 1.76F;
        drawer.roundRect(x + 3.08F, 3.08F + y, 37.84F, 33.44F, 7.04F);
        drawer.strokePath(drawer.path);
        CardArt.drawText(drawer, art, letter, 44.0F / 2 + x, 28.16F + y, 22.0F, highlighted ? "#FFFFFF" : "#2C2722", 800, Paint.Align.CENTER);
    }

    /** Content width of a sticker in its 120px-high drawing space. */
    public static float computeWidth(String id, EmojiAssets art, String lang) {
        // Looks the id up in three stages: the ornament table, the pride ids, then the fixed
        // stickers and prefixes; the first stage that yields a value wins. ornamentWidth starts at
        // 84, so tree and stocking, whose cases only break, get 84, while default sets null to
        // move on to the next stage.
        Float ornamentWidth = 84.0F;
        Float prideWidth = null;
        switch (id) {
            case "stk_xm_bauble":
                ornamentWidth = 92.0F;
                break;
            case "stk_xm_ginger":
                ornamentWidth = 86.0F;
                break;
            case "stk_xm_lights":
                ornamentWidth = 270.0F;
                break;
            case "stk_xm_star":
                ornamentWidth = 100.0F;
                break;
            case "stk_xm_tree":
                break;
            case "stk_xm_bauble_g":
                ornamentWidth = 88.0F;
                break;
            case "stk_xm_mistletoe":
                ornamentWidth = 112.0F;
                break;
            case "stk_xm_bells":
                ornamentWidth = 116.0F;
                break;
            case "stk_xm_feliz": {
                CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
                String greeting = OrnamentRenderer.localizedGreeting(lang);
                measurer.setFont(art.typefaceForWeight(900), 50.0F);
                float referenceWidth = measurer.measureText("Merry Christmas");
                float greetingWidth = measurer.measureText(greeting);
                // shrink greetings that are wider than the English one
                float fontSize = !(greetingWidth <= referenceWidth) ? referenceWidth * 50.0F / greetingWidth : 50.0F;
                measurer.setFont(art.typefaceForWeight(900), fontSize);
                ornamentWidth = measurer.measureText(greeting) + 26.0F;
                break;
            }
            case "stk_xm_pinecone":
                ornamentWidth = 96.0F;
                break;
            case "stk_xm_stocking":
                break;
            default:
                ornamentWidth = null;
                break;
        }
        if (ornamentWidth != null) {
            return ornamentWidth;
        }
        if (id.equals("stk_pr_heart")) {
            prideWidth = 104.0F;
        } else if (id.equals("stk_pr_arco")) {
            prideWidth = 180.0F;
        } else if (id.equals("stk_pr_fitinha")) {
            prideWidth = 116.0F;
        } else if (id.equals("stk_pr_sombrinha")) {
            prideWidth = 120.0F;
        } else if (id.equals("stk_pr_orgulho")) {
            CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
            measurer.setFont(PrideArt.prideTypeface(lang, art), 54.0F);
            prideWidth = measurer.measureText(PrideArt.localizedPride(lang)) + 30.0F;
        } else if (id.startsWith("stk_pr_flag_")) {
            // The width is 150 only for a known flag. An unknown suffix leaves prideWidth null,
            // and the id ends at the final fallback of 100.
            if (FlagRegistry.findFlag(id.substring("stk_pr_flag_".length())) != null) {
                prideWidth = 150.0F;
            }
        }
        if (prideWidth != null) {
            return prideWidth;
        }
        switch (id) {
            case "stk_brams_blueprint": {
                CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
                measurer.setFont(art.typefaceForWeight(800), 48.0F);
                // "Blueprint" is drawn at x 110, so 108 + 12 covers that start plus a small right
                // margin.
                return measurer.measureText("Blueprint") + 108.0F + 12.0F;
            }
            case "stk_sp_tiles":
                return 396.0F;
            case "stk_hw_halloween": {
                CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
                measurer.setFont(art.typefaceForWeight(900), 60.0F);
                return measurer.measureText("HALLOWEEN") + 56.0F;
            }
            case "stk_nerd_typing":
                return 230.0F;
            case "stk_gpu_rt": {
                CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
                measurer.setFont(art.typefaceForWeight(800), 40.0F);
                return measurer.measureText("Ray tracing") + 30.0F + 18.0F + 80.0F + 18.0F;
            }
            case "stk_hw_bat":
                return 150.0F;
            case "stk_sp_bit":
                return 116.0F;
            case "stk_gpu_card":
                return 360.0F;
            case "stk_gpu_chip":
                return 112.0F;
            case "stk_brams_icon":
                return 100.0F;
            case "stk_brams_love": {
                CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
                measurer.setFont(art.typefaceForWeight(900), 64.0F);
                float textStart = measurer.measureText("I") + 14.0F + 16.0F + 78.0F + 16.0F;
                return measurer.measureText("VELTO") + textStart + 14.0F;
            }
            case "stk_brams_name":
                return 270.0F;
            case "stk_brams_wiki": {
                CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
                measurer.setFont(art.typefaceForWeight(720), 46.0F);
                float nameWidth = measurer.measureText("Velto ");
                measurer.setFont(art.typefaceForWeight(450), 46.0F);
                return measurer.measureText("Wiki") + (nameWidth + 168.0F) + 26.0F;
            }
            case "stk_nerd_404":
                return 120.0F;
            case "stk_brams_million": {
                CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
                measurer.setFont(art.typefaceForWeight(800), 56.0F);
                return measurer.measureText("1,000,000") + 87.920006F + 16.0F;
            }
            case "stk_hw_jack":
                return 120.0F;
            case "stk_nerd_caps":
                return 330.0F;
            case "stk_hw_ghost":
                return 104.0F;
            default:
                break;
        }
        // Mine widths follow drawMine: 100 for a null key, 100 for one emoji, n × 94 + 6 for
        // several (three give 288). Text is measured at weight 800, size 52, plus a padding for
        // its style, and is never less than 110.
        if (id.startsWith("stk_mine:")) {
            MineEmoji mine = ShopCatalog.parseMineKey(id);
            if (mine == null) {
                return 100.0F;
            }
            List emoji = mine.emoji;
            if (!emoji.isEmpty()) {
                if (emoji.size() == 1) {
                    return 100.0F;
                }
                return emoji.size() * 94.0F + 6.0F;
            }
            CanvasDrawer2 measurer = new CanvasDrawer2(new Canvas());
            measurer.setFont(art.typefaceForWeight(800), 52.0F);
            String style = mine.style;
            float padding = "plate".equals(style) ? 56.0F : "outline".equals(style) ? 22.0F : 12.0F;
            return Math.max(110.0F, measurer.measureText(mine.text) + padding);
        }
        // stk_flag_ ids get 150 (the 142-wide wave at x 4 plus margins), and any id not handled
        // earlier gets 100.
        if (!id.startsWith("stk_flag_")) {
            return 100.0F;
        }
        return 150.0F;
    }

    /**
     * The edge color fills a 56×54 rect from y 26 under a 56×52 face from y 20, so 8 units of edge
     * show below the face.
     */
    public static final void drawButtonFace(CanvasDrawer2 drawer, float x, String topColor, String bottomColor, String edgeColor) {
        drawer.roundRect(x, 26.0F, 56.0F, 54.0F, 14.0F);
        drawer.setFill(edgeColor);
        CanvasDrawer2.fillPath$default(drawer, null, 3);
        drawer.roundRect(x, 20.0F, 56.0F, 52.0F, 14.0F);
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 20.0F, 0.0F, 72.0F,
                new Pair<>(0.0F, topColor), new Pair<>(1.0F, bottomColor)));
        CanvasDrawer2.fillPath$default(drawer, null, 3);
    }

    /**
     * The icon is drawn first. The layer saved with srcAtopPaint is composited with SRC_ATOP at
     * restoreToCount, so the sparkles and the vertical sheen show only over the icon's pixels in
     * the 100×100 box. The sparkle count is sign.length() × 17, for example 51 for a three-letter
     * sign.
     */
    public static void drawZodiac(CanvasDrawer2 drawer, String sign) {
        Object signs = ZodiacIcons.ELEMENT_COLORS;
        ZodiacIcons.drawSign(drawer, sign, 50.0F, 50.0F, 6.0F,
                (String) ((X2.f_2) Y2.B_2.e0(ZodiacIcons.findValue(sign), (Map) signs)).getFirst());
        Paint paint = srcAtopPaint;
        int saveCount = drawer.canvas.saveLayer(0.0F, 0.0F, 100.0F, 100.0F, paint);
        CardArt.drawSparkles(drawer, 0.0F, 0.0F, 100.0F, 100.0F, sign.length() * 17, 220, 0.4F);
        drawer.setFill(CanvasDrawer2.createLinearGradient(0.0F, 0.0F, 0.0F, 100.0F,
                new Pair<>(0.0F, "rgba(255,255,255,.14)"), new Pair<>(0.5F, "rgba(255,255,255,0)"),
                new Pair<>(1.0F, "rgba(0,0,0,.12)")));
        drawer.fillRect(0.0F, 0.0F, 100.0F, 100.0F);
        drawer.canvas.restoreToCount(saveCount);
    }

    /** Renders a sticker with a white die-cut border, a drop edge and a gloss overlay; results are cached. */
    public final synchronized BitmapPair renderSticker(int size, EmojiAssets art, String id, String lang) {
        // At size 120 with a content width of 100: scale 1, border 10, a 126×126 bitmap (ceil(120)
        // + 6 in each direction) and the drawing origin at (13,13). At size 240 with the same
        // content: scale 2, border 20, a 246×246 bitmap and origin 23. cacheKey raises the size to
        // 16 on its own, so the key and clampedSize always agree.
        int clampedSize = Math.max(16, size);
        String key = cacheKey(size, art, id, lang);
        BitmapPair cached = (BitmapPair) spriteCache.get(key);
        if (cached != null) {
            return cached;
        }
        float contentWidth = computeWidth(id, art, lang);
        float pixelSize = clampedSize;
        float scale = pixelSize / 120.0F;
        float border = 10.0F * scale;
        int bitmapWidth = (int) (float) Math.ceil((20.0F + contentWidth) * scale) + 6;
        int bitmapHeight = (int) (float) Math.ceil(120.0F * scale) + 6;
        Bitmap content = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        CanvasDrawer2 drawer = new CanvasDrawer2(new Canvas(content));
        float origin = 3 + border;
        drawer.translate(origin, origin);
        drawer.scale(scale, scale);
        drawSticker(id, drawer, contentWidth, art, lang);
        // Ids starting with stk_xm_ use thresholdAlpha, so faint or soft pixels do not widen their
        // outline. Every other id uses its full alpha.
        boolean ornament = id.startsWith("stk_xm_");
        Bitmap alpha;
        if (ornament) {
            alpha = thresholdAlpha(content);
        } else {
            alpha = content.extractAlpha();
        }
        Bitmap outlineMask = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ALPHA_8);
        Canvas maskCanvas = new Canvas(outlineMask);
        // Paint(2) sets the bitmap-filter flag. Drawing an alpha-only bitmap with this white paint
        // puts coverage into the ALPHA_8 mask wherever any stamped copy has alpha, so the mask
        // becomes the union of all the shifted copies.
        Paint maskPaint = new Paint(2);
        maskPaint.setColor(-1);
        // dilate the alpha mask by stamping it around three rings
        float[] rings = {1.0F, 0.66F, 0.33F};
        for (int ring = 0; ring < 3; ring++) {
            float ringScale = rings[ring];
            for (int i = 0; i < 28; i++) {
                // Angles step by 2π / 28 ≈ 0.224 rad. At size 120 the outer ring shifts copies by
                // up to 10 pixels, so a drawing that starts at pixel 13 and is stamped 10 to the
                // left still starts at 3, inside the bitmap.
                double angle = i / 28.0F * 6.2831855F;
                maskCanvas.drawBitmap(alpha, (float) Math.cos(angle) * border * ringScale, (float) Math.sin(angle) * border * ringScale, maskPaint);
            }
        }
        maskCanvas.drawBitmap(alpha, 0.0F, 0.0F, maskPaint);
        // The alpha source is recycled once it has been stamped. outlineMask is kept because it
        // goes into the returned BitmapPair.
        alpha.recycle();
        if (ornament) {
            Canvas clipCanvas = new Canvas(content);
            Paint clipPaint = new Paint();
            clipPaint.setColor(-1);
            // For ornaments, DST_IN keeps content only where outlineMask has coverage, which trims
            // anything lying outside the outline made from the thresholded alpha.
            clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            clipCanvas.drawBitmap(outlineMask, 0.0F, 0.0F, clipPaint);
        }
        Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);
        // edgeOffset is 2.2% of the size but at least 1 pixel: size 120 gives 2.64 and size 40
        // gives 1. The grey copy drawn that far down shows below the cream copy and forms the
        // lower edge. Paint(3) adds anti-aliasing to bitmap filtering, and drawing the alpha-only
        // mask with a colored paint tints it that color.
        float edgeOffset = Math.max(1.0F, pixelSize * 0.022F);
        Paint borderPaint = new Paint(3);
        borderPaint.setColor(CanvasDrawer2.parseColor("#B8B2A8"));
        resultCanvas.drawBitmap(outlineMask, 0.0F, edgeOffset, borderPaint);
        borderPaint.setColor(CanvasDrawer2.parseColor("#FBFAF7"));
        resultCanvas.drawBitmap(outlineMask, 0.0F, 0.0F, borderPaint);
        // The content goes over both border copies with a null paint, then is recycled, since only
        // the composite is kept.
        resultCanvas.drawBitmap(content, 0.0F, 0.0F, null);
        content.recycle();
        Paint glossPaint = new Paint();
        // SRC_ATOP limits the gloss rectangle to pixels that result already has, so the
        // transparent surroundings stay clear. The gradient runs from corner to corner, with a
        // brighter band between 0.36 and 0.55.
        glossPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        new CanvasDrawer2(resultCanvas);
        float resultWidth = bitmapWidth;
        float resultHeight = bitmapHeight;
        glossPaint.setShader(CanvasDrawer2.createLinearGradient(0.0F, 0.0F, resultWidth, resultHeight,
                new Pair<>(0.0F, "rgba(255,255,255,.12)"), new Pair<>(0.36F, "rgba(255,255,255,0)"),
                new Pair<>(0.46F, "rgba(255,255,255,.22)"), new Pair<>(0.55F, "rgba(255,255,255,0)"),
                new Pair<>(1.0F, "rgba(0,0,0,.05)")));
        resultCanvas.drawRect(0.0F, 0.0F, resultWidth, resultHeight, glossPaint);
        BitmapPair rendered = new BitmapPair(result, outlineMask);
        // From here the pair holds result and outlineMask, and later calls with the same key
        // return this same object.
        spriteCache.put(key, rendered);
        return rendered;
    }
}
