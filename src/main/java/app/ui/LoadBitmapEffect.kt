/*
 * Publishes the account photo from AccountManager into bitmapState, or null when caching is
 * disabled or no bitmap loads.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import kotlinx.coroutines.withContext

suspend fun loadBitmapEffect(
    cacheEnabled: Boolean,
    context: Context,
    bitmapState: L.X_2<d0.f_2?>
) {
    // With caching off, the state is cleared and no auth lookup or load happens.
    if (!cacheEnabled) {
        bitmapState.value = null
        return
    }

    val authUser = AccountManager.getAuth(context).f
    var photoUrl: String? = null
    if (authUser != null) {
        val providerInfo = (authUser as L2.d_2).i
        val url = providerInfo.k
        // The parsed Uri is cached on l, so parsing only happens while l is null and k is
        // non-empty.
        if (!TextUtils.isEmpty(url) && providerInfo.l == null) {
            providerInfo.l = Uri.parse(url)
        }
        photoUrl = providerInfo.l?.toString()
    }

    // photoUrl stays null for a missing auth user but is still passed to the loader.
    val bitmap: Bitmap? = withContext(u3.N_2.b, AccountPhotoLoader(context, null, photoUrl) as suspend kotlinx.coroutines.CoroutineScope.() -> Bitmap?)

    // A null bitmap clears the state rather than keeping an earlier image.
    bitmapState.value = if (bitmap != null) d0.f_2(bitmap) else null
}
