/*
 * The settings cards in the form the Java screens call: colours as Compose's packed colour values,
 * the icon and trailing slots as compiled composable lambdas (composer, changed), and the
 * composer with its changed and default flags last. Each hands on to the Kotlin card in
 * CardComponentsKt.
 */
@file:JvmName("SettingsCardsKt")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * A settings card row: [icon] on a tile of [iconBackground], [title] and [subtitle], optional
 * [trailing] content; [onClick] makes the whole row a touch target. A [titleColor] of 0 (or bit 5
 * of [defaults] set) takes the colours' main text colour.
 */
fun SectionCard(
    colors: BaseColors,
    iconBackground: Long,
    icon: Function2<Any?, Any?, Any?>,
    title: String,
    subtitle: String?,
    titleColor: Long,
    trailing: Function2<Any?, Any?, Any?>?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val resolvedTitleColor = if ((defaults and 32) != 0 || titleColor == 0L) colors.textPrimary else Color(titleColor.toULong())
    SectionCard(
        colors,
        Color(iconBackground.toULong()),
        { icon.invoke(composer, 0) },
        title,
        subtitle,
        resolvedTitleColor,
        trailing?.let { slot -> { slot.invoke(composer, 0) } },
        onClick,
    )
}
