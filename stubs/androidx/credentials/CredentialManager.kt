/*
 * Stands in for androidx.credentials.CredentialManager. The one provider here is Google's with the
 * device's one account (LocalAccount): a request that asks for a Google ID token (its option's
 * type or a request bundle with the Google ID keys) gets that account's GoogleIdTokenCredential;
 * any other request, or any request on a device with no account (brams.account.email empty), ends
 * with NoCredentialException, as the library reports when no account can be offered. clearCredentialState succeeds (there is nothing to clear).
 */
package androidx.credentials

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.LocalAccount
import java.util.concurrent.Executor

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse = answer(request)

    fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        if (cancellationSignal?.isCanceled == true) return
        executor.execute {
            try {
                callback.onResult(answer(request))
            } catch (e: NoCredentialException) {
                callback.onError(e)
            }
        }
    }

    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
    }

    fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        if (cancellationSignal?.isCanceled == true) return
        executor.execute { callback.onResult(null) }
    }

    companion object {
        private fun answer(request: GetCredentialRequest): GetCredentialResponse {
            val google = request.credentialOptions.any { option ->
                option.type.startsWith("com.google.android.libraries.identity.googleid.") ||
                    option.requestData.keySet().any { it.startsWith("com.google.android.libraries.identity.googleid.") }
            }
            if (!google || LocalAccount.email().isEmpty()) throw NoCredentialException("No credentials available")
            return GetCredentialResponse(GoogleIdTokenCredential.of(LocalAccount.email(), LocalAccount.displayName(), LocalAccount.googleIdToken()))
        }

        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {}
    }
}
