/*
 * Paints decorative card faces onto a CanvasDrawer2. drawArt matches an id string and hands it to
 * one of many hand-built scenes: flags, zodiac signs, a yellow face with a beak, a pulsing ore
 * block, a circuit board, a five-petal dish, pop prints, carbon and translucent materials, a heart
 * and a grid. It returns false when no scene matches. Most scenes get a Layout2 from
 * SkinPainter.layoutCard for the origin (2, 3) and size width by 141, clip to it, fill, shade the
 * border and place the legend at center(layout). Fixed seeds passed to noiseSource keep every
 * scatter identical from frame to frame, while GestureState time drives blinks, pulses and
 * twinkles. Each scene depends on balanced save/restore pairs and on resetting the shared
 * canvas.path before each new shape.
 */
package app.art;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RadialGradient;

import java.util.Map;

import app.core.LayoutUtils;
import calc.Scale;
import heartbeat.MiscUtils;
import numeric.MathUtils;

/**
 * Holds only static drawing routines and palettes. drawMaterial assigns TextCommand and
 * GlowColorCommand objects to a CardArt variable, so those legend styles are subtypes of this
 * class.
 */
public abstract class CardArt {
    /**
     * Dark palette for drawOrb and drawRing. Its final constructor flag is false, so drawRing
     * gives it the fanned eleven-blade ring.
     */
    public static final Palette DARK;
    public static final Palette LIGHT;
    /**
     * The only palette built with turbine set to true, which sends drawRing into its thirty-blade
     * disc branch.
     */
    public static final Palette DARK_TURBINE;

    static {
        String[] darkBlades;
        int[] darkGlow;
        String[] darkHub;
        String[] darkCap;
        DARK = new Palette("#050506", "#1E2024", "#1B1D21",
                darkBlades = new String[]{"rgba(58,62,70,.96)", "rgba(34,37,42,.94)", "rgba(22,24,28,.96)"},
                "rgba(190,200,215,.32)", "#2A2D33", darkGlow = new int[]{60, 64, 72},
                darkHub = new String[]{"#5A5F67", "#2C2F35", "#17181C"}, darkCap = new String[]{"#30343A", "#202328"}, false);
        // Light grey counterpart to DARK. It builds its own arrays and also uses the standard,
        // non-turbine blades.
        LIGHT = new Palette("#9EA4AB", "#D5D9DD", "#B4B9BF",
                new String[]{"rgba(255,255,255,.98)", "rgba(226,229,233,.97)", "rgba(196,201,207,.98)"},
                "rgba(120,128,138,.45)", "#E4E7EA", new int[]{220, 224, 229},
                new String[]{"#FFFFFF", "#D9DDE1", "#A7ADB4"}, new String[]{"#F3F5F7", "#D3D7DC"}, false);
        // Same colours as DARK, drawn with turbine blades
        DARK_TURBINE = new Palette("#050506", "#1E2024", "#1B1D21", darkBlades, "rgba(190,200,215,.32)", "#2A2D33",
                darkGlow, darkHub, darkCap, true);
    }

    /**
     * Lays out a blue card, overlays a faint white six-by-five grid clipped to the card outline,
     * shades the border, then writes the legend in white at the card centre.
     */
    public static void drawBlueprint(CanvasDrawer2 canvas, float width, CanvasDrawer legend) {
        Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                new WallFaceStyle("#3F57E6", "#2232A8", "#4F68F5", "#3A52DE", 0.0F, 0.0F, 112));
        canvas.save();
        // Clipping to the outline keeps the straight grid lines from running past the rounded
        // corners. The restore further down removes this clip before the border shade is painted.
        canvas.clipPath(layout.outline);
        canvas.setStrokeColor("rgba(255,255,255,.28)");
        // This xOffset applies to every grid stroke below. The restore afterwards puts back
        // whatever value was set before the save.
        canvas.state.xOffset = 1.2F;
        PathBuilder path = canvas.path;
        float height = layout.height;
        float gridWidth = layout.width;
        float top = layout.y;
        float left = layout.x;
        // Only the five interior verticals are drawn, at sixths of the width; columns 0 and 6
        // would sit on the edges and are left out. For a width of 120 starting at x = 2, the lines
        // fall at 22, 42, 62, 82 and 102.
        for (int column = 1; column < 6; column++) {
            float lineX = gridWidth * column / 6 + left;
            // The shared path is cleared before each line; otherwise every stroke would redraw all
            // earlier lines on top of themselves.
            canvas.resetPath();
            canvas.moveTo(lineX, top);
            canvas.lineTo(lineX, top + height);
            canvas.strokePath(path);
        }
        // Four horizontal lines at fifths of the height. For a height of 100 they sit 20, 40, 60
        // and 80 below the top.
        for (int row = 1; row < 5; row++) {
            float lineY = row * height / 5 + top;
            canvas.resetPath();
            canvas.moveTo(left, lineY);
            canvas.lineTo(left + gridWidth, lineY);
            canvas.strokePath(path);
        }
        canvas.restore();
        // The border shade is painted after the restore, so it is not cut by the grid clip.
        SkinPainter.drawBorderShade$default(SkinPainter.INSTANCE, canvas, layout, 0.06F, 0.16F, 0.5F, 0.25F, 0.0F, 32);
        X2.f_2 middle = center(layout);
        legend.draw(canvas, ((Number) middle.h).floatValue(), ((Number) middle.i).floatValue(), new TextCommand("#FFFFFF"));
    }

    /**
     * Paints the three carbon materials. With forged false it draws a woven twill; with forged
     * true it draws scattered flakes. redStripe adds a red band and turns the legend red. drawArt
     * calls it with each of the three flag combinations.
     */
    public static void drawCarbon(CanvasDrawer2 canvas, float width, CanvasDrawer legend, boolean forged, boolean redStripe) {
        Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                new WallFaceStyle("#26282C", "#08090A", "#2E3035", "#15161A", 12.0F, 10.0F, 64));
        canvas.save();
        // This clips to layout.clip, the inner face, not to the outline, so the texture stays
        // inside the border drawn by layoutCard.
        canvas.clipPath(layout.clip);
        float left = layout.left;
        float top = layout.top;
        float innerHeight = layout.innerHeight;
        float innerWidth = layout.innerWidth;
        if (!forged) {
            // Woven twill: 7px tiles alternating between horizontal and vertical sheen
            for (int column = 0; column * 7.0F < innerWidth + 7.0F; column++) {
                float offsetX = column * 7.0F;
                for (int row = 0; row * 7.0F < innerHeight + 7.0F; row++) {
                    float offsetY = row * 7.0F;
                    float tileX = left + offsetX;
                    float tileY = offsetY + top;
                    // Addition binds tighter than the shift, so this is (column + row) >> 1.
                    // Orientation therefore flips every two diagonal steps: sums 0 and 1 are
                    // horizontal, 2 and 3 vertical, 4 and 5 horizontal again. This yields diagonal
                    // bands two tiles wide.
                    boolean horizontal = (column + row >> 1) % 2 == 0;
                    // A horizontal tile gets its gradient across its width, a vertical tile down
                    // its height, so the light sheen runs along the weave direction.
                    float endX = horizontal ? tileX + 7.0F : tileX;
                    float endY = horizontal ? tileY : tileY + 7.0F;
                    canvas.setFill(CanvasDrawer2.createLinearGradient(tileX, tileY, endX, endY, new X2.f_2[]{
                            new X2.f_2(0.0F, "#1C1D21"), new X2.f_2(0.5F, "#4B4F57"), new X2.f_2(1.0F, "#1C1D21")}));
                    // Each tile is filled 7.5 square on a 7 pitch, so neighbours overlap by half a
                    // unit and no hairline gap shows between them.
                    canvas.fillRect(tileX, tileY, 7.5F, 7.5F);
                    canvas.setFill("rgba(0,0,0,.25)");
                    if (horizontal) {
                        // A one-unit dark line closes each tile: along its bottom edge when
                        // horizontal, along its right edge when vertical.
                        canvas.fillRect(tileX, tileY + 7.0F - 1, 7.0F, 1.0F);
                    } else {
                        canvas.fillRect(tileX + 7.0F - 1, tileY, 1.0F, 7.0F);
                    }
                }
            }
        } else {
            // The fixed seed 9 keeps the flakes in the same places on every frame.
            TaskDispatcher random = noiseSource(9);
            canvas.setFill("#141518");
            canvas.fillRect(left, top, innerWidth, innerHeight);
            // Each flake takes five values from the source, in this order: x, y, length, rotation,
            // colour choice. Adding or reordering a draw reshuffles every later flake.
            for (int flake = 0; flake < 70; flake++) {
                float flakeX = LayoutUtils.mapRange((Number) random.invoke(), innerWidth, left);
                float flakeY = LayoutUtils.mapRange((Number) random.invoke(), innerHeight, top);
                // For random values between 0 and 1, flake length spans 4 to 18.
                float length = ((Number) random.invoke()).floatValue() * 14 + 4;
                canvas.save();
                // Translating and rotating inside save/restore lets each flake be built around the
                // origin; the restore undoes both before the next flake.
                canvas.translate(flakeX, flakeY);
                canvas.rotate(((Number) random.invoke()).floatValue() * 3.1415927F);
                float start = -length;
                X2.f_2 firstStop = new X2.f_2(0.0F, "#1E2024");
                String middleColor = ((Number) random.invoke()).floatValue() < 0.5F ? "#5A5E66" : "#3A3D44";
                canvas.setFill(CanvasDrawer2.createLinearGradient(start, 0.0F, length, 0.0F, new X2.f_2[]{
                        firstStop, new X2.f_2(0.5F, middleColor), new X2.f_2(1.0F, "#18191C")}));
                canvas.resetPath();
                // The flake is a skewed quadrilateral with corners at (-L, 0), (-0.2L, -0.45L),
                // (L, -0.1L) and (0.3L, 0.5L) in local space. For L = 10 these are (-10, 0), (-2,
                // -4.5), (10, -1) and (3, 5).
                canvas.moveTo(start, 0.0F);
                canvas.lineTo(0.2F * start, 0.45F * start);
                canvas.lineTo(length, start * 0.1F);
                canvas.lineTo(length * 0.3F, length * 0.5F);
                canvas.closePath();
                CanvasDrawer2.fillPath$default(canvas, null, 3);
                canvas.restore();
            }
        }
        float y = layout.y;
        float height = layout.height;
        float bottom = y + height;
        float innerBottom = top + innerHeight;
        // This vertical gradient darkens from 25% to 55% black between the layout bottom and the
        // inner bottom.
        canvas.setFill(CanvasDrawer2.createLinearGradient(0.0F, bottom, 0.0F, innerBottom, new X2.f_2[]{
                new X2.f_2(0.0F, "rgba(0,0,0,.25)"), new X2.f_2(1.0F, "rgba(0,0,0,.55)")}));
        canvas.fillRect(left, bottom, innerWidth, innerBottom);
        // A diagonal sheen across the inner face. It stays transparent up to 0.3 along the
        // diagonal, peaks at 22% white at 0.38 and has faded out by 0.48.
        canvas.setFill(CanvasDrawer2.createLinearGradient(left, top, left + innerWidth, top + innerHeight, new X2.f_2[]{
                new X2.f_2(0.0F, "rgba(255,255,255,0)"), new X2.f_2(0.3F, "rgba(255,255,255,0)"),
                new X2.f_2(0.38F, "rgba(255,255,255,.22)"), new X2.f_2(0.48F, "rgba(255,255,255,0)")}));
        canvas.fillRect(left, top, innerWidth, innerHeight);
        if (redStripe) {
            canvas.setFill("#E1251B");
            // The red stripe starts three units below the layout bottom. A one-unit paler line
            // over its top row gives it a lit edge.
            float stripeY = bottom + 3;
            canvas.fillRect(left, stripeY, innerWidth, 3.0F);
            canvas.setFill("rgba(255,120,110,.6)");
            canvas.fillRect(left, stripeY, innerWidth, 1.0F);
        }
        // The outline is stroked after this restore, so the stroke is not cut by the inner clip.
        // Its gradient goes from bright at the top to dark at the bottom.
        canvas.restore();
        canvas.state.xOffset = 1.6F;
        canvas.setStrokeColor(CanvasDrawer2.createLinearGradient(0.0F, y, 0.0F, y + height, new X2.f_2[]{
                new X2.f_2(0.0F, "rgba(255,255,255,.45)"), new X2.f_2(0.5F, "rgba(255,255,255,.05)"),
                new X2.f_2(1.0F, "rgba(0,0,0,.4)")}));
        canvas.strokePath(layout.outline);
        X2.f_2 middle = center(layout);
        // A red stripe switches the legend to red; otherwise it is near-white. Both use the same
        // dark shadow.
        legend.draw(canvas, ((Number) middle.h).floatValue(), ((Number) middle.i).floatValue(),
                new ShadowedColorCommand(redStripe ? "#FF3B30" : "#F2F3F5", "rgba(0,0,0,.8)"));
    }

    /**
     * Returns the midpoint of the layout's outer box as boxed Float values; callers unbox them
     * through Number.floatValue. For x = 2 and width 120, the centre x is 62.
     */
    public static X2.f_2 center(Layout2 layout) {
        float half = 2;
        Float centerX = layout.width / half + layout.x;
        Float centerY = layout.height / half + layout.y;
        return new X2.f_2(centerX, centerY);
    }

    /**
     * Tests id against each known scene in turn, paints the first match and returns true. The two
     * prefix tests come first. Any other id returns false without touching the canvas; art is
     * never read here.
     */
    public static boolean drawArt(String id, CanvasDrawer2 canvas, String slot, float width, CanvasDrawer legend,
            GestureState gesture, EmojiAssets art) {
        // Ids tested against the "kcc_flag_" prefix take the flag branch. The country value is
        // then derived from the id and that same prefix.
        boolean isFlag = t3.r_2.x(id, "kcc_flag_", false);
        PathBuilder path = canvas.path;
        if (isFlag) {
            String country = t3.k_2.Y(id, "kcc_flag_");
            float two = 2;
            // The outer frame works out to x 0, y 0, width + 4 by 161. The inner face below is at
            // (9, 4), sized width - 14 by 129. drawJelly, drawPcb and drawMaterial use the same
            // frame and face numbers.
            float outerX = 2.0F - two;
            float outerY = 3.0F - 3;
            float outerWidth = width + 4;
            float outerHeight = 159.0F + two;
            float innerX = 2.0F + 7;
            float one = 1;
            float innerY = 3.0F + one;
            float innerWidth = width - 14;
            float innerHeight = 141.0F - 12;
            canvas.save();
            // This first pass only casts the soft shadow under a grey rounded rect. The restore
            // that follows removes the shadow settings before the flag itself is painted.
            canvas.setShadowColor("rgba(0,0,0,.38)");
            PaintStyle shadow = canvas.state;
            shadow.blurRadius = 16.0F;
            shadow.spacing = 8.0F;
            canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
            canvas.setFill("#888888");
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.restore();
            canvas.save();
            // From here to the next restore, everything is clipped to the outer rounded frame.
            canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
            canvas.clipPath(path);
            FlagDrawer flags = FlagDrawer.INSTANCE;
            // flagHeight is twice the distance from the frame top to the inner face's centre:
            // (64.5 + 4) × 2 = 137. The flag is therefore centred vertically on the inner face.
            float flagHeight = (innerHeight / two + innerY - outerY) * two;
            FlagDrawer.drawFlag(canvas, country, outerX, outerY, outerWidth, flagHeight);
            Bitmap bitmap = flags.renderFlag(country);
            // The strip starts half a unit above the flag's bottom and is one unit taller than the
            // remaining gap (161 − 137 + 1 = 25), so it overlaps the flag with no seam.
            float stripY = outerY + flagHeight - 0.5F;
            float stripHeight = outerHeight - flagHeight + one;
            // Stretch a thin bottom row of the flag bitmap over the rest of the card
            canvas.drawImage(bitmap, 0.0F, 194.0F, 300.0F, 6.0F, outerX, stripY, outerWidth, stripHeight);
            float innerBottom = innerY + innerHeight;
            float outerBottom = outerY + outerHeight;
            canvas.setFill(CanvasDrawer2.createLinearGradient(0.0F, innerBottom, 0.0F, outerBottom, new X2.f_2[]{
                    new X2.f_2(0.0F, "rgba(0,0,0,.18)"), new X2.f_2(1.0F, "rgba(0,0,0,.42)")}));
            // Bottom shade from 2 above the inner bottom (133) to the frame bottom (161): a rect
            // starting at y 131, 30 tall, darkening from 18% to 42% black.
            canvas.fillRect(outerX, innerBottom - two, outerWidth, outerBottom - innerBottom + two);
            // Side vignette: 22% black at the left edge and 28% at the right, both clear by 7% in
            // from each side.
            canvas.setFill(CanvasDrawer2.createLinearGradient(outerX, 0.0F, outerX + outerWidth, 0.0F, new X2.f_2[]{
                    new X2.f_2(0.0F, "rgba(0,0,0,.22)"), new X2.f_2(0.07F, "rgba(0,0,0,0)"),
                    new X2.f_2(0.93F, "rgba(0,0,0,0)"), new X2.f_2(1.0F, "rgba(0,0,0,.28)")}));
            canvas.fillRect(outerX, outerY, outerWidth, outerHeight);
            String[] speckColors = {"rgba(255,255,255,.07)", "rgba(0,0,0,.07)"};
            // 260 faint dots with seed 17. scatterDots alternates the two colours by index, and
            // radii start at 0.25 with a spread of 0.7.
            scatterDots(canvas, outerX, outerY, outerWidth, outerHeight, 260, speckColors, 17, 0.7F, 0.25F);
            canvas.restore();
            canvas.save();
            // Inner face shading: darker at the top, clear from 40% down and lighter at the
            // bottom, followed by a narrow diagonal sheen, all clipped to the inner rounded rect.
            canvas.roundRect(innerX, innerY, innerWidth, innerHeight, 13.0F);
            canvas.clipPath(path);
            canvas.setFill(CanvasDrawer2.createLinearGradient(0.0F, innerY, 0.0F, innerBottom, new X2.f_2[]{
                    new X2.f_2(0.0F, "rgba(0,0,0,.14)"), new X2.f_2(0.4F, "rgba(0,0,0,0)"),
                    new X2.f_2(1.0F, "rgba(255,255,255,.12)")}));
            canvas.fillRect(innerX, innerY, innerWidth, innerHeight);
            canvas.setFill(CanvasDrawer2.createLinearGradient(innerX, innerY, innerX + innerWidth, innerBottom, new X2.f_2[]{
                    new X2.f_2(0.0F, "rgba(255,255,255,0)"), new X2.f_2(0.28F, "rgba(255,255,255,0)"),
                    new X2.f_2(0.36F, "rgba(255,255,255,.18)"), new X2.f_2(0.46F, "rgba(255,255,255,0)")}));
            canvas.fillRect(innerX, innerY, innerWidth, innerHeight);
            canvas.restore();
            // The inner outline is rebuilt and stroked after the restore, so the stroke is not
            // trimmed by the clip it came from.
            canvas.roundRect(innerX, innerY, innerWidth, innerHeight, 13.0F);
            canvas.state.xOffset = 1.6F;
            canvas.setStrokeColor(CanvasDrawer2.createLinearGradient(0.0F, innerY, 0.0F, innerBottom, new X2.f_2[]{
                    new X2.f_2(0.0F, "rgba(255,255,255,.6)"), new X2.f_2(0.5F, "rgba(255,255,255,.08)"),
                    new X2.f_2(1.0F, "rgba(0,0,0,.25)")}));
            canvas.strokePath(path);
            return true;
        }
        if (t3.r_2.x(id, "kcc_zodiac_", false)) {
            // The sign is derived from id and the zodiac prefix. It picks both the palette key and
            // the glyph drawn below.
            String sign = t3.k_2.Y(id, "kcc_zodiac_");
            Object palettes = ZodiacIcons.ELEMENT_COLORS;
            // colors.h is taken as the face colour and colors.i as the edge colour. The edge fills
            // the first two style slots and the face the next two.
            X2.f_2 colors = (X2.f_2) Y2.B_2.e0(ZodiacIcons.findValue(sign), (Map) palettes);
            String face = (String) colors.h;
            String edge = (String) colors.i;
            Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                    new WallFaceStyle(edge, edge, face, face, 0.0F, 14.0F, 80));
            canvas.save();
            canvas.clipPath(layout.clip);
            // The sparkle seed depends only on the sign's length, so signs of equal length get
            // identical sparkle patterns. A three-letter sign gives seed 93.
            int seed = sign.length() * 31;
            drawSparkles(canvas, layout.left, layout.top, layout.innerWidth, layout.innerHeight, seed, 140, 0.28F);
            canvas.restore();
            canvas.save();
            canvas.clipPath(layout.outline);
            float faceWidth = layout.width;
            float faceX = layout.x;
            float faceHeight = layout.height;
            float faceY = layout.y;
            // The radial highlight sits at 30% across and 25% down the face. It fades from 10%
            // white to 12% black over 0.9 of the face width.
            canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, 0.3F * faceWidth + faceX, 0.25F * faceHeight + faceY,
                    4.0F, faceWidth * 0.9F,
                    new X2.f_2[]{new X2.f_2(0.0F, "rgba(255,255,255,.10)"), new X2.f_2(1.0F, "rgba(0,0,0,.12)")}));
            canvas.fillRect(faceX, faceY, faceWidth, faceHeight);
            canvas.restore();
            SkinPainter.drawBorderShade(canvas, layout, 0.06F, 0.08F, 0.28F, 0.2F, 0.1F);
            X2.f_2 middle = center(layout);
            // The glyph is centred two units below the card centre, drawn at size 3.6 in
            // off-white.
            ZodiacIcons.drawSign(canvas, sign, ((Number) middle.h).floatValue(), ((Number) middle.i).floatValue() + 2,
                    3.6F, "#F7F4EE");
            return true;
        }
        if (id.equals("kcc_art_duck")) {
            // Reading time once here keeps the blink phase below consistent for both eyes.
            float time = gesture.time();
            Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                    new WallFaceStyle("#F2B514", "#B37A04", "#FFD94A", "#F6C21C", 20.0F, 17.0F, 64));
            canvas.save();
            // The warm radial glow is clipped to the outline and placed 35% across and 25% down.
            canvas.clipPath(layout.outline);
            float faceWidth = layout.width;
            float faceX = layout.x;
            float faceHeight = layout.height;
            float faceY = layout.y;
            canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, 0.35F * faceWidth + faceX, 0.25F * faceHeight + faceY,
                    4.0F, 0.85F * faceWidth, new X2.f_2[]{new X2.f_2(0.0F, "rgba(255,250,210,.55)"),
                            new X2.f_2(0.6F, "rgba(255,255,255,0)"), new X2.f_2(1.0F, "rgba(170,100,0,.25)")}));
            canvas.fillRect(faceX, faceY, faceWidth, faceHeight);
            canvas.restore();
            SkinPainter.drawBorderShade$default(SkinPainter.INSTANCE, canvas, layout, 0.05F, 0.22F, 0.75F, 0.2F, 0.0F, 32);
            float two = 2;
            float centerX = faceX + faceWidth / two;
            canvas.setFill("rgba(255,140,90,.35)");
            canvas.resetPath();
            // The cheeks sit 33% of the face width to each side of centre, at 60% of the height.
            // Each is an 11 by 7 ellipse.
            float cheekOffset = faceWidth * 0.33F;
            float cheekY = faceHeight * 0.6F + faceY;
            float eyeY = faceHeight * 0.36F + faceY;
            canvas.ellipse(centerX - cheekOffset, cheekY, 11.0F, 7.0F, 0.0F, 0.0F, 6.2831855F);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.resetPath();
            canvas.ellipse(cheekOffset + centerX, cheekY, 11.0F, 7.0F, 0.0F, 0.0F, 6.2831855F);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            // Blink for 0.16s every 4.2s
            float phase = time % 4.2F;
            // During the first 0.16 s of each 4.2 s cycle, blink follows sin(π·phase/0.16), rising
            // from 0 to 1 and back. At phase 0.08 it reaches 1 and the eyes are squashed to 10%
            // height. It stays 0 whenever gesture.animated is false.
            float blink = gesture.animated && phase < 0.16F ? (float) Math.sin(3.1415927F * phase / 0.16F) : 0.0F;
            int[] sides = {-1, 1};
            for (int index = 0; index < 2; index++) {
                int side = sides[index];
                canvas.save();
                // Side −1 and then 1 place the left and right eyes through Scale.offset, with the
                // face width and factor 0.22, at eye height.
                canvas.translate(Scale.offset(side, faceWidth, 0.22F, centerX), eyeY);
                // Because the translate comes first, the vertical squash is centred on each eye's
                // middle and does not shift the eye toward the top.
                canvas.scale(1.0F, 1 - blink * 0.9F);
                canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, -2.0F, -3.0F, 1.0F, 9.0F,
                        new X2.f_2[]{new X2.f_2(0.0F, "#3A3A3A"), new X2.f_2(1.0F, "#0A0A0A")}));
                canvas.resetPath();
                canvas.ellipse(0.0F, 0.0F, 8.0F, 10.0F, 0.0F, 0.0F, 6.2831855F);
                CanvasDrawer2.fillPath$default(canvas, null, 3);
                canvas.setFill("#FFFFFF");
                canvas.resetPath();
                // Two white glints: a larger one up and left, a small one down and right, both in
                // the eye's local coordinates.
                canvas.path.addArc(-2.6F, -3.6F, 2.8F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(canvas, null, 3);
                canvas.resetPath();
                canvas.path.addArc(2.4F, 3.0F, 1.2F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(canvas, null, 3);
                canvas.restore();
            }
            // The beak line is at 62% of the face height. The soft brown ellipse 12 below it is
            // the beak's drop shadow.
            float beakY = faceHeight * 0.62F + faceY;
            canvas.setFill("rgba(150,80,0,.35)");
            canvas.resetPath();
            float twelve = 12;
            canvas.ellipse(centerX, beakY + twelve, 30.0F, 9.0F, 0.0F, 0.0F, 6.2831855F);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            // The lower beak spans 24 each side of centre and dips to about 14 below the beak line
            // along one cubic. It is painted first so the upper beak covers its top.
            PathBuilder lowerBeak = new PathBuilder();
            float lowerHalfWidth = 24;
            lowerBeak.moveTo(centerX - lowerHalfWidth, beakY);
            float lowerControl = 22;
            float fourteen = 14;
            float lowerY = beakY + fourteen;
            lowerBeak.cubicTo(centerX - lowerControl, lowerY, lowerControl + centerX, lowerY, centerX + lowerHalfWidth, beakY);
            lowerBeak.closePath();
            canvas.setFill(CanvasDrawer2.createLinearGradient(0.0F, beakY, 0.0F, lowerY,
                    new X2.f_2[]{new X2.f_2(0.0F, "#E8621A"), new X2.f_2(1.0F, "#B4440A")}));
            CanvasDrawer2.fillPath$default(canvas, lowerBeak, 2);
            PathBuilder upperBeak = new PathBuilder();
            float upperHalfWidth = 28;
            float upperLeft = centerX - upperHalfWidth;
            float upperBaseY = beakY + 1;
            upperBeak.moveTo(upperLeft, upperBaseY);
            float upperControl = 26;
            float upperTopY = beakY - fourteen;
            // The upper beak arches 14 above the beak line, then returns along an underside that
            // sags to 6 below, giving it a rounded lip.
            upperBeak.cubicTo(centerX - upperControl, upperTopY, centerX + upperControl, upperTopY,
                    centerX + upperHalfWidth, upperBaseY);
            float six = 6;
            float underY = beakY + six;
            upperBeak.cubicTo(centerX + fourteen, underY, centerX - fourteen, underY, upperLeft, upperBaseY);
            upperBeak.closePath();
            // The shadow applies only to the upper beak fill; the restore right after stops it
            // from reaching the highlight and nostrils.
            canvas.save();
            canvas.setShadowColor("rgba(120,50,0,.4)");
            PaintStyle shadow = canvas.state;
            shadow.blurRadius = 4.0F;
            shadow.spacing = 2.0F;
            float highlightX = centerX - six;
            float eight = 8;
            RadialGradient gradient = CanvasDrawer2.createRadialGradient(canvas, highlightX, beakY - eight, 2.0F, 32.0F,
                    new X2.f_2[]{new X2.f_2(0.0F, "#FFB45C"), new X2.f_2(0.6F, "#F7882A"), new X2.f_2(1.0F, "#D9621A")});
            canvas.setFill(gradient);
            CanvasDrawer2.fillPath$default(canvas, upperBeak, 2);
            canvas.restore();
            canvas.setFill("rgba(255,255,255,.55)");
            canvas.resetPath();
            canvas.ellipse(centerX - eight, beakY - six, 9.0F, 2.6F, -0.15F, 0.0F, 6.2831855F);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.setFill("rgba(120,40,0,.55)");
            canvas.resetPath();
            float seven = 7;
            float nostrilY = beakY - two;
            // Both nostrils go into one path and are filled with a single call.
            canvas.ellipse(centerX - seven, nostrilY, 1.8F, 1.2F, 0.0F, 0.0F, 6.2831855F);
            canvas.ellipse(centerX + seven, nostrilY, 1.8F, 1.2F, 0.0F, 0.0F, 6.2831855F);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.setStrokeColor("#E9A40A");
            canvas.state.xOffset = 3.0F;
            canvas.setStrokeCap(Paint.Cap.ROUND);
            canvas.resetPath();
            // The tuft consists of two round-capped strokes that start just inside the top edge
            // and curl above it. The stroke cap set here is not restored before the method
            // returns.
            float top = layout.top;
            float tuftBaseY = top + two;
            canvas.moveTo(centerX - two, tuftBaseY);
            float ten = 10;
            float tuftRight = centerX + two;
            canvas.quadraticCurveTo(highlightX, top - ten, tuftRight, top - twelve);
            canvas.moveTo(tuftRight, tuftBaseY);
            float curlY = top - eight;
            canvas.quadraticCurveTo(4 + centerX, curlY, centerX + ten, curlY);
            canvas.strokePath(path);
            return true;
        }
        if (id.equals("kcc_art_crystal")) {
            // pulse swings between 0 and 1 at 2.4 radians per second of gesture time; the glows
            // and the legend below all follow it.
            float pulse = (float) Math.sin(gesture.time() * 2.4F) * 0.5F + 0.5F;
            float two = 2;
            // centerY = 70.5 + 3 + 9 = 82.5, a little below the card's own middle.
            float centerY = 141.0F / two + 3.0F + 9.0F;
            Integer glowColor = MiscUtils.argbWithAlpha(pulse * 0.22F + 0.1F, 70, 210, 255);
            X2.f_2[] glowStops = {new X2.f_2(0.0F, glowColor), new X2.f_2(1.0F, "rgba(70,210,255,0)")};
            float centerX = width / two + 2.0F;
            RadialGradient gradient = CanvasDrawer2.createRadialGradient(canvas, centerX, centerY, width * 0.35F,
                    width * 0.85F, glowStops);
            canvas.setFill(gradient);
            float glowSize = width * two;
            // The outer glow is painted before layoutCard, as a square twice the width around the
            // centre, so the card face is drawn over it. Its alpha runs from 0.1 to 0.32 with the
            // pulse.
            canvas.fillRect(centerX - width, centerY - width, glowSize, glowSize);
            Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                    new WallFaceStyle("#55595F", "#25272B", "#6B7078", "#4A4E55", 6.0F, 4.0F, 64));
            float innerWidth = layout.innerWidth;
            // Adding one cell covers the partial remainder. For innerWidth 100, 100 / 12 truncates
            // to 8, giving 9 columns spanning 108, and the clip trims the overhang.
            int columns = (int) (innerWidth / 12.0F) + 1;
            float innerHeight = layout.innerHeight;
            int rows = (int) (innerHeight / 12.0F) + 1;
            // Seed 71 gives one value per cell, consumed column by column. Changing columns or
            // rows re-colours every later cell.
            TaskDispatcher random = noiseSource(71);
            canvas.save();
            canvas.clipPath(layout.clip);
            float top = layout.top;
            float left = layout.left;
            for (int column = 0; column < columns; column++) {
                for (int row = 0; row < rows; row++) {
                    float shade = ((Number) random.invoke()).floatValue();
                    // For uniform values, about half the cells get the middle grey, 30% the
                    // lighter grey and 20% the darker grey.
                    canvas.setFill(shade < 0.5F ? "#4C5057" : shade < 0.8F ? "#5E636B" : "#3B3E44");
                    canvas.fillRect(column * 12.0F + left, row * 12.0F + top, 12.0F, 12.0F);
                }
            }
            // Column/row pairs of the glowing ore blocks
            int[] oreCells = {2, 2, 3, 2, 2, 3, 7, 3, 8, 3, 8, 4, 4, 7, 5, 7, 5, 8, 9, 8, 10, 8, 1, 9, 2, 9};
            float glow = 0.4F * pulse + 0.6F;
            // The 26 entries form 13 column/row pairs, read two at a time. Pair (2, 2) puts a
            // block at left + 24, top + 24. Cells past the grid edge are simply clipped.
            for (int index = 0; index < 26; index += 2) {
                float cellX = oreCells[index] * 12.0F + left;
                float cellY = oreCells[index + 1] * 12.0F + top;
                canvas.setFill("#1FB8FF");
                canvas.fillRect(cellX, cellY, 12.0F, 12.0F);
                canvas.setFill("rgba(210,250,255,.9)");
                canvas.fillRect(cellX + two, cellY + two, 4.0F, 4.0F);
                // The halo alpha is glow × 0.35, running from 0.21 to 0.35 as pulse goes from 0 to
                // 1. The halo square is 18 wide, spilling 3 past the cell on every side.
                canvas.setFill(MiscUtils.argbWithAlpha(glow * 0.35F, 80, 210, 255));
                float three = 3;
                float haloSize = 12.0F + 6;
                canvas.fillRect(cellX - three, cellY - three, haloSize, haloSize);
            }
            canvas.setFill("rgba(0,0,0,.35)");
            canvas.fillRect(left, layout.y + layout.height, innerWidth, top + innerHeight);
            canvas.restore();
            // The outline is stroked after the clip is released so its full width shows. It is
            // then reused as the clip for the inner glow.
            canvas.state.xOffset = 1.6F;
            canvas.setStrokeColor("rgba(255,255,255,.25)");
            PathBuilder outline = layout.outline;
            canvas.strokePath(outline);
            canvas.save();
            canvas.clipPath(outline);
            Integer innerGlowColor = MiscUtils.argbWithAlpha(pulse * 0.16F + 0.05F, 90, 220, 255);
            X2.f_2[] innerGlowStops = {new X2.f_2(0.0F, innerGlowColor), new X2.f_2(1.0F, "rgba(90,220,255,0)")};
            canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, centerX, 66.45F, 4.0F, width * 0.7F, innerGlowStops));
            canvas.fillRect(2.0F, 3.0F, width, 141.0F);
            canvas.restore();
            X2.f_2 middle = center(layout);
            // The legend's glow strength tracks the same glow value as the ore halos.
            legend.draw(canvas, ((Number) middle.h).floatValue(), ((Number) middle.i).floatValue(),
                    new StringQuadCommand("#0E1A22", "#E8FBFF", "#3FD0FF", glow));
            return true;
        }
        if (id.equals("kcc_art_pcb")) {
            drawPcb(canvas, width, gesture);
            return true;
        }
        // Drawn without layoutCard: a star-shaped dish with five glossy petals and a yellow
        // centre. centerY = 70.5 + 3 − 4 = 69.5.
        if (id.equals("kcc_art_porcelain")) {
            float two = 2;
            float centerX = width / two + 2.0F;
            float centerY = 141.0F / two + 3.0F - 4;
            // radius is half of whichever is smaller, width or 141; for width 120 that gives 60.
            float radius = Math.min(width, 141.0F) * 0.5F;
            canvas.save();
            canvas.setShadowColor("rgba(80,20,40,.35)");
            PaintStyle shadow = canvas.state;
            shadow.blurRadius = 14.0F;
            shadow.spacing = 8.0F;
            canvas.setFill("#B9647E");
            // A shadowed star 18 below centre acts as the dish's base and casts its shadow.
            CanvasDrawer2.fillPath$default(canvas, starPath(centerX, centerY + 18.0F, radius), 2);
            canvas.restore();
            // Extruded side of the dish, darkest at the bottom
            for (float depth = 18.0F; depth > 0.0F; depth -= 1.5F) {
                float shade = 1 - depth / 18.0F;
                canvas.setFill(MiscUtils.argbWithAlpha(1.0F, (int) (50 * shade + 170), (int) (60 * shade + 84),
                        (int) (56 * shade + 112)));
                CanvasDrawer2.fillPath$default(canvas, starPath(centerX, centerY + depth, radius), 2);
            }
            for (int petal = 0; petal < 5; petal++) {
                // Petals start at −π/2, straight up on a y-down canvas, and step by 72°: −90°,
                // −18°, 54°, 126° and 198°.
                float angle = -3.1415927F / two + petal * 2 * 3.1415927F / 5;
                double angleRadians = angle;
                float cos = (float) Math.cos(angleRadians);
                float sin = (float) Math.sin(angleRadians);
                // Each petal runs from a base 0.12·radius out along its axis to a tip at
                // 1.02·radius. (−sin, cos) is the perpendicular used to set its width. The base is
                // pinched to 25% of halfWidth and the tip controls to 75%.
                float baseDistance = 0.12F * radius;
                float tipDistance = 1.02F * radius;
                float halfWidth = radius * 0.46F;
                PathBuilder petalPath = new PathBuilder();
                float baseX = cos * baseDistance + centerX;
                float normalX = -sin * halfWidth;
                float baseNormalX = normalX * 0.25F;
                float baseY = baseDistance * sin + centerY;
                float normalY = cos * halfWidth;
                float baseNormalY = normalY * 0.25F;
                petalPath.moveTo(baseX - baseNormalX, baseY - baseNormalY);
                float middleX = cos * radius * 0.45F + centerX;
                float middleY = Scale.offset(sin, radius, 0.45F, centerY);
                float tipX = cos * tipDistance + centerX;
                float tipNormalX = normalX * 0.75F;
                float tipY = sin * tipDistance + centerY;
                float tipNormalY = normalY * 0.75F;
                // One cubic goes out along one side and the second returns along the other side,
                // mirrored across the axis, forming a closed symmetric petal.
                petalPath.cubicTo(middleX - normalX, middleY - normalY, tipX - tipNormalX, tipY - tipNormalY, tipX, tipY);
                petalPath.cubicTo(tipX + tipNormalX, tipY + tipNormalY, middleX + normalX, middleY + normalY,
                        baseX + baseNormalX, baseY + baseNormalY);
                petalPath.closePath();
                // The gloss point lies 0.55·radius along the axis. The gradient centre is pulled
                // 0.1·radius back toward the middle, so the pale core sits nearer the base.
                float glossX = Scale.offset((float) Math.cos(angleRadians), radius, 0.55F, centerX);
                float glossY = (float) Math.sin(angleRadians) * radius * 0.55F + centerY;
                canvas.save();
                canvas.setShadowColor("rgba(120,30,60,.35)");
                PaintStyle petalShadow = canvas.state;
                petalShadow.blurRadius = 4.0F;
                petalShadow.spacing = 2.0F;
                float gradientX = glossX - (float) Math.cos(angleRadians) * radius * 0.1F;
                float gradientY = glossY - (float) Math.sin(angleRadians) * radius * 0.1F;
                canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, gradientX, gradientY, 0.04F * radius, radius * 0.62F,
                        new X2.f_2[]{new X2.f_2(0.0F, "#FFF4F7"), new X2.f_2(0.45F, "#FBC6D6"),
                                new X2.f_2(0.8F, "#F08FAE"), new X2.f_2(1.0F, "#D9597F")}));
                CanvasDrawer2.fillPath$default(canvas, petalPath, 2);
                canvas.restore();
                canvas.save();
                // The vein, shine and dot are clipped to the petal so none of them spills over a
                // neighbouring petal.
                canvas.clipPath(petalPath);
                canvas.setStrokeColor("rgba(200,70,110,.28)");
                canvas.state.xOffset = 1.1F;
                canvas.resetPath();
                // The centre vein runs along the petal axis from 0.18 to 0.86 of the radius.
                canvas.moveTo(Scale.offset((float) Math.cos(angleRadians), radius, 0.18F, centerX),
                        Scale.offset((float) Math.sin(angleRadians), radius, 0.18F, centerY));
                canvas.lineTo(Scale.offset((float) Math.cos(angleRadians), radius, 0.86F, centerX),
                        Scale.offset((float) Math.sin(angleRadians), radius, 0.86F, centerY));
                canvas.strokePath(path);
                canvas.setFill("rgba(255,255,255,.75)");
                canvas.resetPath();
                float shineX = glossX - (float) Math.sin(angleRadians) * radius * 0.1F;
                float shineY = Scale.offset((float) Math.cos(angleRadians), radius, 0.1F, glossY);
                float shineRadiusY = radius * 0.05F;
                // The shine ellipse is turned by the petal angle plus about 75°, so it lies across
                // the petal at the same slant on all five petals.
                canvas.ellipse(shineX, shineY - shineRadiusY, 0.13F * radius, shineRadiusY, angle + 1.3089969F, 0.0F,
                        6.2831855F);
                CanvasDrawer2.fillPath$default(canvas, null, 3);
                canvas.setFill("rgba(255,255,255,.95)");
                canvas.resetPath();
                float dotX = glossX - (float) Math.sin(angleRadians) * radius * 0.14F;
                float dotY = Scale.offset((float) Math.cos(angleRadians), radius, 0.14F, glossY) - radius * 0.08F;
                canvas.path.addArc(dotX, dotY, 1.6F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(canvas, null, 3);
                canvas.restore();
                // The petal outline is stroked after the clip is restored; inside the clip, the
                // outer half of the stroke would be cut away.
                canvas.state.xOffset = 1.3F;
                canvas.setStrokeColor("rgba(190,60,100,.55)");
                canvas.strokePath(petalPath);
            }
            canvas.save();
            canvas.setShadowColor("rgba(120,60,0,.4)");
            PaintStyle heartShadow = canvas.state;
            heartShadow.blurRadius = 5.0F;
            heartShadow.spacing = 2.0F;
            float highlightOffset = radius * 0.07F;
            canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, centerX - radius * 0.06F, centerY - highlightOffset,
                    1.0F, radius * 0.24F, new X2.f_2[]{new X2.f_2(0.0F, "#FFF6C4"), new X2.f_2(0.5F, "#FFD23F"),
                            new X2.f_2(1.0F, "#E39A12")}));
            canvas.resetPath();
            // The centre disc has a radius of 0.22·radius. Its gradient highlight is offset up and
            // left by 0.06 and 0.07 of the radius.
            canvas.path.addArc(centerX, centerY, radius * 0.22F, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.restore();
            // Seed 5 is the same one drawJelly uses, so both draw from identical sequences. Each
            // seed dot takes two values: angle, then distance.
            TaskDispatcher random = noiseSource(5);
            for (int seed = 0; seed < 14; seed++) {
                float seedAngle = ((Number) random.invoke()).floatValue() * 6.2831855F;
                // Taking the square root of the random value spreads the dots evenly over the
                // disc's area rather than crowding them near the centre. All dots stay within
                // 0.16·radius.
                float seedDistance = radius * 0.16F * (float) Math.sqrt(((Number) random.invoke()).floatValue());
                // Seeds 0, 3, 6, 9 and 12 get the darker brown; the rest get the lighter one.
                canvas.setFill(seed % 3 != 0 ? "#B8650A" : "#7A3E06");
                canvas.resetPath();
                double seedRadians = seedAngle;
                float seedX = (float) Math.cos(seedRadians) * seedDistance + centerX;
                float seedY = (float) Math.sin(seedRadians) * seedDistance + centerY;
                canvas.path.addArc(seedX, seedY, 1.3F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(canvas, null, 3);
            }
            canvas.setFill("rgba(255,255,255,.8)");
            canvas.resetPath();
            canvas.ellipse(centerX - highlightOffset, centerY - 0.09F * radius, highlightOffset, radius * 0.035F, -0.5F,
                    0.0F, 6.2831855F);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            return true;
        }
        // flowerRadius is 30% of the face height; for a height of 140 it is 42. The four red
        // circles sit 26.04 from centre at 0°, 90°, 180° and 270°, each with a radius of 23.1, so
        // they overlap. The blue centre disc has a radius of 17.64.
        if (id.equals("kcc_pop_flower")) {
            Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                    new WallFaceStyle("#F2C629", "#B98F0C", "#FFD93B", "#F7CB22", 0.0F, 0.0F, 112));
            SkinPainter.drawBorderShade$default(SkinPainter.INSTANCE, canvas, layout, 0.05F, 0.15F, 0.6F, 0.2F, 0.0F, 32);
            X2.f_2 middle = center(layout);
            float centerX = ((Number) middle.h).floatValue();
            float centerY = ((Number) middle.i).floatValue();
            float flowerRadius = layout.height * 0.3F;
            canvas.save();
            canvas.clipPath(layout.outline);
            canvas.setFill("#E8322B");
            for (int petal = 0; petal < 4; petal++) {
                canvas.resetPath();
                double angle = petal * 3.1415927F / 2;
                float petalX = Scale.offset((float) Math.cos(angle), flowerRadius, 0.62F, centerX);
                float petalY = Scale.offset((float) Math.sin(angle), flowerRadius, 0.62F, centerY);
                canvas.path.addArc(petalX, petalY, flowerRadius * 0.55F, 0.0F, 6.2831855F, false);
                CanvasDrawer2.fillPath$default(canvas, null, 3);
            }
            canvas.setFill("#1C3FAA");
            canvas.resetPath();
            canvas.path.addArc(centerX, centerY, flowerRadius * 0.42F, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.restore();
            // The legend goes straight at the flower centre in plain white, with no shadow.
            legend.draw(canvas, centerX, centerY, new TextCommand("#FFFFFF"));
            return true;
        }
        // Draws one large eye whose pupil follows the pointer and whose lid can lower over it.
        if (id.equals("kcc_pop_eye")) {
            Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                    new WallFaceStyle("#2DB36B", "#167743", "#38C979", "#2AAE65", 0.0F, 0.0F, 112));
            SkinPainter.drawBorderShade$default(SkinPainter.INSTANCE, canvas, layout, 0.05F, 0.15F, 0.6F, 0.2F, 0.0F, 32);
            float two = 2;
            float faceWidth = layout.width;
            float centerX = faceWidth / two + layout.x;
            float halfHeight = layout.height * 0.5F;
            float centerY = layout.y + halfHeight;
            float eyeWidth = faceWidth * 0.86F;
            float scale = gesture.scale;
            // The eye centre is converted with the gesture scale and offsets into the same space
            // as pointerX and pointerY before tracking. The slot string is passed along with these
            // values and a reach of scale × 150.
            float screenX = centerX * scale + gesture.offsetX;
            float screenY = centerY * scale + gesture.offsetY;
            float pointerY = gesture.pointerY;
            boolean animated = gesture.animated;
            Point3 gaze = gesture.eyes.update(slot, screenX, screenY, gesture.pointerX, pointerY, animated, scale * 150.0F);
            PathBuilder eye = new PathBuilder();
            // Each quadratic uses a control point 1.05·halfHeight from centre, so the eye's widest
            // point sits at 0.525·halfHeight, since a quadratic's midpoint lies halfway between
            // the chord and the control point. The eye spans 86% of the face width.
            float halfEye = eyeWidth / two;
            float eyeLeft = centerX - halfEye;
            eye.moveTo(eyeLeft, centerY);
            float lidHeight = 1.05F * halfHeight;
            float eyeRight = halfEye + centerX;
            eye.quadTo(centerX, centerY - lidHeight, eyeRight, centerY);
            eye.quadTo(centerX, lidHeight + centerY, eyeLeft, centerY);
            eye.closePath();
            canvas.setFill("#FF8FC7");
            CanvasDrawer2.fillPath$default(canvas, eye, 2);
            // The outline is stroked before the clip is set, so its outer half stays visible.
            canvas.state.xOffset = 3.4F;
            canvas.setStrokeColor("#1B1B1B");
            canvas.strokePath(eye);
            canvas.save();
            canvas.clipPath(eye);
            canvas.setFill("#1B1B1B");
            canvas.resetPath();
            // The pupil is moved from centre by gaze.dx and gaze.dy through Scale.offset, with
            // factor 0.2 of the eye width and half-height. Its radius is 0.38·halfHeight.
            float pupilX = Scale.offset(gaze.x, eyeWidth, 0.2F, centerX);
            float pupilY = Scale.offset(gaze.y, halfHeight, 0.2F, centerY);
            canvas.path.addArc(pupilX, pupilY, halfHeight * 0.38F, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.setFill("#FFFFFF");
            canvas.resetPath();
            canvas.path.addArc(pupilX - halfHeight * 0.1F, pupilY - 0.12F * halfHeight, halfHeight * 0.09F, 0.0F,
                    6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            float lid = gaze.z;
            // The lid is skipped for values of 0.01 or less. Otherwise lidDepth =
            // 2·halfHeight·lid·0.55; with halfHeight 60 and lid 0.5 it covers 33 down from the
            // top. At lid 1 it reaches 1.1·halfHeight, just past the eye's middle.
            if (lid > 0.01F) {
                canvas.setFill("#38C979");
                float lidTop = centerY - halfHeight;
                float lidDepth = halfHeight * two * lid * 0.55F;
                // The lid rect is twice the eye width and relies on the eye clip for its curved
                // shape. It is filled with the face's own green so the lid blends in.
                canvas.fillRect(centerX - eyeWidth, lidTop, eyeWidth * two, lidDepth);
                canvas.setStrokeColor("#1B1B1B");
                canvas.state.xOffset = 3.0F;
                canvas.resetPath();
                float lidEdge = lidDepth + lidTop;
                canvas.moveTo(eyeLeft, lidEdge);
                canvas.lineTo(eyeRight, lidEdge);
                canvas.strokePath(canvas.path);
            }
            // This restore also releases the eye clip used by the pupil and lid.
            canvas.restore();
            return true;
        }
        if (id.equals("kcc_pop_wave")) {
            Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                    new WallFaceStyle("#2B5FD9", "#183A8F", "#3B70EE", "#2C5FD8", 0.0F, 0.0F, 112));
            SkinPainter.drawBorderShade$default(SkinPainter.INSTANCE, canvas, layout, 0.05F, 0.15F, 0.6F, 0.2F, 0.0F, 32);
            canvas.save();
            canvas.clipPath(layout.outline);
            canvas.setStrokeColor("#FFE14D");
            canvas.state.xOffset = 6.0F;
            canvas.setStrokeCap(Paint.Cap.ROUND);
            // Five wave lines with baselines at y + 14, 38, 62, 86 and 110. Each has 21 points, so
            // 20 segments across the full face width.
            for (int wave = 0; wave < 5; wave++) {
                float baseY = layout.y + 14 + wave * 24;
                canvas.resetPath();
                for (int step = 0; step < 21; step++) {
                    float position = step;
                    float pointX = layout.width * position / 20 + layout.x;
                    // The first point sits at baseY. Later points ride a sine of amplitude 5 whose
                    // phase moves 0.9 per step and 1 per wave, so adjacent lines are offset from
                    // each other.
                    if (step == 0) {
                        canvas.moveTo(pointX, baseY);
                    } else {
                        canvas.lineTo(pointX, (float) Math.sin(position * 0.9F + wave) * 5 + baseY);
                    }
                }
                canvas.strokePath(canvas.path);
            }
            canvas.restore();
            X2.f_2 middle = center(layout);
            legend.draw(canvas, ((Number) middle.h).floatValue(), ((Number) middle.i).floatValue(),
                    new ShadowedColorCommand("#FFFFFF", "rgba(10,20,80,.8)"));
            return true;
        }
        // The three carbon ids share drawCarbon and differ only in the forged and redStripe flags.
        if (id.equals("kcc_mat_carbon")) {
            drawCarbon(canvas, width, legend, false, false);
            return true;
        }
        if (id.equals("kcc_mat_forged")) {
            drawCarbon(canvas, width, legend, true, false);
            return true;
        }
        if (id.equals("kcc_mat_carbon_red")) {
            drawCarbon(canvas, width, legend, false, true);
            return true;
        }
        if (id.equals("kcc_mat_jelly")) {
            drawJelly(canvas, width, legend);
            return true;
        }
        // The three translucent materials share drawMaterial and differ only in MaterialKind.
        if (id.equals("kcc_mat_milk")) {
            drawMaterial(canvas, width, legend, gesture, MaterialKind.MILK);
            return true;
        }
        if (id.equals("kcc_mat_amber")) {
            drawMaterial(canvas, width, legend, gesture, MaterialKind.AMBER);
            return true;
        }
        if (id.equals("kcc_mat_ocean")) {
            drawMaterial(canvas, width, legend, gesture, MaterialKind.OCEAN);
            return true;
        }
        if (id.equals("kcc_brams_heart")) {
            drawHeart(canvas, width, legend);
            return true;
        }
        if (id.equals("kcc_brams_blueprint")) {
            drawBlueprint(canvas, width, legend);
            return true;
        }
        return false;
    }

    /**
     * Paints a round rotor. The layers, in order: a rim disc 3 beyond radius, a gradient disc 2
     * beyond, three spokes, optional motion ghosts with a tinted glow, the blade ring, a shadowed
     * dark hub base, a hub gradient, a clipped cap with grooves and a glint, a highlight arc, and
     * a hub outline.
     */
    public static final void drawOrb(CanvasDrawer2 canvas, float centerX, float centerY, float radius, float angle,
            float spin, Palette p) {
        String rim = p.rim;
        canvas.setFill(rim);
        canvas.resetPath();
        float three = 3;
        float outerRadius = radius + three;
        canvas.path.addArc(centerX, centerY, outerRadius, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, centerX, centerY, radius * 0.3F, outerRadius,
                new X2.f_2[]{new X2.f_2(0.0F, p.rimHighlight), new X2.f_2(1.0F, rim)}));
        canvas.resetPath();
        float two = 2;
        canvas.path.addArc(centerX, centerY, radius + two, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.setStrokeColor(p.spoke);
        canvas.state.xOffset = 3.0F;
        PathBuilder path = canvas.path;
        for (int spoke = 0; spoke < 3; spoke++) {
            canvas.resetPath();
            canvas.moveTo(centerX, centerY);
            // Spokes are drawn at π/2 + k·2π/3: 90°, 210° and 330°.
            double spokeAngle = spoke * 6.2831855F / three + 1.5707964F;
            canvas.lineTo((float) Math.cos(spokeAngle) * radius + centerX, (float) Math.sin(spokeAngle) * radius + centerY);
            canvas.strokePath(path);
        }
        float hubRadius = radius * 0.4F;
        // turns is the spin in full revolutions. Above 1.4, blur ramps from 0 to 1 across the next
        // 3 turns. A spin of 6π gives 3 turns and a blur of about 0.53.
        float turns = Math.abs(spin) / 6.2831855F;
        float ringRadius = 0.93F * radius;
        if (turns > 1.4F) {
            // Fast spin: trailing ghost copies and a tinted glow
            float blur = Math.min(1.0F, (turns - 1.4F) / 3.0F);
            for (int ghost = 3; ghost > 0; ghost--) {
                // Ghosts are drawn farthest first, each at alpha 0.2, trailing by ghost × 0.1 ×
                // blur radians. At full blur they lag by 0.3, 0.2 and 0.1.
                drawRing(canvas, centerX, centerY, p, hubRadius, radius, ringRadius, angle - ghost * 0.05F * blur * two, 0.2F);
            }
            int[] glow = p.glowRgb;
            canvas.setFill(MiscUtils.argbWithAlpha(blur * 0.3F, glow[0], glow[1], glow[2]));
            canvas.resetPath();
            canvas.path.addArc(centerX, centerY, ringRadius, 0.0F, 6.2831855F, false);
            // The hub circle is added with the reverse direction flag, so under a winding fill the
            // tint covers only the band between hubRadius and ringRadius.
            canvas.path.addArc(centerX, centerY, hubRadius, 0.0F, 6.2831855F, true);
            CanvasDrawer2.fillPath$default(canvas, null, 1);
        }
        // The main ring drops to alpha 0.7 during fast spin so the ghosts beneath still show
        // through.
        drawRing(canvas, centerX, centerY, p, hubRadius, radius, ringRadius, angle, turns > 1.4F ? 0.7F : 1.0F);
        canvas.save();
        canvas.setShadowColor("rgba(0,0,0,.6)");
        PaintStyle shadow = canvas.state;
        shadow.blurRadius = 5.0F;
        shadow.spacing = 2.0F;
        canvas.setFill("#0E0F11");
        canvas.resetPath();
        canvas.path.addArc(centerX, centerY, hubRadius + 1.5F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.restore();
        float hubLeft = centerX - hubRadius;
        float hubTop = centerY - hubRadius;
        String[] hubColors = p.hubColors;
        canvas.setFill(CanvasDrawer2.createLinearGradient(hubLeft, hubTop, centerX + hubRadius, centerY + hubRadius,
                new X2.f_2[]{new X2.f_2(0.0F, hubColors[0]), new X2.f_2(0.45F, hubColors[1]),
                        new X2.f_2(1.0F, hubColors[2])}));
        canvas.resetPath();
        canvas.path.addArc(centerX, centerY, hubRadius, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.save();
        canvas.resetPath();
        // The cap is 86% of the hub radius and acts as a clip. The gradient square, the grooves
        // (every 1.4 from radius 2) and the glint are all confined to it until the restore.
        float capRadius = hubRadius * 0.86F;
        canvas.path.addArc(centerX, centerY, capRadius, 0.0F, 6.2831855F, false);
        canvas.clipPath(path);
        String[] capColors = p.capColors;
        canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, centerX, centerY, 1.0F, hubRadius,
                new X2.f_2[]{new X2.f_2(0.0F, capColors[0]), new X2.f_2(1.0F, capColors[1])}));
        float hubSize = two * hubRadius;
        canvas.fillRect(hubLeft, hubTop, hubSize, hubSize);
        canvas.setStrokeColor("rgba(255,255,255,.05)");
        canvas.state.xOffset = 0.6F;
        for (float groove = 2.0F; groove < hubRadius; groove += 1.4F) {
            canvas.resetPath();
            canvas.path.addArc(centerX, centerY, groove, 0.0F, 6.2831855F, false);
            canvas.strokePath(path);
        }
        canvas.setFill("rgba(255,255,255,.08)");
        canvas.resetPath();
        float glint = hubRadius * 0.2F;
        canvas.moveTo(hubLeft, centerY - glint);
        canvas.lineTo(centerX + glint, hubTop);
        canvas.lineTo(hubRadius * 0.5F + centerX, hubTop);
        canvas.lineTo(hubLeft, hubRadius * 0.4F + centerY);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.restore();
        canvas.setStrokeColor("rgba(255,255,255,.35)");
        canvas.state.xOffset = 1.0F;
        canvas.resetPath();
        // The highlight arc covers only part of the cap edge, drawn after the clip is released.
        canvas.path.addArc(centerX, centerY, capRadius, 3.4557521F, 5.6548667F, false);
        canvas.strokePath(path);
        canvas.setStrokeColor("rgba(0,0,0,.8)");
        canvas.state.xOffset = 1.2F;
        canvas.resetPath();
        canvas.path.addArc(centerX, centerY, hubRadius, 0.0F, 6.2831855F, false);
        canvas.strokePath(path);
    }

    /**
     * Draws the blade ring in a frame translated to the centre and rotated by angle, at the given
     * alpha. All blade coordinates are therefore relative to the origin.
     */
    public static final void drawRing(CanvasDrawer2 canvas, float centerX, float centerY, Palette palette, float hubRadius,
            float radius, float ringRadius, float angle, float alpha) {
        canvas.save();
        canvas.setAlpha(alpha);
        canvas.translate(centerX, centerY);
        canvas.rotate(angle);
        boolean turbine = palette.turbine;
        PathBuilder path = canvas.path;
        String edge = palette.bladeEdge;
        String[] blades = palette.bladeColors;
        // The turbine branch paints a grooved disc to 0.64·radius and thirty thin blades 12° apart
        // from 0.62·radius out to ringRadius. It restores and returns early, so turbine palettes
        // never get the hubRing rims drawn at the end.
        if (turbine) {
            String[] hubColors = palette.hubColors;
            float discRadius = radius * 0.64F;
            canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, 0.0F, 0.0F, hubRadius, discRadius,
                    new X2.f_2[]{new X2.f_2(0.0F, hubColors[1]), new X2.f_2(1.0F, hubColors[2])}));
            canvas.resetPath();
            canvas.path.addArc(0.0F, 0.0F, discRadius, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.setStrokeColor("rgba(255,255,255,.07)");
            canvas.state.xOffset = 0.6F;
            // Grooves start at hubRadius and are 2.2 apart; a hub larger than the disc draws none.
            for (float groove = hubRadius; groove < discRadius; groove += 2.2F) {
                canvas.resetPath();
                canvas.path.addArc(0.0F, 0.0F, groove, 0.0F, 6.2831855F, false);
                canvas.strokePath(path);
            }
            for (int index = 0; index < 30; index++) {
                canvas.save();
                canvas.rotate(index / 30.0F * 6.2831855F);
                PathBuilder blade = new PathBuilder();
                float rootX = 0.62F * radius;
                blade.moveTo(rootX, -1.4F);
                float controlX = radius * 0.8F;
                float negativeRadius = -radius;
                float controlY = 0.05F * negativeRadius;
                float tipY = negativeRadius * 0.1F;
                blade.quadTo(controlX, controlY, ringRadius, tipY);
                blade.lineTo(ringRadius, tipY + 2.4F);
                blade.quadTo(controlX, controlY + 2.2F, rootX, 1.4F);
                blade.closePath();
                canvas.setFill(blades[0]);
                CanvasDrawer2.fillPath$default(canvas, blade, 2);
                canvas.setStrokeColor(edge);
                canvas.state.xOffset = 0.5F;
                canvas.strokePath(blade);
                canvas.restore();
            }
            canvas.restore();
            return;
        }
        // Eleven curved blades, each rotated a further 1/11 turn (about 32.7°). Each runs from
        // just inside the hub, at 0.96·hubRadius, out to ringRadius.
        for (int index = 0; index < 11; index++) {
            canvas.save();
            canvas.rotate((float) index / 11 * 6.2831855F);
            PathBuilder blade = new PathBuilder();
            float rootX = 0.96F * hubRadius;
            float rootY = -hubRadius * 0.16F;
            blade.moveTo(rootX, rootY);
            float firstControlX = radius * 0.55F;
            float negativeRadius = -radius;
            float firstControlY = 0.34F * negativeRadius;
            float tipY = 0.12F * negativeRadius;
            float secondControlX = 0.78F * radius;
            float secondControlY = 0.3F * negativeRadius;
            blade.cubicTo(firstControlX, firstControlY, secondControlX, secondControlY, ringRadius, tipY);
            float tailY = radius * 0.1F;
            blade.lineTo(ringRadius, tailY);
            blade.cubicTo(radius * 0.74F, negativeRadius * 0.02F, firstControlX, 0.0F, rootX, hubRadius * 0.24F);
            blade.closePath();
            // The blade gradient runs from the hub toward the ring tip, through the palette's
            // three blade colours.
            canvas.setFill(CanvasDrawer2.createLinearGradient(hubRadius, secondControlY, ringRadius, tailY, new X2.f_2[]{
                    new X2.f_2(0.0F, blades[0]), new X2.f_2(0.6F, blades[1]), new X2.f_2(1.0F, blades[2])}));
            CanvasDrawer2.fillPath$default(canvas, blade, 2);
            canvas.setStrokeColor(edge);
            canvas.state.xOffset = 0.7F;
            // The edge stroke retraces only the leading curve, on canvas.path, so the trailing
            // side of each blade has no outline.
            canvas.resetPath();
            canvas.moveTo(rootX, rootY);
            canvas.bezierCurveTo(firstControlX, firstControlY, secondControlX, secondControlY, ringRadius, tipY);
            canvas.strokePath(path);
            canvas.restore();
        }
        canvas.setStrokeColor(palette.hubRing);
        // The rim ring sits 0.02·radius outside ringRadius, with an xOffset of 0.08·radius. A thin
        // pale ring follows at 0.055·radius outside.
        canvas.state.xOffset = 0.08F * radius;
        canvas.resetPath();
        canvas.path.addArc(0.0F, 0.0F, radius * 0.02F + ringRadius, 0.0F, 6.2831855F, false);
        canvas.strokePath(path);
        canvas.setStrokeColor("rgba(255,255,255,.18)");
        canvas.state.xOffset = 0.8F;
        canvas.resetPath();
        canvas.path.addArc(0.0F, 0.0F, 0.055F * radius + ringRadius, 0.0F, 6.2831855F, false);
        canvas.strokePath(path);
        canvas.restore();
    }

    /**
     * Builds a five-lobed rounded star. Inner points lie at 0.56·radius and lobe control points at
     * 1.28·radius, spread ±0.55 of a half step around each tip. Each cubic ends exactly where the
     * next begins (angle + π/5 equals the next angle − π/5), so only the first point needs a
     * moveTo. For radius 50, the inner points are at 28 and the controls at 64.
     */
    public static PathBuilder starPath(float centerX, float centerY, float radius) {
        PathBuilder path = new PathBuilder();
        float innerRadius = radius * 0.56F;
        for (int point = 0; point < 5; point++) {
            float five = 5;
            float angle = point * 2 * 3.1415927F / five + -3.1415927F / 2;
            float halfStep = 3.1415927F / five;
            float[] start = polarPoint(centerX, centerY, angle - halfStep, innerRadius);
            float[] end = polarPoint(centerX, centerY, angle + halfStep, innerRadius);
            float spread = halfStep * 0.55F;
            float outerRadius = 1.28F * radius;
            float[] firstControl = polarPoint(centerX, centerY, angle - spread, outerRadius);
            float[] secondControl = polarPoint(centerX, centerY, angle + spread, outerRadius);
            if (point == 0) {
                path.moveTo(start[0], start[1]);
            }
            path.cubicTo(firstControl[0], firstControl[1], secondControl[0], secondControl[1], end[0], end[1]);
        }
        path.closePath();
        return path;
    }

    /**
     * Converts an angle and distance around a centre to x and y; angle 0 points along +x.
     */
    public static final float[] polarPoint(float centerX, float centerY, float angle, float radius) {
        double radians = angle;
        return new float[]{(float) Math.cos(radians) * radius + centerX, (float) Math.sin(radians) * radius + centerY};
    }

    /**
     * Each sparkle always consumes five values: x, y, size, colour choice, then alpha, because
     * both colour branches draw one more. The same seed and count therefore reproduce the same
     * field. About 60% of sparkles are white and the rest warm.
     */
    public static final void drawSparkles(CanvasDrawer2 canvas, float x, float y, float width, float height, int seed,
            int count, float alpha) {
        TaskDispatcher random = noiseSource(seed);
        for (int index = 0; index < count; index++) {
            float sparkX = LayoutUtils.mapRange((Number) random.invoke(), width, x);
            float sparkY = LayoutUtils.mapRange((Number) random.invoke(), height, y);
            float size = LayoutUtils.mapRange((Number) random.invoke(), 1.1F, 0.5F);
            int color;
            if (((Number) random.invoke()).floatValue() < 0.6F) {
                // For random values between 0 and 1, the opacity spans 0.4 to 1 times the alpha
                // argument.
                color = MiscUtils.argbWithAlpha((((Number) random.invoke()).floatValue() * 0.6F + 0.4F) * alpha, 255, 255, 255);
            } else {
                color = MiscUtils.argbWithAlpha((((Number) random.invoke()).floatValue() * 0.6F + 0.4F) * alpha, 255, 236, 190);
            }
            canvas.setFill(color);
            canvas.fillRect(sparkX, sparkY, size, size);
        }
    }

    /**
     * Paints a cream card with a shaded orange heart and a soft highlight. The legend sits two
     * units below centre.
     */
    public static void drawHeart(CanvasDrawer2 canvas, float width, CanvasDrawer legend) {
        Layout2 layout = SkinPainter.layoutCard(canvas, 2.0F, 3.0F, width, 141.0F,
                new WallFaceStyle("#EFECE6", "#B8B2A8", "#FBFAF7", "#ECE9E3", 0.0F, 0.0F, 112));
        SkinPainter.drawBorderShade$default(SkinPainter.INSTANCE, canvas, layout, 0.07F, 0.18F, 0.7F, 0.18F, 0.0F, 32);
        X2.f_2 middle = center(layout);
        float centerX = ((Number) middle.h).floatValue();
        float centerY = ((Number) middle.i).floatValue();
        // size is 42% of the face height; 58.8 for a height of 140. The tip lies 0.85·size below
        // centre and the top notch 0.45·size above it. The two cubics mirror each other across the
        // centre line.
        float size = layout.height * 0.42F;
        PathBuilder heart = new PathBuilder();
        float tipY = 0.85F * size + centerY;
        heart.moveTo(centerX, tipY);
        float outerX = 1.35F * size;
        float innerX = size * 0.8F;
        float topY = centerY - 1.1F * size;
        heart.cubicTo(centerX - outerX, centerY, centerX - innerX, topY, centerX, centerY - 0.45F * size);
        heart.cubicTo(centerX + innerX, topY, centerX + outerX, centerY, centerX, tipY);
        heart.closePath();
        canvas.save();
        canvas.setShadowColor("rgba(0,0,0,.2)");
        PaintStyle shadow = canvas.state;
        shadow.blurRadius = 4.0F;
        shadow.spacing = 2.0F;
        canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, centerX - 0.3F * size, centerY - 0.4F * size, 2.0F,
                size * 1.3F, new X2.f_2[]{new X2.f_2(0.0F, "#FFB37A"), new X2.f_2(0.55F, "#EE7B30"),
                        new X2.f_2(1.0F, "#C25E1C")}));
        CanvasDrawer2.fillPath$default(canvas, heart, 2);
        canvas.restore();
        canvas.setFill("rgba(255,255,255,.5)");
        canvas.resetPath();
        canvas.ellipse(centerX - 0.38F * size, centerY - 0.42F * size, size * 0.16F, size * 0.09F, -0.6F, 0.0F, 6.2831855F);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        legend.draw(canvas, centerX, centerY + 2, new ShadowedColorCommand("#FFFFFF", "rgba(120,50,10,.6)"));
    }

    /**
     * Draws without layoutCard, using the same frame and face numbers as the flag branch. After
     * each roundRect, strokePath(path) strokes the rounded rect just added, so the fill and stroke
     * reuse one outline.
     */
    public static void drawJelly(CanvasDrawer2 canvas, float width, CanvasDrawer legend) {
        float two = 2;
        canvas.roundRect(2.0F - two, 3.0F - 3, width + 4, 159.0F + two, 18.0F);
        canvas.setFill("rgba(200,20,32,.55)");
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.state.xOffset = 2.0F;
        canvas.setStrokeColor("rgba(255,120,120,.9)");
        PathBuilder path = canvas.path;
        canvas.strokePath(path);
        float innerX = 7 + 2.0F;
        float innerY = 1 + 3.0F;
        float innerWidth = width - 14;
        float innerHeight = 141.0F - 12;
        canvas.roundRect(innerX, innerY, innerWidth, innerHeight, 13.0F);
        canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, innerWidth * 0.4F + innerX, innerHeight * 0.35F + innerY,
                4.0F, innerWidth * 0.8F, new X2.f_2[]{new X2.f_2(0.0F, "rgba(255,90,90,.75)"),
                        new X2.f_2(1.0F, "rgba(150,0,15,.75)")}));
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.state.xOffset = 2.0F;
        canvas.setStrokeColor("rgba(255,170,170,.9)");
        canvas.strokePath(path);
        canvas.save();
        canvas.roundRect(innerX, innerY, innerWidth, innerHeight, 13.0F);
        canvas.clipPath(path);
        canvas.setFill("rgba(255,255,255,.4)");
        canvas.resetPath();
        canvas.ellipse(innerWidth * 0.28F + innerX, innerHeight * 0.2F + innerY, 0.22F * innerWidth, 0.08F * innerHeight,
                -0.3F, 0.0F, 6.2831855F);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        // Seed 5 matches the porcelain dish. Each bubble takes three values: x, y and radius.
        TaskDispatcher random = noiseSource(5);
        for (int bubble = 0; bubble < 9; bubble++) {
            canvas.setFill("rgba(255,220,220,.45)");
            canvas.resetPath();
            float bubbleX = LayoutUtils.mapRange((Number) random.invoke(), innerWidth, innerX);
            float bubbleY = LayoutUtils.mapRange((Number) random.invoke(), innerHeight, innerY);
            float bubbleRadius = LayoutUtils.mapRange((Number) random.invoke(), two, 0.8F);
            canvas.path.addArc(bubbleX, bubbleY, bubbleRadius, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
        }
        canvas.restore();
        legend.draw(canvas, innerWidth / two + innerX, innerHeight / two + innerY,
                new StringQuadCommand("rgba(90,0,8,.6)", "#FFFFFF", "#FF6B6B", 0.8F));
    }

    /**
     * Draws a leaf from the origin to (length, 0) after translating to (x, y) and rotating by
     * angle. The shadow is cleared with setShadowColor(0) before the midrib and veins, so only the
     * body casts one.
     */
    public static final void drawLeaf(CanvasDrawer2 canvas, float x, float y, float length, float angle) {
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(angle);
        PathBuilder leaf = new PathBuilder();
        leaf.moveTo(0.0F, 0.0F);
        float bulge = length * 0.3F;
        float negativeLength = -length;
        leaf.cubicTo(bulge, 0.42F * negativeLength, 0.8F * length, 0.34F * negativeLength, length, 0.0F);
        leaf.cubicTo(0.75F * length, bulge, bulge, length * 0.32F, 0.0F, 0.0F);
        canvas.setShadowColor("rgba(0,0,0,.35)");
        PaintStyle shadow = canvas.state;
        shadow.blurRadius = 4.0F;
        shadow.spacing = 2.0F;
        canvas.setFill(CanvasDrawer2.createLinearGradient(0.0F, 0.3F * negativeLength, 0.0F, bulge,
                new X2.f_2[]{new X2.f_2(0.0F, "#8DAA4E"), new X2.f_2(1.0F, "#4E6E26")}));
        CanvasDrawer2.fillPath$default(canvas, leaf, 2);
        canvas.setShadowColor(0);
        canvas.setStrokeColor("rgba(230,240,190,.55)");
        canvas.state.xOffset = 1.0F;
        canvas.resetPath();
        canvas.moveTo(2.0F, 0.0F);
        canvas.quadraticCurveTo(0.5F * length, 0.05F * negativeLength, 0.95F * length, 0.0F);
        PathBuilder path = canvas.path;
        canvas.strokePath(path);
        // The veins start at 1, 2 and 3 times length / 4.2, about 0.24, 0.48 and 0.71 of the
        // length. Each gets one short stroke up and one down, leaning toward the tip.
        for (int vein = 1; vein < 4; vein++) {
            float veinX = vein * length / 4.2F;
            canvas.resetPath();
            canvas.moveTo(veinX, 0.0F);
            float veinTipX = 0.12F * length + veinX;
            canvas.lineTo(veinTipX, 0.17F * negativeLength);
            canvas.moveTo(veinX, 0.0F);
            canvas.lineTo(veinTipX, 0.15F * length);
            canvas.strokePath(path);
        }
        canvas.restore();
    }

    /**
     * Delegates to MathUtils.lerpRange, passing end first and start both second and last.
     */
    public static final float lerp(float start, float end, float t) {
        return MathUtils.lerpRange(end, start, t, start);
    }

    /**
     * Draws a board behind a translucent frame. The board sits at x 15, y 18, sized width − 26 by
     * 133, so its bottom at 151 runs past the inner face bottom at 133 onto the frame.
     */
    public static void drawPcb(CanvasDrawer2 canvas, float width, GestureState gesture) {
        float time = gesture.time();
        float two = 2;
        float outerX = 2.0F - two;
        float three = 3;
        float outerY = 3.0F - three;
        float four = 4;
        float outerWidth = width + four;
        float outerHeight = 159.0F + two;
        float innerX = 2.0F + 7;
        float one = 1;
        float innerY = 3.0F + one;
        float fourteen = 14;
        float innerWidth = width - fourteen;
        float twelve = 12;
        float innerHeight = 141.0F - twelve;
        canvas.save();
        canvas.setShadowColor("rgba(0,0,0,.28)");
        PaintStyle shadow = canvas.state;
        shadow.blurRadius = 14.0F;
        shadow.spacing = 7.0F;
        canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
        canvas.setFill("rgba(0,0,0,.14)");
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.restore();
        canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
        float outerBottom = outerY + outerHeight;
        canvas.setFill(CanvasDrawer2.createLinearGradient(0.0F, outerY, 0.0F, outerBottom, new X2.f_2[]{
                new X2.f_2(0.0F, "rgba(235,242,248,.30)"), new X2.f_2(1.0F, "rgba(190,205,220,.45)")}));
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        float six = 6;
        float boardX = innerX + six;
        float boardHeight = innerHeight + four;
        canvas.save();
        canvas.setShadowColor("rgba(0,0,0,.4)");
        PaintStyle boardShadow = canvas.state;
        boardShadow.blurRadius = 8.0F;
        boardShadow.spacing = 5.0F;
        float boardWidth = innerWidth - twelve;
        float boardY = innerY + fourteen;
        canvas.roundRect(boardX, boardY, boardWidth, boardHeight, 5.0F);
        canvas.setFill("#0F4D2E");
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.restore();
        // Everything up to the next restore is clipped to the board's rounded rect. The traces,
        // chip, parts and LED cannot leave it.
        canvas.save();
        canvas.roundRect(boardX, boardY, boardWidth, boardHeight, 5.0F);
        PathBuilder path = canvas.path;
        canvas.clipPath(path);
        float boardBottom = boardY + boardHeight;
        canvas.setFill(CanvasDrawer2.createLinearGradient(boardX, boardY, boardX + boardWidth, boardBottom,
                new X2.f_2[]{new X2.f_2(0.0F, "#17643D"), new X2.f_2(1.0F, "#0B3D24")}));
        canvas.fillRect(boardX, boardY, boardWidth, boardHeight);
        TaskDispatcher random = noiseSource(41);
        canvas.setStrokeCap(Paint.Cap.ROUND);
        canvas.setStrokeJoin(Paint.Join.ROUND);
        // Random right-angled traces ending in a pad
        for (int trace = 0; trace < 22; trace++) {
            float traceX = LayoutUtils.mapRange((Number) random.invoke(), boardWidth, boardX);
            float traceY = ((Number) random.invoke()).floatValue() * boardHeight + boardY;
            canvas.setStrokeColor("rgba(120,200,140,.45)");
            canvas.state.xOffset = 1.3F;
            canvas.resetPath();
            canvas.moveTo(traceX, traceY);
            for (int segment = 0; segment < 3; segment++) {
                if (((Number) random.invoke()).floatValue() < 0.5F) {
                    traceX = (((Number) random.invoke()).floatValue() - 0.5F) * 36 + traceX;
                } else {
                    traceY = (((Number) random.invoke()).floatValue() - 0.5F) * 30 + traceY;
                }
                canvas.lineTo(traceX, traceY);
            }
            canvas.strokePath(path);
            canvas.setFill("#D9B45A");
            canvas.resetPath();
            canvas.path.addArc(traceX, traceY, 1.8F, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.setFill("#0B3D24");
            canvas.resetPath();
            canvas.path.addArc(traceX, traceY, 0.7F, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
        }
        float chipCenterX = boardWidth * 0.38F + boardX;
        float chipCenterY = 0.42F * boardHeight + boardY;
        float chipSize = 0.32F * boardWidth;
        canvas.setFill("#C9CED4");
        for (int pin = 0; pin < 6; pin++) {
            // The six pins are spaced evenly from 4 inside one chip edge to 4 inside the other.
            // For chipSize 32 the offsets are −12, −7.2, −2.4, 2.4, 7.2 and 12. The same offsets
            // serve the left and right rows.
            float pinOffset = (chipSize - 8) * pin / 5 + (-chipSize / two + four);
            float pinX = chipCenterX + pinOffset - one;
            float halfChip = chipSize / two;
            canvas.fillRect(pinX, chipCenterY - halfChip - four, 2.0F, 4.0F);
            canvas.fillRect(pinX, chipCenterY + halfChip, 2.0F, 4.0F);
            float pinY = pinOffset + chipCenterY - one;
            canvas.fillRect(chipCenterX - halfChip - four, pinY, 4.0F, 2.0F);
            canvas.fillRect(halfChip + chipCenterX, pinY, 4.0F, 2.0F);
        }
        float halfChip = chipSize / two;
        float chipLeft = chipCenterX - halfChip;
        float chipTop = chipCenterY - halfChip;
        canvas.roundRect(chipLeft, chipTop, chipSize, chipSize, 2.0F);
        canvas.setFill(CanvasDrawer2.createLinearGradient(0.0F, chipTop, 0.0F, chipCenterY + halfChip,
                new X2.f_2[]{new X2.f_2(0.0F, "#2A2C30"), new X2.f_2(1.0F, "#141518")}));
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.setFill("rgba(255,255,255,.5)");
        canvas.resetPath();
        // A small white dot near the chip's top-left corner. A faint square inset 2 follows.
        canvas.path.addArc(chipLeft + four, chipTop + four, 1.4F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.setStrokeColor("rgba(255,255,255,.12)");
        canvas.state.xOffset = 1.0F;
        canvas.resetPath();
        float insetSize = chipSize - four;
        canvas.rect(chipLeft + two, chipTop + two, insetSize, insetSize);
        canvas.strokePath(path);
        float connectorY = boardHeight * 0.18F + boardY;
        // The connector block covers 66% to 90% of the board width and 18% to 30% of its height;
        // its gradient spans that same height.
        canvas.roundRect(boardWidth * 0.66F + boardX, connectorY, 0.24F * boardWidth, boardHeight * 0.12F, 4.0F);
        canvas.setFill(CanvasDrawer2.createLinearGradient(0.0F, connectorY, 0.0F, boardHeight * 0.3F + boardY,
                new X2.f_2[]{new X2.f_2(0.0F, "#E6EAEE"), new X2.f_2(1.0F, "#9AA0A8")}));
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        // Four brown parts at 62%, 70%, 78% and 86% across, each with 1.2-wide light ends. Three
        // black parts follow below at 64%, 74% and 84%.
        for (int part = 0; part < 4; part++) {
            float partX = (part * 0.08F + 0.62F) * boardWidth + boardX;
            float partY = 0.48F * boardHeight + boardY;
            canvas.setFill("#7A5A3A");
            canvas.fillRect(partX, partY, 5.0F, 3.0F);
            canvas.setFill("#D7DBDF");
            canvas.fillRect(partX, partY, 1.2F, 3.0F);
            canvas.fillRect(partX + 3.8F, partY, 1.2F, 3.0F);
        }
        for (int part = 0; part < 3; part++) {
            float partX = (part * 0.1F + 0.64F) * boardWidth + boardX;
            float partY = boardHeight * 0.62F + boardY;
            canvas.setFill("#1B1B1B");
            canvas.fillRect(partX, partY, 6.0F, 3.0F);
            canvas.setFill("#D7DBDF");
            canvas.fillRect(partX, partY, 1.2F, 3.0F);
            canvas.fillRect(partX + 4.8F, partY, 1.2F, 3.0F);
        }
        // The LED's glow alpha swings between 0.2 and 1.0 at 2.5 radians per second of gesture
        // time.
        float glow = (float) Math.sin(2.5F * time) * 0.4F + 0.6F;
        Integer ledColor = MiscUtils.argbWithAlpha(glow, 140, 255, 170);
        X2.f_2[] ledStops = {new X2.f_2(0.0F, ledColor), new X2.f_2(1.0F, "rgba(140,255,170,0)")};
        float ledX = boardWidth * 0.82F + boardX;
        float ledY = boardHeight * 0.8F + boardY;
        canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, ledX, ledY, 0.5F, 9.0F, ledStops));
        canvas.resetPath();
        canvas.path.addArc(ledX, ledY, 9.0F, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.setFill("#6BFF95");
        canvas.fillRect(ledX - three, ledY - 1.5F, 6.0F, 3.0F);
        canvas.setStrokeColor("rgba(255,255,255,.6)");
        canvas.state.xOffset = 0.8F;
        canvas.resetPath();
        canvas.rect(boardWidth * 0.12F + boardX, boardHeight * 0.74F + boardY, boardWidth * 0.4F, 0.14F * boardHeight);
        canvas.strokePath(path);
        canvas.setFill("#E9C46A");
        // Ten contacts are centred evenly from boardX + 4 to boardX + boardWidth − 4. Each is 3
        // wide, 5 tall and 6 above the board bottom, leaving a 1-unit margin.
        for (int contact = 0; contact < 10; contact++) {
            canvas.fillRect((boardWidth - 8) * contact / 9 + (boardX + four) - 1.5F, boardBottom - six, 3.0F, 5.0F);
        }
        // The frame strokes, glass fill and glare come after the board clip is released. The glare
        // then gets its own clip to the inner face.
        canvas.restore();
        canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
        canvas.state.xOffset = 2.0F;
        canvas.setStrokeColor("rgba(255,255,255,.95)");
        canvas.strokePath(path);
        canvas.roundRect(outerX + three, outerY + three, outerWidth - six, outerHeight - six, 15.0F);
        canvas.state.xOffset = 1.0F;
        canvas.setStrokeColor("rgba(150,175,200,.55)");
        canvas.strokePath(path);
        canvas.roundRect(innerX, innerY, innerWidth, innerHeight, 13.0F);
        canvas.setFill("rgba(255,255,255,.08)");
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.state.xOffset = 2.2F;
        canvas.setStrokeColor("rgba(255,255,255,.9)");
        canvas.strokePath(path);
        canvas.save();
        canvas.roundRect(innerX, innerY, innerWidth, innerHeight, 13.0F);
        canvas.clipPath(path);
        canvas.setFill("rgba(255,255,255,.32)");
        canvas.resetPath();
        float glareTop = innerY + three;
        canvas.moveTo(boardX, glareTop);
        canvas.lineTo(innerWidth * 0.4F + innerX, glareTop);
        float glareBottom = innerHeight * 0.55F + innerY;
        canvas.lineTo(innerWidth * 0.12F + innerX, glareBottom);
        canvas.lineTo(boardX, glareBottom);
        canvas.closePath();
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.setFill("rgba(255,255,255,.18)");
        canvas.resetPath();
        canvas.moveTo(innerWidth * 0.52F + innerX, glareTop);
        canvas.lineTo(innerWidth * 0.6F + innerX, glareTop);
        float innerBottom = innerY + innerHeight;
        canvas.lineTo(innerWidth * 0.3F + innerX, innerBottom);
        canvas.lineTo(innerWidth * 0.22F + innerX, innerBottom);
        canvas.closePath();
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.restore();
        canvas.setFill("rgba(255,255,255,.45)");
        // The thin bottom highlight is inset 10 at each end and sits 4 above the frame bottom.
        canvas.fillRect(outerX + 10, outerBottom - four, outerWidth - 20, 1.4F);
    }

    /**
     * Draws five overlapping shaded lobes, outer pair first so the centre lobe lands on top. An
     * optional stem goes on top. Four glowing polygon cut-outs follow, placed by fractions of size
     * around the centre.
     */
    public static final void drawSun(CanvasDrawer2 canvas, float centerX, float centerY, float size, boolean withStem) {
        // Horizontal offset and width factor of each lobe, with its base colour
        X2.f_2[] lobes = new X2.f_2[5];
        lobes[0] = new X2.f_2(new float[]{-0.62F, 0.6F}, "#C2511A");
        lobes[1] = new X2.f_2(new float[]{0.62F, 0.6F}, "#C2511A");
        lobes[2] = new X2.f_2(new float[]{-0.33F, 0.78F}, "#D9641F");
        lobes[3] = new X2.f_2(new float[]{0.33F, 0.78F}, "#D9641F");
        lobes[4] = new X2.f_2(new float[]{0.0F, 0.86F}, "#EE7B2A");
        for (int index = 0; index < 5; index++) {
            X2.f_2 lobe = lobes[index];
            float[] shape = (float[]) lobe.h;
            String color = (String) lobe.i;
            float offset = shape[0];
            float widthFactor = shape[1];
            canvas.resetPath();
            float lobeWidth = size * widthFactor;
            float lobeX = offset * size + centerX;
            canvas.ellipse(lobeX, centerY, lobeWidth * 0.62F, size * 0.8F, 0.0F, 0.0F, 6.2831855F);
            float innerRadius = size * 0.05F;
            canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, lobeX - size * 0.12F, centerY - 0.32F * size,
                    innerRadius, size * 0.9F, new X2.f_2[]{new X2.f_2(0.0F, "#FFB067"), new X2.f_2(0.45F, color),
                            new X2.f_2(1.0F, "#7A2C06")}));
            CanvasDrawer2.fillPath$default(canvas, null, 3);
            canvas.setStrokeColor("rgba(95,30,3,.65)");
            // The lobe outline's xOffset grows at 0.045·size but never goes below 1, so small
            // drawings keep a visible edge.
            canvas.state.xOffset = Math.max(1.0F, 0.045F * size);
            PathBuilder path = canvas.path;
            canvas.strokePath(path);
            canvas.setStrokeColor("rgba(255,220,170,.35)");
            canvas.state.xOffset = Math.max(0.8F, 0.03F * size);
            canvas.resetPath();
            canvas.ellipse(lobeX - innerRadius, centerY - innerRadius, lobeWidth * 0.36F, size * 0.62F, 0.0F, 3.6128316F,
                    4.8694687F);
            canvas.strokePath(path);
        }
        if (withStem) {
            // The stem is placed 0.66·size above the centre. It is drawn after the lobes and
            // before the cut-outs.
            drawStem(canvas, centerX, centerY - size * 0.66F);
        }
        // Coordinates are fractions of size around the centre: two upper triangles, a small middle
        // triangle and a jagged lower band of twelve points.
        PathBuilder[] features = {
                makePolygon(centerX, size, centerY, -0.54F, -0.06F, -0.16F, -0.06F, -0.36F, -0.4F),
                makePolygon(centerX, size, centerY, 0.16F, -0.06F, 0.54F, -0.06F, 0.36F, -0.4F),
                makePolygon(centerX, size, centerY, -0.1F, 0.13F, 0.1F, 0.13F, 0.0F, -0.04F),
                makePolygon(centerX, size, centerY, -0.56F, 0.22F, -0.34F, 0.36F, -0.24F, 0.26F, -0.12F, 0.4F, 0.0F,
                        0.3F, 0.12F, 0.4F, 0.24F, 0.26F, 0.34F, 0.36F, 0.56F, 0.22F, 0.4F, 0.58F, 0.0F, 0.66F, -0.4F,
                        0.58F)};
        // Each cut-out gets three passes: a dark copy shifted 0.035·size down, a clipped radial
        // glow filling the shape, then an outline stroked with a warm shadow blur of 0.35·size.
        for (int index = 0; index < 4; index++) {
            PathBuilder feature = features[index];
            canvas.save();
            canvas.translate(0.0F, 0.035F * size);
            canvas.setFill("#B04A12");
            CanvasDrawer2.fillPath$default(canvas, feature, 2);
            canvas.restore();
            canvas.save();
            canvas.clipPath(feature);
            canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, centerX, 0.15F * size + centerY, 0.0F, size * 0.9F,
                    new X2.f_2[]{new X2.f_2(0.0F, "#FFFBE0"), new X2.f_2(0.45F, "#FFD36A"),
                            new X2.f_2(1.0F, "#FF8A1E")}));
            float span = 2 * size;
            canvas.fillRect(centerX - size, centerY - size, span, span);
            canvas.restore();
            canvas.save();
            canvas.setShadowColor("#FFB43C");
            canvas.state.blurRadius = 0.35F * size;
            canvas.setStrokeColor("rgba(90,28,4,.85)");
            canvas.state.xOffset = Math.max(1.0F, 0.04F * size);
            canvas.strokePath(feature);
            canvas.restore();
        }
    }

    /**
     * Points are read as x, y pairs scaled by scale around the centre. An odd count reads past the
     * array end and throws. An empty array yields a path holding only the close. With size 40 and
     * centre (100, 100), the pair (−0.1, 0.13) maps to (96, 105.2).
     */
    public static final PathBuilder makePolygon(float centerX, float scale, float centerY, float... points) {
        PathBuilder path = new PathBuilder();
        for (int index = 0; index < points.length; index += 2) {
            if (index == 0) {
                path.moveTo(points[index] * scale + centerX, points[index + 1] * scale + centerY);
            } else {
                path.lineTo(points[index] * scale + centerX, points[index + 1] * scale + centerY);
            }
        }
        path.closePath();
        return path;
    }

    /**
     * Multiplies by π/180; 180 gives π and 90 gives π/2.
     */
    public static final float toRadians(float degrees) {
        return degrees * 3.1415927F / 180.0F;
    }

    /**
     * Paints the milk, amber and ocean materials using the same frame and face numbers as
     * drawJelly. Each of the four switches maps the kind to a colour, fill or legend style. Any
     * kind outside the three cases reaches a default that throws.
     */
    public static void drawMaterial(CanvasDrawer2 canvas, float width, CanvasDrawer legend, GestureState gesture,
            MaterialKind kind) {
        float two = 2;
        float outerX = 2.0F - two;
        float three = 3;
        float outerY = 3.0F - three;
        float outerWidth = width + 4;
        float outerHeight = 159.0F + two;
        float innerX = 7 + 2.0F;
        float one = 1;
        float innerY = 3.0F + one;
        float innerWidth = width - 14;
        float innerHeight = 141.0F - 12;
        float time = gesture.time();
        MaterialKind milk = MaterialKind.MILK;
        // Milk casts its shadow from an opaque lavender fill; the tinted kinds use a translucent
        // black so their see-through body stays light.
        boolean tinted = kind != milk;
        String rimColor;
        switch (kind) {
            case MILK:
                rimColor = "rgba(255,255,255,.95)";
                break;
            case AMBER:
                rimColor = "rgba(255,206,130,.95)";
                break;
            case OCEAN:
                rimColor = "rgba(160,220,255,.95)";
                break;
            default:
                throw new E2.f_2();
        }
        canvas.save();
        canvas.setShadowColor("rgba(0,0,0,.3)");
        PaintStyle shadow = canvas.state;
        shadow.blurRadius = 14.0F;
        shadow.spacing = 7.0F;
        canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
        canvas.setFill(tinted ? "rgba(0,0,0,.18)" : "#C9BEDA");
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.restore();
        canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
        Object bodyFill;
        switch (kind) {
            case MILK:
                bodyFill = CanvasDrawer2.createLinearGradient(0.0F, outerY, 0.0F, outerY + outerHeight,
                        new X2.f_2[]{new X2.f_2(0.0F, "#F4EEFA"), new X2.f_2(1.0F, "#C9BEDA")});
                break;
            case AMBER:
                bodyFill = "rgba(214,128,30,.48)";
                break;
            case OCEAN:
                bodyFill = "rgba(30,110,200,.45)";
                break;
            default:
                throw new E2.f_2();
        }
        canvas.setFill(bodyFill);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.save();
        canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
        PathBuilder path = canvas.path;
        canvas.clipPath(path);
        // Milk gets seven radial blotches from seed 8; blotches 0, 3 and 6 are pink and the rest
        // white. Their centres stay in the top 80% of the frame. Each gradient fills the whole
        // frame and is trimmed by the clip.
        if (kind == milk) {
            // Soft white and pink blotches
            TaskDispatcher random = noiseSource(8);
            for (int blotch = 0; blotch < 7; blotch++) {
                int[] rgb;
                if (blotch % 3 != 0) {
                    rgb = new int[]{255, 255, 255};
                } else {
                    rgb = new int[]{255, 205, 230};
                }
                float blotchX = LayoutUtils.mapRange((Number) random.invoke(), outerWidth, outerX);
                float blotchY = ((Number) random.invoke()).floatValue() * outerHeight * 0.8F + outerY;
                float thirty = 30;
                float blotchRadius = LayoutUtils.mapRange((Number) random.invoke(), thirty, thirty);
                Integer innerColor = MiscUtils.argbWithAlpha(0.55F, rgb[0], rgb[1], rgb[2]);
                Integer outerColor = MiscUtils.argbWithAlpha(0.0F, rgb[0], rgb[1], rgb[2]);
                canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, blotchX, blotchY, 2.0F, blotchRadius,
                        new X2.f_2[]{new X2.f_2(0.0F, innerColor), new X2.f_2(1.0F, outerColor)}));
                canvas.fillRect(outerX, outerY, outerWidth, outerHeight);
            }
        }
        // Ocean gets 60 specks from seed 19. Each speck's twinkle runs between 0.4 and 1.0,
        // phase-shifted by its index, so neighbours peak at different moments. A smaller blue
        // speck sits 2 right and 1 down from each.
        if (kind == MaterialKind.OCEAN) {
            // Twinkling specks
            TaskDispatcher random = noiseSource(19);
            for (int speck = 0; speck < 60; speck++) {
                float speckX = LayoutUtils.mapRange((Number) random.invoke(), outerWidth, outerX);
                float speckY = LayoutUtils.mapRange((Number) random.invoke(), outerHeight, outerY);
                float twinkle = ((float) Math.sin(time * two + speck) * 0.5F + 0.5F) * 0.6F + 0.4F;
                canvas.setFill(MiscUtils.argbWithAlpha(twinkle * 0.5F, 255, 255, 255));
                canvas.fillRect(speckX, speckY, 1.6F, 1.6F);
                canvas.setFill(MiscUtils.argbWithAlpha(twinkle * 0.6F, 180, 230, 255));
                canvas.fillRect(speckX + two, speckY + one, 1.0F, 1.0F);
            }
        }
        // Releasing the frame clip here lets the rim stroke show at full width.
        canvas.restore();
        canvas.roundRect(outerX, outerY, outerWidth, outerHeight, 18.0F);
        canvas.state.xOffset = 2.0F;
        canvas.setStrokeColor(rimColor);
        canvas.strokePath(path);
        canvas.roundRect(innerX, innerY, innerWidth, innerHeight, 13.0F);
        Object faceFill;
        switch (kind) {
            case MILK:
                faceFill = CanvasDrawer2.createLinearGradient(0.0F, innerY, 0.0F, innerY + innerHeight,
                        new X2.f_2[]{new X2.f_2(0.0F, "rgba(255,255,255,.18)"), new X2.f_2(1.0F, "rgba(0,0,0,.06)")});
                break;
            case AMBER:
                faceFill = "rgba(246,176,76,.35)";
                break;
            case OCEAN:
                faceFill = "rgba(80,170,240,.3)";
                break;
            default:
                throw new E2.f_2();
        }
        canvas.setFill(faceFill);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.state.xOffset = 2.2F;
        canvas.setStrokeColor(rimColor);
        canvas.strokePath(path);
        canvas.save();
        canvas.roundRect(innerX, innerY, innerWidth, innerHeight, 13.0F);
        canvas.clipPath(path);
        canvas.setFill("rgba(255,255,255,.35)");
        canvas.resetPath();
        float glareLeft = innerX + 6;
        float glareTop = innerY + three;
        canvas.moveTo(glareLeft, glareTop);
        canvas.lineTo(innerWidth * 0.42F + innerX, glareTop);
        float glareBottom = innerHeight * 0.5F + innerY;
        canvas.lineTo(innerWidth * 0.16F + innerX, glareBottom);
        canvas.lineTo(glareLeft, glareBottom);
        canvas.closePath();
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.restore();
        // The legend style matches the kind: plain dark text on milk, a warm or cool glow on amber
        // and ocean.
        CardArt style;
        switch (kind) {
            case MILK:
                style = new TextCommand("#4A3F66");
                break;
            case AMBER:
                style = new StringQuadCommand("rgba(90,40,0,.6)", "#FFF4DC", "#FFB347", 0.7F);
                break;
            case OCEAN:
                style = new StringQuadCommand("rgba(0,30,70,.6)", "#FFFFFF", "#7FD4FF", 0.7F);
                break;
            default:
                throw new E2.f_2();
        }
        legend.draw(canvas, innerWidth / two + innerX, innerHeight / two + innerY, style);
    }

    /**
     * Every call builds new state holding the seed in h and wraps it in a new TaskDispatcher, so
     * no two drawings share a source object.
     */
    public static final TaskDispatcher noiseSource(int seed) {
        kotlin.jvm.internal.Ref.IntRef state = new kotlin.jvm.internal.Ref.IntRef();
        state.element = seed;
        return new TaskDispatcher(state, 0);
    }

    /**
     * Draws a round metal stud with an off-centre highlight and a cross slot whose arms reach
     * 0.6·radius from centre.
     */
    public static final void drawBolt(CanvasDrawer2 canvas, float centerX, float centerY, float radius) {
        float one = 1;
        canvas.setFill(CanvasDrawer2.createRadialGradient(canvas, centerX - one, centerY - one, 0.2F, radius,
                new X2.f_2[]{new X2.f_2(0.0F, "#D9DDE1"), new X2.f_2(1.0F, "#6E7378")}));
        canvas.resetPath();
        canvas.path.addArc(centerX, centerY, radius, 0.0F, 6.2831855F, false);
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.setStrokeColor("rgba(0,0,0,.55)");
        canvas.state.xOffset = 0.9F;
        canvas.resetPath();
        float arm = radius * 0.6F;
        canvas.moveTo(centerX - arm, centerY);
        canvas.lineTo(centerX + arm, centerY);
        canvas.moveTo(centerX, centerY - arm);
        canvas.lineTo(centerX, centerY + arm);
        canvas.strokePath(canvas.path);
    }

    /**
     * Dot colours cycle through colors by index, so two colours alternate. An empty colors array
     * with a positive count throws on the modulo. Each dot consumes three values: x, y and radius.
     */
    public static final void scatterDots(CanvasDrawer2 canvas, float x, float y, float width, float height, int count,
            Object[] colors, int seed, float radiusRange, float minRadius) {
        TaskDispatcher random = noiseSource(seed);
        for (int index = 0; index < count; index++) {
            canvas.setFill(colors[index % colors.length]);
            canvas.resetPath();
            float dotX = LayoutUtils.mapRange((Number) random.invoke(), width, x);
            float dotY = LayoutUtils.mapRange((Number) random.invoke(), height, y);
            float dotRadius = LayoutUtils.mapRange((Number) random.invoke(), radiusRange, minRadius);
            canvas.path.addArc(dotX, dotY, dotRadius, 0.0F, 6.2831855F, false);
            CanvasDrawer2.fillPath$default(canvas, null, 3);
        }
    }

    /**
     * Builds a leaf-shaped stem rising from 8 below to 19 above the given point. It gets a
     * shadowed gradient fill, five fibre curves clipped inside it and a pale nub near its tip. The
     * final strokePath outlines that nub, which is still in canvas.path.
     */
    public static final void drawStem(CanvasDrawer2 canvas, float centerX, float centerY) {
        PathBuilder leaf = new PathBuilder();
        float nine = 9;
        float eight = 8;
        float baseY = centerY + eight;
        leaf.moveTo(centerX - nine, baseY);
        float leftX = centerX - 10;
        float four = 4;
        float six = 6;
        leaf.cubicTo(leftX, centerY - four, centerX - four, centerY - 15, centerX + six, centerY - 19);
        float rightX = centerX + 12;
        leaf.lineTo(rightX, centerY - 13);
        float one = 1;
        leaf.cubicTo(centerX + 3, centerY - nine, centerX + 2, centerY - one, centerX + eight, baseY);
        leaf.closePath();
        canvas.save();
        canvas.setShadowColor("rgba(0,0,0,.4)");
        PaintStyle shadow = canvas.state;
        shadow.blurRadius = 6.0F;
        shadow.spacing = 3.0F;
        canvas.setFill(CanvasDrawer2.createLinearGradient(leftX, 0.0F, rightX, 0.0F, new X2.f_2[]{
                new X2.f_2(0.0F, "#97A64C"), new X2.f_2(0.45F, "#6B7A2E"), new X2.f_2(1.0F, "#3B4716")}));
        CanvasDrawer2.fillPath$default(canvas, leaf, 2);
        canvas.restore();
        canvas.save();
        canvas.clipPath(leaf);
        canvas.setStrokeColor("rgba(35,45,12,.55)");
        canvas.state.xOffset = 0.9F;
        PathBuilder path = canvas.path;
        for (int fiber = 0; fiber < 5; fiber++) {
            canvas.resetPath();
            float step = fiber;
            canvas.moveTo(3.6F * step + (centerX - eight), baseY);
            canvas.quadraticCurveTo(3.4F * step + (centerX - six), centerY - 5, step * 2.6F + (centerX + one), centerY - 18);
            canvas.strokePath(path);
        }
        canvas.restore();
        canvas.resetPath();
        canvas.ellipse(centerX + nine, centerY - 16, 3.8F, 2.5F, -0.6F, 0.0F, 6.2831855F);
        canvas.setFill("#C8D08C");
        CanvasDrawer2.fillPath$default(canvas, null, 3);
        canvas.setStrokeColor("rgba(60,70,20,.6)");
        canvas.state.xOffset = 0.8F;
        canvas.strokePath(path);
    }

    /**
     * Returns an outline with straight sides, 10-unit rounded bottom corners and a dome on top
     * whose sides meet it 0.36·width below y. With y 0, width 100 and height 140, the sides run
     * from 130 up to 36. If height − 10 is smaller than 0.36·width, the side segments run downward
     * instead.
     */
    public static final PathBuilder roundedPath(float x, float y, float width, float height) {
        float halfWidth = 0.5F * width;
        PathBuilder path = new PathBuilder();
        float bottom = height + y;
        float cornerStart = bottom - 10.0F;
        path.moveTo(x, cornerStart);
        float shoulderY = 0.72F * halfWidth + y;
        path.lineTo(x, shoulderY);
        float controlY = halfWidth * 0.12F + y;
        path.cubicTo(x, controlY, 0.2F * width + x, y, width / 2 + x, y);
        float right = x + width;
        path.cubicTo(0.8F * width + x, y, right, controlY, right, shoulderY);
        path.lineTo(right, cornerStart);
        path.quadTo(right, bottom, right - 10.0F, bottom);
        path.lineTo(x + 10.0F, bottom);
        path.quadTo(x, bottom, x, cornerStart);
        path.closePath();
        return path;
    }

    /**
     * Sets font, alignment, state.maxLines and fill on the canvas with no save/restore. These
     * settings stay in effect for whatever is drawn after the text.
     */
    public static final void drawText(CanvasDrawer2 canvas, EmojiAssets art, String txt, float x, float y, float size,
            String color, int weight, Paint.Align align) {
        canvas.setFont(art.typefaceForWeight(weight), size);
        canvas.setTextAlign(align);
        canvas.state.maxLines = 0;
        canvas.setFill(color);
        canvas.fillText(txt, x, y);
    }

    /**
     * Left-aligned shorthand for drawText.
     */
    public static void drawLeftText(CanvasDrawer2 canvas, EmojiAssets art, String txt, float x, float y, float size,
            String color, int weight) {
        drawText(canvas, art, txt, x, y, size, color, weight, Paint.Align.LEFT);
    }
}
