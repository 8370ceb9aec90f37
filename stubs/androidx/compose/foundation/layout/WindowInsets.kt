// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.WindowInsets,
// WindowInsetsHolder, WindowInsets_androidKt and WindowInsetsPaddingKt (not served for Android
// here). The bar sizes are read from the system's dimension resources (status_bar_height,
// navigation_bar_height); the keyboard (ime) takes no room. Padding modifiers only record the insets.
package androidx.compose.foundation.layout

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.WeakHashMap

@Stable
interface WindowInsets {
    fun getLeft(density: Density, layoutDirection: LayoutDirection): Int
    fun getTop(density: Density): Int
    fun getRight(density: Density, layoutDirection: LayoutDirection): Int
    fun getBottom(density: Density): Int

    /** getTop under its R8 name (the density under its R8 name M0.b_2, which every Density is). */
    fun a(density: M0.b_2): Int = getTop(density as Density)

    companion object
}

/** Insets of fixed sizes in pixels, named for printing. */
class ValueInsets(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val name: String,
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = left
    override fun getTop(density: Density) = top
    override fun getRight(density: Density, layoutDirection: LayoutDirection) = right
    override fun getBottom(density: Density) = bottom
    override fun toString() = "$name(left=$left, top=$top, right=$right, bottom=$bottom)"
}

/** The union of two insets: the larger side of each. */
class UnionInsets(private val first: WindowInsets, private val second: WindowInsets) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        maxOf(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))
    override fun getTop(density: Density) = maxOf(first.getTop(density), second.getTop(density))
    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        maxOf(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))
    override fun getBottom(density: Density) = maxOf(first.getBottom(density), second.getBottom(density))
    override fun toString() = "($first ∪ $second)"
}

fun WindowInsets.union(insets: WindowInsets): WindowInsets = UnionInsets(this, insets)

fun WindowInsets(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): WindowInsets =
    ValueInsets(left, top, right, bottom, "WindowInsets")

/** The insets of the screen, one set per kind. */
open class WindowInsetsHolder protected constructor() {
    // Every set is fixed when the holder is built and never changes, unlike Compose, where the
    // holder follows the window's current insets. The caption bar and display cutout are always
    // zero here.
    @JvmField val captionBar: WindowInsets = ValueInsets(0, 0, 0, 0, "captionBar")
    @JvmField val displayCutout: WindowInsets = ValueInsets(0, 0, 0, 0, "displayCutout")
    @JvmField val ime: WindowInsets = ValueInsets(0, 0, 0, 0, "ime")
    @JvmField val navigationBars: WindowInsets = ValueInsets(0, 0, 0, systemDimension("navigation_bar_height"), "navigationBars")
    @JvmField val statusBars: WindowInsets = ValueInsets(0, systemDimension("status_bar_height"), 0, 0, "statusBars")
    @JvmField val systemBars: WindowInsets = UnionInsets(statusBars, navigationBars)
    // Compose's safeDrawing also takes in displayCutout; leaving it out here changes nothing while
    // the cutout is zero.
    @JvmField val safeDrawing: WindowInsets = UnionInsets(systemBars, ime)

    companion object {
        /** Holders by view in the library; here one holder serves every view. */
        @JvmField val viewMap = WeakHashMap<Any, WindowInsetsHolder>()
        private var shared: WindowInsetsHolder? = null

        @Composable
        fun current(): WindowInsetsHolder = shared ?: z.h0_2().also { shared = it }

        private fun systemDimension(name: String): Int {
            val res = Resources.getSystem()
            val id = res.getIdentifier(name, "dimen", "android")
            // A system without the named resource gives 0, so that bar takes no room.
            return if (id != 0) res.getDimensionPixelSize(id) else 0
        }
    }
}

val WindowInsets.Companion.captionBar: WindowInsets @Composable get() = WindowInsetsHolder.current().captionBar
val WindowInsets.Companion.displayCutout: WindowInsets @Composable get() = WindowInsetsHolder.current().displayCutout
val WindowInsets.Companion.ime: WindowInsets @Composable get() = WindowInsetsHolder.current().ime
val WindowInsets.Companion.navigationBars: WindowInsets @Composable get() = WindowInsetsHolder.current().navigationBars
val WindowInsets.Companion.statusBars: WindowInsets @Composable get() = WindowInsetsHolder.current().statusBars
val WindowInsets.Companion.systemBars: WindowInsets @Composable get() = WindowInsetsHolder.current().systemBars
val WindowInsets.Companion.safeDrawing: WindowInsets @Composable get() = WindowInsetsHolder.current().safeDrawing

/** A modifier that pads by [insets] or sizes to one side of them. */
data class InsetsElement(val insets: WindowInsets, val use: String) : Modifier.Element

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this.then(InsetsElement(insets, "padding"))

fun Modifier.systemBarsPadding(): Modifier = this.then(InsetsElement(WindowInsetsHolder.current().systemBars, "padding"))

fun Modifier.navigationBarsPadding(): Modifier =
    this.then(InsetsElement(WindowInsetsHolder.current().navigationBars, "padding"))

fun Modifier.statusBarsPadding(): Modifier = this.then(InsetsElement(WindowInsetsHolder.current().statusBars, "padding"))

fun Modifier.imePadding(): Modifier = this.then(InsetsElement(WindowInsetsHolder.current().ime, "padding"))

fun Modifier.safeDrawingPadding(): Modifier = this.then(InsetsElement(WindowInsetsHolder.current().safeDrawing, "padding"))

fun Modifier.windowInsetsBottomHeight(insets: WindowInsets): Modifier = this.then(InsetsElement(insets, "bottomHeight"))

fun Modifier.windowInsetsTopHeight(insets: WindowInsets): Modifier = this.then(InsetsElement(insets, "topHeight"))
