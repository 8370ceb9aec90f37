/*
 * Composable body that draws a full-size container filled with the theme background colour unless
 * the composer allows skipping. Inside that container it places an ImageContentBody built from the
 * captured index, colours, recap data, bitmap and flag, wrapped through T.g_2.b.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.theme.Colors;
import app.theme.RecapData;

public final class ImageContentComposable implements k3.e_2 {

    public final Colors colors;

    public final boolean enabled;

    public final int index;

    public final RecapData recapData;

    public final Bitmap bitmap;

    public ImageContentComposable(int index, Colors colors, RecapData recapData, Bitmap bitmap, boolean enabled) {
        this.colors = colors;
        this.enabled = enabled;
        this.index = index;
        this.recapData = recapData;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        L.o_2 composer = (L.o_2) obj;
        // If the low two flag bits equal 2 and composer.D() is true, composer.Q() runs and nothing
        // is drawn; e.g. flags 6 gives 6 & 3 = 2.
        if ((((Integer) flags).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            Colors colors = this.colors;
            X.l_2 modifier = androidx.compose.foundation.a_2.b(fillElement, d0.D_2.b(colors.bg), d0.D_2.a);
            i2.c_2.a(modifier, null, T.g_2.b(composer, -1484846870, new RecapContent2(this.index, colors, this.recapData, this.bitmap, this.enabled)), composer, 3072, 6);
        }
        return X2.l_2.a;
    }
}
