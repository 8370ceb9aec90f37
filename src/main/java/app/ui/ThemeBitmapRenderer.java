/*
 * Runs as a coroutine body that returns a preview bitmap of a keyboard in a given theme, looking
 * first in the shared ImageCaches.bitmapCache under the caller's key. On a miss it resolves the
 * theme's palette and settings, configures an offscreen KeyboardView and measures it to the
 * requested pixel width. It then draws the view into a new ARGB_8888 bitmap and stores that bitmap
 * under the key. The key alone decides cache hits, so callers must use a different key for each
 * theme and size.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.LruCache;
import android.view.View;
import app.base.ComparisonBase;
import heartbeat.MiscUtils;
import app.keyboard2.KeyboardView;
import app.keyboard2.LayoutBuilder;
import app.theme.ColorTheme;
import app.theme.PatternType;
import app.theme.KeyboardSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeBitmapRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context $context;
   public final KeyboardSettings $settings;
   public final String $theme;
   public final String $key;
   public final int $sizePx;

   public ThemeBitmapRenderer(Context context, KeyboardSettings settings, String theme, String key, int sizePx, Continuation continuation) {
      super(2, continuation);
      this.$context = context;
      this.$settings = settings;
      this.$theme = theme;
      this.$key = key;
      this.$sizePx = sizePx;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ThemeBitmapRenderer(this.$context, this.$settings, this.$theme, this.$key, this.$sizePx, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ThemeBitmapRenderer)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComparisonBase.throwOnFailure(result);
      Context context = this.$context;
      KeyboardSettings settings = this.$settings;
      String theme = this.$theme;
      // Theme and key must be non-null; context and settings are used without a check.
      Intrinsics.checkNotNullParameter(theme, "theme");
      String key = this.$key;
      Intrinsics.checkNotNullParameter(key, "key");
      LruCache bitmapCache = ImageCaches.bitmapCache;
      Bitmap cached = (Bitmap)bitmapCache.get(key);
      Object rendered;
      if (cached != null) {
         rendered = cached;
      } else {
         ColorTheme palette = app.theme.ThemeFactory.resolvePalette(context, settings, theme);
         KeyboardSettings themeSettings = settings.withTheme(theme).resetTheme();
         KeyboardView view = new KeyboardView(context, true);
         boolean heartLayout;
         // Only the HEART key paint pattern selects the alternate layout, passed as the first
         // build flag.
         if (palette.keyPaint == PatternType.HEART) {
            heartLayout = true;
         } else {
            heartLayout = false;
         }

         view.setLayout(LayoutBuilder.build(heartLayout, false));
         view.setHeightPercent(80);
         view.setPalette(palette);
         view.setCapShape(MiscUtils.fromId(themeSettings.keycap));
         view.setRgbMode("off");
         // The backlight setting is a percentage, so 75 becomes 0.75.
         view.setBacklight((float)themeSettings.legendBacklight / 100.0F);
         // Each wear flag turns on only for its one exact theme name.
         view.setCopperWear(theme.equals("eanasir"));
         view.setBloodWear(theme.equals("keybill"));
         view.setGardenWear(theme.equals("garden"));
         Float wearDemo;
         if (SettingsScreensKt.WEAR_DEMO_THEMES.contains(theme)) {
            wearDemo = 0.6F;
         } else {
            wearDemo = null;
         }

         view.setWearDemo(wearDemo);
         // 1073741824 is MeasureSpec.EXACTLY, fixing the width at sizePx, while a spec of 0 is
         // UNSPECIFIED, so the view picks its own height. Layout must follow before draw so the
         // view has bounds.
         view.measure(View.MeasureSpec.makeMeasureSpec(this.$sizePx, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
         view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
         int measuredWidth = view.getMeasuredWidth();
         int measuredHeight = view.getMeasuredHeight();
         // A bitmap needs at least one pixel on each side.
         Bitmap bitmap = Bitmap.createBitmap(measuredWidth < 1 ? 1 : measuredWidth, measuredHeight >= 1 ? measuredHeight : 1, Bitmap.Config.ARGB_8888);
         Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
         view.draw(new Canvas(bitmap));
         // LruCache may evict the entry later, and the next call with this key then renders the
         // bitmap again.
         bitmapCache.put(key, bitmap);
         rendered = bitmap;
      }

      return rendered;
   }
}
