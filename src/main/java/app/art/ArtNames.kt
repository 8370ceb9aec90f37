/*
 * The names SkinPainter.kt gives to the art package's classes and members. Each is the class or
 * member under its other name, handed on as is.
 */
package app.art

import android.graphics.Bitmap

/** A key legend: draws itself at a point in a given style. */
typealias KeyLabel = CanvasDrawer

/** Legend styles, the CardArt subtypes the legend drawers switch on. */
typealias SolidLabel = TextCommand
typealias ShadowLabel = ShadowedColorCommand
typealias EngravedLabel = StringPairCommand
typealias GlowLabel = StringQuadCommand
typealias FlameLabel = FloatCommand

/** Per-frame drawing input: clock, animation switch, view transform, pointer and press state. */
typealias FrameInfo = GestureState
typealias SkinArt = EmojiAssets
typealias CardLayout = Layout2
typealias ArtPath = PathBuilder
typealias ExtraSkins = OrnamentRenderer
typealias PrideSkins = PrideArt
typealias PrideFlags = FlagRegistry
typealias HeartShape = PathFactory
typealias UmbrellaShape = CapFactory
typealias FlagWave = ShapeFactory

/** Stroke width of the current style. */
var PaintStyle.lineWidth: Float
    get() = xOffset
    set(value) {
        xOffset = value
    }

var PaintStyle.shadowBlur: Float
    get() = blurRadius
    set(value) {
        blurRadius = value
    }

var PaintStyle.shadowOffsetY: Float
    get() = spacing
    set(value) {
        spacing = value
    }

val GestureState.animate: Boolean
    get() = enabled

val GestureState.input: PressAnimator
    get() = liveSource

/** Typing intensity, 0 to 1, that brightens glows. */
val PressAnimator.intensity: Float
    get() = touchX

val PressAnimator.fanSpeed: Float
    get() = touchY

val PressAnimator.fanAngle: Float
    get() = phase

fun PressAnimator.pressCount(slot: String): Int = getSlot(slot)

fun PressAnimator.gaze(slot: String, x: Float, y: Float, time: Float, deltaTime: Float, enabled: Boolean, range: Float): Point3 =
    update(slot, x, y, time, deltaTime, enabled, range)

val EmojiAssets.fur: Bitmap
    get() = heartIcons.value as Bitmap

val EmojiAssets.sticker: Bitmap
    get() = animalIcons.value as Bitmap

/** A seeded noise source read as the sequence of floats in [0, 1) that it yields. */
fun TaskDispatcher.floats(): () -> Float = { (invoke() as Number).toFloat() }

/** Where an eye looks (-1 to 1 across and down) and how far its lids close (0 to 1). */
val Point3.lookX: Float
    get() = x

val Point3.lookY: Float
    get() = y

val Point3.lid: Float
    get() = z
