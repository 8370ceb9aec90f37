/*
 * What the profile card shows of the account: whether a user is signed in, the user's display
 * name, and the photo the account keeps in its cache (account_photo.png, which the account
 * screen's photo loader writes).
 */
package app.ui

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ProfileInfo {
    fun isSignedIn(context: Context): Boolean = AccountManager.isSignedIn(context)

    /** The signed-in user's display name as the account gives it; null with no user. */
    fun getDisplayName(context: Context): String? = AccountManager.getAuth(context).f?.displayName

    /** The cached account photo, read off the main thread; null when there is none. */
    suspend fun loadPhoto(context: Context): ImageBitmap? =
        withContext(Dispatchers.IO) { ComposeHelpers.loadAccountPhoto(context)?.asImageBitmap() }
}
