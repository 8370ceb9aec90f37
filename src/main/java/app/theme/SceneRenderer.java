/*
 * Paints procedural theme scenes of various kinds into a bitmap, driven by one seeded generator so
 * that a given seed always yields the same picture. The scene methods draw many randomized glows,
 * dots, strokes and gradients through one shared canvas and one shared paint, and most end with
 * applyGrain. Every helper resets and reconfigures the paint before it draws, so callers may not
 * rely on paint state surviving a call. All randomness comes from nextRandom, which advances seed,
 * so the order and number of draws decides every later value; reordering or adding a call changes
 * the rest of the scene.
 */
package app.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;

import app.arith.Arith;
import app.interp.Lerp;
import app.keyboard.theme.ThemeUtils;
import app.random.Jitter;
import app.tuple.Tuple2;
import app.util.MathUtils;

/**
 * Holds the drawing target and the generator state; an instance is stateful and meant for one
 * sequence of scene calls on one bitmap.
 */
public final class SceneRenderer {
    public final Canvas canvas;
    /**
     * Stroke color read by drawBranch; drawBranches sets it before any branch is drawn.
     */
    public int color;
    /**
     * Records the strength and whiteChance of every applyGrain call as Tuple2 pairs, in call
     * order.
     */
    public final ArrayList points;
    /**
     * Generator state; nextRandom adds a constant to it on every call, letting int overflow wrap.
     */
    public int seed;
    /**
     * Branch opacity set by drawBranches and read by drawBranch together with color.
     */
    public float alpha;
    /**
     * Stroke width of the branch drawn most recently, overwritten on each drawBranch entry.
     */
    public float branchScale = 1.0f;

    public SceneRenderer(Bitmap bitmap, int seed, boolean pixelPass) {
        this.bitmap = bitmap;
        this.pixelPass = pixelPass;

        this.points = new ArrayList();
        // Android Canvas requires a mutable bitmap, and applyGrain writes pixels back with
        // setPixels, so the bitmap must be mutable.
        this.canvas = new Canvas(bitmap);
        this.seed = seed;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.path = new Path();
    }

    public final Bitmap bitmap;
    /**
     * When false, applyGrain leaves the pixels untouched and only burns the same amount of random
     * values.
     */
    public final boolean pixelPass;
    public final Paint paint;
    public Path path;


    /**
     * Mixes one 0–255 channel toward target with weight, premultiplying by the source alpha and
     * dividing by outAlpha; e.g. target 255, weight 0.2, alpha 1, outAlpha 1, channel 100 gives
     * (0.8·100 + 51) / 1 = 131. The result is clamped to 0–255, and outAlpha must be non-zero.
     */
    public static final int blendChannel(float target, float weight, float alpha, float outAlpha, int channel) {
        return MathUtils.clampInt((int) (((1 - weight) * (channel * alpha) + (target * weight)) / outAlpha), 0, 255);
    }

    /**
     * Walks a random polyline from (x, y) and may recurse into thinner side branches; width bounds
     * the depth, since 2 becomes 1.1 and then 0.605, and a branch at width 1 or less never spawns
     * more.
     */
    public static final void drawBranch(SceneRenderer renderer, final float glow, final float blur, final int glowColor, final boolean additive, float x, float y, float angle, final int steps, final float width) {
        renderer.branchScale = width;
        Path path = new Path();
        renderer.path = path;
        path.moveTo(x, y);
        for (int i = 0; i < steps; i++) {
            // Turns by up to ±0.275 rad per step, so a branch bends gradually instead of
            // zig-zagging.
            angle = (renderer.nextRandom() - 0.5f) * 0.55f + angle;
            double direction = angle;
            float cos = (float) Math.cos(direction);
            float minStep = 14;
            float stepPick = renderer.nextRandom();
            float stepRange = 16;
            // Step lengths fall in 14–30 px; x and y each take their own random length.
            x = (stepPick * stepRange + minStep) * cos + x;
            float sin = (float) Math.sin(direction);
            y = (renderer.nextRandom() * stepRange + minStep) * sin + y;
            path.lineTo(x, y);
            // About a 12 % chance per step of a child branch, which gets 45 % of the steps
            // (truncated, so 20 becomes 9) and 55 % of the width, angled 0.7–1.4 rad to a random
            // side.
            if (renderer.nextRandom() < 0.12f && width > 1.0f) {
                float side = renderer.nextRandom() < 0.5d ? 1 : -1;
                drawBranch(renderer, glow, blur, glowColor, additive, x, y, (renderer.nextRandom() * 0.7f + 0.7f) * side + angle, (int) (steps * 0.45f), width * 0.55f);
            }
        }
        // Sets up the paint after the recursion, because child calls reset the shared paint.
        renderer.setRoundStroke(withOpacity(renderer.color, renderer.alpha), width);

        Paint paint = renderer.paint;
        if (glow > 0.0f) {
            // Glow is a zero-offset shadow, so it spreads evenly around the stroke.
            paint.setShadowLayer(blur, 0.0f, 0.0f, glowColor);
        }
        if (additive) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
        }
        renderer.canvas.drawPath(path, paint);
        // Shadow and xfermode are cleared so the shared paint does not carry them into the next
        // draw.
        paint.clearShadowLayer();
        paint.setXfermode(null);
    }


    /**
     * Adds black or white noise to about half the pixels; it runs in one pass over the whole
     * bitmap, so its cost scales with the pixel count.
     */
    public final void applyGrain(final float strength, final float whiteChance) {

        this.points.add(new Tuple2(Float.valueOf(strength), Float.valueOf(whiteChance)));
        if (!this.pixelPass) {
            // Keeps the generator in step with a 1080x878 pixel pass.
            for (int i = 0; i < 948240; i++) {
                // One draw decides whether a pixel is touched and two more follow only if it is,
                // matching the pixel loop below draw for draw.
                if (nextRandom() < 0.5f) {
                    nextRandom();
                    nextRandom();
                }
            }
            return;
        }
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int count = width * height;
        int[] pixels = new int[count];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < count; i++) {
            if (nextRandom() < 0.5f) {
                // whiteChance 0.5 gives an even split of lightening and darkening.
                float target = nextRandom() < whiteChance ? 255.0f : 0.0f;
                float weight = nextRandom() * strength;
                // Converts the stored 0–255 alpha to 0–1 for the blend.
                float alpha = Color.alpha(pixels[i]) / 255.0f;
                float outAlpha = Arith.overAlpha(1, weight, alpha, weight);
                // Pixels whose combined alpha is zero are skipped, which also keeps blendChannel
                // from dividing by zero.
                if (outAlpha > 0.0f) {
                    pixels[i] = Color.argb(MathUtils.clampInt((int) (255 * outAlpha), 0, 255), blendChannel(target, weight, alpha, outAlpha, Color.red(pixels[i])), blendChannel(target, weight, alpha, outAlpha, Color.green(pixels[i])), blendChannel(target, weight, alpha, outAlpha, Color.blue(pixels[i])));
                }
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Draws count short curved flicks at random spots on a 1080×878 area, each 8–34 px long.
     */
    public final void drawWisps(final float opacity, int count, int firstColor, int secondColor) {
        for (int i = 0; i < count; i++) {
            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            float angle = nextRandom() * 6.3f;
            float jitter = 8;
            float length = (nextRandom() * 26) + jitter;
            // Opacity is scaled by 0.5–1.5 and withOpacity clamps it to 1; width is 0.7–1.3.
            setRoundStroke(withOpacity(nextRandom() < 0.5f ? firstColor : secondColor, (nextRandom() + 0.5f) * opacity), nextRandom() * 0.6f + 0.7f);
            Path path = new Path();
            path.moveTo(x, y);
            float dx = (float) Math.cos(angle) * length;
            float half = 2;
            // The control point sits at the flick's midpoint, nudged up to ±4 px in x and y, which
            // gives a slight bend.
            float controlX = (nextRandom() - 0.5f) * jitter + (dx / half + x);
            float controlY = (float) Math.sin(angle) * length / half + y;
            path.quadTo(controlX, (nextRandom() - 0.5f) * jitter + controlY, (float) Math.cos(angle) * length + x, (float) Math.sin(angle) * length + y);
            this.canvas.drawPath(path, this.paint);
        }
    }

    public static void applyStroke(SceneRenderer renderer, int color, float width) {
        renderer.setStrokePaint(color, width, Paint.Cap.BUTT);
    }

    // Horizontal position of a stripe edge bent around an ellipse centred at x 540.
    public static final float curveOffset(float x, float y) {
        // t is 0 on the centre line y 482.9 and about ±0.45 at the top and bottom of the drawn
        // range.
        float one = 1;
        float t = (y - 482.90002f) / 1097.5f;
        // Narrows x toward the ends; at y −10 the factor is about 0.893, so x 128 becomes about
        // 114.3.
        float scaled = (float) Math.sqrt(Math.max(0.0f, one - (t * t))) * x;
        // Wider offsets are stretched a little; at y 482.9, x 128 maps to about 128·1.0213 + 540 ≈
        // 670.7, and x 0 always maps to 540.
        return ((Math.abs(x) * 0.18f) / 1080 + one) * scaled + 540.0f;
    }

    public static int rgbAlpha(float opacity, int red, int green, int blue) {
        return withOpacity(Color.rgb(red, green, blue), opacity);
    }

    /**
     * Replaces the alpha of color with opacity, clamped to 0–1 and truncated, so 0.5 gives 127;
     * the original alpha is discarded, so −1 gives white at that opacity.
     */
    public static int withOpacity(int color, float opacity) {
        float clamped = MathUtils.clampFloat(opacity, 0.0f, 1.0f);
        return Color.argb((int) (clamped * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Builds a closed five-point star of ten vertices 36° apart, starting straight up at radius 7
     * and alternating with inner points at radius 2.94.
     */
    public static final Path starPath(float centerX, float centerY) {
        Path path = new Path();
        int i = 0;
        while (i < 10) {
            float angle = (float) (((i * 3.141592653589793d) / 5) + (-1.5707963267948966d));
            float radius = i % 2 == 1 ? 2.9399998f : 7.0f;

            float x = ((float) Math.cos(angle) * radius) + centerX;

            float y = ((float) Math.sin(angle) * radius) + centerY;

            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            i++;
        }
        path.close();
        return path;
    }

    /**
     * Fills a square of side 2·radius with a radial gradient that fades color from opacity to
     * transparent, so only the inscribed circle shows.
     */
    public final void drawGlow(float x, float y, float radius, float opacity, int color) {

        // reset clears stroke style and any shader left by the previous draw.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setShader(ThemeUtils.createRadialGradient(x, y, radius, withOpacity(color, opacity), withOpacity(color, 0.0f)));
        this.canvas.drawRect(x - radius, y - radius, x + radius, y + radius, this.paint);
        this.paint.setShader(null);
    }

    /**
     * Same as setRoundStroke but with flat ends and sharp joins.
     */
    public final void setStroke(int color, float width) {
        setRoundStroke(color, width);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setStrokeJoin(Paint.Join.MITER);
    }

    /**
     * Stores color and alpha for drawBranch, then grows nine root branches.
     */
    public final void drawBranches(int color, float alpha, float glow, boolean additive) {
        this.color = color;
        this.alpha = alpha;
        int glowColor = withOpacity(color, alpha * 0.9f);
        float blur = glow * 0.8f;
        for (int i = 0; i < 9; i++) {
            // Java evaluates arguments left to right, so the draws go x, y, angle, steps (10–23),
            // then width.
            drawBranch(this, glow, blur, glowColor, additive, nextRandom() * 1080, nextRandom() * 878, nextRandom() * 6.3f, (int) ((nextRandom() * 14) + 10), Jitter.vary(this, 2, 2));
        }
    }

    public final void drawDot(float x, float y, float radius, int color) {

        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
        this.canvas.drawCircle(x, y, radius, this.paint);
    }

    public final void drawRotatedOval(float x, float y, float radiusX, float radiusY, float rotation, int color) {

        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
        Canvas canvas = this.canvas;
        if (rotation != 0.0f) {
            canvas.save();
            canvas.rotate((float) Math.toDegrees(rotation), x, y);
        }
        canvas.drawOval(x - radiusX, y - radiusY, x + radiusX, y + radiusY, this.paint);
        if (rotation != 0.0f) {
            canvas.restore();
        }
    }

    /**
     * Paints 34 textured planks across the area, then glows, specks and grain; level keeps the
     * planks near horizontal (±0.04 rad) instead of tilted around −0.32 rad.
     */
    public final void drawField(boolean level) {
        for (int i = 0; i < 34; i++) {
            // Centres range from −175.6 to 1053.6, past both edges, so planks also cover the top
            // and bottom borders.
            float offsetY = ((nextRandom() * 878) * 1.4f) - 175.6f;
            float height = (nextRandom() * 70) + 46;
            float tilt = nextRandom() - 0.5f;
            float angle = level ? tilt * 0.08f : (tilt * 0.5f) + (-0.32f);
            float degrees = (float) Math.toDegrees(angle);
            this.canvas.save();
            // Each plank is drawn in a space centred at x 540 and rotated, so the ±1080 extent
            // covers the full width at any tilt.
            this.canvas.translate(540.0f, offsetY);
            this.canvas.rotate(degrees);
            this.paint.reset();
            float two = 2;
            float top = -height / two;
            float bottom = height / two;
            // Dark ends and a light middle give each plank a rounded, lit look.
            this.paint.setShader(new LinearGradient(0.0f, top, 0.0f, bottom, new int[]{rgbAlpha(0.55f, 30, 18, 6), rgbAlpha(0.14f, 255, 246, 226), rgbAlpha(0.04f, 255, 246, 226), rgbAlpha(0.1f, 255, 246, 226), rgbAlpha(0.6f, 30, 18, 6)}, new float[]{0.0f, 0.1f, 0.5f, 0.88f, 1.0f}, Shader.TileMode.CLAMP));
            this.canvas.drawRect(-1080.0f, top, 1080.0f, bottom, this.paint);
            this.paint.setShader(null);
            for (float edge : new float[]{top, bottom}) {

                setStroke(rgbAlpha(0.35f, 40, 26, 12), 1.4f);
                Path path = new Path();
                boolean first = true;
                float x = -1080.0f;
                while (x < 1080.0f) {
                    // Edges are sampled every 6 px with ±1.6 px jitter to look rough.
                    float y = (nextRandom() - 0.5f) * 3.2f + edge;
                    if (first) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    x += 6;
                    first = false;
                }
                this.canvas.drawPath(path, this.paint);
            }

            for (int j = 0; j < 160; j++) {
                float grainX = Lerp.mulAdd(nextRandom(), 1080, two, -1080);
                setStroke(rgbAlpha(Jitter.vary(this, 0.06f, 0.05f), 80, 55, 25), 1.4f);
                this.canvas.drawLine(grainX, top, (nextRandom() - 0.5f) * 4 + grainX, bottom, this.paint);
            }

            for (int j = 0; j < 40; j++) {
                setStroke(rgbAlpha(Jitter.vary(this, 0.07f, 0.05f), 255, 248, 232), 1.0f);
                float streakY = (nextRandom() - 0.5f) * height;
                float left = -1080;
                float startPick = nextRandom();
                float span = 1080;
                this.canvas.drawLine(Lerp.mulAdd(startPick, span, two, left), streakY, nextRandom() * span * two + left, (nextRandom() - 0.5f) * two + streakY, this.paint);
            }
            // Balances the save at the start of this plank, undoing its translate and rotate.
            this.canvas.restore();
        }

        for (int i = 0; i < 26; i++) {
            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            float radius = (nextRandom() * 110) + 30;
            int rgb = nextRandom() < 0.7d ? Color.rgb(110, 70, 30) : Color.rgb(40, 25, 10);
            drawGlow(x, y, radius, Jitter.vary(this, 0.1f, 0.1f), rgb);
        }
        for (int i = 0; i < 1800; i++) {

            int rgb = nextRandom() < 0.5d ? Color.rgb(255, 248, 230) : Color.rgb(60, 40, 20);
            float opacity = (nextRandom() * 0.07f) + 0.05f;
            this.paint.reset();
            this.paint.setColor(withOpacity(rgb, opacity));
            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            // Specks are 1 px tall and 1–5 px wide.
            this.canvas.drawRect(x, y, nextRandom() * 4 + (x + 1), 1 + y, this.paint);
        }
        applyGrain(0.1f, 0.5f);
    }

    public final void drawStarfield() {


        // Grain goes down first here, so the marks drawn afterwards stay free of noise.
        applyGrain(0.28f, 0.5f);
        for (int i = 0; i < 3200; i++) {


            float pick = nextRandom();
            // About 40 % dark, 38 % light and 22 % brown flecks.
            int color = pick < 0.4f ? rgbAlpha(Jitter.vary(this, 0.45f, 0.3f), 16, 16, 18) : pick < 0.78f ? rgbAlpha(Jitter.vary(this, 0.32f, 0.16f), 232, 232, 226) : rgbAlpha(Jitter.vary(this, 0.28f, 0.18f), 140, 118, 98);
            drawRotatedOval(nextRandom() * 1080, nextRandom() * 878, Jitter.vary(this, 2.4f, 0.7f), Jitter.vary(this, 1.6f, 0.6f), nextRandom() * 3, color);
        }
        for (int i = 0; i < 30; i++) {

            drawGlow(nextRandom() * 1080, nextRandom() * 878, (nextRandom() * 150) + 50, 0.06f, nextRandom() < 0.5d ? Color.rgb(255, 255, 255) : Color.rgb(0, 0, 0));
        }
        for (int i = 0; i < 14; i++) {

            float centerX = nextRandom() * 1080;
            float centerY = nextRandom() * 878;
            float clusterRadius = (nextRandom() * 50) + 18;
            for (int j = 0; j < 120; j++) {

                float angle = nextRandom() * 6.3f;
                // Taking the square root of the draw spreads dots evenly over the disc's area
                // instead of bunching them at the centre.
                float distance = ((float) Math.sqrt(nextRandom())) * clusterRadius;
                float redPick = nextRandom();
                float redRange = 40;
                int green = (int) Jitter.vary(this, redRange, 160);
                int blue = (int) ((nextRandom() * 30) + 110);
                int color = rgbAlpha(Jitter.vary(this, 0.16f, 0.08f), (int) (redPick * redRange + 150), green, blue);
                drawDot((float) Math.cos(angle) * distance + centerX, Lerp.mulAdd((float) Math.sin(angle), distance, 0.8f, centerY), Jitter.vary(this, 2.6f, 1), color);
            }
        }
        for (int i = 0; i < 14; i++) {

            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            int crackColor = rgbAlpha(Jitter.vary(this, 0.15f, 0.18f), 0, 0, 0);
            setStroke(crackColor, nextRandom() + 1);
            Path path = new Path();
            path.moveTo(x, y);
            for (int j = 0; j < 6; j++) {

                // Each crack takes six segments moving up to ±35 px in x and ±20 px in y.
                x += (nextRandom() - 0.5f) * 70;
                y += (nextRandom() - 0.5f) * 40;
                path.lineTo(x, y);
            }
            this.canvas.drawPath(path, this.paint);
        }
    }

    public final void setStrokePaint(int color, float width, Paint.Cap cap) {

        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setColor(color);
        this.paint.setStrokeWidth(width);
    }

    /**
     * Layers 28 rotated soft bands, 26 dark glows, 6500 faint wisps and grain.
     */
    public final void drawNebula() {
        for (int i = 0; i < 28; i++) {
            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            Canvas canvas = this.canvas;
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate((float) Math.toDegrees(nextRandom() * 3));
            float halfWidth = (nextRandom() * 420) + 200;
            float halfHeight = (nextRandom() * 130) + 40;
            float peakOpacity = Jitter.vary(this, 0.09f, 0.06f);
            this.paint.reset();
            this.paint.setAntiAlias(true);
            int[] colors = new int[3];
            float top = -halfHeight;
            colors[0] = rgbAlpha(0.0f, 255, 220, 255);
            colors[1] = rgbAlpha(peakOpacity, 255, 220, 255);
            colors[2] = rgbAlpha(0.0f, 255, 220, 255);
            float[] stops = {0.0f, 0.5f, 1.0f};
            // The gradient peaks at the band's centre line and fades to transparent at its top and
            // bottom edges.
            this.paint.setShader(new LinearGradient(0.0f, top, 0.0f, halfHeight, colors, stops, Shader.TileMode.CLAMP));
            canvas.drawOval(-halfWidth, top, halfWidth, halfHeight, this.paint);
            this.paint.setShader(null);
            canvas.restore();
        }
        for (int i = 0; i < 26; i++) {
            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            float radius = 60 + (nextRandom() * 170);
            drawGlow(x, y, radius, 0.2f, Color.rgb(0, 0, 0));
        }
        drawWisps(0.035f, 6500, Color.rgb(255, 222, 255), Color.rgb(0, 0, 0));
        applyGrain(0.08f, 0.5f);
    }

    // Mulberry32 step; returns a value in [0, 1).
    public final float nextRandom() {
        // Java int arithmetic wraps like the 32-bit multiply this algorithm relies on.
        int state = this.seed + 1831565813;
        this.seed = state;
        int mixed = ((state >>> 15) ^ state) * (state | 1);
        int result = ((((mixed >>> 7) ^ mixed) * (mixed | 61)) + mixed) ^ mixed;
        // Masking with 4294967295L reads the int as unsigned, and dividing by 2^32 scales it into
        // the unit interval.
        return (float) ((((result >>> 14) ^ result) & 4294967295L) / 4.294967296E9d);
    }

    public final void drawBackdrop() {
        for (int i = 0; i < 80; i++) {
            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            float radius = (nextRandom() * 150) + 30;
            // The second draw happens only when the first is at least 0.45, so how many values a
            // glow consumes varies.
            int rgb = nextRandom() < 0.45d ? Color.rgb(200, 230, 190) : nextRandom() < 0.5d ? Color.rgb(40, 60, 40) : Color.rgb(120, 90, 110);
            drawGlow(x, y, radius, Jitter.vary(this, 0.06f, 0.07f), rgb);
        }
        for (int i = 0; i < 26; i++) {

            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            setStroke(rgbAlpha(Jitter.vary(this, 0.08f, 0.08f), 70, 60, 110), (nextRandom() * 1.6f) + 1);
            Path path = new Path();
            path.moveTo(x, y);
            for (int j = 0; j < 8; j++) {

                x += (nextRandom() - 0.5f) * 60;
                // Subtracting 0.3 instead of 0.5 makes each segment drift down about 8 px on
                // average.
                y += (nextRandom() - 0.3f) * 40;
                path.lineTo(x, y);
            }
            this.canvas.drawPath(path, this.paint);
        }
        for (int i = 0; i < 1400; i++) {

            float opacity = Jitter.vary(this, 0.18f, 0.1f);
            drawDot(nextRandom() * 1080, nextRandom() * 878, Jitter.vary(this, 1.3f, 0.6f), rgbAlpha(opacity, 0, 0, 0));
        }
        applyGrain(0.14f, 0.5f);
    }

    public final void setFillColor(int color) {

        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
    }

    public final void setRoundStroke(int color, float width) {

        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setColor(color);
        this.paint.setStrokeWidth(width);
    }

    /**
     * Draws one glowing white wavy line that crosses the whole width, from x −100 to past 1180.
     */
    public final void drawWave(float opacity, float width, float glow) {

        // Starts between x −100 and 116.
        float startX = nextRandom() * 1080 * 0.2f;
        float x = startX - 100;
        float y = nextRandom() * 878;
        setRoundStroke(withOpacity(-1, opacity), width);
        this.paint.setShadowLayer(glow * 0.8f, 0.0f, 0.0f, withOpacity(-1, opacity * 0.6f));
        Path path = new Path();
        path.moveTo(x, y);
        while (x < 1080.0f + 100) {

            float jitter = 60;
            // Each segment advances 60–200 px, so the loop always ends, and moves y by up to ±85
            // px.
            float nextX = x + jitter + (nextRandom() * 140);
            float nextY = (nextRandom() - 0.5f) * 170 + y;
            float half = 2;
            float controlX = (nextRandom() - 0.5f) * jitter + ((nextX - x) / half + x);
            float midY = Arith.between(nextY, y, half, y);
            path.quadTo(controlX, (nextRandom() - 0.5f) * jitter + midY, nextX, nextY);
            x = nextX;
            y = nextY;
        }
        this.canvas.drawPath(path, this.paint);
        this.paint.clearShadowLayer();
    }

    /**
     * Places seven leafy clumps at fixed anchors, each jittered 0–40 px in x, with a dark green
     * glow under 110 dots.
     */
    public final void drawTrees() {
        float[] xs = {70.0f, 300.0f, 560.0f, 840.0f, 960.0f, 180.0f, 700.0f};
        float[] ys = {162.0f + 20, 162.0f + 380, 162.0f + 150, 162.0f + 430, 162.0f + 60, 162.0f + 560, 162.0f + 260};
        for (int i = 0; i < 7; i++) {

            float x = (nextRandom() * 40) + xs[i];
            float y = ys[i];
            float radius = (nextRandom() * 14) + 12;
            drawGlow(x, y, radius * 1.1f, 0.35f, Color.rgb(62, 88, 34));
            for (int j = 0; j < 110; j++) {

                float angle = nextRandom() * 6.3f;
                float distance = ((float) Math.sqrt(nextRandom())) * radius;
                float redPick = nextRandom();
                float redRange = 50;
                int green = (int) Jitter.vary(this, redRange, 104);
                int blue = (int) ((nextRandom() * 26) + 34);
                int color = rgbAlpha(Jitter.vary(this, 0.45f, 0.3f), (int) (redPick * redRange + 74), green, blue);
                drawDot((float) Math.cos(angle) * distance + x, Lerp.mulAdd((float) Math.sin(angle), distance, 0.7f, y), Jitter.vary(this, 2.4f, 0.8f), color);
            }
        }
    }

    /**
     * Draws a dark rotated ellipse 1.2 times wider than tall, with a thin white arc as its rim.
     */
    public final void drawSunDisc(float baseRadius, float commonRange, float rareRange, float shadowOpacity, float rimOpacity) {
        float x = nextRandom() * 1080;
        float y = nextRandom() * 878;
        // Left to right, the first draw scales the range and the second picks it: 90 %
        // commonRange, 10 % rareRange.
        float radius = baseRadius + (nextRandom() * (nextRandom() < 0.9d ? commonRange : rareRange));
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(withOpacity(-16777216, (nextRandom() * 0.35f) + shadowOpacity));
        float degrees = (float) Math.toDegrees(nextRandom() * 3);
        this.canvas.save();
        this.canvas.rotate(degrees, x, y);
        float radiusX = 1.2f * radius;
        this.canvas.drawOval(x - radiusX, y - radius, x + radiusX, y + radius, this.paint);
        this.canvas.restore();
        setRoundStroke(withOpacity(-1, rimOpacity), 1.0f);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        float arcY = y + 0.5f;
        // Android arcs start at 3 o'clock and run clockwise, so this arc sweeps about 155° from
        // roughly 11° below horizontal, through the bottom.
        this.canvas.drawArc(new RectF(x - radius, arcY - radius, x + radius, arcY + radius), (float) Math.toDegrees(0.2d), (float) Math.toDegrees(2.7d), false, this.paint);
    }

    /**
     * Paints twelve 128-px stripes bent by curveOffset into a curved surface, then overlays
     * shading, glows, streaks, curls, flecks and grain.
     */
    public final void drawSunset() {

        for (int i = -6; i < 6; i++) {

            float f = 128;
            float left = i * f;
            float right = (i + 1) * f;
            Path path = new Path();
            path.moveTo(curveOffset(left, -10.0f), -10.0f);
            // Goes down the left edge and back up the right to close a band; both loops step 12
            // px.
            for (float y = -10.0f; y <= 888.0f; y += 12) {

                path.lineTo(curveOffset(left, y), y);
            }
            for (float y = 888.0f; y >= -10.0f; y -= 12) {

                path.lineTo(curveOffset(right, y), y);
            }
            path.close();
            // Measured on the centre line, the stripe's widest point, so the horizontal gradient
            // spans it.
            float gradientStart = curveOffset(left, 482.90002f);
            float gradientEnd = curveOffset(right, 482.90002f);
            this.paint.reset();
            this.paint.setAntiAlias(true);
            this.paint.setShader(new LinearGradient(gradientStart, 0.0f, gradientEnd, 0.0f, new int[]{rgbAlpha(0.6f, 60, 14, 0), rgbAlpha(0.2f, 110, 36, 0), rgbAlpha(0.2f, 255, 222, 160), rgbAlpha(0.32f, 255, 236, 190), rgbAlpha(0.1f, 255, 210, 140), rgbAlpha(0.22f, 110, 36, 0), rgbAlpha(0.6f, 60, 14, 0)}, new float[]{0.0f, 0.12f, 0.42f, 0.52f, 0.62f, 0.9f, 1.0f}, Shader.TileMode.CLAMP));
            this.canvas.drawPath(path, this.paint);
            this.paint.setShader(null);
            setStroke(rgbAlpha(0.55f, 45, 10, 0), 3.2f);
            Path edgePath = new Path();
            boolean first = true;
            float y = -10.0f;
            while (y <= 888.0f) {

                float edgeX = curveOffset(left, y);
                // Adds a ±2 px ripple, phase-shifted per stripe by i, to the dark edge line.
                float x = ((float) Math.sin((0.02f * y) + i)) * 2 + edgeX;
                if (first) {
                    edgePath.moveTo(x, y);
                } else {
                    edgePath.lineTo(x, y);
                }
                y += 12;
                first = false;
            }
            this.canvas.drawPath(edgePath, this.paint);
        }

        this.paint.reset();
        // Radial vignette centred on the curve's middle, lightening the centre and darkening
        // beyond 60 % of 810 px.
        this.paint.setShader(ThemeUtils.createRadialGradientWithStops(540.0f, 482.90002f, 810.0f, new int[]{rgbAlpha(0.18f, 255, 235, 190), rgbAlpha(0.0f, 0, 0, 0), rgbAlpha(0.45f, 50, 10, 0)}, new float[]{0.0f, 0.6f, 1.0f}));
        this.canvas.drawRect(0.0f, 0.0f, 1080.0f, 878.0f, this.paint);
        this.paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 878.0f, new int[]{rgbAlpha(0.16f, 255, 220, 160), rgbAlpha(0.0f, 0, 0, 0), rgbAlpha(0.3f, 60, 14, 0)}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
        this.canvas.drawRect(0.0f, 0.0f, 1080.0f, 878.0f, this.paint);
        this.paint.setShader(null);

        for (int i = 0; i < 40; i++) {

            drawGlow(nextRandom() * 1080, nextRandom() * 878, (nextRandom() * 120) + 40, 0.1f, nextRandom() < 0.5d ? Color.rgb(255, 210, 140) : Color.rgb(90, 30, 0));
        }
        for (int i = 0; i < 700; i++) {

            float x = nextRandom() * 1080;
            float y = 878 * nextRandom();
            setStroke(withOpacity(nextRandom() < 0.5d ? Color.rgb(110, 40, 0) : Color.rgb(255, 215, 150), (nextRandom() * 0.1f) + 0.05f), 1.0f);
            // Streaks run mostly downward, 16–76 px long, with up to ±2.5 px of sideways lean.
            this.canvas.drawLine(x, y, (nextRandom() - 0.5f) * 5 + x, (nextRandom() * 60) + (16 + y), this.paint);
        }
        for (int i = 0; i < 9; i++) {

            float x = nextRandom() * 1080;
            float y = nextRandom() * 878;
            float length = (nextRandom() * 40) + 20;
            float angle = nextRandom() * 6.3f;
            Path curl = new Path();
            curl.moveTo(x, y);
            float dx = (float) Math.cos(angle) * length;
            float half = 2;
            curl.quadTo(dx / half + x + 6, (float) Math.sin(angle) * length / half + y, (float) Math.cos(angle) * length + x, (float) Math.sin(angle) * length + y);
            // Each curl is stroked twice, first wide and light, then thin and dark on top, giving
            // an outlined look.
            setStroke(rgbAlpha(0.35f, 240, 200, 140), 2.2f);
            this.canvas.drawPath(curl, this.paint);
            setStroke(rgbAlpha(0.35f, 90, 30, 0), 1.0f);
            this.canvas.drawPath(curl, this.paint);
        }

        for (int i = 0; i < 1300; i++) {

            int rgb = nextRandom() < 0.7d ? Color.rgb(255, 232, 180) : Color.rgb(90, 34, 4);
            float opacity = Jitter.vary(this, 0.22f, 0.08f);
            drawRotatedOval(nextRandom() * 1080, nextRandom() * 878, Jitter.vary(this, 1.8f, 0.7f), Jitter.vary(this, 0.9f, 0.5f), 0.0f, withOpacity(rgb, opacity));
        }
        applyGrain(0.08f, 0.5f);
    }

    // The texture steps under the names TextureCache calls; each hands on to the member above.

    public final float nextFloat() {
        return nextRandom();
    }

    public final void grain(float strength, float whiteChance) {
        applyGrain(strength, whiteChance);
    }

    public final void setFill(int color) {
        setFillColor(color);
    }

    public final void blob(float x, float y, float radius, float opacity, int color) {
        drawGlow(x, y, radius, opacity, color);
    }

    public final void speck(float baseRadius, float commonRange, float rareRange, float shadowOpacity, float rimOpacity) {
        drawSunDisc(baseRadius, commonRange, rareRange, shadowOpacity, rimOpacity);
    }

    public final void glow(int color, float alpha, float glow, boolean additive) {
        drawBranches(color, alpha, glow, additive);
    }

    public final void fibers(float opacity, int count, int firstColor, int secondColor) {
        drawWisps(opacity, count, firstColor, secondColor);
    }

    public final void drawLinen(boolean level) {
        drawField(level);
    }

    public final void drawPumpkin() {
        drawSunset();
    }

    public final void drawGranite() {
        drawStarfield();
    }

    public final void drawMoss() {
        drawTrees();
    }

    public final void drawSkin() {
        drawBackdrop();
    }

    public final void drawVelvet() {
        drawNebula();
    }

    public final void setStroke(int color, float width, Paint.Cap cap) {
        setStrokePaint(color, width, cap);
    }

    public final void vein(float opacity, float width, float glow) {
        drawWave(opacity, width, glow);
    }
}
