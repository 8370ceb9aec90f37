// Stands in for the R8-merged static holder g1.l_2 (Compose's SpacerKt, ImageKt and
// ImageResources_androidKt, and emoji2's DefaultEmojiCompatConfig): one static per member that the
// code calls, each handing on to the function of the real name.
package g1

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.res.imageResource

object l_2 {
    /** Spacer(modifier) */
    @JvmStatic
    fun c(composer: Composer?, modifier: Modifier) = Spacer(modifier)

    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter);
     * the trailing ints are R8's changed flags and defaults mask.
     */
    @JvmStatic
    fun a(painter: g0.b_2, modifier: Modifier?, alignment: Alignment?, contentScale: Any?, alpha: Float, colorFilter: Any?,
          composer: Composer?, changed: Int, defaults: Int) =
        Image(painter as Painter, null, modifier ?: Modifier, alignment ?: Alignment.Center,
            contentScale as? ContentScale ?: ContentScale.Fit, alpha, colorFilter as? ColorFilter)

    /** Image(bitmap, contentDescription = null, modifier, contentScale = contentScale) */
    @JvmStatic
    fun b(bitmap: ImageBitmap, modifier: Modifier?, contentScale: Any?, composer: Composer?, changed: Int, defaults: Int) =
        Image(bitmap, null, modifier ?: Modifier, contentScale = contentScale as? ContentScale ?: ContentScale.Fit)

    /** ImageBitmap.imageResource(id), as R8's name of ImageBitmap (d0.f_2) */
    @JvmStatic
    fun h(id: Int, composer: Composer?): d0.f_2 {
        val image = ImageBitmap.imageResource(id)
        return image as? d0.f_2 ?: d0.f_2(image.asAndroidBitmap())
    }

    /** DefaultEmojiCompatConfig.create(context), as R8's name of FontRequestEmojiCompatConfig (t1.q_2) */
    @JvmStatic
    fun e(context: Context): t1.q_2? = androidx.emoji2.text.DefaultEmojiCompatConfig.create(context) as t1.q_2?
}
