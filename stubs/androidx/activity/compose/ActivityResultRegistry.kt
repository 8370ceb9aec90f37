// Stand-in for androidx.activity.compose's LocalActivityResultRegistryOwner, ActivityResultLauncherHolder,
// ManagedActivityResultLauncher and rememberLauncherForActivityResult: a launcher remembered in the
// composition, registered with the activity's ActivityResultRegistry while it is composed.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

/** LocalActivityResultRegistryOwner: the owner that content registers launchers with. */
object LocalActivityResultRegistryOwner {
    @JvmField
    val LocalComposition = L.F_2<ActivityResultRegistryOwner?> { null }

    val current: ActivityResultRegistryOwner?
        @Composable get() {
            LocalComposition.current?.let { return it }
            var c: android.content.Context? = LocalContext.current
            while (c != null) {
                if (c is ActivityResultRegistryOwner) return c
                c = (c as? android.content.ContextWrapper)?.baseContext
            }
            return null
        }

    infix fun provides(registryOwner: ActivityResultRegistryOwner): androidx.compose.runtime.ProvidedValue<ActivityResultRegistryOwner?> =
        LocalComposition.provides(registryOwner)
}

/** Holds the launcher that a registry gave for the key of a remembered launcher. */
open class ActivityResultLauncherHolder<I> {
    @JvmField
    var launcher: ActivityResultLauncher<I>? = null

    fun launch(input: I, options: android.os.Bundle?) {
        val l = launcher ?: error("Launcher has not been initialized")
        l.launch(input, options)
    }

    fun unregister() {
        val l = launcher ?: error("Launcher has not been initialized")
        l.unregister()
    }
}

/** The launcher that rememberLauncherForActivityResult gives: it launches through its holder. */
open class ManagedActivityResultLauncher<I, O>(
    private val launcher: ActivityResultLauncherHolder<I>,
    private val currentContract: State<ActivityResultContract<I, O>>?,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: android.os.Bundle?) = launcher.launch(input, options)
    override fun unregister(): Unit = throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    override fun getContract(): ActivityResultContract<I, *> =
        currentContract?.value ?: launcher.launcher?.contract ?: error("Launcher has not been initialized")
}

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    // Unlike the library's rememberSaveable, remember gives a recreated activity a new key, so a
    // result pending under the old key never reaches this launcher.
    val key = remember { UUID.randomUUID().toString() }
    val owner = LocalActivityResultRegistryOwner.current
        ?: error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    val registry = owner.activityResultRegistry
    val holder = remember { ActivityResultLauncherHolder<I>() }
    // Under R8's name (d.h_2), which the code casts the launcher to.
    val launcher: ManagedActivityResultLauncher<I, O> = remember { d.h_2(holder, currentContract) }
    DisposableEffect(registry, key, contract) {
        holder.launcher = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { holder.unregister() }
    }
    return launcher
}
