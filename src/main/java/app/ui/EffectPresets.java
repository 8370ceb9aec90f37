/*
 * Holds the fixed geometry and color tables for the start effects, all built once in the static
 * initializer, plus two color helpers and a timing helper. The initializer fills mutable lists,
 * then passes the pixel blocks and orbs through D2.n_2.j before publishing them, while sparkles is
 * published as the ArrayList itself. Colors are longs holding four 8-bit channels, read the way
 * blendColor reads them. blendColor mixes two such colors channel by channel, and computeCycle
 * turns an elapsed time into a phase and a pair of indices for cycling through entries.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class EffectPresets {
    public static final EffectPresets INSTANCE = new EffectPresets();
    public static final List flagColors;
    public static final Z2.b_2 pixelBlocks;
    public static final Object prideFlagMap;
    public static final List gradientColors;
    public static final List themeColors;
    public static final List rowOffsets;
    public static final List sparkleColors;
    public static final ArrayList sparkles;
    public static final X2.f_2 defaultGradient;
    public static final Z2.b_2 orbs;

    static {
        X2.f_2 uvPride = new X2.f_2("inicio_orgulho", FeedbackType.PRIDE);
        X2.f_2 uvMorph = new X2.f_2("inicio_morph", FeedbackType.MORPH);
        X2.f_2 uvSupimpa = new X2.f_2("inicio_supimpa", FeedbackType.SUPIMPA);
        X2.f_2 uvXmas = new X2.f_2("inicio_natal", FeedbackType.XMAS);
        // Maps four string keys to StartEffect values; the keys are used as they stand.
        prideFlagMap = Y2.B_2.g0(new X2.f_2[]{uvPride, uvMorph, uvSupimpa, uvXmas});

        Z2.b_2 pixelList = D2.n_2.q();
        // Pixel blocks form four rows 26 apart on a 22-unit pitch with 19-wide blocks. The rows
        // are: 11 blocks from x 0 to 220; 10 blocks shifted right by 11; a row with 30-wide blocks
        // at each end (x 0 and 209); and a row with one 129-wide block at x 55. Only the last
        // block passes true.
        for (int i = 0; i < 11; i++) {
            PixelBlock pixelBlock = new PixelBlock(i * 22.0f, 0.0f, 19.0f, false);
            pixelList.add(pixelBlock);
        }
        for (int i2 = 0; i2 < 10; i2++) {
            PixelBlock pixelBlock2 = new PixelBlock(i2 * 22.0f + 11.0f, 26.0f, 19.0f, false);
            pixelList.add(pixelBlock2);
        }
        PixelBlock pixelBlock3 = new PixelBlock(0.0f, 52.0f, 30.0f, false);
        pixelList.add(pixelBlock3);
        for (int i3 = 0; i3 < 8; i3++) {
            PixelBlock pixelBlock4 = new PixelBlock(i3 * 22.0f + 33.0f, 52.0f, 19.0f, false);
            pixelList.add(pixelBlock4);
        }
        PixelBlock pixelBlock5 = new PixelBlock(209.0f, 52.0f, 30.0f, false);
        pixelList.add(pixelBlock5);
        PixelBlock pixelBlock6 = new PixelBlock(0.0f, 78.0f, 30.0f, false);
        pixelList.add(pixelBlock6);
        PixelBlock pixelBlock7 = new PixelBlock(33.0f, 78.0f, 19.0f, false);
        pixelList.add(pixelBlock7);
        PixelBlock pixelBlock8 = new PixelBlock(55.0f, 78.0f, 129.0f, false);
        pixelList.add(pixelBlock8);
        PixelBlock pixelBlock9 = new PixelBlock(187.0f, 78.0f, 19.0f, false);
        pixelList.add(pixelBlock9);
        PixelBlock pixelBlock10 = new PixelBlock(209.0f, 78.0f, 30.0f, true);
        pixelList.add(pixelBlock10);
        pixelBlocks = D2.n_2.j(pixelList);

        // Each entry pairs a name with its color list; only the bi entry passes a third list, {2,
        // 1, 2}, with one value per color.
        flagColors = Y2.l_2.t0(new ValueList[]{
                new ValueList("arco", Y2.l_2.t0(new Long[]{4293133059L, 4294937600L, 4294962432L, 4278222886L, 4278210047L, 4285859719L})),
                new ValueList("gay", Y2.l_2.t0(new Long[]{4278685040L, 4280733354L, 4288211137L, 4294967295L, 4286295522L, 4283451852L, 4282194552L})),
                new ValueList("trans", Y2.l_2.t0(new Long[]{4284206842L, 4294289848L, 4294967295L, 4294289848L, 4284206842L})),
                new ValueList("bi", Y2.l_2.t0(new Long[]{4292215408L, 4288368534L, 4278204584L}), Y2.l_2.t0(new Integer[]{2, 1, 2})),
                new ValueList("lesb", Y2.l_2.t0(new Long[]{4292160768L, 4294941270L, 4294967295L, 4292043428L, 4288873058L})),
                new ValueList("nb", Y2.l_2.t0(new Long[]{4294767668L, 4294967295L, 4288436689L, 4281084972L})),
                new ValueList("pan", Y2.l_2.t0(new Long[]{4294910348L, 4294957056L, 4280398335L}))
        });

        gradientColors = Y2.l_2.t0(new FlowLayout[]{
                new FlowLayout(4293520367L, 4294967295L, 4288061102L, 4280230696L),
                new FlowLayout(4292210402L, 4294967295L, 4287410334L, 4280230696L),
                new FlowLayout(4292010994L, 4294967295L, 4287013046L, 4280230696L),
                new FlowLayout(4292596975L, 4294967295L, 4287924914L, 4280230696L),
                new FlowLayout(4293972957L, 4294967295L, 4290021527L, 4280230696L),
                new FlowLayout(4281606456L, 4283052880L, 4279569431L, 4294177013L),
                new FlowLayout(4280035390L, 4281023062L, 4278849563L, 4294046710L),
                new FlowLayout(4280236588L, 4281225792L, 4278983187L, 4294047218L),
                new FlowLayout(4281020214L, 4282073161L, 4279309079L, 4294046710L)
        });
        defaultGradient = new X2.f_2(4294943559L, 4294079514L);

        themeColors = Y2.l_2.t0(new FlowItem[]{
                new FlowItem(4281085494L, 4283322455L, 4281611838L, 4294945320L, 4279637787L, 1939972774L),
                new FlowItem(4280694896L, 4282996873L, 4281286774L, 4293609030L, 4279441186L, 1939711424L),
                new FlowItem(4283969692L, 4285747628L, 4284430496L, 4290680575L, 4279702303L, 1941218003L),
                new FlowItem(4293718262L, 4294507003L, 4294046968L, 4282813695L, 4291415766L, 3656841467L)
        });
        rowOffsets = Y2.l_2.t0(new Float[]{24.0f, 50.0f, 76.0f});
        sparkleColors = Y2.l_2.t0(new Long[]{4294924877L, 4294953290L, 4294964182L, 4284474266L});

        ArrayList sparkleList = new ArrayList();
        int index = 0;
        // For each row offset, with index as the row number, one sparkle is made per column in
        // i2.b_2.L(0, 11), at y equal to the row offset plus 0.5. The phase is (column * 0.37 +
        // index * 0.53) mod 1.6, and the color is sparkleColors[(column + index) % 4]. For column
        // 3 in row 1, the phase is 1.64 mod 1.6 = 0.04 and the color index is 0.
        for (Object yOffsetObj : rowOffsets) {
            int nextIndex = index + 1;
            if (index < 0) {
                D2.n_2.W();
                throw null;
            }
            float startY = ((Number) yOffsetObj).floatValue();
            q3.e_2 range = i2.b_2.L(0, 11);
            ArrayList sparkleList2 = new ArrayList(Y2.n_2.b0(range, 10));
            q3.f_2 it = range.iterator();
            while (it.j) {
                int column = it.a();
                float baseX1 = A.y_2.x(index % 2, 5.0f, 7.0f + (((float) column) * 22.0f), 2.5f);
                PopupKind sparkle = new PopupKind(baseX1, startY + 0.5f, ((((float) column) * 0.37f) + (((float) index) * 0.53f)) % 1.6f, ((Number) sparkleColors.get((column + index) % 4)).longValue());
                sparkleList2.add(sparkle);
            }
            Y2.r_2.e0(sparkleList, sparkleList2);
            index = nextIndex;
        }
        sparkles = sparkleList;

        Z2.b_2 buildOrbs = D2.n_2.q();
        // Each triple is read as start x, angle in degrees and length; the second value, held in
        // cy, only feeds Math.toRadians. A main line of width 1.6 runs from (cx, -2) along that
        // angle for the given length.
        for (X2.j_2 orbDetail : (List<X2.j_2>) Y2.l_2.t0(new X2.j_2[]{
                new X2.j_2(18.0f, 62.0f, 52.0f), new X2.j_2(70.0f, 98.0f, 44.0f), new X2.j_2(118.0f, 74.0f, 58.0f),
                new X2.j_2(166.0f, 112.0f, 46.0f), new X2.j_2(206.0f, 84.0f, 54.0f)
        })) {
            float cx = ((Number) orbDetail.h).floatValue();
            float cy = ((Number) orbDetail.i).floatValue();
            float len = ((Number) orbDetail.j).floatValue();
            double rad = Math.toRadians((double) cy);
            float rx = (float) Math.cos(rad);
            float ry = (float) Math.sin(rad);
            float tailEndY = -2.0f + (len * ry);
            OrbParams orbParams = new OrbParams(cx, -2.0f, cx + (len * rx), tailEndY, 4284103458L, 1.6f);
            buildOrbs.add(orbParams);
            // Branch points are spaced 2.6 apart along the line, so a length of 52 gives 20 steps.
            int steps = (int) (len / 2.6f);
            for (int i7 = 0; i7 < steps; i7++) {
                float stepX1 = u.i_2.a(rx, (float) i7, 2.6f, cx);
                float stepY1 = u.i_2.a(ry, (float) i7, 2.6f, -2.0f);
                // Branch length shrinks linearly from 11 at step 0; with 20 steps, the last branch
                // (step 19) is 11 - 114/20 = 5.3.
                float segmentLen = 11.0f - (((float) i7) * 6.0f) / ((float) steps);
                for (X2.f_2 dirPair : (List<X2.f_2>) Y2.l_2.t0(new X2.f_2[]{
                        new X2.f_2(1, 4282361971L),
                        new X2.f_2(-1, 4280975959L)
                })) {
                    int dir = ((Number) dirPair.h).intValue();
                    long color = ((Number) dirPair.i).longValue();
                    // Two branches leave each point at plus and minus 38 degrees from the main
                    // angle, each with its own color and width 1.1.
                    double angle2 = Math.toRadians(38.0d) * ((double) dir) + rad;
                    float segX2 = (float) Math.cos(angle2);
                    float segY2S = (float) Math.sin(angle2);
                    OrbParams sparkleOrb = new OrbParams(stepX1, stepY1, stepX1 + (segmentLen * segX2), stepY1 + (segmentLen * segY2S), color, 1.1f);
                    buildOrbs.add(sparkleOrb);
                }
            }
        }
        orbs = D2.n_2.j(buildOrbs);
    }

    /**
     * Each channel is extracted at shifts 24, 16, 8 and 0 and put back at the same shift. Because
     * blendChannel keeps results in 0..255, the four channels never overlap when ORed together.
     * factor is not limited here.
     */
    public static long blendColor(long from, long to, float factor) {
        return blendChannel(factor, 24, from, to) << 24 | blendChannel(factor, 16, from, to) << 16 | blendChannel(factor, 8, from, to) << 8 | blendChannel(factor, 0, from, to);
    }

    // Interpolates one 8-bit channel of the two colors, clamped to 0..255.
    public static final long blendChannel(float factor, int shift, long from, long to) {
        // The shift and mask isolate one byte of each color; the difference passed on can be
        // negative when the target channel is smaller.
        long start = from >> shift & 0xffL;
        return i2.b_2.g((long) A.y_2.x((to >> shift & 0xffL) - start, factor, start, 0.5F), 0L, 255L);
    }

    /**
     * Before the first full period (ident < autoStopMs) it returns phase 1 with both indices 0.
     * After that, floor(ident / autoStopMs) counts completed periods, and the indices are the
     * previous and current count modulo remainderDenom. For example, ident 2500, autoStopMs 1000
     * and remainderDenom 3 give count 2 and indices 1 and 2. The phase from U0.d_2.c is passed to
     * i2.b_2.e with bounds 0 and 1. remainderDenom 0 makes the modulo throw ArithmeticException.
     */
    public static StopInfo computeCycle(float ident, float autoStopMs, float remainderMs, int remainderDenom) {
        if (ident < autoStopMs) {
            return new StopInfo(1.0f, 0, 0);
        } else {
            int floor_int = (int) (float) Math.floor((double) (ident / autoStopMs));
            int initH = (floor_int - 1) % remainderDenom;
            int endH = floor_int % remainderDenom;
            float phase = U0.d_2.c(floor_int, autoStopMs, ident, remainderMs);
            return new StopInfo(i2.b_2.e(phase, 0.0f, 1.0f), initH, endH);
        }
    }
}
