/*
 * Holds an immutable set of sizes, offsets, long-valued shades and text-layout values, and
 * provides two ready-made presets, LARGE_LOOK and SMALL_LOOK. Both presets are built through the
 * shorter constructor. That constructor forwards to the full one and supplies boxThickness,
 * mistCount, grain and skirtBands itself, so both presets share those four values. equals,
 * hashCode and toString each walk every field in declaration order. A field added to the class
 * must therefore be added to all three, or equal looks could hash differently. Every field is
 * final and public, so changing a look means building a new instance.
 */
package app.ui;

import java.util.List;

/**
 * Final, so the instanceof test in equals cannot be broken by a subclass and the comparison stays
 * symmetric.
 */
public final class BoxLook {
    /**
     * Arguments follow the shorter constructor's order. The first six floats are width 288, depth
     * 200, height 44, skirtHeight 46, lift 130 and dragDp 150. Next come the twelve longs lidTop
     * through ink, then brandDp through bedCorner, and finally mist. Through that constructor
     * boxThickness becomes 6, mistCount 54 and grain true. itemHdp and bedDp are both 0 here.
     */
    public static final BoxLook LARGE_LOOK = new BoxLook(
            288.0f, 200.0f, 44.0f, 46.0f, 130.0f, 150.0f,
            4294835708L, 4294243569L, 4293388002L, 4292269520L, 4292730071L, 4291414210L, 4294704122L, 4292072141L, 4291216831L, 4293914347L, 4293059037L, 4280690212L,
            60.0f, -3.0f, -1.0f, 12.0f, 2.2f,
            160.0f, 0.0f, 54.0f, 12.0f, 6.0f, 14.0f, 12.0f,
            0.0f, 0.0f, 8.0f, 4294967295L);
    /**
     * Same argument layout as LARGE_LOOK. Here width and depth are equal at 164, nameShift is 0.14
     * rather than 0, and itemHdp 86, bedDp 112 and bedCorner 14 are all non-zero.
     */
    public static final BoxLook SMALL_LOOK = new BoxLook(
            164.0f, 164.0f, 78.0f, 80.0f, 120.0f, 110.0f,
            4291668862L, 4290813037L, 4290286431L, 4288838729L, 4289628501L, 4287918143L, 4291208053L, 4288707143L, 4287523385L, 4290023003L, 4288838729L, 4280951063L,
            44.0f, -2.0f, -0.6f, 10.0f, 1.8f,
            92.0f, 0.14f, 40.0f, 9.0f, 5.5f, 11.0f, 9.0f,
            86.0f, 112.0f, 14.0f, 4292262030L);

    /**
     * 288 in LARGE_LOOK and 164 in SMALL_LOOK; boxDepth is 200 and 164 in the same presets.
     */
    public final float boxWidth;
    public final float boxDepth;
    public final float boxHeight;
    /**
     * Only the full constructor accepts this; the shorter one sets 6 for every look built through
     * it.
     */
    public final float boxThickness;
    public final float skirtHeight;
    /**
     * 130 in LARGE_LOOK and 120 in SMALL_LOOK; the shorter constructor takes it right after
     * skirtHeight.
     */
    public final float lift;
    /**
     * 150 in LARGE_LOOK and 110 in SMALL_LOOK.
     */
    public final float dragDp;
    /**
     * The twelve long fields lidTop through ink, together with mist, are compared with plain != in
     * equals and printed as decimal numbers by toString.
     */
    public final long lidTop;
    public final long lidBottom;
    public final long skirtFront;
    public final long skirtSide;
    public final long wallFront;
    public final long wallSide;
    public final long rim;
    public final long innerBack;
    public final long innerSide;
    public final long floor;
    public final long bed;
    public final long ink;
    public final float brandDp;
    /**
     * Negative in both presets (-3 and -2), so callers must accept a negative value here.
     */
    public final float brandLeft;
    /**
     * Also negative in both presets: -1 in LARGE_LOOK and -0.6 in SMALL_LOOK.
     */
    public final float brandSpacing;
    public final float nameDp;
    public final float nameSpacing;
    public final float nameMaxDp;
    public final float nameShift;
    public final float barWidth;
    public final float barHeight;
    public final float digitsDp;
    public final float snRight;
    public final float snBottom;
    public final float itemHdp;
    public final float bedDp;
    public final float bedCorner;
    public final long mist;
    /**
     * 54 for every look made by the shorter constructor; only the full constructor can set another
     * count.
     */
    public final int mistCount;
    /**
     * Always true for looks built through the shorter constructor.
     */
    public final boolean grain;
    /**
     * A raw List with no element type. It is stored as given, not copied, so later changes to the
     * caller's list show through here and also change hashCode.
     */
    public final List skirtBands;

    /**
     * Takes every field in declaration order. Only skirtBands is passed to l3.i_2.e, with its
     * parameter name, before any assignment. Every other value is stored unchecked, so zero or
     * negative sizes are accepted.
     */
    public BoxLook(float boxWidth, float boxDepth, float boxHeight, float boxThickness, float skirtHeight, float lift, float dragDp,
                   long lidTop, long lidBottom, long skirtFront, long skirtSide, long wallFront, long wallSide, long rim,
                   long innerBack, long innerSide, long floor, long bed, long ink, float brandDp, float brandLeft,
                   float brandSpacing, float nameDp, float nameSpacing, float nameMaxDp, float nameShift, float barWidth,
                   float barHeight, float digitsDp, float snRight, float snBottom, float itemHdp, float bedDp,
                   float bedCorner, long mist, int mistCount, boolean grain, List skirtBands) {
        l3.i_2.e(skirtBands, "skirtBands");
        this.boxWidth = boxWidth;
        this.boxDepth = boxDepth;
        this.boxHeight = boxHeight;
        this.boxThickness = boxThickness;
        this.skirtHeight = skirtHeight;
        this.lift = lift;
        this.dragDp = dragDp;
        this.lidTop = lidTop;
        this.lidBottom = lidBottom;
        this.skirtFront = skirtFront;
        this.skirtSide = skirtSide;
        this.wallFront = wallFront;
        this.wallSide = wallSide;
        this.rim = rim;
        this.innerBack = innerBack;
        this.innerSide = innerSide;
        this.floor = floor;
        this.bed = bed;
        this.ink = ink;
        this.brandDp = brandDp;
        this.brandLeft = brandLeft;
        this.brandSpacing = brandSpacing;
        this.nameDp = nameDp;
        this.nameSpacing = nameSpacing;
        this.nameMaxDp = nameMaxDp;
        this.nameShift = nameShift;
        this.barWidth = barWidth;
        this.barHeight = barHeight;
        this.digitsDp = digitsDp;
        this.snRight = snRight;
        this.snBottom = snBottom;
        this.itemHdp = itemHdp;
        this.bedDp = bedDp;
        this.bedCorner = bedCorner;
        this.mist = mist;
        this.mistCount = mistCount;
        this.grain = grain;
        this.skirtBands = skirtBands;
    }

    // Uses the default thickness, mist count and grain, and no skirt bands.
    public BoxLook(float boxWidth, float boxDepth, float boxHeight, float skirtHeight, float lift, float dragDp,
                   long lidTop, long lidBottom, long skirtFront, long skirtSide, long wallFront, long wallSide, long rim,
                   long innerBack, long innerSide, long floor, long bed, long ink, float brandDp, float brandLeft,
                   float brandSpacing, float nameDp, float nameSpacing, float nameMaxDp, float nameShift, float barWidth,
                   float barHeight, float digitsDp, float snRight, float snBottom, float itemHdp, float bedDp,
                   float bedCorner, long mist) {
        // Inserts 6.0f after boxHeight and appends 54, true and Y2.u_2.h at the end; all other
        // arguments keep their order. A field inserted into the full constructor must be threaded
        // through this call as well.
        this(boxWidth, boxDepth, boxHeight, 6.0f, skirtHeight, lift, dragDp, lidTop, lidBottom, skirtFront, skirtSide,
                wallFront, wallSide, rim, innerBack, innerSide, floor, bed, ink, brandDp, brandLeft, brandSpacing, nameDp,
                nameSpacing, nameMaxDp, nameShift, barWidth, barHeight, digitsDp, snRight, snBottom, itemHdp, bedDp,
                bedCorner, mist, 54, true, Y2.u_2.h);
    }

    /**
     * Two looks are equal only when every field matches. The checks run in field order and stop at
     * the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof BoxLook)) {
            return false;
        }
        BoxLook other = (BoxLook) o;
        // Float.compare rather than == treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
        // This matches Float.hashCode, so equal looks still produce equal hashes.
        if (Float.compare(boxWidth, other.boxWidth) != 0) {
            return false;
        }
        if (Float.compare(boxDepth, other.boxDepth) != 0) {
            return false;
        }
        if (Float.compare(boxHeight, other.boxHeight) != 0) {
            return false;
        }
        if (Float.compare(boxThickness, other.boxThickness) != 0) {
            return false;
        }
        if (Float.compare(skirtHeight, other.skirtHeight) != 0) {
            return false;
        }
        if (Float.compare(lift, other.lift) != 0) {
            return false;
        }
        if (Float.compare(dragDp, other.dragDp) != 0) {
            return false;
        }
        // Long fields need no such care, since plain != is exact for them.
        if (lidTop != other.lidTop) {
            return false;
        }
        if (lidBottom != other.lidBottom) {
            return false;
        }
        if (skirtFront != other.skirtFront) {
            return false;
        }
        if (skirtSide != other.skirtSide) {
            return false;
        }
        if (wallFront != other.wallFront) {
            return false;
        }
        if (wallSide != other.wallSide) {
            return false;
        }
        if (rim != other.rim) {
            return false;
        }
        if (innerBack != other.innerBack) {
            return false;
        }
        if (innerSide != other.innerSide) {
            return false;
        }
        if (floor != other.floor) {
            return false;
        }
        if (bed != other.bed) {
            return false;
        }
        if (ink != other.ink) {
            return false;
        }
        if (Float.compare(brandDp, other.brandDp) != 0) {
            return false;
        }
        if (Float.compare(brandLeft, other.brandLeft) != 0) {
            return false;
        }
        if (Float.compare(brandSpacing, other.brandSpacing) != 0) {
            return false;
        }
        if (Float.compare(nameDp, other.nameDp) != 0) {
            return false;
        }
        if (Float.compare(nameSpacing, other.nameSpacing) != 0) {
            return false;
        }
        if (Float.compare(nameMaxDp, other.nameMaxDp) != 0) {
            return false;
        }
        if (Float.compare(nameShift, other.nameShift) != 0) {
            return false;
        }
        if (Float.compare(barWidth, other.barWidth) != 0) {
            return false;
        }
        if (Float.compare(barHeight, other.barHeight) != 0) {
            return false;
        }
        if (Float.compare(digitsDp, other.digitsDp) != 0) {
            return false;
        }
        if (Float.compare(snRight, other.snRight) != 0) {
            return false;
        }
        if (Float.compare(snBottom, other.snBottom) != 0) {
            return false;
        }
        if (Float.compare(itemHdp, other.itemHdp) != 0) {
            return false;
        }
        if (Float.compare(bedDp, other.bedDp) != 0) {
            return false;
        }
        if (Float.compare(bedCorner, other.bedCorner) != 0) {
            return false;
        }
        if (mist != other.mist) {
            return false;
        }
        if (mistCount != other.mistCount) {
            return false;
        }
        if (grain != other.grain) {
            return false;
        }
        // The list is compared last, through l3.i_2.a, after all the cheaper primitive checks have
        // passed.
        if (!l3.i_2.a(skirtBands, other.skirtBands)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, with a factor of 31 between steps. Float
     * fields go through U0.d_2.d, long fields through U0.d_2.f, mistCount through A.y_2.d and
     * grain through U0.d_2.g.
     */
    @Override
    public final int hashCode() {
        // Starts from boxWidth's hash already multiplied by 31, ready for the next field to be
        // folded in.
        int result = Float.hashCode(boxWidth) * 31;
        result = U0.d_2.d(boxDepth, result, 31);
        result = U0.d_2.d(boxHeight, result, 31);
        result = U0.d_2.d(boxThickness, result, 31);
        result = U0.d_2.d(skirtHeight, result, 31);
        result = U0.d_2.d(lift, result, 31);
        result = U0.d_2.d(dragDp, result, 31);
        result = U0.d_2.f(result, 31, lidTop);
        result = U0.d_2.f(result, 31, lidBottom);
        result = U0.d_2.f(result, 31, skirtFront);
        result = U0.d_2.f(result, 31, skirtSide);
        result = U0.d_2.f(result, 31, wallFront);
        result = U0.d_2.f(result, 31, wallSide);
        result = U0.d_2.f(result, 31, rim);
        result = U0.d_2.f(result, 31, innerBack);
        result = U0.d_2.f(result, 31, innerSide);
        result = U0.d_2.f(result, 31, floor);
        result = U0.d_2.f(result, 31, bed);
        result = U0.d_2.f(result, 31, ink);
        result = U0.d_2.d(brandDp, result, 31);
        result = U0.d_2.d(brandLeft, result, 31);
        result = U0.d_2.d(brandSpacing, result, 31);
        result = U0.d_2.d(nameDp, result, 31);
        result = U0.d_2.d(nameSpacing, result, 31);
        result = U0.d_2.d(nameMaxDp, result, 31);
        result = U0.d_2.d(nameShift, result, 31);
        result = U0.d_2.d(barWidth, result, 31);
        result = U0.d_2.d(barHeight, result, 31);
        result = U0.d_2.d(digitsDp, result, 31);
        result = U0.d_2.d(snRight, result, 31);
        result = U0.d_2.d(snBottom, result, 31);
        result = U0.d_2.d(itemHdp, result, 31);
        result = U0.d_2.d(bedDp, result, 31);
        result = U0.d_2.d(bedCorner, result, 31);
        result = U0.d_2.f(result, 31, mist);
        result = A.y_2.d(mistCount, result, 31);
        result = U0.d_2.g(result, 31, grain);
        // The list hash is added without a further multiply, and a null skirtBands would throw
        // NullPointerException at this point.
        return skirtBands.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Several labels are shortened (w, d, h, t, skirt, barW, barH) and differ from the field
        // names. The longs print as plain decimals and the list prints through its own toString.
        return "BoxLook(w=" + boxWidth + ", d=" + boxDepth + ", h=" + boxHeight + ", t=" + boxThickness + ", skirt="
                + skirtHeight + ", lift=" + lift + ", dragDp=" + dragDp + ", lidTop=" + lidTop + ", lidBottom="
                + lidBottom + ", skirtFront=" + skirtFront + ", skirtSide=" + skirtSide + ", wallFront=" + wallFront
                + ", wallSide=" + wallSide + ", rim=" + rim + ", innerBack=" + innerBack + ", innerSide=" + innerSide
                + ", floor=" + floor + ", bed=" + bed + ", ink=" + ink + ", brandDp=" + brandDp + ", brandLeft="
                + brandLeft + ", brandSpacing=" + brandSpacing + ", nameDp=" + nameDp + ", nameSpacing=" + nameSpacing
                + ", nameMaxDp=" + nameMaxDp + ", nameShift=" + nameShift + ", barW=" + barWidth + ", barH="
                + barHeight + ", digitsDp=" + digitsDp + ", snRight=" + snRight + ", snBottom=" + snBottom
                + ", itemHdp=" + itemHdp + ", bedDp=" + bedDp + ", bedCorner=" + bedCorner + ", mist=" + mist
                + ", mistCount=" + mistCount + ", grain=" + grain + ", skirtBands=" + skirtBands + ")";
    }
}
