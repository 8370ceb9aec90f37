/*
 * The row under the voice input switch (ActionHandlers.showStorageUsage hands on to it) when the
 * on-device voice engine is there: how much storage the downloaded precise voice model (the
 * "voz-small" pack, DictionaryManager.findVozSmallFile) takes. Nothing shows while it is not on
 * the device.
 */
@file:JvmName("VoiceModelStorageKt")

package app.ui

import android.text.format.Formatter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.briravo.bramskeyboard.R

@Composable
fun VoiceModelStorageRow(config: KeyboardScreenConfig, composer: Composer) {
    val context = LocalContext.current
    val size = remember { DictionaryManager.findVozSmallFile(context)?.length() }
    if (size != null) {
        ActionHandlers.infoSetting(
            config.palette,
            stringResource(R.string.settings_voice_title),
            Formatter.formatShortFileSize(context, size),
            false,
            0,
            composer,
            0,
            0,
        )
    }
}
