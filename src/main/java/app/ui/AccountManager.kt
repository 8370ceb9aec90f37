/*
 * The account: Firebase sign-in state, the "account" preferences (the on switch, the saved pass
 * state and server counts), the server's cloud functions and the ID token they are called with.
 * Sign-in goes through Credential Manager (the Google ID option of ThemeUtils'
 * bundle); the Google ID token it returns signs the user in to Firebase. The members live on the companion, so Kotlin calls them on the class and
 * Java on the class or on INSTANCE. INSTANCE_D also holds the card noise bitmap the drawing code
 * shares.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.CustomCredential
import androidx.credentials.GetCustomCredentialOption
import app.keyboard.theme.ThemeUtils
import com.google.android.gms.tasks.Task
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.wallet.ApiResult
import app.wallet.FailResult
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import org.json.JSONObject
import java.io.File
import java.util.Random

class AccountManager {
    private var noise: Bitmap? = null

    /** The shared noise bitmap, made on first use. */
    @Synchronized
    fun noiseBitmap(): Bitmap = noise ?: createNoiseBitmap().also { noise = it }

    companion object {
        /** Preferences file of the account state. */
        private const val PREFS = "account"

        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val INSTANCE_D = AccountManager()

        /**
         * The platform text input service the forwarding input service is built on: there is no
         * platform one behind the Compose stand-in, so it is a plain owner object.
         */
        @JvmField
        val TutorialActionHost: Any = Any()

        private var auth: FirebaseAuth? = null

        /** A 64 by 64 tile of grey noise at low alpha, for card textures. */
        @JvmStatic
        fun createNoiseBitmap(): Bitmap {
            val size = 64
            val random = Random(7L)
            val pixels = IntArray(size * size) {
                val v = random.nextInt(256)
                Color.argb(18, v, v, v)
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }

        /** The app's FirebaseAuth, made once on the application context. */
        @JvmStatic
        @Synchronized
        fun getAuth(context: Context): FirebaseAuth =
            auth?.takeIf { it.app.applicationContext === context.applicationContext }
                ?: FirebaseAuth(FirebaseApp(context, FirebaseApp.DEFAULT_APP_NAME), null, null, null, null, null)
                .also { auth = it }

        /** True while a Firebase user is signed in. */
        @JvmStatic
        fun isSignedIn(context: Context): Boolean = getAuth(context).f != null

        /** Turns the account switch on or off. */
        @JvmStatic
        fun setAccountOn(context: Context, on: Boolean) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("on", on).apply()
        }

        /** Stores whether the store reports the pass as owned, and its expiry when known. */
        @JvmStatic
        fun savePassState(context: Context, hasPass: Boolean, expiresAt: Long?) {
            val edit = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("pass", hasPass)
            if (expiresAt != null) edit.putLong("pass_expires_at", expiresAt) else edit.remove("pass_expires_at")
            edit.apply()
        }

        /** Stores the server's wallet counts as text; null removes them. */
        @JvmStatic
        fun saveServerState(context: Context, counts: Any?) {
            val edit = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            if (counts == null) edit.remove("server_counts") else edit.putString("server_counts", counts.toString())
            edit.apply()
        }

        /** After the account is gone: the user is signed out and the cached photo removed. */
        @JvmStatic
        fun postLogoutProvision(context: Context) {
            getAuth(context).signOut()
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("photo_url").apply()
            File(context.filesDir, "account_photo.png").delete()
        }

        /** Signs the Firebase user out. */
        @JvmStatic
        suspend fun signOut(context: Context?) {
            if (context != null) getAuth(context).signOut()
        }

        /** The signed-in user's ID token; null with no user. */
        @JvmStatic
        suspend fun fetchIdToken(context: Context?, forceRefresh: Boolean): String? {
            val user = context?.let { getAuth(it).f } ?: return null
            return user.getIdToken(forceRefresh).await().token
        }

        /** The task's result once it completes (heard on the completing thread); its exception is thrown. */
        private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
            addOnCompleteListener({ it.run() }) { task ->
                if (task.isSuccessful) cont.resume(task.result) else cont.resumeWithException(task.exception ?: IllegalStateException("task failed"))
            }
        }

        /** Calls a cloud function; an UNAUTHENTICATED answer is tried once more with a fresh token. */
        @JvmStatic
        suspend fun callFunction(context: Context?, name: String?, body: JSONObject?): ApiResult {
            if (context == null || name == null) return FailResult("INVALID_ARGUMENT", null)
            val data = body ?: JSONObject()
            val first = callCloudFunction(name, context, false, data)
            if (first is FailResult && first.status == "UNAUTHENTICATED" && getAuth(context).f != null) {
                return callCloudFunction(name, context, true, data)
            }
            return first
        }

        /** The account functions (state, terms, deletion) go through the same call. */
        @JvmStatic
        suspend fun fetchAccountInfo(context: Context?, name: String?, body: JSONObject?): ApiResult =
            callFunction(context, name, body)

        /**
         * Google sign-in through Credential Manager, then Firebase. Gives SingletonLambda once the
         * user is signed in; the manager's or Firebase's exception ends it otherwise.
         */
        @JvmStatic
        suspend fun signInWithGoogle(activity: Activity?): ErrorResult {
            val act = activity ?: throw IllegalStateException("no activity")
            val bundle = ThemeUtils.createGoogleSignInBundle()
            val option = GetCustomCredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, bundle, bundle, false)
            val credential = CredentialManager.create(act).getCredential(act, GetCredentialRequest(listOf(option))).credential
            if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
                getAuth(act).signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await()
            }
            if (getAuth(act).f == null) {
                throw FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The credential could not be used to sign in.")
            }
            return SingletonLambda.INSTANCE
        }
    }
}
