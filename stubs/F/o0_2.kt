// R8 name of a lambda of androidx.activity.compose's rememberLauncherForActivityResult (stand-in in
// stubs/androidx/activity/compose/ActivityResultRegistry.kt). Kind 1: its DisposableEffect: registers
// the contract under the key with the registry, handing results to the latest callback, and keeps the
// launcher in the holder; when the effect leaves, the launcher is unregistered.
package F

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

class o0_2(
    private val holder: ActivityResultLauncherHolder<Any?>,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: Any?,
    private val currentOnResult: State<*>,
    private val kind: Int,
) : k3.c_2<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        check(kind == 1) { "kind $kind" }
        @Suppress("UNCHECKED_CAST")
        holder.launcher = registry.register(key, contract as ActivityResultContract<Any?, Any?>) { result ->
            (currentOnResult.value as (Any?) -> Any?).invoke(result)
        }
        return scope.onDispose { holder.unregister() }
    }
}
