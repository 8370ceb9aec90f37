/*
 * Runs the Google sign-in and turns any thrown exception into an error result. It then publishes
 * the outcome to AppStateHolder and clears its flag last.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuthException

private suspend fun SignInResultCoroutine(
    activity: Activity,
    context: Context
) {
    val result =
        try {
            AccountManager
                .signInWithGoogle(activity)
        } catch (e: Exception) {

            // The error code comes from the ApiException status or the FirebaseAuthException code,
            // whichever cast succeeds. Any other exception passes null for both.
            ErrorResultCredential(
                errorType = e::class.java.simpleName,
                errorCode = ErrorCodes.extractErrorCode(
                    (e as? ApiException)?.status
                        ?.statusCode,
                    (e as? FirebaseAuthException)
                        ?.errorCode
                )
            )
        }

    // Only a SingletonLambda result marks the app ready and turns the account setting on.
    if (result is SingletonLambda) {
        AppStateHolder.enabled =
            true

        AccountManager
            .setAccountOn(
                context,
                true
            )
    }

    AppStateHolder.valueState.value =
        result

    AppStateHolder.flagState.value =
        false
}

/**
 * The same sign-in as a coroutine body that DispatchAction kind 1 builds, with the activity, the
 * application context and an unused continuation, and launches.
 */
class SignInResultCoroutine(
    private val activity: Activity,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SignInResultCoroutine(activity, context)
}
