/*
 * Compose pieces for a profile card and generic section rows. ProfileCard reads the sign-in state,
 * the display name and the app's first install time, and gets the photo from rememberProfilePhoto.
 * It passes these to ProfileAvatar, which shows the photo, an initial, or the placeholder drawn by
 * TintedIconSized. SectionCard is a separate row layout whose icon, trailing content and click
 * handler come from the caller. S_ICON_TINT draws the avatar ring, and S_ICON_BOX colours the
 * initial and its faint background.
 */
@file:JvmName("CardComponentsKt")

package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.UiFlags
import java.util.Locale

const val NONE = 0

val S_ICON_BOX = Color(0xFFEE7B30)

val S_ICON_TINT = Color(0xFF2BB56B)

/** Round avatar: the photo, the upper-case initial, or a placeholder icon, with an optional ring. */
@Composable
fun ProfileAvatar(
    colors: BaseColors,
    size: Dp,
    signedIn: Boolean,
    photo: ImageBitmap?,
    initial: String?,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    // The inset equals the ring's total thickness. That is a 2.5dp tint band plus 2.5dp of
    // padding, and inside the padding the second 2.5dp border, in the background colour, shows as
    // a gap around the inner circle.
    val inset = if (highlighted) 5.dp else 0.dp
    val ring = if (highlighted) {
        val ringWidth = 2.5.dp
        Modifier
            .border(ringWidth, S_ICON_TINT, CircleShape)
            .padding(ringWidth)
            .border(ringWidth, colors.backgroundColor, CircleShape)
    } else {
        Modifier
    }
    Box(
        modifier = modifier.size(size).clip(CircleShape).then(ring),
        contentAlignment = Alignment.Center
    ) {
        // Subtracting the inset on both sides keeps the inner circle clear of the ring. At size
        // 48dp with the ring on, innerSize is 48 - 10 = 38dp; with the ring off it stays 48dp.
        val innerSize = size - inset * 2
        // The tinted background applies only when an initial stands in for a missing photo. The
        // photo and placeholder cases use surfaceVariant.
        val innerBackground = if (signedIn && photo == null && initial != null) {
            S_ICON_BOX.copy(alpha = 0.16f)
        } else {
            Color(colors.surfaceVariant.toULong())
        }
        Box(
            modifier = Modifier.size(innerSize).clip(CircleShape).background(innerBackground),
            contentAlignment = Alignment.Center
        ) {
            // The photo wins over the initial. When signed out, neither is shown, even if a photo
            // or initial was passed in.
            if (signedIn && photo != null) {
                Image(
                    bitmap = photo,
                    contentDescription = null,
                    modifier = Modifier.size(innerSize),
                    contentScale = ContentScale.Crop
                )
            } else if (signedIn && !initial.isNullOrEmpty()) {
                // The font scales with the circle: at 38dp it is 38 * 0.42 = 15.96sp.
                Text(
                    text = initial,
                    color = S_ICON_BOX,
                    fontSize = (innerSize.value * 0.42f).sp,
                    fontWeight = FontWeight.Bold
                )
            } else {
                // The placeholder fills 55% of the inner circle, about 20.9dp when innerSize is
                // 38dp.
                TintedIconSized(colors.textSecondary, innerSize * 0.55f)
            }
        }
    }
}

@Composable
fun ProfileCard(colors: BaseColors, onOpen: () -> Unit) {
    val context = LocalContext.current
    // This is remembered with no key, so a sign-in change while the card stays composed is not
    // picked up. rememberProfilePhoto is keyed on this value.
    val signedIn = remember { ProfileInfo.isSignedIn(context) }
    val photo = rememberProfilePhoto(signedIn)
    val name = if (signedIn) {
        // Whitespace is trimmed and a blank name becomes null, so the fallback title resource is
        // shown instead of an empty line.
        ProfileInfo.getDisplayName(context)?.trim()?.toString()?.takeIf { it.isNotEmpty() }
    } else {
        null
    }
    val firstInstallTime = remember {
        // If the package lookup throws, the time falls back to 0. That lies outside the
        // early-install range below, so the card then behaves as a later install.
        runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        }.getOrDefault(0L)
    }
    // The range starts at 1, so a missing time of 0 never counts as early. The upper bound is
    // exclusive.
    val earlyInstall = firstInstallTime in 1L until 1796094600000L
    // Each combination of signed-in and early-install picks its own subtitle string resource.
    val subtitleRes = when {
        signedIn && earlyInstall -> 2131821454
        signedIn -> 2131821453
        earlyInstall -> 2131821456
        else -> 2131821455
    }
    Row(
        modifier = cardModifier()
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(colors.surfaceColor)
            .clickable(onClick = onOpen)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locale.ROOT keeps the upper-casing independent of the device language.
        val initial = name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)
        ProfileAvatar(colors, 48.dp, signedIn, photo, initial, UiFlags.SHOW_AVATAR_RING)
        Spacer(Modifier.size(14.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = name ?: stringResource(2131820635),
                color = colors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // With minLines and maxLines both 2, the card height stays the same whatever the
            // subtitle's length.
            Text(
                text = stringResource(subtitleRes),
                color = colors.textSecondary,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2
            )
        }
        // The glyph comes after the weighted column, so it stays at the right edge however long
        // the name is.
        Text(
            text = "\u203a",
            modifier = Modifier.padding(start = 8.dp),
            color = colors.textSecondary,
            fontSize = 22.sp
        )
    }
}

@Composable
fun SectionCard(
    colors: BaseColors,
    iconBackground: Color,
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String?,
    titleColor: Color = colors.textPrimary,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // clickable comes before padding in the chain, so the whole row, padding included, is the
    // touch target. Without onClick the row takes no clicks.
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    val spacing = 12.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(clickModifier)
            .padding(horizontal = 14.dp, vertical = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(spacing))
                .background(iconBackground),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }
        Column(modifier = Modifier.weight(1f).padding(top = 1.dp)) {
            Text(
                text = title,
                color = titleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp
            )
            // A null or empty subtitle drops the second line entirely instead of leaving a blank
            // one.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    color = colors.textSecondary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }
        if (trailing != null) {
            // The Row aligns children to the top, so this 2dp offset lines the trailing content up
            // with the title.
            Box(modifier = Modifier.padding(top = 2.dp)) {
                trailing()
            }
        }
    }
}

@Composable
fun TintedIcon(color: Color) {
    Canvas(modifier = Modifier.size(22.dp)) {
        // The stroke is centred on the path, so shrinking the radius by 1dp keeps the 2dp stroke
        // inside the box. In 22dp the radius is 10dp, and the stroke reaches exactly 11dp, the
        // edge.
        drawCircle(
            color = color,
            radius = size.minDimension / 2f - 1.dp.toPx(),
            style = Stroke(width = 2.dp.toPx())
        )
    }
}

@Composable
fun TintedIconSized(color: Color, size: Dp) {
    Canvas(modifier = Modifier.size(size)) {
        val width = this.size.width
        val height = this.size.height
        // The upper circle has a radius of 22% of the width and is centred at 32% of the height.
        // At 20dp that is a 4.4dp radius centred 6.4dp down.
        drawCircle(
            color = color,
            radius = width * 0.22f,
            center = Offset(width / 2f, height * 0.32f)
        )
        // Angles 180 to 360 trace the top half of an oval 70% of the box in size, starting 60%
        // down. Its flat edge lies at 95% of the height, and useCenter fills it as a half disc.
        drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = true,
            topLeft = Offset(width * 0.15f, height * 0.6f),
            size = Size(width * 0.7f, height * 0.7f)
        )
    }
}

/** The ring icon of a settings card in the tint (a packed colour), as Java calls it. */
@Composable
fun ColorContent(tint: Long, composer: androidx.compose.runtime.Composer, changed: Int) = TintedIcon(Color(tint.toULong()))

/** [ProfileAvatar] in the compiled form its restart lambda calls (ThemedButtonContent): [size] in dp. */
@Composable
fun ItemCard(colors: BaseColors, size: Float, signedIn: Boolean, photo: d0.f_2?, initial: String?, highlighted: Boolean,
             modifier: X.l_2?, composer: androidx.compose.runtime.Composer, changed: Int) =
    ProfileAvatar(colors, size.dp, signedIn, photo, initial, highlighted, (modifier as Modifier?) ?: Modifier)

/** The profile card ([ProfileCard]) as Java calls it (ItemCategory kind 1): [onClick] opens the account. */
@Composable
fun CardAction(colors: BaseColors, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = ProfileCard(colors, onClick)

/**
 * The statistics screen's account row (StatsScreenContent): the profile card ([ProfileCard]),
 * [onClick] opening the account screen.
 */
@Composable
fun InstallInfoRow(colors: BaseColors, onClick: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
    ProfileCard(colors) { onClick.invoke() }

/** The filled dot of a settings card in the tint (a packed colour), as Java calls it. */
@Composable
fun AccentContent(tint: Long, composer: androidx.compose.runtime.Composer, changed: Int) = TintedIconLarge(Color(tint.toULong()))

@Composable
fun TintedIconLarge(color: Color) {
    Canvas(modifier = Modifier.size(22.dp)) {
        // With no radius or center given, the circle fills the canvas: an 11dp radius at the
        // centre of the 22dp box.
        drawCircle(color = color)
    }
}

/**
 * TintedIconLarge in the compiled form ActionLambda2's content lambdas call: the colour as its
 * packed value, then the composer and its changed flags.
 */
@Composable
fun ColorSwatch(color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
    TintedIconLarge(Color(color.toULong()))

/** Loads the profile photo while [signedIn] is true; null until it is available. */
@Composable
fun rememberProfilePhoto(signedIn: Boolean): ImageBitmap? {
    val context = LocalContext.current
    // The state holder survives recomposition. Reading its value makes the caller recompose when
    // the photo arrives.
    val photo = remember { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on signedIn, the effect restarts whenever that value changes and cancels any load
    // still running. Signing out clears the photo to null.
    LaunchedEffect(signedIn) {
        photo.value = if (signedIn) ProfileInfo.loadPhoto(context) else null
    }
    return photo.value
}

/**
 * [SectionCard] as the Java screens call it: packed colours, the icon and trailing content as
 * composable lambdas (or null), the click as a no-argument function; bit 32 of [defaults] leaves
 * the title in the colours' primary text colour, bit 64 leaves out the trailing content.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SectionCard(
    colors: BaseColors, iconBackground: Long, icon: Any?, title: String, subtitle: String?, titleColor: Long,
    trailing: Any?, onClick: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    val iconContent = icon as? Function2<Any?, Any?, Any?>
    val trailingContent = if (defaults and 64 != 0) null else trailing as? Function2<Any?, Any?, Any?>
    val click = onClick as? Function0<Any?>
    SectionCard(
        colors,
        Color(iconBackground.toULong()),
        { iconContent?.invoke(composer, 0) },
        title,
        subtitle,
        if (defaults and 32 != 0) colors.textPrimary else Color(titleColor.toULong()),
        trailingContent?.let { t -> { t.invoke(composer, 0) } },
        click?.let { c -> { c.invoke(); Unit } },
    )
}
