/*
 * Draw callback that paints a seasonal backdrop and then a tilted, perspective-projected board 239
 * by 101 units, animated by the time read from progress. It takes the native canvas, pixel size
 * and density from the draw scope. It fills the background for the theme, adds the XMAS garland,
 * then projects the board's four corner points into drawer.cornerBuffer. It builds a
 * polygon-to-polygon matrix, so all board content is drawn in 239 by 101 board units. The drawer's
 * single shared Paint is changed by many steps, so each step resets the style, shader and alpha it
 * changed before the next one draws.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.lambdas.MergedLambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeasonalBackgroundDrawer implements Function1 {
    public final ThemeTilePainter drawer;
    /**
     * Mirrors the board and garland to the other side, flips the tilt angle and reverses the scene
     * wipe direction.
     */
    public final boolean reversed;
    public final L.a0_2 progress;
    /**
     * When set, key flashes stay at 0 and lights stay at full brightness, so the only change over
     * time is palette or colour.
     */
    public final boolean noMotion;

    public SeasonalBackgroundDrawer(ThemeTilePainter themeTilePainter, boolean reversed, L.a0_2 progress, boolean noMotion) {
        this.drawer = themeTilePainter;
        this.reversed = reversed;
        this.progress = progress;
        this.noMotion = noMotion;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.d_2 scope = (f0.d_2) obj;
        Canvas canvas = d0.e_2.a(scope.g0().l());
        float width = c0.e_2.d(scope.h());
        float height = c0.e_2.b(scope.h());
        float density = scope.a();
        float time = this.progress.h();
        ThemeTilePainter drawer = this.drawer;
        // Density-independent width; garland and board placement are worked out in these units and
        // scaled back by density.
        float logicalWidth = width / density;
        FeedbackType theme = drawer.theme;
        boolean reversed = this.reversed;
        // Cases 0 and 3 paint gradients, case 1 fills with the palette for the current time, and
        // case 2 fills with a fixed colour.
        switch (theme.ordinal()) {
            case 0:
                ThemeTilePainter.drawRadialReveal(width, reversed, height, drawer, canvas, 0.78F, 0.62F, 4281084982L, 4279703323L, 0.62F);
                break;
            case 1:
                canvas.drawRect(0.0F, 0.0F, width, height, drawer.solidPaint(1.0F, ThemeTilePainter.interpolateTheme(time).base));
                break;
            case 2:
                canvas.drawRect(0.0F, 0.0F, width, height, drawer.solidPaint(1.0F, 4280229926L));
                break;
            case 3:
                ThemeTilePainter.drawRadialReveal(width, reversed, height, drawer, canvas, 0.76F, 0.64F, 4279982656L, 4279188780L, 0.64F);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Paint paint = drawer.fillPaint;
        if (theme == FeedbackType.XMAS) {
            // The 230 by 64 garland strip sits 34 units from the right edge, or 34 from the left
            // when reversed; with logicalWidth 400 its left edge is 400 - 34 - 230 = 136.
            float garlandLeft = !reversed ? logicalWidth - 34.0F - 230.0F : 34.0F;
            canvas.save();
            canvas.scale(density, density);
            canvas.translate(garlandLeft, 0.0F);
            canvas.clipRect(0.0F, 0.0F, 230.0F, 64.0F);
            // The shared paint is cleared and switched to round strokes here, then set back to
            // fill and butt caps at 332 so later fills are not stroked.
            paint.setShader(null);
            paint.setMaskFilter(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            V.z_2 lines = (V.z_2) EffectPresets.orbs.listIterator(0);
            while (lines.hasNext()) {
                OrbParams line = (OrbParams) lines.next();
                paint.setColor((int) line.color);
                paint.setStrokeWidth(line.width);
                canvas.drawLine(line.startX, line.startY, line.endX, line.endY, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeCap(Paint.Cap.BUTT);
            canvas.restore();
        }
        Object presets = EffectPresets.INSTANCE;
        // Rotates the 239x101 board around its center, tilts it and projects the corners for the perspective matrix
        float centerX = ((reversed ? -90.0F : logicalWidth + 90.0F - 239.0F) + 119.5F) * density;
        // The board's top never rises above 44 units, even on short views; 50.5 is half of 101.
        float centerY = (Math.max(44.0F, height / density - 108.0F) + 50.5F) * density;
        float angle = reversed ? 10.0F : -10.0F;
        // boundsPoints holds four corners as x,y pairs, so corner k reads indexes 2k and 2k+1.
        for (int corner = 0; corner < 4; corner++) {
            Object cornerPresets = EffectPresets.INSTANCE;
            int xIndex = corner * 2;
            float[] source = drawer.boundsPoints;
            float dx = source[xIndex] - 119.5F;
            int yIndex = xIndex + 1;
            float dy = source[yIndex] - 50.5F;
            float[] out = drawer.cornerBuffer;
            // Each corner is rotated by ±10 degrees in the plane and then tilted 30 degrees: y
            // shrinks by cos 30 and both axes scale by 640 / (640 - y * sin 30). For rotatedY = 50
            // that is 640 / 615, about 1.04.
            double rotation = Math.toRadians(angle);
            double tilt = Math.toRadians(30.0);
            double dxWide = dx;
            double cosX = Math.cos(rotation) * dxWide;
            double dyWide = dy;
            double sinY = Math.sin(rotation) * dyWide;
            double sinX = Math.sin(rotation) * dxWide;
            float rotatedY = (float) (Math.cos(rotation) * dyWide + sinX);
            float projectedY = (float) Math.cos(tilt) * rotatedY;
            float scale = 640.0F / (640.0F - rotatedY * (float) Math.sin(tilt));
            out[xIndex] = (float) (cosX - sinY) * scale;
            out[yIndex] = projectedY * scale;
            // Scaling by density and adding the center turns the projected offset into canvas
            // pixels.
            out[xIndex] = out[xIndex] * density + centerX;
            out[yIndex] = out[yIndex] * density + centerY;
        }
        Matrix matrix = drawer.matrix;
        // Maps the flat corners onto the projected ones; after concat, every draw below is in
        // board units, undone by the restore at 553.
        matrix.setPolyToPoly(drawer.boundsPoints, 0, drawer.cornerBuffer, 0, 4);
        canvas.save();
        canvas.concat(matrix);
        switch (theme.ordinal()) {
            case 0: {
                drawer.drawShadowCard(canvas, 4278913805L, 0.5F);
                List scenes = EffectPresets.flagColors;
                // stopAt returns the current scene index, the next one and a transition fraction;
                // the next scene is only drawn while the two differ.
                StopInfo stop = EffectPresets.computeCycle(time, 3.0F, 0.8F, scenes.size());
                canvas.save();
                canvas.clipPath(drawer.trackPath);
                int from = stop.start;
                drawer.drawSegmentBars(canvas, (ValueList) scenes.get(from));
                int to = stop.end;
                if (to != from) {
                    float fraction = stop.weight;
                    // The eased fraction sets the width of the clip that shows the next scene;
                    // eased 0.5 gives 119.5, clipping 0 to 119.5, or 119.5 to 239 when reversed.
                    float wipe = ExpandableItemKt.easeOutEmphasized.a(fraction) * 239.0F;
                    canvas.save();
                    if (reversed) {
                        canvas.clipRect(239.0F - wipe, 0.0F, 239.0F, 101.0F);
                    } else {
                        canvas.clipRect(0.0F, 0.0F, wipe, 101.0F);
                    }
                    drawer.drawSegmentBars(canvas, (ValueList) scenes.get(to));
                    canvas.restore();
                }
                canvas.restore();
                drawer.drawTiles(canvas, 0.2F, 0.45F);
                break;
            }
            case 1: {
                ColorHolder palette = ThemeTilePainter.interpolateTheme(time);
                V.z_2 keys = (V.z_2) EffectPresets.pixelBlocks.listIterator(0);
                while (keys.hasNext()) {
                    PixelBlock key = (PixelBlock) keys.next();
                    float flash;
                    if (noMotion) {
                        flash = 0.0F;
                    } else {
                        Object keyPresets = EffectPresets.INSTANCE;
                        // Keys flash in a wave: key delay is x / 239 * 1.3 plus y / 101 * 0.5, so
                        // the top-left key flashes first.
                        float delayX = key.x / 239.0F * 1.3F;
                        float elapsed = time - (key.y / 101.0F * 0.5F + delayX);
                        if (elapsed < 0.0F) {
                            flash = 0.0F;
                        } else {
                            // Over each 5.6-unit cycle, flash rises across the first 2 percent,
                            // holds to 5 percent, falls by 7 percent and stays 0 after that;
                            // elapsed 0.168 gives phase 0.03 and full flash.
                            float phase = elapsed % 5.6F / 5.6F;
                            flash = phase < 0.02F ? phase / 0.02F
                                    : phase < 0.05F ? 1.0F : phase < 0.07F ? 1.0F - (phase - 0.05F) / 0.02F : 0.0F;
                        }
                    }
                    float left = key.x;
                    float right = left + key.width;
                    float top = key.y;
                    drawer.drawRoundedCard(canvas, left, top, right, top + 23.0F, 6.0F, palette, flash, new MergedLambda(5, key, palette));
                }
                break;
            }
            case 2: {
                List palettes = EffectPresets.themeColors;
                StopInfo stop = EffectPresets.computeCycle(time, 3.2F, 1.0F, palettes.size());
                FlowItem from = (FlowItem) palettes.get(stop.start);
                FlowItem to = (FlowItem) palettes.get(stop.end);
                float fraction = stop.weight;
                // All board colours use the same eased blend between the two palettes, so they
                // change together.
                float blend = ExpandableItemKt.easeStandard.a(fraction);
                long faceColor = EffectPresets.blendColor(from.faceColor, to.faceColor, blend);
                long gradientTop = EffectPresets.blendColor(from.gradientTop, to.gradientTop, blend);
                long gradientBottom = EffectPresets.blendColor(from.gradientBottom, to.gradientBottom, blend);
                long markColor = EffectPresets.blendColor(from.markColor, to.markColor, blend);
                long outlineColor = EffectPresets.blendColor(from.outlineColor, to.outlineColor, blend);
                drawer.drawShadowCard(canvas, EffectPresets.blendColor(from.boardColor, to.boardColor, blend), 0.5F);
                V.z_2 glowKeys = (V.z_2) EffectPresets.pixelBlocks.listIterator(0);
                while (glowKeys.hasNext()) {
                    PixelBlock key = (PixelBlock) glowKeys.next();
                    Object keyPresets = EffectPresets.INSTANCE;
                    float shiftedX = key.x * 1.25F;
                    float top = key.y;
                    // Hue turns a full 360 every 8 time units, offset by key position; x 40, y 20
                    // at time 2 gives 90 + 68 = 158.
                    float hue = (time * 360.0F / 8.0F + (int) (0.9F * top + shiftedX) % 360) % 360.0F;
                    long glowColor = Color.HSVToColor(drawer.toHsv(hue, 0.58F)) & 0xffffffffL;
                    float left = key.x;
                    float keyWidth = key.width;
                    drawer.drawBlurredRect(canvas, left - 1.0F, top + 2.0F, left + keyWidth + 1.0F, top + 23.0F + 4.0F, 6.0F, glowColor, 0.85F, 4.0F);
                    canvas.drawRoundRect(left, top, left + keyWidth, top + 23.0F, 6.0F, 6.0F,
                            drawer.solidPaint(0.5F, Color.HSVToColor(drawer.toHsv(hue, 0.56F)) & 0xffffffffL));
                }
                V.z_2 faceKeys = (V.z_2) EffectPresets.pixelBlocks.listIterator(0);
                while (faceKeys.hasNext()) {
                    PixelBlock key = (PixelBlock) faceKeys.next();
                    float left = key.x;
                    float top = key.y;
                    float keyWidth = key.width;
                    float bottom = top + 23.0F;
                    // Each key is drawn from bottom to top: a black shadow offset 2.5 down, the
                    // face, an outline, a gradient inner face at alpha 209, an inner outline, a
                    // white highlight strip and a cross mark.
                    canvas.drawRoundRect(left, top + 2.5F, left + keyWidth, bottom + 2.5F, 5.0F, 5.0F, drawer.solidPaint(0.3F, 4278190080L));
                    canvas.drawRoundRect(left, top, left + keyWidth, top + 23.0F, 5.0F, 5.0F, drawer.solidPaint(0.74F, faceColor));
                    Paint.Style stroke = Paint.Style.STROKE;
                    paint.setStyle(stroke);
                    paint.setStrokeWidth(1.0F);
                    int outline = (int) outlineColor;
                    paint.setColor(outline);
                    float right = keyWidth + left;
                    canvas.drawRoundRect(left + 0.5F, top + 0.5F, right - 0.5F, bottom - 0.5F, 4.5F, 4.5F, paint);
                    float innerLeft = left + 2.5F;
                    float innerRight = right - 2.5F;
                    float innerBottom = bottom - 5.0F;
                    float innerTop = top + 1.0F;
                    drawer.linearPaint(gradientTop, gradientBottom, innerTop, innerBottom).setAlpha(209);
                    canvas.drawRoundRect(innerLeft, innerTop, innerRight, innerBottom, 4.0F, 4.0F, paint);
                    // The shader and alpha are cleared on the shared paint so the inner outline
                    // after it is drawn in a solid colour.
                    paint.setShader(null);
                    paint.setAlpha(255);
                    paint.setStyle(stroke);
                    paint.setStrokeWidth(0.8F);
                    paint.setColor(outline);
                    canvas.drawRoundRect(innerLeft + 0.4F, innerTop + 0.4F, innerRight - 0.4F, innerBottom - 0.4F, 3.6F, 3.6F, paint);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(innerLeft + 3.0F, innerTop, innerRight - 3.0F, innerTop + 1.0F, drawer.solidPaint(0.35F, 4294967295L));
                    float markX = (innerLeft + innerRight) / 2.0F;
                    float markY = U0.d_2.y(innerBottom, innerTop, 0.42F, innerTop);
                    canvas.drawRect(markX - 4.0F, markY - 1.3F, markX + 4.0F, markY + 1.3F, drawer.solidPaint(0.8F, markColor));
                    canvas.drawRect(markX - 1.3F, markY - 4.0F, markX + 1.3F, markY + 4.0F, drawer.solidPaint(0.8F, markColor));
                }
                break;
            }
            case 3: {
                drawer.drawShadowCard(canvas, 4278789401L, 0.45F);
                V.z_2 keys = (V.z_2) EffectPresets.pixelBlocks.listIterator(0);
                while (keys.hasNext()) {
                    PixelBlock key = (PixelBlock) keys.next();
                    float top;
                    float bottom;
                    long topColor;
                    long bottomColor;
                    // Accent keys get a different fixed gradient from the other keys; the shader
                    // is cleared after every key.
                    if (key.accent) {
                        top = key.y;
                        bottom = top + 23.0F;
                        topColor = 4292890177L;
                        bottomColor = 4290261546L;
                    } else {
                        top = key.y;
                        bottom = top + 23.0F;
                        topColor = 4281103187L;
                        bottomColor = 4280113728L;
                    }
                    drawer.linearPaint(topColor, bottomColor, top, bottom);
                    float keyWidth = key.width;
                    float left = key.x;
                    float keyTop = key.y;
                    canvas.drawRoundRect(left, keyTop, keyWidth + left, keyTop + 23.0F, 6.0F, 6.0F, paint);
                    paint.setShader(null);
                }
                drawer.drawTiles(canvas, 0.26F, 0.2F);
                for (Number number : (List<Number>) EffectPresets.rowOffsets) {
                    float lineY = number.floatValue();
                    // Grid lines run from -4 to 243, wider than the 239-unit board, so they reach
                    // past both edges.
                    canvas.drawRect(-4.0F, lineY, 243.0F, lineY + 1.0F, drawer.solidPaint(1.0F, 3871243580L));
                }
                ArrayList lights = EffectPresets.sparkles;
                int size = lights.size();
                int index = 0;
                while (index < size) {
                    Object item = lights.get(index);
                    index++;
                    PopupKind light = (PopupKind) item;
                    Object lightPresets = EffectPresets.INSTANCE;
                    float delay = light.delay;
                    float brightness;
                    if (noMotion) {
                        brightness = 1.0F;
                    } else {
                        // Each light sits at 0.22 brightness until its delay has passed, then
                        // pulses up and down in 1.6-unit halves; odd half-cycles run downward.
                        float elapsed = time - delay;
                        if (elapsed < 0.0F) {
                            brightness = 0.22F;
                        } else {
                            float cycles = elapsed / 1.6F;
                            int wholeCycles = (int) (float) Math.floor(cycles);
                            float phase = cycles - wholeCycles;
                            if (wholeCycles % 2 != 0) {
                                phase = 1.0F - phase;
                            }
                            // Brightness spans 0.22 to 1; elapsed 2.4 gives cycles 1.5, an odd
                            // whole part, phase 0.5 and brightness 0.61.
                            brightness = 0.22F + phase * 0.78F;
                        }
                    }
                    float lightX = light.x;
                    float lightY = light.y;
                    drawer.drawBlurredRect(canvas, lightX - 4.5F, lightY - 4.5F, lightX + 4.5F, 4.5F + lightY, 4.5F, light.color, brightness, 3.0F);
                    canvas.drawCircle(lightX, lightY, 2.5F, drawer.solidPaint(brightness, light.color));
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        canvas.restore();
        return Unit.INSTANCE;
    }
}
