/*
 * Lays out a small keyboard preview and hands each piece, with its offset, size and color, to the
 * f0.d_2 calls on the scope. The pieces are a band along the bottom, a keyboard body above it with
 * a top bar, a 3x3 dot grid in the bar, four rows of keys, and circles over the grid. Sizes come
 * from scope.W on fixed numbers. Colors come from the captured longs, some passed through d0.r_2.c
 * with alpha factors. selected and selection change key and band heights, and active changes the
 * dot color and adds one circle.
 */
package app.ui;

public final class ThemeIconPainter implements k3.c_2 {
    public final boolean selected;
    public final float selection;
    public final long primary;
    public final long accentTypeface;
    public final boolean active;
    public final long primaryTypeface;
    public final long accentKeyColor;
    public final long secondaryTypeface;
    public final float alpha;
    public final long ringColor;

    public ThemeIconPainter(boolean selected, float selection, long primary, long accentTypeface, boolean active,
            long primaryTypeface, long accentKeyColor, long secondaryTypeface, float alpha, long ringColor) {
        this.selected = selected;
        this.selection = selection;
        this.primary = primary;
        this.accentTypeface = accentTypeface;
        this.active = active;
        this.primaryTypeface = primaryTypeface;
        this.accentKeyColor = accentKeyColor;
        this.secondaryTypeface = secondaryTypeface;
        this.alpha = alpha;
        this.ringColor = ringColor;
    }

    @Override
    public final Object invoke(Object o) {
        f0.d_2 scope = (f0.d_2) o;
        l3.i_2.e(scope, "$this$Canvas");
        float width = c0.e_2.d(scope.h());
        float height = c0.e_2.b(scope.h());
        float six = 6;
        float sidePadding = scope.W(six);
        float barHeight = scope.W(22);
        float four = 4;
        float gap = scope.W(four);
        float fullKeyHeight = scope.W(24);
        boolean selected = this.selected;
        float selection = this.selection;
        // When selected, keyHeight comes from U0.d_2.B with selection, 0.32, 1.0 and the full
        // height; otherwise keys use the full W(24).
        float keyHeight = selected ? U0.d_2.B(selection, 0.32F, 1.0F, fullKeyHeight) : fullKeyHeight;
        float bottomInset;
        if (selected) {
            bottomInset = scope.W(18);
        } else {
            // Unselected, the band grows with selection: if W returned its input, selection 0.5
            // gives 6 + 40 * 0.5 = 26.
            bottomInset = scope.W(six) + scope.W(40) * selection;
        }
        float five = 5;
        // Bar on top of four key rows, with gaps between them
        float keyboardHeight = five * gap + (four * keyHeight + barHeight);
        // With W returning its input and keyHeight 24, the keyboard is 5 * 4 + 4 * 24 + 22 = 138
        // tall and ends exactly where the band begins.
        float bandTop = height - bottomInset;
        float keyboardTop = bandTop - keyboardHeight;
        float cornerSize = scope.W(five);
        long cornerRadius = q2.a_2.a(cornerSize, cornerSize);
        long primary = this.primary;
        // The band call gets offset (0, bandTop) and size width by bottomInset; the following call
        // spans the full width at bandTop.
        f0.d_2.P(scope, d0.r_2.c(0.16F, primary), D2.n_2.f(0.0F, bandTop), Y2.G_2.e(width, bottomInset), 0.0F, 120);
        long lineColor = d0.r_2.c(0.6F, primary);
        long lineStart = D2.n_2.f(0.0F, bandTop);
        long lineEnd = D2.n_2.f(width, bandTop);
        float one = 1;
        f0.d_2.t(scope, lineColor, lineStart, lineEnd, scope.W(one), 496);
        long keyboardOffset = D2.n_2.f(0.0F, keyboardTop);
        long keyboardSize = Y2.G_2.e(width, keyboardHeight);
        f0.d_2.P(scope, accentTypeface, keyboardOffset, keyboardSize, 0.0F, 120);
        float gridCenterX = scope.W(12) + sidePadding;
        float two = 2;
        float gridCenterY = scope.W(one) + (barHeight / two + keyboardTop);
        float dotSpacing = scope.W(five);
        boolean active = this.active;
        // 3x3 grid of dots in the bar
        for (int column = -1; column < 2; column++) {
            for (int row = -1; row < 2; row++) {
                // Nine dots from offsets -1, 0 and 1 on both axes, W(5) apart; active picks
                // primary, else primaryTypeface.
                f0.d_2.U(scope, active ? primary : primaryTypeface, scope.W((float) 1.6),
                        D2.n_2.f(column * dotSpacing + gridCenterX, row * dotSpacing + gridCenterY), 0.0F, null, 120);
            }
        }
        int[] keysPerRow = {10, 9, 9, 5};
        for (int row = 0; row < 4; row++) {
            // The first row starts one gap below the bar; A.y_2.a places each row from keyHeight,
            // gap and the row index.
            float top = A.y_2.a(keyHeight, gap, row, keyboardTop + barHeight + gap);
            int count = keysPerRow[row];
            float keyWidth = U0.d_2.c(9, gap, width - two * sidePadding, 10.0F);
            long accentKeyColor = this.accentKeyColor;
            long keyColor = secondaryTypeface;
            if (row < 3) {
                int last = count - 1;
                // Centers the row: 10 keys span 9 gaps plus 10 key widths, and the leftover width
                // is split evenly between both sides.
                float left = (width - (last * gap + count * keyWidth)) / two;
                for (int key = 0; key < count; key++) {
                    // Only the first and last key of the third row take accentKeyColor.
                    long color = row == 2 && (key == 0 || key == last) ? accentKeyColor : keyColor;
                    f0.d_2.Z(scope, color, D2.n_2.f(left, top), Y2.G_2.e(keyWidth, keyHeight), cornerRadius, null, 240);
                    left = keyWidth + gap + left;
                }
            } else {
                // Bottom row: side key, space bar, side key
                float sideKeyWidth = 1.5F * keyWidth;
                f0.d_2.Z(scope, accentKeyColor, D2.n_2.f(sidePadding, top), Y2.G_2.e(sideKeyWidth, keyHeight),
                        cornerRadius, null, 240);
                // The space bar fills what is left between the two side keys, less one gap on each
                // side.
                float spaceLeft = sidePadding + sideKeyWidth + gap;
                float rightKeyLeft = width - sidePadding - sideKeyWidth;
                f0.d_2.Z(scope, keyColor, D2.n_2.f(spaceLeft, top),
                        Y2.G_2.e(rightKeyLeft - gap - spaceLeft, keyHeight), cornerRadius, null, 240);
                f0.d_2.Z(scope, primary, D2.n_2.f(rightKeyLeft, top), Y2.G_2.e(sideKeyWidth, keyHeight),
                        cornerRadius, null, 240);
            }
        }
        float radius = scope.W(15);
        long center = D2.n_2.f(gridCenterX, gridCenterY);
        float alpha = this.alpha;
        // Active adds a circle at 1.55 times the radius, drawn before the two ringColor circles.
        if (active) {
            f0.d_2.U(scope, d0.r_2.c(0.28F * alpha, primary), 1.55F * radius, center, 0.0F, null, 120);
        }
        float fillAlpha = 0.22F * alpha;
        long ringColor = this.ringColor;
        f0.d_2.U(scope, d0.r_2.c(fillAlpha, ringColor), radius, center, 0.0F, null, 120);
        // Third circle at 0.55 times alpha, given an f0.h_2 built from W(1.5), after the 0.22 one
        // in the same ringColor.
        f0.d_2.U(scope, d0.r_2.c(alpha * 0.55F, ringColor), radius, center, 0.0F,
                new f0.h_2(scope.W((float) 1.5), 0.0F, 0, 0, 30), 104);
        return X2.l_2.a;
    }
}
