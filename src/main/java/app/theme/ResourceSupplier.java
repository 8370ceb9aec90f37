/*
 * Builds one of many unrelated values, chosen by the integer kind fixed at construction, and
 * returns it from invoke() as a plain Object that the caller casts to the type it expects. The
 * values are shop catalog items, theme maps and theme variants, key bytes parsed from a hex
 * string, seeded noise arrays and bitmaps, tiling shaders, a vector Path, a list of float tuples
 * and background threads. Some kinds only read a static field so that its class is initialized.
 * MonthlyCodeGenerator, for example, wraps kind 2 in a lazy value (X2.i_2) and reads the result
 * through getValue(). Branches share no state except the static fields they read. Every random
 * branch uses a fixed seed, so its output is the same on every run.
 */
package app.theme;

import app.keyboard2.GlossRenderer;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;


import app.keyboard.VoiceUiUtils;
import app.keyboard2.DrawUtils;
import app.keyboard2.MatrixUtils;
import app.random.SeededRandom;
import app.ui.ScreenLocals;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;

public final class ResourceSupplier implements k3.a_2, TimeSource, ClockFunction, app.data.ClockFunction {
    /**
     * Selects the branch in invoke(). Any value not listed there, including a negative one, falls
     * to the default branch and yields Boolean.FALSE.
     */
    public final int kind;

    public ResourceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reading the field makes sure Blueprint is initialized.
                kotlin.text.Regex tokenPattern = Blueprint.nameRegex;
                return Boolean.TRUE;
            }
            case 1: {
                // Builds the shop catalog. Themes come first, then stickers and keys, and both
                // lists go to Y2.m_2.C0, whose result is returned. Each map is filtered into a
                // LinkedHashMap, so items keep the source map's iteration order.
                Map paletteGroups = ColorTheme.paletteGroups;
                LinkedHashMap pricedThemes = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) paletteGroups.entrySet()) {
                    String name = (String) entry.getKey();
                    // A price of zero or less leaves the theme out, and so does a name in
                    // builtInThemeKeys even when it has a price. A palette priced 0 is
                    // skipped; one priced 150 is kept unless it is featured.
                    if (((Number) entry.getValue()).intValue() > 0 && !ColorTheme.builtInThemeKeys.contains(name)) {
                        pricedThemes.put(entry.getKey(), entry.getValue());
                    }
                }
                Set themeEntries = pricedThemes.entrySet();
                ArrayList themeItems = new ArrayList(pricedThemes.size());
                // Reading the field makes sure Defaults is initialized before items are built.
                int defaultValue = Defaults.DEFAULT_VALUE;
                for (Map.Entry entry : (Set<Map.Entry>) themeEntries) {
                    String name = (String) entry.getKey();
                    l3.i_2.e(name, "theme");
                    // The item id is the name with a "theme:" prefix, so a theme named X becomes
                    // "theme:X" with category "theme".
                    themeItems.add(new Item(((Number) entry.getValue()).intValue(), "theme:" + name, "theme"));
                }
                Map stickerPrices = (Map) ShopCatalog.prices;
                LinkedHashMap pricedItems = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) stickerPrices.entrySet()) {
                    // Stickers and keys are kept only when their price is positive; featured names
                    // are not checked here.
                    if (((Number) entry.getValue()).intValue() > 0) {
                        pricedItems.put(entry.getKey(), entry.getValue());
                    }
                }
                Set itemEntries = pricedItems.entrySet();
                ArrayList shopItems = new ArrayList(pricedItems.size());
                for (Map.Entry entry : (Set<Map.Entry>) itemEntries) {
                    String id = (String) entry.getKey();
                    int price = ((Number) entry.getValue()).intValue();
                    l3.i_2.e(id, "id");
                    String category = "key";
                    // The same t3.r_2.x test on "stk_" chooses both the prefix and the category,
                    // so the two always agree. The full id is kept after the prefix: id "stk_a"
                    // gives "sticker:stk_a" with category "sticker", and any other id gives "key:"
                    // plus the id with category "key".
                    String prefix = t3.r_2.x(id, "stk_", false) ? "sticker:" : "key:";
                    if (t3.r_2.x(id, "stk_", false)) {
                        category = "sticker";
                    }
                    shopItems.add(new Item(price, prefix.concat(id), category));
                }
                return Y2.m_2.C0(themeItems, shopItems);
            }
            case 2: {
                // The branch returns the key bytes that MonthlyCodeGenerator casts to byte[] for
                // its HMAC.
                List hexPairs = t3.k_2.B(2, "e700c90932ed7c70b34afce4cf92181b88b51e736d7a9bfbc6f0eaa4455d7b55");
                ArrayList keyBytes = new ArrayList(Y2.n_2.b0(hexPairs, 10));
                Iterator it = hexPairs.iterator();
                while (it.hasNext()) {
                    String pair = (String) it.next();
                    i3.a_2.f(16);
                    // Each element is parsed as base 16 and then narrowed to a byte, so values of
                    // 128 and above wrap to negative numbers: "ff" gives 255, which is stored as
                    // -1. An element that is not valid hex throws NumberFormatException.
                    keyBytes.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
                }
                // The boxed bytes go to Y2.m_2.M0; the only caller shown casts the result to
                // byte[].
                return Y2.m_2.M0(keyBytes);
            }
            case 3: {
                // Seed 71 gives the same 4096 values on every run, each in [0, 1).
                Random random = new Random(71L);
                int size = 64 * 64;
                float[] noise = new float[size];
                for (int index = 0; index < size; index++) {
                    noise[index] = random.nextFloat();
                }
                return noise;
            }
            case 4: {
                Map palettes = MorphThemes.themesByName;
                LinkedHashMap staticPalettes = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) palettes.entrySet()) {
                    String name = (String) entry.getKey();
                    // The four morph names are dropped before conversion, so the returned map
                    // never contains them.
                    if (!Y2.G_2.W(new String[]{"morph", "morph_mist", "morph_graphite", "morph_charcoal"}).contains(name)) {
                        staticPalettes.put(entry.getKey(), entry.getValue());
                    }
                }
                int capacity = Y2.C_2.I(staticPalettes.size());
                // The LinkedHashMap keeps the registry's order. Each remaining palette becomes a
                // theme through ThemeFactory.fromPalette, and the second argument is whether its
                // name is in darkThemeNames.
                LinkedHashMap themes = new LinkedHashMap(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) staticPalettes.entrySet()) {
                    Object key = entry.getKey();
                    String name = (String) entry.getKey();
                    ColorSet palette = (ColorSet) entry.getValue();
                    ThemeFactory factory = ColorTheme.FACTORY;
                    themes.put(key, ThemeFactory.fromPalette(palette, MorphThemes.darkThemeNames.contains(name)));
                }
                return themes;
            }
            case 5:
                // Kinds 5 to 14 each build one theme variant from a fixed ColorTheme base
                // through ThemeFactory. The numeric arguments belong to that base and are passed
                // on unchanged.
                return ThemeFactory.deriveDefaultAccent(ColorTheme.laserDarkTheme, true, 0, 12);
            case 6:
                return ThemeFactory.deriveDefaultAccent(ColorTheme.greenMutedTheme, false, -988191, 8);
            case 7:
                return ColorTheme.builtInThemes();
            case 8: {
                ThemeFactory themeFactory = ColorTheme.FACTORY;
                return ThemeFactory.deriveAccent(ColorTheme.admiralTheme, false, -865844, -1551012);
            }
            case 9:
                return ThemeFactory.deriveDefaultAccent(ColorTheme.coffeeTheme, true, -922659, 8);
            case 10:
                return ThemeFactory.deriveDefaultAccent(ColorTheme.blueTheme, false, 0, 12);
            case 11:
                return ThemeFactory.deriveDefaultAccent(ColorTheme.sandTheme, true, -592657, 8);
            case 12: {
                ThemeFactory themeFactory2 = ColorTheme.FACTORY;
                return ThemeFactory.deriveAccent(ColorTheme.blueMutedTheme, false, -547898, -899186);
            }
            case 13: {
                ThemeFactory themeFactory3 = ColorTheme.FACTORY;
                // The theme from deriveAccent is passed through ColorTheme.copyWith before
                // it is returned; the long argument list must match copyWith's parameters in order
                // and count.
                return ColorTheme.copyWith(ThemeFactory.deriveAccent(ColorTheme.sapphireLightTheme, false, -4666134, -8478765),
                        false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0.0F, 0.0F, 0, false, 0, 0, null,
                        PatternType.NONE, null, null, null, null, null, null, null, null, null, null, 0.0F, null, null, null,
                        0.0F, null, null, null, null, 0.0F, false, null, null, null, -1610612737, -1, 7);
            }
            case 14:
                return ThemeFactory.deriveDefaultAccent(ColorTheme.roseMutedTheme, true, -1647406, 8);
            case 15:
                return Boolean.TRUE;
            case 16: {
                // The thread must be started before getLooper(), because HandlerThread.getLooper()
                // returns null for a thread that is not alive. The Handler then runs posted work
                // on this dedicated thread.
                HandlerThread handlerThread = new HandlerThread("brams-sound");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            }
            case 17:
                // A single-thread executor runs submitted tasks one at a time in submission order
                // on a thread from NamedThreadFactory(0).
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
            case 18: {
                // R8 read BramsImeService.passwordInputTypes here only to initialize BramsImeService.
                // The result is the uptime at the moment this branch runs, so it marks when the
                // value was first built.
                return Long.valueOf(SystemClock.uptimeMillis());
            }
            case 19: {
                // The buffer holds 14400 pixels, which is 120 × 120, matching the createBitmap
                // size below.
                int[] pixels = new int[14400];
                long seed = 7L;
                // Park-Miller generator: one draw picks black or white, the next one the alpha.
                for (int index = 0; index < 14400; index++) {
                    long multiplier = 16807;
                    long modulus = Integer.MAX_VALUE;
                    // Each pixel uses two steps of the generator. From seed 7 the first draw is
                    // 117649, which is under half the modulus, so the pixel is black. The second
                    // draw is 1977326743, about 0.921 of the modulus, giving alpha (int)(0.921 ×
                    // 90) = 82. Seeds stay below 2^31, so seed × 16807 stays below 2^46 and fits
                    // in a long.
                    long draw = seed * multiplier % modulus;
                    int shade;
                    if (draw / 2.1474836E09F < 0.5F) {
                        shade = 0;
                    } else {
                        shade = 255;
                    }
                    seed = draw * multiplier % modulus;
                    // Alpha always falls between 0 and 89, which keeps the grain faint.
                    pixels[index] = Color.argb((int) (seed / 2.1474836E09F * 90), shade, shade, shade);
                }
                Bitmap createBitmap = Bitmap.createBitmap(pixels, 120, 120, Bitmap.Config.ARGB_8888);
                l3.i_2.d(createBitmap, "createBitmap(...)");
                return createBitmap;
            }
            case 20:
                // The lazyCurveA bitmap repeats in both directions, so the shader covers any area.
                return new BitmapShader((Bitmap) DrawUtils.lazyCurveA.getValue(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            case 21: {
                Path path = new Path();
                float aX = ((Number) MatrixUtils.pointA.h).floatValue();
                float aY = ((Number) MatrixUtils.pointA.i).floatValue();
                float bX = ((Number) MatrixUtils.pointB.h).floatValue();
                float cY = ((Number) MatrixUtils.pointC.i).floatValue();
                float dX = ((Number) MatrixUtils.pointD.h).floatValue();
                float dY = ((Number) MatrixUtils.pointD.i).floatValue();
                float eX = ((Number) MatrixUtils.pointE.h).floatValue();
                float eY = ((Number) MatrixUtils.pointE.i).floatValue();
                float gX = ((Number) MatrixUtils.pointG.h).floatValue();
                // The two arcs share the same y values and differ only in x and sign, so the shape
                // at bX is the mirror of the one at aX.
                MatrixUtils.addArc(aY, cY, path, aX, 1.0f);
                MatrixUtils.addArc(aY, cY, path, bX, -1.0f);
                // Three quadratic curves start and end at (dX + 4, dY - 42), so the closed outline
                // around point D has no gap.
                path.moveTo(4 + dX, dY - 42);
                path.quadTo(dX - 30.0f, dY + 6.0f, dX - 42.0f, dY + 38.0f);
                path.quadTo(dX + 2.0f, 48.0f + dY, dX + 44.0f, dY + 34.0f);
                path.quadTo(dX + 30.0f, dY, dX + 4.0f, dY - 42.0f);
                path.close();
                // The band runs 70 units past eX on the left and past gX on the right. For
                // example, with eX = 100 and gX = 900 it spans 30 to 970.
                float margin = 70;
                float start = eX - margin;
                float end = gX + margin;
                float baseY = eY - 40;
                // Each entry: position along the span, width, depth.
                Iterable bumps = VoiceUiUtils.listOfVarargs(new float[][]{{0.24f, 40.0f, 46.0f}, {0.5f, 46.0f, 40.0f}, {0.74f, 38.0f, 44.0f}});
                Iterable notches = VoiceUiUtils.listOfVarargs(new float[][]{{0.37f, 40.0f, 38.0f}, {0.62f, 44.0f, 36.0f}});
                // The top edge starts 6 units left of the band and 8 units above its curve; the
                // later close() returns to this point.
                path.moveTo(start - 6.0f, MatrixUtils.curveY(baseY, start, end, start) - 8);
                float x = start;
                // The walk advances in steps of 6 along curveY. A bump is chosen when its left
                // edge falls inside the next step. The walk then jumps to the bump's right edge,
                // so the bump is drawn once and cannot be matched again.
                while (x <= end) {
                    float[] bump = null;
                    Iterator it2 = bumps.iterator();
                    while (it2.hasNext()) {
                        float[] candidate = (float[]) it2.next();
                        float bumpStart = MathUtils.lerp(end, start, candidate[0], start) - candidate[1] / 2.0f;
                        if (x < bumpStart && x + 6.0f >= bumpStart) {
                            bump = candidate;
                            break;
                        }
                    }
                    if (bump != null) {
                        // With a span from 30 to 970, the first bump's center is 940 × 0.24 + 30 =
                        // 255.6; its width of 40 puts the left edge at 235.6 and the resume point
                        // at 275.6.
                        float center = (end - start) * bump[0] + start;
                        float width = bump[1];
                        float depth = bump[2];
                        float left = center - width / 2.0f;
                        x = center + width / 2.0f;
                        path.lineTo(left, MatrixUtils.curveY(baseY, start, end, left));
                        // A bump adds its depth to the y value, so it goes down the screen. The
                        // curves pull in 5 units from each side to round its corners.
                        path.quadTo(left - 2.0f, 0.7f * depth + MatrixUtils.curveY(baseY, start, end, left), left + 5.0f, MatrixUtils.curveY(baseY, start, end, left) + depth);
                        path.lineTo(x - 5.0f, MatrixUtils.curveY(baseY, start, end, x) + depth - 4);
                        path.quadTo(x + 2.0f, depth * 0.6f + MatrixUtils.curveY(baseY, start, end, x), x, MatrixUtils.curveY(baseY, start, end, x));
                    } else {
                        path.lineTo(x, MatrixUtils.curveY(baseY, start, end, x));
                        x += 6.0f;
                    }
                }
                // This curve turns the right end, from the top edge down to where the bottom edge
                // starts.
                path.quadTo(end + 16.0f, MatrixUtils.curveY(baseY, start, end, end) - 10.0f, end + 6.0f, MatrixUtils.curveY(baseY, start, end, end) + 10.0f);
                float back = end;
                // The bottom edge walks back in steps of 6 along curveYUp. It works like the top
                // edge, except that a notch is chosen when its right edge falls inside the next
                // step back.
                while (back >= start) {
                    float[] notch = null;
                    Iterator it3 = notches.iterator();
                    while (it3.hasNext()) {
                        float[] candidate = (float[]) it3.next();
                        float notchEnd = candidate[1] / 2.0f + MathUtils.lerp(end, start, candidate[0], start);
                        if (back > notchEnd && back - 6.0f <= notchEnd) {
                            notch = candidate;
                            break;
                        }
                    }
                    if (notch != null) {
                        float center = (end - start) * notch[0] + start;
                        float width = notch[1];
                        float depth = notch[2];
                        float right = center + width / 2.0f;
                        back = center - width / 2.0f;
                        path.lineTo(right, MatrixUtils.curveYUp(baseY, start, end, right));
                        // A notch subtracts its depth from the y value, so it rises, the opposite
                        // of a bump.
                        path.quadTo(right + 2.0f, MatrixUtils.curveYUp(baseY, start, end, right) - depth * 0.7f, right - 5.0f, MatrixUtils.curveYUp(baseY, start, end, right) - depth);
                        path.lineTo(5.0f + back, MatrixUtils.curveYUp(baseY, start, end, back) - depth + 4);
                        path.quadTo(back - 2.0f, MatrixUtils.curveYUp(baseY, start, end, back) - depth * 0.6f, back, MatrixUtils.curveYUp(baseY, start, end, back));
                    } else {
                        path.lineTo(back, MatrixUtils.curveYUp(baseY, start, end, back));
                        back -= 6.0f;
                    }
                }
                // close() joins the bottom edge back to the starting point of the top edge, which
                // closes the band.
                path.close();
                return path;
            }
            case 22: {
                X2.f_2 pointA = MatrixUtils.pointA;
                float aY = ((Number) pointA.i).floatValue();
                // midY is the average of the y values of points A and C, so the first two entries
                // sit level with each other.
                float midY = (((Number) MatrixUtils.pointC.i).floatValue() + aY) / 2.0f;
                float aX = ((Number) pointA.h).floatValue();
                float bX = ((Number) MatrixUtils.pointB.h).floatValue();
                X2.f_2 pointD = MatrixUtils.pointD;
                // Each entry holds four numbers: an x, a y and two values that later code reads.
                // The last entry has a fixed x of 540 and sits 20 units below point F.
                return VoiceUiUtils.listOfVarargs(new float[][]{{aX, midY, 260.0f, 0.55f}, {bX, midY, 260.0f, 0.55f}, {((Number) pointD.h).floatValue(), ((Number) pointD.i).floatValue(), 170.0f, 0.4f}, {540.0f, ((Number) MatrixUtils.pointF.i).floatValue() + 20, 420.0f, 0.6f}});
            }
            case 23: {
                Bitmap bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
                l3.i_2.d(bitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmap);
                Random random = new Random(19L);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, which softens the circle edges.
                Paint paint = new Paint(1);
                int[] colors = {-12605546, -10764120, -13730450, -8400454, -9745874, -7710156};
                // The first pass draws 26 larger circles with radius 6 to 20 and alpha 40 to 89,
                // taking colors only from the first four entries.
                for (int index = 0; index < 26; index++) {
                    paint.setColor(colors[random.nextInt(4)]);
                    paint.setAlpha(random.nextInt(50) + 40);
                    canvas.drawCircle(random.nextFloat() * 160, random.nextFloat() * 160, (random.nextFloat() * 14.0f) + 6.0f, paint);
                }
                for (int index = 0; index < 900; index++) {
                    // In the second pass, one dot in six, on average, takes color index 4 or 5.
                    // The others take one of the first four colors, with radius 0.6 to 2.4 and
                    // alpha 70 to 219.
                    paint.setColor(colors[random.nextInt(6) == 0 ? random.nextInt(2) + 4 : random.nextInt(4)]);
                    paint.setAlpha(random.nextInt(150) + 70);
                    canvas.drawCircle(random.nextFloat() * 160, random.nextFloat() * 160, (random.nextFloat() * 1.8f) + 0.6f, paint);
                }
                return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            }
            case 24: {
                SeededRandom random = new SeededRandom(4242);
                int width = 1080;
                int height = 972;
                // The buffer holds 1049760 pixels (1080 × 972), about 4.2 MB of ARGB data built in
                // one go. Each pixel takes two draws from SeededRandom(4242): one for black or
                // white, one for alpha from 0 to 25.
                int[] pixels = new int[width * height];
                for (int index = 0; index < width * height; index++) {
                    int shade = random.nextFloat() < 0.5f ? 0 : 255;
                    pixels[index] = Color.argb((int) (random.nextFloat() * 26), shade, shade, shade);
                }
                Bitmap createBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                l3.i_2.d(createBitmap, "createBitmap(...)");
                return createBitmap;
            }
            case 25: {
                // The shader repeats glossTile in both directions.
                Bitmap bitmap = (Bitmap) GlossRenderer.glossTile.getValue();
                return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            }
            case 26:
                return L.p_2.I(null, L.S_2.l);
            case 27: {
                // Reading the field makes sure ScreenLocals is initialized.
                L.F_2 local = ScreenLocals.local;
                return null;
            }
            case 28: {
                // R8 read AppComponents.defaultCurves here only to initialize AppComponents.
                return X2.l_2.a;
            }
            default: {
                // R8 read AppComponents.defaultCurves here only to initialize AppComponents.
                return Boolean.FALSE;
            }
        }
    }
}
