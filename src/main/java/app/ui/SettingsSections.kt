/*
 * Small sections of the settings screens that ComposeLambda2's content lambdas show (its cases 3
 * to 5 and 9 to 14), and the palette the previews resolve. Java calls them as SettingsScreensKt.x;
 * they stand here, apart from that facade, until KeyboardScreenConfig compiles, and then move
 * into it. Each takes the composer and its changed flags last, as the compiled form does.
 */
@file:JvmName("SettingsSectionsKt")

package app.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.art.EmojiAssets
import app.theme.ColorTheme
import app.theme.HapticEngine
import app.theme.KeyboardSettings

private fun Long.asColor() = Color(toULong())

private fun Int.asColor() = Color(this)

/**
 * The palette [themeId] names, light or dark as [context] is; the dynamic (material_you) palette
 * takes its accent from the system's (Android 12 and later).
 */
fun resolvePalette(context: Context, settings: KeyboardSettings, themeId: String?): ColorTheme {
    val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    val palette = ColorTheme.byId(themeId ?: settings.themeId, night)
    return if (palette.dynamic && Build.VERSION.SDK_INT >= 31) {
        palette.fromSeedColor(context.getColor(android.R.color.system_accent1_500))
    } else {
        palette.resolved()
    }
}

/** A palette's name [title] over its [subtitle], in the palette's text colours. */
fun PaletteLabel(theme: ColorTheme, title: String, subtitle: String, composer: Composer, changed: Int) {
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(title, fontSize = 15.sp, color = theme.textColor.asColor())
        Text(subtitle, fontSize = 12.sp, color = theme.mutedTextColor.asColor())
    }
}

/** The palettes to choose from, the one [settings] uses marked; a tap hands the name to [onPick]. */
fun PaletteSection(theme: ColorTheme, settings: KeyboardSettings, onPick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (name in ColorTheme.paletteKeys) {
            val chosen = name == settings.themeId
            Text(
                (if (chosen) "\u2713 " else "") + name,
                modifier = Modifier.fillMaxWidth().clickable { onPick.invoke(name) }.padding(horizontal = 16.dp, vertical = 10.dp),
                color = (if (chosen) theme.accent else theme.textColor).asColor(),
            )
        }
    }
}

/** A preview of [settings] under [label]. */
fun SettingsPreview(settings: KeyboardSettings, label: String, modifier: X.l_2, composer: Composer, changed: Int) {
    Box(modifier = modifier as Modifier) {
        Text(label, fontSize = 13.sp)
    }
}

/** [emoji] as the keyboard's emoji set ([assets]) shows it. */
fun EmojiPreview(emoji: String, assets: EmojiAssets, modifier: X.l_2, composer: Composer, changed: Int) {
    Box(modifier = modifier as Modifier) {
        Text(emoji, fontSize = 22.sp)
    }
}

/** A colour row: [onClick] opens the colour choice; [onColor] takes the colour chosen. */
fun ColorSection(colors: BaseColors, onClick: Function0<Any?>, onColor: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Button(onClick = { onClick.invoke() }) {
            Text("\u25CF", color = colors.accent.asColor())
        }
        Button(onClick = { onColor.invoke(colors.accent) }) {
            Text("\u21BA", color = colors.text.asColor())
        }
    }
}

/** The keyboard's test text: [text] as typed, each change handed to [onChange]. */
fun TextSection(config: KeyboardScreenConfig, text: String, onChange: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    OutlinedTextField(
        value = text,
        onValueChange = { value -> onChange.invoke(value) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        singleLine = true,
    )
}

/**
 * What the user is trying on ([config]'s trial) and a button that ends the trial ([onClick]);
 * [onValue] takes the trial state that follows, none.
 */
fun StateSection(config: KeyboardScreenConfig, onClick: Function0<Any?>, onValue: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val trial = config.trial
    if (trial == TrialState.NONE) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(trial.primary ?: "", modifier = Modifier.weight(1f), color = config.base.text.asColor())
        Button(onClick = {
            onClick.invoke()
            onValue.invoke(TrialState.NONE)
        }) {
            Text("\u2715")
        }
    }
}

/** The vibration strengths to choose from; a tap lets [haptics] play it and hands (level, strength) to [onPick]. */
fun HapticSection(config: KeyboardScreenConfig, haptics: HapticEngine, onPick: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (level in 1..5) {
            val strength = level / 5f
            Button(onClick = {
                haptics.vibrateWithProfile(level, strength)
                onPick.invoke(level, strength)
            }) {
                Text(level.toString(), color = config.base.onAccent.asColor())
            }
        }
    }
}

/** A few faces of the keyboard's emoji set ([assets]) to choose from; a tap hands the emoji to [onPick]. */
fun EmojiSection(config: KeyboardScreenConfig, assets: EmojiAssets, onPick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        for (emoji in listOf("\uD83D\uDE00", "\uD83D\uDE02", "\u2764\uFE0F", "\uD83D\uDC4D", "\uD83D\uDE4F")) {
            Text(emoji, fontSize = 22.sp, modifier = Modifier.clickable { onPick.invoke(emoji) })
        }
    }
}
