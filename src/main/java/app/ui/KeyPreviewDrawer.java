/*
 * Draws preview images onto a Canvas in fixed pixel coordinates, chosen by kind. Kind 0 paints a
 * key with shadow, border and gradient face. It then either centres the "PT · EN" label or, when
 * ShopCatalog finds a sticker for label, fits that sticker and its shadow into the face and moves
 * the text beside it. Any other kind fits the sticker named by label into a 420 by 280 area and
 * centres it. Both use StickerRenderer for the aspect ratio and the rendered bitmaps.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.art.BitmapPair;
import app.art.EmojiAssets;
import app.art.StickerRenderer;
import function.Function1;
import intrinsics.Intrinsics;
import app.theme.ShopCatalog;
import app.theme.StickerItem;
import util.MathUtils;

public final class KeyPreviewDrawer implements Function1 {
    public final int kind;
    public final String label;
    public final EmojiAssets fonts;
    public final String language;

    public KeyPreviewDrawer(int kind, EmojiAssets emojiAssets, String label, String language) {
        this.kind = kind;
        this.label = label;
        this.fonts = emojiAssets;
        this.language = language;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmojiAssets emojiAssets = this.fonts;
        String label = this.label;
        String language = this.language;
        switch (this.kind) {
            case 0: {
                Canvas canvas = (Canvas) obj;
                // Flags 3 combine anti-aliasing and bitmap filtering, smoothing both the rounded
                // shapes and the scaled bitmaps.
                Paint paint = new Paint(3);
                // Key shadow, border and gradient face
                paint.setColor(Color.argb(40, 0, 0, 0));
                canvas.drawRoundRect(24.0f, 14.0f + 6, 616.0f, 140.0f + 6, 22.0f, 22.0f, paint);
                paint.setColor(-2895929);
                canvas.drawRoundRect(24.0f, 14.0f, 616.0f, 140.0f, 22.0f, 22.0f, paint);
                paint.setShader(new LinearGradient(0.0f, 14.0f, 0.0f, 126.0f, -263433, -1184794, Shader.TileMode.CLAMP));
                // The face is inset 3 at the sides and 2 at the top and ends at 126, so the border
                // below stays visible. The shadow is the border rect shifted down 6.
                canvas.drawRoundRect(24.0f + 3, 14.0f + 2, 616.0f - 3, 126.0f, 22.0f - 3, 22.0f - 3, paint);
                // The shader must be cleared here, or the text drawn later would also be filled
                // with the gradient.
                paint.setShader(null);
                StickerItem stickerItem = ShopCatalog.GoogleWalletButtonTheme(label);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(-7567233);
                // Text size is 26, or 26 * 0.67 ≈ 17.4 beside a wide sticker.
                paint.setTextSize(26.0f * ((stickerItem == null || !stickerItem.wide) ? 1.0f : 0.67f));
                if (stickerItem == null) {
                    // A baseline of textSize * 0.35 + 70 puts the text near the middle of the
                    // face, since (14 + 126) / 2 = 70. The x value 320 is the centre of 24..616.
                    canvas.drawText("PT · EN", 320.0f, paint.getTextSize() * 0.35f + 70.0f, paint);
                } else {
                    StickerRenderer stickerRenderer = StickerRenderer.instance;
                    Intrinsics.checkNotNull(language);
                    String stickerId = stickerItem.id;
                    float aspect = StickerRenderer.cachedWidth(stickerId, emojiAssets, language);
                    boolean wide = stickerItem.wide;
                    // The sticker box starts at 27 plus a small inset. Its right edge is a fixed
                    // margin from 613 for wide stickers, and a narrower column near the left for
                    // the others. Its top is 14 plus labelInset.
                    float left = 27.0f + (!wide ? 5 : 3) * 0.86821705f;
                    float right = wide ? 613.0f - 46 * 0.86821705f : Math.min(157 * 0.86821705f + 27.0f, 613.0f - 5 * 0.86821705f);
                    float labelInset = 10 * 0.86821705f;
                    float top = labelInset + 14.0f;
                    float availableHeight = Math.min(102 * 0.86821705f, 112.0f - 4 * 0.86821705f) + 14.0f - top;
                    float availableWidth = right - left;
                    // Picks the largest height that fits both limits while keeping the aspect
                    // ratio; width then follows as aspect * height.
                    float height = Math.min(availableHeight, availableWidth / aspect);
                    float width = aspect * height;
                    // Wide stickers are left-aligned, the others centred horizontally
                    float x = left + (wide ? 0.0f : (availableWidth - width) / 2);
                    float y = MathUtils.centeredStart(availableHeight, height, 2, top);
                    // The sticker is rendered at the integer part of height and then drawn into
                    // the float rect.
                    BitmapPair bitmaps = stickerRenderer.renderSticker((int) height, emojiAssets, stickerId, language);
                    paint.setColor(Color.argb(70, 40, 30, 20));
                    float stickerRight = x + width;
                    float stickerBottom = height + y;
                    // The shadow is drawn first, 2 lower and with paint alpha 70, and the sticker
                    // is drawn over it.
                    canvas.drawBitmap(bitmaps.second, null, new RectF(x, y + 2.0f, stickerRight, 2.0f + stickerBottom), paint);
                    paint.setColor(-16777216);
                    canvas.drawBitmap(bitmaps.first, null, new RectF(x, y, stickerRight, stickerBottom), paint);
                    paint.setColor(-7567233);
                    if (wide) {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        // Wide stickers leave room only at the right. The label is right-aligned
                        // at labelInset from 613 and placed on baseline 96.88 + 0.35 * textSize.
                        canvas.drawText("PT · EN", 613.0f - labelInset, paint.getTextSize() * 0.35f + 96.880005f, paint);
                    } else {
                        float halfLabel = paint.measureText("PT · EN") / 2;
                        // Passes the desired centre 320 and half the label width to fitCenter. The
                        // lower bound sits just right of the sticker plus a gap, and the upper
                        // bound keeps the label's right half inside 613 - labelInset.
                        canvas.drawText("PT · EN", ShopCatalog.webHub(320.0f, halfLabel, 6 * 0.86821705f + stickerRight, 613.0f - labelInset - halfLabel, 1.0f), paint.getTextSize() * 0.35f + 70.0f, paint);
                    }
                }
                return unit;
            }
            default: {
                Canvas canvas = (Canvas) obj;
                StickerRenderer stickerRenderer = StickerRenderer.instance;
                Intrinsics.checkNotNull(language);
                float aspect = StickerRenderer.cachedWidth(label, emojiAssets, language);
                // Worked example: height = min(218.4, 378 / aspect). Aspect 2 gives 189 by 378 at
                // x 21, y 45.5, and aspect 1 gives a 218.4 square at x 100.8, y 30.8.
                float height = Math.min(0.78f * 280, (0.9f * 420) / aspect);
                BitmapPair bitmaps = stickerRenderer.renderSticker((int) height, emojiAssets, label, language);
                float width = height * aspect;
                Paint paint = new Paint(3);
                float x = (420 - width) / 2;
                float y = (280 - height) / 2;
                paint.setColor(Color.argb(70, 40, 30, 20));
                // The shadow is offset 2.5 down and drawn before the sticker, so the sticker
                // covers its top.
                canvas.drawBitmap(bitmaps.second, null, new RectF(x, y + 2.5f, width + x, height + y + 2.5f), paint);
                paint.setColor(-16777216);
                canvas.drawBitmap(bitmaps.first, null, new RectF(x, y, width + x, height + y), paint);
                return unit;
            }
        }
    }
}
