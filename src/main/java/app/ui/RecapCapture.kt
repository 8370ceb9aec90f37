/*
 * The off-screen capture of one recap share card that LambdaBlock's branch 3 sets up.
 * RecapContent composes recap page [index] in the share card's compact layout (ComposeLambda kind 1:
 * RecapScreens.recapBackdrop) at the page clock's default, with every reveal already finished.
 * RecapCaptureTask, posted once the view is attached, draws the view into a
 * 1080x1350 bitmap, takes the view back out of the window and shares the image through the
 * chooser, as the stats and signature cards do.
 */
package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.content.FileProvider
import app.theme.Colors
import app.theme.RecapData
import com.briravo.bramskeyboard.R
import java.io.File
import java.io.FileOutputStream

@Composable
fun RecapContent(index: Int, data: RecapData, colors: Colors, bitmap: Bitmap?) {
    ComposeLambda(index, data, colors, bitmap).invoke(currentComposer, 0)
}

class RecapCaptureTask(
    private val view: View,
    private val activity: Activity,
    private val group: ViewGroup,
    private val index: Int,
) : Runnable {
    override fun run() {
        val bitmap = Bitmap.createBitmap(1080, 1350, Bitmap.Config.ARGB_8888)
        try {
            view.draw(Canvas(bitmap))
        } finally {
            // The view was only attached to be drawn once.
            group.removeView(view)
        }
        try {
            val dir = File(activity.cacheDir, "share")
            dir.mkdirs()
            val file = File(dir, "brams-recap-$index.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".clipfiles", file)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                clipData = ClipData.newRawUri("", uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)))
        } catch (e: Exception) {
            // A card that cannot be written or shared is dropped; the recap stays open.
            Log.w("RecapCapture", "share failed", e)
        } finally {
            bitmap.recycle()
        }
    }
}
