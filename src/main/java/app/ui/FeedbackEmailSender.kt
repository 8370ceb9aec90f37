/*
 * Builds two UI actions. One opens an email draft to the feedback address with the given subject
 * and a trailer listing the app version, Android release and device. The other posts converted
 * text through MessagePoster. If no app accepts the email intent, a toast is shown, rate-limited
 * through the shared sentToastAt and currentToast.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.widget.Toast
import app.text.toMessage

private class FeedbackEmailSender(private val context: Context, private val subject: String) : () -> Unit, k3.a_2<Unit> {
    /** The form the settings screen builds it in (SettingsContent), which also hands over its column scope; the scope is not needed. */
    constructor(context: Context, subject: String, @Suppress("UNUSED_PARAMETER") scope: Any?) : this(context, subject)

    override fun invoke() {
        // If the lookup fails, packageInfo stays null, which yields version code 0 and version
        // name "?".
        val packageInfo = try { context.packageManager.getPackageInfo(context.packageName, 0) } catch (_: Throwable) { null }
        @Suppress("DEPRECATION")
        val versionCode = if (packageInfo == null) 0L else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val trailer = buildString {
            append("\n\n\n—\n")
            append("App: ").append(appName).append(' ')
            append(packageInfo?.versionName.orEmpty().ifEmpty { "?" })
            append(" (vc ").append(versionCode).append(", ").append(context.packageName).append(")\n")
            append("Android: ").append(Build.VERSION.RELEASE.orEmpty().ifEmpty { "?" })
            append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
            append("Aparelho / Device: ")
            val make = Build.MANUFACTURER.orEmpty().trim().replaceFirstChar { it.uppercase() }
            val model = Build.MODEL.orEmpty().trim()
            // Avoids repeating the maker's name: make "Foo" with model "Foo Bar" gives "Foo Bar",
            // while make "Foo" with model "Z1" gives "Foo Z1".
            append(when {
                make.isEmpty() -> model.ifEmpty { "?" }
                model.isEmpty() -> make
                model.startsWith(make, ignoreCase = true) -> model
                else -> "$make $model"
            })
            append('\n')
        }
        // The subject and trailer are URI-encoded into the mailto query and are also passed again
        // as intent extras.
        val mailto = Uri.parse("mailto:feedback@app.example?subject=${Uri.encode(subject)}&body=${Uri.encode(trailer)}")
        val intent = Intent(Intent.ACTION_SENDTO, mailto)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, trailer)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-activity context; any throwable
        // it raises counts as not opened.
        val opened = try { context.startActivity(intent); true } catch (_: Throwable) { false }
        // Nenhum app de e-mail abriu: aviso no máximo a cada 30 s.
        if (!opened) {
            val now = SystemClock.elapsedRealtime()
            val last = sentToastAt
            // With an earlier toast at elapsedRealtime 0, a failure at 10 000 shows nothing, and
            // one at 30 000 shows a new toast.
            if (last == null || now - last >= 30_000L) {
                // Cancels the previous toast so that only the new one stays visible.
                currentToast?.cancel()
                val toast = Toast.makeText(context.applicationContext, R.string.support_sent_toast, Toast.LENGTH_SHORT)
                toast.show()
                currentToast = toast
                sentToastAt = now
            }
        }
    }
}

/**
 * Converts the text with toMessage before posting it through MessagePoster.
 */
private class MessagePostAction(private val context: Context, private val text: String) : () -> Unit {
    override fun invoke() {
        MessagePoster.post(context, toMessage(text))
    }
}

/** When the no-email-app toast was last shown (elapsedRealtime ms), null before the first one. */
private var sentToastAt: Long? = null

/** That toast, cancelled when the next one shows. */
private var currentToast: Toast? = null
