/*
 * Posts a message the user wrote by handing it to an app of the user's choice (a share sheet of
 * plain text). A context that is not an activity opens it in a new task; when no app can take it,
 * nothing happens.
 */
package app.ui

import android.content.Context
import android.content.Intent

object MessagePoster {
    fun post(context: Context, message: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (_: Throwable) {
        }
    }
}
