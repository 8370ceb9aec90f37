/*
 * Finds a representative colour for an app's icon. getAppColor renders the icon into a 48x48
 * bitmap, dominantColor builds a hue histogram of its strong pixels, and the result is cached per
 * package in colorCache. A stored 0 means no usable colour, whether from a weak histogram or a
 * failed icon load, and is returned as null.
 */
package app.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.HashMap;

public abstract class AppIconColor {

   /**
    * Entries are added here but never removed, so later calls for a package reuse its first
    * result, including 0.
    */
   public static final HashMap colorCache = new HashMap();

   public static Integer getAppColor(final BramsImeService imeService, final String packageName) {
      if (packageName != null && packageName.length() != 0) {
         Number cached = (Integer)colorCache.get(packageName);
         if (cached != null) {
            int value = cached.intValue();
            Integer v = value;
            return value != 0 ? v : null;
         } else {
            Object result;
            try {
               Drawable drawable = imeService.getPackageManager().getApplicationIcon(packageName);
               Bitmap px = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
               drawable.setBounds(0, 0, 48, 48);
               drawable.draw(new Canvas(px));
               int color = dominantColor(px);
               px.recycle();
               result = color;
            } catch (Throwable e) {
               result = a.a_2.u(e);
            }

            // Falha ao ler o ícone conta como "sem cor" e também fica em cache
            if (result instanceof X2.g_2) {
               result = 0;
            }

            int colour = ((Number)result).intValue();
            colorCache.put(packageName, colour);
            Integer boxed = colour;
            return colour != 0 ? boxed : null;
         }
      } else {
         return null;
      }
   }

   public static int dominantColor(Bitmap bmp) {
      float[] buckets = new float[24];
      float[] sumR = new float[24];
      float[] sumG = new float[24];
      float[] sumB = new float[24];
      float[] hsv = new float[3];
      int[] pixels = new int[2304];
      bmp.getPixels(pixels, 0, 48, 0, 0, 48, 48);

      for(int i = 0; i < 2304; i++) {
         int px = pixels[i];
         if (Color.alpha(px) >= 200) {
            Color.colorToHSV(px, hsv);
            // Only pixels with alpha of 200 or more, saturation of at least 0.35 and value of at
            // least 0.3 vote, each weighted by saturation times value, so grey and dark areas are
            // ignored.
            if (!(hsv[1] < 0.35F) && !(hsv[2] < 0.3F)) {
               float weight = hsv[1] * hsv[2];
               // Faixas de matiz de 15 graus
               int bucket = i2.b_2.f((int)(hsv[0] / 15.0F), 0, 23);
               buckets[bucket] += weight;
               sumR[bucket] += (float)Color.red(px) * weight;
               sumG[bucket] += (float)Color.green(px) * weight;
               sumB[bucket] += (float)Color.blue(px) * weight;
            }
         }
      }

      q3.f_2 ix = new q3.g_2(0, 23, 1).iterator();
      if (!ix.j) {
         return 0;
      }

      int bestIdx = ix.a();
      float best = buckets[bestIdx];
      while (ix.j) {
         int i = ix.a();
         // Replacing the best needs a strictly larger weight, so on ties the earlier bucket wins.
         if (Float.compare(best, buckets[i]) < 0) {
            bestIdx = i;
            best = buckets[i];
         }
      }

      // Too little total weight in the winning bucket means no colour. Otherwise the weighted
      // average RGB of that bucket is returned, so a bucket holding only pure red pixels averages
      // back to rgb(255, 0, 0).
      if (buckets[bestIdx] < 69.119995F) {
         return 0;
      } else {
         float totalWeight = buckets[bestIdx];
         return Color.rgb((int)(sumR[bestIdx] / totalWeight), (int)(sumG[bestIdx] / totalWeight), (int)(sumB[bestIdx] / totalWeight));
      }
   }
}
