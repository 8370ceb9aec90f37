/*
 * Paints a full-size ARGB texture for each FontSet value, keeps the results in static maps, and
 * backs them on disk with a PNG plus a list of grain passes. getBitmap is the entry point: it
 * checks memory, then the disk files, and only then calls render. render also records the grain
 * passes the texture used in grains. getGrain depends on that record, so it calls getBitmap first
 * and then replays the passes into a small tile. getBitmapKeeping trims what stays in memory, and
 * prefetch queues background loads; the shared maps are touched only inside synchronized blocks.
 */
package app.theme;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.core.LayoutUtils;
import app.dictionary.AutoBackupRunnable;
import app.keyboard.VoiceUiUtils;
import app.random.Jitter;
import app.splits.IllegalStateError;
import base.Failure;
import base.LazyValue;
import base.Pair2;
import callbacks.ClickAction;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListUtils;
import collections.MapUtils;
import collections.SetUtils;
import extras.FileUtils;
import extras.LimitedSequence;
import numeric.Lerp;
import results.ComparisonBase;
import sequences.GeneratedSequence;
import sequences.SequenceOps;
import streams.CloseableUtils;
import text.StringUtils;

public final class TextureCache {

    /**
     * Single shared instance. render and the disk writer in getBitmap lock on INSTANCE while the
     * instance methods lock on this, so the maps share one lock only when those methods are called
     * on INSTANCE.
     */
    public static final TextureCache INSTANCE = new TextureCache();

    /**
     * Width in pixels of every full texture; getBitmap rejects a cached PNG whose size is not
     * exactly W by H, so changing either value forces a re-render.
     */
    private static final int W = 1080;

    /**
     * Height; the stripe textures divide the literal 878 rather than H, so the two must change
     * together.
     */
    private static final int H = 878;

    /**
     * Maps each FontSet to its finished full-size Bitmap; getBitmap adds entries only if absent,
     * and only getBitmapKeeping removes them.
     */
    public static final HashMap bitmaps = new HashMap();

    /**
     * Maps each FontSet to the list of Pair2 grain passes for that texture, filled either by
     * render from the renderer's points or from the .grain file on a disk hit.
     */
    public static final HashMap grains = new HashMap();

    /**
     * Maps each FontSet to its 256 by 256 grain tile; a key mapped to null means the texture has
     * no grain passes, and getGrain returns that null without rebuilding.
     */
    public static final HashMap grainBitmaps = new HashMap();

    /**
     * Six colors shared by the ribbon and fan textures, which pick them by index modulo the array
     * length, and by the FAIXAS_ARCO stripe entry.
     */
    public static final int[] rainbowColors = {Color.rgb(228, 3, 3), Color.rgb(255, 140, 0), Color.rgb(255, 237, 0), Color.rgb(0, 128, 38), Color.rgb(0, 77, 255), Color.rgb(117, 7, 135)};

    /**
     * Ordered band colors for the stripe textures, painted top to bottom by render's last case;
     * the lists hold three to seven colors, so band heights differ per key.
     */
    public static final Object colorMap = MapUtils.mapOf(new Pair2[]{new Pair2(TextureType.FAIXAS_ARCO, rainbowColors), new Pair2(TextureType.FAIXAS_TRANS, new int[]{Color.rgb(91, 206, 250), Color.rgb(245, 169, 184), Color.rgb(255, 255, 255), Color.rgb(245, 169, 184), Color.rgb(91, 206, 250)}), new Pair2(TextureType.FAIXAS_BI, new int[]{Color.rgb(214, 2, 112), Color.rgb(214, 2, 112), Color.rgb(155, 79, 150), Color.rgb(0, 56, 168), Color.rgb(0, 56, 168)}), new Pair2(TextureType.FAIXAS_LESB, new int[]{Color.rgb(213, 45, 0), Color.rgb(255, 154, 86), Color.rgb(255, 255, 255), Color.rgb(211, 98, 164), Color.rgb(163, 2, 98)}), new Pair2(TextureType.FAIXAS_NB, new int[]{Color.rgb(252, 244, 52), Color.rgb(255, 255, 255), Color.rgb(156, 89, 209), Color.rgb(44, 44, 44)}), new Pair2(TextureType.FAIXAS_PAN, new int[]{Color.rgb(255, 33, 140), Color.rgb(255, 216, 0), Color.rgb(33, 177, 255)}), new Pair2(TextureType.FAIXAS_GAY, new int[]{Color.rgb(7, 141, 112), Color.rgb(38, 206, 170), Color.rgb(152, 232, 193), Color.rgb(255, 255, 255), Color.rgb(123, 173, 226), Color.rgb(80, 73, 204), Color.rgb(61, 26, 120)})});

    /**
     * Directory of the disk cache; while it is null, cacheFile returns null and both reading and
     * writing are skipped, so every texture is rendered. It is volatile so a value set on another
     * thread is seen by the loaders.
     */
    public static volatile File cacheDir = null;

    /**
     * Textures handed to the executor by prefetch; add returning false is what stops the same
     * texture from being queued twice.
     */
    public static final HashSet pending = new HashSet();

    /**
     * Background executor, created on first use through the lazy holder.
     */
    public static final kotlin.Lazy executor = VoiceUiUtils.lazyUnsafe(new ResourceSupplier(17));

    /**
     * Builds the base cache file from cacheDir, the texture name and a "-v1" suffix; callers
     * append ".png", ".grain" or ".png.tmp". cacheDir is read once into a local so one value is
     * used for the whole call.
     */
    public static File cacheFile(TextureType t) {
        File d = cacheDir;
        if (d == null) {
            return null;
        }
        return new File(d, LayoutUtils.joinParts("tex-", textureName(t), "-v1"));
    }

    /**
     * Draws texture t into a new W by H bitmap with a SceneRenderer seeded from its name, and the
     * switch on the ordinal picks the recipe. After drawing, the renderer's points list is stored
     * in grains; getBitmap saves it next to the PNG, and getGrain feeds each pair back into grain
     * on a small tile.
     */
    public static Bitmap render(TextureType t) {
        Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        // Seed derived from the texture name so every texture renders the same each time.
        int seed = 0;
        String name = textureName(t);
        int _n = name.length();
        for (int _i = 0; _i < _n; _i++) {
            // Uses the same 31-multiplier hash as String.hashCode and wraps on overflow; for "la"
            // it gives 108, then 108 * 31 + 97 = 3445. Renaming a texture in textureName therefore
            // changes its seed and its look.
            seed = seed * 31 + name.charAt(_i);
        }
        SceneRenderer g = new SceneRenderer(b, seed, false);
        // The ordinals here must match those in textureName; an ordinal without a case throws
        // IllegalStateError.
        switch (t.ordinal()) {
            case 0:
                // Seventy soft blobs of size 90 to 290, each a coin flip between a warm light
                // color and black, then fibers and a light grain pass.
                for (int i = 0; i < 70; i++) {
                    g.blob(g.nextFloat() * ((float) W), g.nextFloat() * ((float) H), (g.nextFloat() * 200.0f) + 90.0f, 0.05f, g.nextFloat() < 0.5d ? Color.rgb(255, 248, 235) : Color.rgb(0, 0, 0));
                }
                g.fibers(0.05f, 2400, Color.rgb(255, 246, 228), Color.rgb(30, 20, 10));
                g.grain(0.07f, 0.5f);
                break;
            case 1:
            case 2:
                // Two textures share this case; both get heavy grain, 34 blobs and 300 specks, and
                // the glows below are added on top.
                g.grain(0.3f, 0.45f);
                for (int i2 = 0; i2 < 34; i2++) {
                    g.blob(g.nextFloat() * ((float) W), g.nextFloat() * ((float) H), (g.nextFloat() * 160.0f) + 60.0f, 0.05f, g.nextFloat() < 0.5d ? Color.rgb(255, 255, 255) : Color.rgb(0, 0, 0));
                }
                for (int i3 = 0; i3 < 300; i3++) {
                    g.speck(1.0f, 3.0f, 7.0f, 0.45f, 0.16f);
                }
                // Only FontSet.LAVA gets the two glow passes; the other texture in this case stops
                // after the specks.
                if (t == TextureType.LAVA) {
                    g.glow(Color.rgb(255, 90, 20), 0.65f, 18.0f, false);
                    g.glow(Color.rgb(255, 170, 70), 0.35f, 0.0f, true);
                    break;
                }
                break;
            case 3:
                // Blobs in white or a dark green-black, then three broad veins whose second
                // argument runs from 2.2 to 4.2, and nine fine ones from 0.8 to 1.8.
                for (int i4 = 0; i4 < 70; i4++) {
                    g.blob(g.nextFloat() * ((float) W), g.nextFloat() * ((float) H), (g.nextFloat() * 180.0f) + 60.0f, 0.08f, g.nextFloat() < 0.5d ? Color.rgb(255, 255, 255) : Color.rgb(0, 20, 12));
                }
                for (int i5 = 0; i5 < 3; i5++) {
                    g.vein(0.42f, g.nextFloat() * 2.0f + 2.2f, 6.0f);
                }
                for (int i6 = 0; i6 < 9; i6++) {
                    g.vein(0.16f, g.nextFloat() + 0.8f, 2.0f);
                }
                g.grain(0.05f, 0.5f);
                break;
            case 4:
                // Heavy grain goes down first, then 40 blobs and 420 specks that are smaller than
                // in the case above.
                g.grain(0.34f, 0.45f);
                for (int i7 = 0; i7 < 40; i7++) {
                    g.blob(g.nextFloat() * ((float) W), g.nextFloat() * ((float) H), (g.nextFloat() * 170.0f) + 60.0f, 0.06f, g.nextFloat() < 0.5d ? Color.rgb(255, 255, 255) : Color.rgb(0, 0, 0));
                }
                for (int i8 = 0; i8 < 420; i8++) {
                    g.speck(0.8f, 2.6f, 5.5f, 0.35f, 0.14f);
                }
                break;
            case 5:
                // Ordinals 5 to 11 hand the whole drawing to SceneRenderer helpers; drawLinen gets
                // true only for ordinal 9.
                g.drawPumpkin();
                break;
            case 6:
                g.drawGranite();
                break;
            case 7:
                g.drawMoss();
                break;
            case 8:
                g.drawLinen(false);
                break;
            case 9:
                g.drawLinen(true);
                break;
            case 10:
                g.drawSkin();
                break;
            case 11:
                g.drawVelvet();
                break;
            case 12:
                // Thirty background blobs, about 60 percent white and the rest dark red.
                for (int p = 0; p < 30; p++) {
                    g.blob(g.nextFloat() * ((float) W), g.nextFloat() * ((float) H), (g.nextFloat() * 180.0f) + 70.0f, 0.06f, g.nextFloat() < 0.6d ? Color.rgb(255, 255, 255) : Color.rgb(90, 20, 50));
                }
                // Seventy petals, each 14 to 40 px from tip to center and turned by up to 6.3
                // radians about its own center; save and restore keep each translate and rotate
                // from carrying over into the next petal.
                for (int p = 0; p < 70; p++) {
                    float cx = g.nextFloat() * ((float) W);
                    float cy = g.nextFloat() * ((float) H);
                    float size = (g.nextFloat() * 26.0f) + 14.0f;
                    float rad = g.nextFloat() * 6.3f;
                    float alpha = Jitter.vary(g, 0.16f, 0.16f);
                    Canvas canvas = g.canvas;
                    canvas.save();
                    canvas.translate(cx, cy);
                    canvas.rotate((float) Math.toDegrees(rad));
                    // The outline runs from the tip at -size down the right side to 0.62 * size
                    // and back up the left with mirrored control points; for size 20 that gives
                    // tip y -20, base y 12.4, and control rows -14.4 and 8.4.
                    Path petal = new Path();
                    float top = -size;
                    petal.moveTo(0.0f, top);
                    float bottom = size * 0.62f;
                    float ctrlY = top * 0.72f;
                    float ctrlY2 = size * 0.42f;
                    petal.cubicTo(bottom, ctrlY, size * 0.58f, ctrlY2, 0.0f, bottom);
                    petal.cubicTo(top * 0.58f, ctrlY2, top * 0.62f, ctrlY, 0.0f, top);
                    Paint paint = g.paint;
                    paint.reset();
                    paint.setAntiAlias(true);
                    float mid = 0.55f * alpha;
                    // The fill fades from full alpha at the tip, through 55 percent of it at 70
                    // percent of the length, to half alpha in dark red at the base; the shader is
                    // cleared before the outline and vein strokes use the same paint object.
                    paint.setShader(new LinearGradient(0.0f, top, 0.0f, bottom, new int[]{SceneRenderer.rgbAlpha(alpha, 255, 255, 255), SceneRenderer.rgbAlpha(mid, 255, 255, 255), SceneRenderer.rgbAlpha(alpha * 0.5f, 120, 20, 60)}, new float[]{0.0f, 0.7f, 1.0f}, Shader.TileMode.CLAMP));
                    canvas.drawPath(petal, paint);
                    paint.setShader(null);
                    SceneRenderer.applyStroke(g, SceneRenderer.rgbAlpha(mid, 120, 25, 65), 1.2f);
                    canvas.drawPath(petal, paint);
                    SceneRenderer.applyStroke(g, SceneRenderer.rgbAlpha(alpha * 0.6f, 255, 255, 255), 1.0f);
                    // The center vein runs from 70 percent of the way to the tip down to half the
                    // size below center, bowed slightly by a control point at 0.08 * size.
                    Path vein = new Path();
                    vein.moveTo(0.0f, top * 0.7f);
                    vein.quadTo(0.08f * size, 0.0f, 0.0f, size * 0.5f);
                    canvas.drawPath(vein, paint);
                    canvas.restore();
                }
                g.grain(0.04f, 0.5f);
                break;
            case 13:
                for (int p2 = 0; p2 < 24; p2++) {
                    g.blob(g.nextFloat() * ((float) W), g.nextFloat() * ((float) H), (g.nextFloat() * 160.0f) + 60.0f, 0.07f, Color.rgb(255, 255, 255));
                }
                // Rows sit 108 px apart and columns 124 px, starting one cell before the edges and
                // running a cell past them so shifted motifs still cover the borders: rows -1 to 9
                // and columns -1 to 9. Java's remainder keeps the sign, so row -1 gives -1, which
                // is non-zero, and that row is shifted too.
                for (int y = -1; y * 108.0f < H + 108.0f; y++) {
                    float ky = y * 108.0f;
                    for (int x = -1; x * 124.0f < W + 124.0f; x++) {
                        // Odd rows are shifted by half a cell.
                        float kx = x * 124.0f + (y % 2 != 0 ? 124.0f / 2 : 0.0f);
                        // Eight 18 by 9 px oval petals at 45-degree steps on a 15 px ring, each
                        // rotated about its own center so it points outward.
                        g.setStroke(SceneRenderer.rgbAlpha(0.3f, 255, 255, 255), 2.0f, Paint.Cap.ROUND);
                        for (int k = 0; k < 8; k++) {
                            double ka = (float) (k * 3.141592653589793d / 4);
                            float ox = ((float) Math.cos(ka)) * 15 + kx;
                            float oy = ((float) Math.sin(ka)) * 15 + ky;
                            g.canvas.save();
                            g.canvas.rotate((float) Math.toDegrees(ka), ox, oy);
                            g.canvas.drawOval(ox - 9.0f, oy - 4.5f, ox + 9.0f, oy + 4.5f, g.paint);
                            g.canvas.restore();
                        }
                        // A center dot, plus sixteen 2.1 px dots at 22.5-degree steps on a 34 px
                        // ring.
                        g.setFill(SceneRenderer.rgbAlpha(0.34f, 255, 255, 255));
                        g.canvas.drawCircle(kx, ky, 4.5f, g.paint);
                        for (int c = 0; c < 16; c++) {
                            double ca = (float) (c * 3.141592653589793d / 8);
                            float cx2 = ((float) Math.cos(ca)) * 34 + kx;
                            float cy2 = ((float) Math.sin(ca)) * 34 + ky;
                            g.canvas.drawCircle(cx2, cy2, 2.1f, g.paint);
                        }
                        // Two thin connecting curves per cell: one toward the next motif in the
                        // row, bowing downward, and one slanting down toward the row below.
                        g.setStroke(SceneRenderer.rgbAlpha(0.2f, 255, 255, 255), 1.4f, Paint.Cap.ROUND);
                        Path p3 = new Path();
                        p3.moveTo(kx + 38.0f, ky);
                        p3.quadTo((124.0f / 2.0f) + kx, 45.359997f + ky, (kx + 124.0f) - 38.0f, ky);
                        g.canvas.drawPath(p3, g.paint);
                        Path p4 = new Path();
                        p4.moveTo(kx + 20.0f, ky + 30.0f);
                        p4.quadTo((124.0f / 4.0f) + kx, (108.0f / 2.0f) + ky + 4.0f, ((124.0f / 2.0f) + kx) - 20.0f, (ky + 108.0f) - 30.0f);
                        g.canvas.drawPath(p4, g.paint);
                    }
                }
                g.grain(0.04f, 0.5f);
                break;
            case 14:
                // A 16 percent black wash darkens the whole texture before the stitches are drawn.
                g.setFill(SceneRenderer.rgbAlpha(0.16f, 0, 0, 0));
                g.canvas.drawRect(0.0f, 0.0f, W, H, g.paint);
                // Stitch rows fall every 17 px from -17 and columns every 24 px. Each cell gets a
                // left and a right oval, leaning by -0.52 and 0.52 radians and offset 5.76 px to
                // either side; both are shifted by one jitter value under 0.7 px, applied to x and
                // y alike.
                for (float y2 = -17.0f; y2 < H + 17.0f; y2 += 17.0f) {
                    for (float x2 = 0.0f; x2 < W + 24.0f; x2 += 24.0f) {
                        float jx = (g.nextFloat() - 0.5f) * 1.4f;
                        for (Pair2 side1 : (List<Pair2>) ArrayUtils.listOf(new Pair2[]{new Pair2(Float.valueOf(-1.0f), Float.valueOf(-0.52f)), new Pair2(Float.valueOf(1.0f), Float.valueOf(0.52f))})) {
                            float side = ((Number) side1.first).floatValue();
                            float rot = ((Number) side1.second).floatValue();
                            g.canvas.save();
                            g.canvas.translate(side * 24.0f * 0.24f + x2 + jx, y2 + jx);
                            g.canvas.rotate((float) Math.toDegrees(rot));
                            g.paint.reset();
                            g.paint.setAntiAlias(true);
                            // Each 12.96 by 26.52 px oval is filled with a horizontal gradient
                            // that is brightest in the middle, then outlined in 28 percent black.
                            g.paint.setShader(new LinearGradient(-7.2000003f, 0.0f, 7.2000003f, 0.0f, new int[]{SceneRenderer.rgbAlpha(0.04f, 255, 255, 255), SceneRenderer.rgbAlpha(Jitter.vary(g, 0.06f, 0.13f), 255, 255, 255), SceneRenderer.rgbAlpha(0.02f, 255, 255, 255)}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
                            g.canvas.drawOval(-6.4800005f, -13.259999f, 6.4800005f, 13.259999f, g.paint);
                            g.paint.setShader(null);
                            SceneRenderer.applyStroke(g, SceneRenderer.rgbAlpha(0.28f, 0, 0, 0), 1.3f);
                            g.canvas.drawOval(-6.4800005f, -13.259999f, 6.4800005f, 13.259999f, g.paint);
                            g.canvas.restore();
                        }
                    }
                }
                // 1800 short white hairs, 6 px long at random angles, are drawn over the stitches.
                for (int i9 = 0; i9 < 1800; i9++) {
                    SceneRenderer.applyStroke(g, SceneRenderer.rgbAlpha(Jitter.vary(g, 0.08f, 0.04f), 255, 255, 255), 0.7f);
                    float nx = g.nextFloat() * W;
                    float ny = g.nextFloat() * H;
                    double na3 = g.nextFloat() * 7;
                    g.canvas.drawLine(nx, ny, nx + (((float) Math.cos(na3)) * 6.0f), ny + (((float) Math.sin(na3)) * 6.0f), g.paint);
                }
                break;
            case 15:
                // Thirty broad soft ellipses with half-axes of 180 to 560 px by 40 to 150 px, each
                // with a vertical pale-green gradient that is transparent at both edges and peaks
                // at 4 to 10 percent alpha.
                for (int i10 = 0; i10 < 30; i10++) {
                    float px = g.nextFloat() * W;
                    float py = g.nextFloat() * H;
                    g.canvas.save();
                    g.canvas.translate(px, py);
                    g.canvas.rotate((float) Math.toDegrees(g.nextFloat() * 3));
                    float rx = (g.nextFloat() * 380.0f) + 180.0f;
                    float ry = (g.nextFloat() * 110.0f) + 40.0f;
                    float peak = (g.nextFloat() * 0.06f) + 0.04f;
                    g.paint.reset();
                    g.paint.setAntiAlias(true);
                    g.paint.setShader(new LinearGradient(0.0f, -ry, 0.0f, ry, new int[]{SceneRenderer.rgbAlpha(0.0f, 190, 240, 200), SceneRenderer.rgbAlpha(peak, 190, 240, 200), SceneRenderer.rgbAlpha(0.0f, 190, 240, 200)}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
                    g.canvas.drawOval(-rx, -ry, rx, ry, g.paint);
                    g.paint.setShader(null);
                    g.canvas.restore();
                }
                // 300 branches, 30 to 80 px long, in a dark brown stroke. At twelve points along
                // each branch, one needle per side leaves at 0.75 to 1 radian from the branch and
                // runs 10 to 19 px, colored pale green or dark green at random.
                for (int i11 = 0; i11 < 300; i11++) {
                    float px2 = g.nextFloat() * W;
                    float py2 = g.nextFloat() * H;
                    float na = g.nextFloat() * 6.3f;
                    float len = (g.nextFloat() * 50.0f) + 30.0f;
                    SceneRenderer.applyStroke(g, SceneRenderer.rgbAlpha(0.28f, 40, 24, 10), 1.6f);
                    g.canvas.drawLine(px2, py2, px2 + (((float) Math.cos(na)) * len), py2 + (((float) Math.sin(na)) * len), g.paint);
                    for (int j = 0; j < 12; j++) {
                        float nx2 = Lerp.lerp((float) Math.cos(na), len, j / 12.0f, px2);
                        float ny2 = Lerp.lerp((float) Math.sin(na), len, j / 12.0f, py2);
                        for (int side2 : new int[]{-1, 1}) {
                            float a2 = ((g.nextFloat() * 0.25f) + 0.75f) * side2 + na;
                            float bl = (g.nextFloat() * 9.0f) + 10.0f;
                            SceneRenderer.applyStroke(g, g.nextFloat() < 0.5d ? SceneRenderer.rgbAlpha(Jitter.vary(g, 0.08f, 0.06f), 150, 205, 160) : SceneRenderer.rgbAlpha(Jitter.vary(g, 0.2f, 0.18f), 0, 20, 10), 1.1f);
                            g.canvas.drawLine(nx2, ny2, nx2 + (((float) Math.cos(a2)) * bl), ny2 + (((float) Math.sin(a2)) * bl), g.paint);
                        }
                    }
                }
                g.grain(0.05f, 0.5f);
                break;
            case 16:
                // Chevron rows fall every 17 px from y -8, with chevrons every 16 px along each
                // row. The start x comes from (y3 / 17) % 2 * 8 - 8 on floats, so the first row
                // starts near -11.76 and later rows alternate between about -3.76 and 4.24.
                for (float y3 = -8.0f; y3 < H + 18.0f; y3 += 17.0f) {
                    float x3 = ((y3 / 17.0f) % 2.0f * 8) - 8;
                    while (x3 < W + 16.0f) {
                        float jx2 = (g.nextFloat() - 0.5f) * 1.5f;
                        Path p5 = new Path();
                        p5.moveTo(x3 - 5, (y3 - 6) + jx2);
                        p5.lineTo(x3, y3 + 6);
                        p5.lineTo(x3 + 5, (y3 - 6) + jx2);
                        // Each chevron is drawn twice: first a 7 px dark stroke as a shadow, then
                        // a 4 px pale-blue stroke on top whose point stops 1 px higher. Both use
                        // the same vertical jitter on the arm ends.
                        g.setStroke(SceneRenderer.rgbAlpha(0.22f, 0, 0, 0), 7.0f, Paint.Cap.ROUND);
                        g.canvas.drawPath(p5, g.paint);
                        Path p6 = new Path();
                        p6.moveTo(x3 - 5, (y3 - 6) + jx2);
                        p6.lineTo(x3, y3 + 5);
                        p6.lineTo(x3 + 5, (y3 - 6) + jx2);
                        g.setStroke(SceneRenderer.rgbAlpha((g.nextFloat() * 0.05f) + 0.06f, 200, 215, 255), 4.0f, Paint.Cap.ROUND);
                        g.canvas.drawPath(p6, g.paint);
                        x3 += 16;
                    }
                }
                // 5000 loose fibers, 4 to 14 px long, in faint blue-white.
                for (int i12 = 0; i12 < 5000; i12++) {
                    float bx = g.nextFloat() * W;
                    float by = g.nextFloat() * H;
                    float ba = g.nextFloat() * 6.3f;
                    float bl2 = (g.nextFloat() * 10.0f) + 4.0f;
                    g.setStroke(SceneRenderer.rgbAlpha(Jitter.vary(g, 0.05f, 0.03f), 220, 230, 255), 0.8f, Paint.Cap.ROUND);
                    g.canvas.drawLine(bx, by, bx + (((float) Math.cos(ba)) * bl2), by + (((float) Math.sin(ba)) * bl2), g.paint);
                }
                g.grain(0.05f, 0.5f);
                break;
            case 17:
                // Forty blobs of size 80 to 300, green or black, each with its own strength from
                // Jitter.vary.
                for (int i13 = 0; i13 < 40; i13++) {
                    float mx = g.nextFloat() * W;
                    float my = g.nextFloat() * H;
                    float mr = (g.nextFloat() * 220.0f) + 80.0f;
                    int mc = g.nextFloat() < 0.5d ? Color.rgb(120, 190, 140) : Color.rgb(0, 0, 0);
                    g.blob(mx, my, mr, Jitter.vary(g, 0.06f, 0.05f), mc);
                }
                // 9000 one-pixel-wide dashes, 2 to 4 px tall, chosen at random between light green
                // and black.
                for (int i14 = 0; i14 < 9000; i14++) {
                    g.setFill(g.nextFloat() < 0.5d ? SceneRenderer.rgbAlpha(Jitter.vary(g, 0.05f, 0.03f), 170, 220, 180) : SceneRenderer.rgbAlpha(Jitter.vary(g, 0.05f, 0.03f), 0, 0, 0));
                    float vx = g.nextFloat() * W;
                    float vy = g.nextFloat() * H;
                    g.canvas.drawRect(vx, vy, vx + 1.0f, vy + ((g.nextFloat() * 2.0f) + 2.0f), g.paint);
                }
                g.grain(0.05f, 0.5f);
                break;
            case 18:
                // 14000 curved hairs, 3 to 12 px long; the quadratic control point is computed
                // from the hair's angle plus one radian at half its length.
                for (int i15 = 0; i15 < 14000; i15++) {
                    float sx = g.nextFloat() * W;
                    float sy = g.nextFloat() * H;
                    float sa = g.nextFloat() * 6.3f;
                    float len2 = (g.nextFloat() * 9.0f) + 3.0f;
                    SceneRenderer.applyStroke(g, g.nextFloat() < 0.5d ? SceneRenderer.rgbAlpha(Jitter.vary(g, 0.05f, 0.03f), 255, 220, 210) : SceneRenderer.rgbAlpha(Jitter.vary(g, 0.08f, 0.06f), 0, 0, 0), 0.9f);
                    Path p7 = new Path();
                    p7.moveTo(sx, sy);
                    double bend = 1 + sa;
                    p7.quadTo(Lerp.lerp((float) Math.cos(bend), len2, 0.5f, sx), Lerp.lerp((float) Math.sin(bend), len2, 0.5f, sy), sx + (((float) Math.cos(sa)) * len2), sy + (((float) Math.sin(sa)) * len2));
                    g.canvas.drawPath(p7, g.paint);
                }
                // Fifty black blobs, then grain, darken the hairs in patches.
                for (int i16 = 0; i16 < 50; i16++) {
                    g.blob(g.nextFloat() * W, g.nextFloat() * H, (g.nextFloat() * 140.0f) + 60.0f, 0.05f, Color.rgb(0, 0, 0));
                }
                g.grain(0.06f, 0.5f);
                break;
            case 19:
                for (int i17 = 0; i17 < 2600; i17++) {
                    // One random value picks both color and size. Above 0.85 (about 15 percent of
                    // squares) the square is bright white, otherwise faint brown. The side is 1 +
                    // 1.6 * sugar, so 1 to 2.6 px, and the bright squares are at least 2.36 px.
                    float sugar = g.nextFloat();
                    g.setFill(sugar > 0.85f ? SceneRenderer.rgbAlpha(Jitter.vary(g, 0.4f, 0.6f), 255, 255, 255) : SceneRenderer.rgbAlpha(Jitter.vary(g, 0.08f, 0.06f), 150, 120, 110));
                    float sx2 = g.nextFloat() * W;
                    float sy2 = g.nextFloat() * H;
                    float s9 = (1.6f * sugar) + 1.0f;
                    g.canvas.drawRect(sx2, sy2, sx2 + s9, sy2 + s9, g.paint);
                }
                g.grain(0.04f, 0.5f);
                break;
            case 20:
                // Six faint diagonal light sheets, each a gradient from (sx3, 0) to (sx3 + 300, H)
                // painted over the whole bitmap, where sx3 = k * 240 - 200 plus up to 80 px.
                for (int k2 = 0; k2 < 6; k2++) {
                    float sx3 = (g.nextFloat() * 80.0f) + ((k2 * 240) - 200);
                    float sw = g.nextFloat() * 0.02f;
                    g.paint.reset();
                    g.paint.setAntiAlias(true);
                    g.paint.setShader(new LinearGradient(sx3, 0.0f, sx3 + 300, H, new int[]{SceneRenderer.rgbAlpha(0.0f, 255, 230, 230), SceneRenderer.rgbAlpha(0.015f + sw, 255, 230, 230), SceneRenderer.rgbAlpha(0.0f, 255, 230, 230)}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
                    g.canvas.drawRect(0.0f, 0.0f, W, H, g.paint);
                    g.paint.setShader(null);
                }
                int n = 0;
                // Star rows fall every 46 px from y 20, and the row counter n alternates the start
                // offset between 0 and 27.
                for (float y4 = 20.0f; y4 < H; y4 += 46.0f) {
                    // First motif sits 14 in from the row offset, then every 54.
                    float x4 = (n % 2) * 27.0f;
                    float step = 14;
                    // Row 0 gets stars at x 14, 68, 122 and so on, and row 1 at 41, 95, 149; each
                    // star has a black copy offset by (1, 1.4) drawn under it.
                    while (true) {
                        x4 += step;
                        if (!(x4 < W)) {
                            break;
                        }
                        g.setFill(SceneRenderer.rgbAlpha(0.14f, 0, 0, 0));
                        g.canvas.drawPath(SceneRenderer.starPath(x4 + 1, y4 + 1.4f), g.paint);
                        g.setFill(SceneRenderer.rgbAlpha(0.12f, 255, 225, 215));
                        g.canvas.drawPath(SceneRenderer.starPath(x4, y4), g.paint);
                        step = 54;
                    }
                    n++;
                }
                g.grain(0.04f, 0.5f);
                break;
            case 21:
                // Thirty-six ribbons cycle through the rainbow colors by index. Each starts
                // anywhere from x -300 to 1080, is 26 to 36 px wide, and is tilted by an angle
                // from Jitter.vary.
                for (int i18 = 0; i18 < 36; i18++) {
                    int idx = i18 % rainbowColors.length;
                    float x5 = (g.nextFloat() * 1380.0f) + (-300.0f);
                    float w = (g.nextFloat() * 10.0f) + 26.0f;
                    float ang = Jitter.vary(g, 0.25f, -0.9f);
                    // A generated sequence, cut short by LimitedSequence, supplies the ribbon's y
                    // positions. Each y gets a center x that sways 14 px by sin(y / 90 + i18), so
                    // ribbons with different indices sway out of phase.
                    GeneratedSequence seq = SequenceOps.generate(new DispatchFunction(14), Float.valueOf(0.0f));
                    Iterable list = SequenceOps.toList(new LimitedSequence(3, seq, new DispatchFunction(15)));
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        float y5 = ((Number) it.next()).floatValue();
                        arrayList.add(new float[]{((float) 14) * ((float) Math.sin(y5 / 90 + i18)), y5});
                    }
                    g.canvas.save();
                    g.canvas.translate(x5, -40.0f);
                    g.canvas.rotate((float) Math.toDegrees(ang));
                    // The outline goes down the left edge (center minus w / 2) and back up the
                    // right edge in reverse order before closing, which keeps the band the same
                    // width along its length. It is drawn after translating to (x5, -40), so
                    // ribbons begin above the top edge.
                    Path p8 = new Path();
                    p8.moveTo(((float[]) arrayList.get(0))[0] - (w / 2.0f), 0.0f);
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        float[] pt = (float[]) it2.next();
                        p8.lineTo(pt[0] - (w / 2.0f), pt[1]);
                    }
                    for (int j2 = arrayList.size() - 1; j2 >= 0; j2--) {
                        p8.lineTo(((float[]) arrayList.get(j2))[0] + (w / 2.0f), ((float[]) arrayList.get(j2))[1]);
                    }
                    p8.close();
                    // At 0.93 opacity, overlapping ribbons show through each other slightly.
                    g.setFill(SceneRenderer.withOpacity(rainbowColors[idx], 0.93f));
                    g.canvas.drawPath(p8, g.paint);
                    Path hl = new Path();
                    int j3 = 0;
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        int t2 = j3 + 1;
                        if (j3 < 0) {
                            VoiceUiUtils.throwIndexOverflow();
                            throw null;
                        }
                        float[] ptH = (float[]) it3.next();
                        if (j3 == 0) {
                            hl.moveTo((ptH[0] - (w / 2.0f)) + 4.0f, ptH[1]);
                        } else {
                            hl.lineTo((ptH[0] - (w / 2.0f)) + 4.0f, ptH[1]);
                        }
                        j3 = t2;
                    }
                    SceneRenderer.applyStroke(g, SceneRenderer.rgbAlpha(0.35f, 255, 255, 255), 1.5f);
                    g.canvas.drawPath(hl, g.paint);
                    g.canvas.restore();
                }
                g.grain(0.04f, 0.5f);
                break;
            case 22:
                // The oval is a circle of radius 1404 centered at (540, 1009.7), below the bottom
                // edge, so only the upper part of each wedge lands on the bitmap.
                RectF oval = new RectF(-864.0f, -394.30005f, 1944.0f, 2413.7f);
                // 24 wedges of 7.5 degrees cover 180 to 360 degrees, the upper half-circle,
                // cycling the rainbow colors; each path runs from the center along its arc and
                // closes back to the center.
                for (int i19 = 0; i19 < 24; i19++) {
                    float a1 = ((180.0f * i19) / 24.0f) + 180.0f;
                    Path p9 = new Path();
                    p9.moveTo(540.0f, 1009.69995f);
                    p9.arcTo(oval, a1, 180.0f / 24.0f, false);
                    p9.close();
                    g.setFill(SceneRenderer.withOpacity(rainbowColors[i19 % rainbowColors.length], 0.96f));
                    g.canvas.drawPath(p9, g.paint);
                }
                // Concentric white half-circle arcs at radii 220, 390, 560 and so on up to 1240,
                // seven in all, since the next radius of 1410 fails the bound of 1404.
                SceneRenderer.applyStroke(g, SceneRenderer.rgbAlpha(0.45f, 255, 255, 255), 3.0f);
                float r = 220.0f;
                while (r < 1404.0f) {
                    g.canvas.drawArc(new RectF(540.0f - r, 1009.69995f - r, 540.0f + r, 1009.69995f + r), 180.0f, 180.0f, false, g.paint);
                    r += 170.0f;
                }
                g.grain(0.04f, 0.5f);
                break;
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                // The band height is 878 divided by the number of colors, so seven colors give
                // bands of about 125.4 px. Each rect is one pixel taller than its band so that
                // fractional edges leave no gap between bands.
                int[] cs = (int[]) MapUtils.getValue((Map) colorMap, t);
                float band = 878.0f / cs.length;
                for (int i20 = 0; i20 < cs.length; i20++) {
                    float y6 = i20 * band;
                    g.setFill(cs[i20]);
                    g.canvas.drawRect(0.0f, y6, W, y6 + (1.0f + band), g.paint);
                }
                // Ten large white blobs, 160 to 360 in size, lighten the bands before the grain.
                for (int i21 = 0; i21 < 10; i21++) {
                    g.blob(g.nextFloat() * ((float) W), g.nextFloat() * ((float) H), (g.nextFloat() * 200.0f) + 160.0f, 0.05f, Color.rgb(255, 255, 255));
                }
                g.grain(0.04f, 0.5f);
                break;
            default:
                throw new IllegalStateError();
        }
        // Stores the renderer's points for getGrain and the disk writer; a later render of the
        // same texture replaces the entry.
        synchronized (INSTANCE) {
            grains.put(t, g.points);
        }
        return b;
    }

    /**
     * Ordinal-to-name table behind the render seed, the cache file name and the grain tile seed.
     * It must cover the same ordinals as render. Changing a name changes the texture's look and
     * its file name, so files written under the old name are no longer read.
     */
    public static String textureName(TextureType t) {
        switch (t.ordinal()) {
            case 0:
                return "paper";
            case 1:
                return "basalt";
            case 2:
                return "lava";
            case 3:
                return "marble";
            case 4:
                return "ruido";
            case 5:
                return "abobora2";
            case 6:
                return "granito";
            case 7:
                return "musgo2";
            case 8:
                return "linho";
            case 9:
                return "linhok";
            case 10:
                return "pele";
            case 11:
                return "velvet";
            case 12:
                return "petals";
            case 13:
                return "lace";
            case 14:
                return "trico";
            case 15:
                return "pinho";
            case 16:
                return "la";
            case 17:
                return "veludo";
            case 18:
                return "feltro";
            case 19:
                return "acucar";
            case 20:
                return "papel";
            case 21:
                return "fitas_arco";
            case 22:
                return "sombrinha_arco";
            case 23:
                return "faixas_arco";
            case 24:
                return "faixas_trans";
            case 25:
                return "faixas_bi";
            case 26:
                return "faixas_lesb";
            case 27:
                return "faixas_nb";
            case 28:
                return "faixas_pan";
            case 29:
                return "faixas_gay";
            default:
                throw new IllegalStateError();
        }
    }

    /**
     * Returns the shared bitmap for t, trying the memory map, then the disk files, then render.
     * The put-if-absent at the end means every caller gets whichever bitmap was stored first, even
     * when several threads loaded or rendered t at the same time.
     */
    public final Bitmap getBitmap(TextureType t) {
        Bitmap bitmap = null;
        Bitmap b;
        synchronized (this) {
            b = (Bitmap) bitmaps.get(t);
        }
        if (b != null) {
            return b;
        }
        // The disk cache holds a PNG plus a ';'-separated list of "amount,size" grain passes.
        Object p = null;
        try {
            File file = cacheFile(t);
            if (file != null) {
                File pngF = new File(file.getPath() + ".png");
                File grainF = new File(file.getPath() + ".grain");
                // Both files must exist; a PNG without a grain file is ignored, which is why the
                // writer renames the PNG into place only after the grain file is written.
                if (pngF.exists() && grainF.exists()) {
                    List gl = StringUtils.split(FileUtils.readText(grainF), new char[]{';'});
                    ArrayList arrayList = new ArrayList();
                    Iterator it = gl.iterator();
                    // Keeps only pieces that contain a comma, which drops pieces without one, such
                    // as an empty piece.
                    while (it.hasNext()) {
                        Object next = it.next();
                        String g = (String) next;
                        if (StringUtils.contains(g, ',')) {
                            arrayList.add(next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        List gp = StringUtils.split((String) it2.next(), new char[]{','});
                        // Each "amount,size" piece becomes a Pair2 of floats. A piece that fails
                        // to parse throws, the catch turns the error into a Failure, and the
                        // texture is rendered instead.
                        arrayList2.add(new Pair2(Float.valueOf(Float.parseFloat((String) gp.get(0))), Float.valueOf(Float.parseFloat((String) gp.get(1)))));
                    }
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap decoded = BitmapFactory.decodeFile(pngF.getPath(), bitmapOptions);
                    // A PNG that fails to decode or has another size is ignored; p stays null, so
                    // the texture is rendered again and its files are overwritten.
                    if (decoded != null && decoded.getWidth() == W && decoded.getHeight() == H) {
                        synchronized (this) {
                            grains.put(t, arrayList2);
                        }
                        p = decoded;
                    }
                }
            }
        } catch (Throwable e) {
            // Any error while reading becomes a Failure, which is handled the same way as a cache
            // miss.
            p = ComparisonBase.failureOf(e);
        }
        if (!(p instanceof Failure)) {
            bitmap = (Bitmap) p;
        }
        if (bitmap == null) {
            // render also fills grains for t, which the writer below reads back.
            Bitmap rendered = render(t);
            bitmap = rendered;
            try {
                File file2 = cacheFile(t);
                if (file2 != null) {
                    File parentFile = file2.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // The PNG is written to a .tmp file and renamed to .png only after the grain
                    // file has been written, so the .png appears only once its grain list is on
                    // disk.
                    File tmp = new File(file2.getPath() + ".png.tmp");
                    FileOutputStream out = new FileOutputStream(tmp);
                    try {
                        rendered.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (Throwable e) {
                        // If compressing fails, the stream is closed with the error attached, and
                        // the error is rethrown to the outer catch.
                        CloseableUtils.closeFinally(out, e);
                        throw e;
                    }
                    out.close();
                    List list3;
                    synchronized (INSTANCE) {
                        list3 = (List) grains.get(t);
                        if (list3 == null) {
                            list3 = EmptyLists.EMPTY;
                        }
                    }
                    // Writes the passes joined with ';', each one formatted by
                    // DispatchFunction(13); if no passes were recorded, an empty list is written.
                    FileUtils.writeText(new File(file2.getPath() + ".grain"), ListUtils.joinToString(list3, ";", (CharSequence) null, (CharSequence) null, new DispatchFunction(13), 30));
                    tmp.renameTo(new File(file2.getPath() + ".png"));
                }
            } catch (Throwable e) {
                // Write failures are swallowed; the rendered bitmap is still cached in memory and
                // returned.
                ComparisonBase.failureOf(e);
            }
        }
        // If another thread stored a bitmap for t in the meantime, that one is kept and returned
        // instead of this one.
        synchronized (this) {
            Object bobj = bitmaps.get(t);
            if (bobj == null) {
                bitmaps.put(t, bitmap);
                bobj = bitmap;
            }
            b = (Bitmap) bobj;
        }
        return b;
    }

    /**
     * Returns a 256 by 256 tile built by replaying t's recorded grain passes, or null when t has
     * none. getBitmap runs first because grains is filled only by a render or a disk hit.
     */
    public final Bitmap getGrain(TextureType t) {
        getBitmap(t);
        List pts;
        synchronized (this) {
            // A stored null also counts as present, so a texture with no passes returns null at
            // once without rebuilding.
            if (grainBitmaps.containsKey(t)) {
                return (Bitmap) grainBitmaps.get(t);
            }
            pts = (List) grains.get(t);
            if (pts == null) {
                pts = EmptyLists.EMPTY;
            }
        }
        Bitmap gb = null;
        if (!pts.isEmpty()) {
            Bitmap gb2 = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            // The tile's seed hashes the texture name plus "-grao" with the same 31-multiplier
            // loop as render, so it differs from the full texture's seed.
            String grainName = textureName(t) + "-grao";
            int _n = grainName.length();
            int seed = 0;
            for (int _i = 0; _i < _n; _i++) {
                seed = (seed * 31) + grainName.charAt(_i);
            }
            SceneRenderer g = new SceneRenderer(gb2, seed, true);
            Iterator it = pts.iterator();
            // Each pass calls grain with its amount and size, in the order they were recorded.
            while (it.hasNext()) {
                X2.f_2 pt = (X2.f_2) it.next();
                g.grain(((Number) pt.h).floatValue(), ((Number) pt.i).floatValue());
            }
            gb = gb2;
        }
        // Put-if-absent, as in getBitmap, so concurrent builders all return the same tile.
        synchronized (this) {
            if (!grainBitmaps.containsKey(t)) {
                grainBitmaps.put(t, gb);
            }
            gb = (Bitmap) grainBitmaps.get(t);
        }
        return gb;
    }

    /**
     * Evicts every full bitmap and grain tile whose key is neither in keep nor t, then returns t's
     * bitmap, loading it through getBitmap if it is not in memory. grains is not trimmed, so
     * recorded passes stay after eviction.
     */
    public final Bitmap getBitmapKeeping(TextureType t, Set keep) {
        synchronized (this) {
            bitmaps.keySet().retainAll(SetUtils.plus(keep, t));
            grainBitmaps.keySet().retainAll(SetUtils.plus(keep, t));
            Bitmap b = (Bitmap) bitmaps.get(t);
            if (b != null) {
                return b;
            }
        }
        return getBitmap(t);
    }

    /**
     * Queues a background load of t, with onReady, unless t already has both a bitmap and a grain
     * tile or is already in pending. Under the lock, pending.add both tests and marks, so two
     * callers cannot queue the same texture while it is pending.
     */
    public final void prefetch(TextureType t, Set keep, ClickAction onReady) {
        synchronized (this) {
            if ((bitmaps.containsKey(t) && grainBitmaps.containsKey(t)) || !pending.add(t)) {
                return;
            }
        }
        ((ExecutorService) executor.getValue()).execute(new AutoBackupRunnable(2, t, onReady));
    }
}
