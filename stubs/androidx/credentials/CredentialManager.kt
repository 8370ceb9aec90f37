/*
 * Stands in for androidx.credentials.CredentialManager. No credential provider is available here:
 * getCredential ends with NoCredentialException, as the library reports when no account can be
 * offered; clearCredentialState succeeds (there is nothing to clear).
 */
package androidx.credentials

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import java.util.concurrent.Executor

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        throw NoCredentialException("No credentials available")
    }

    fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        if (cancellationSignal?.isCanceled == true) return
        executor.execute { callback.onError(NoCredentialException("No credentials available")) }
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
        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {}
    }
}
