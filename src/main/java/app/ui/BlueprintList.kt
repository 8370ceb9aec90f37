/*
 * The user's blueprint themes on the Visual page: the first commit's list (PanelContent2 variant 2:
 * a row per blueprint that chooses it, an icon that asks to delete it, and the designer app's
 * button), and the confirmation whose deletion is ActionCallbacks kind 4.
 */
@file:JvmName("BlueprintListKt")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import app.theme.Blueprint
import app.theme.BlueprintStore
import app.theme.KeyboardSettings
import com.briravo.bramskeyboard.R

/** The saved blueprints of [config]'s screen with [settings]; a deletion refreshes the list. */
@Composable
fun BlueprintList(config: KeyboardScreenConfig, settings: KeyboardSettings) {
    val context = LocalContext.current
    val pending = remember { mutableStateOf<Blueprint?>(null) }
    val deletions = remember { mutableIntStateOf(0) }
    if (!BlueprintStore.loaded) BlueprintStore.ensureLoaded(context)
    deletions.intValue
    val blueprints = BlueprintStore.cache.values.toList()
    Column(modifier = Modifier.fillMaxWidth()) {
        PanelContent2(blueprints, config.palette, context, settings, config, pending).invoke(this, currentComposer, 0)
    }
    pending.value?.let { blueprint ->
        val delete = ActionCallbacks(context, blueprint, settings, config, pending, deletions)
        ConfirmDialog(config.colors, stringResource(R.string.blueprint_delete_title, blueprint.name), null,
            { delete.invoke() }, { pending.value = null }, destructive = true)
    }
}
