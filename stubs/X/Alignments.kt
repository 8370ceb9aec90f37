// R8 names of Jetpack Compose's androidx.compose.ui alignments (stand-in in
// stubs/androidx/compose/ui/Alignment.kt): X.d_2 BiasAlignment, X.b_2 BiasAlignment.Horizontal,
// X.c_2 BiasAlignment.Vertical (interfaces that the real classes implement), and X.a_2 the
// Alignment.Companion values as static fields. Each also extends the invented names of its type, so that
// a value can be held under any of them.
package X

import androidx.compose.ui.Alignment

/** BiasAlignment under its R8 name. */
interface d_2 : Alignment, ui.Alignment, compose.AlignmentPoint, modifier.AlignmentCenter, modifier.BoxAlignment,
    app.modifier.BoxAlignment, ui.AlignmentValue

/** BiasAlignment.Horizontal under its R8 name. */
interface b_2 : Alignment.Horizontal, modifier.HorizontalAlignment, ui.HorizontalAlignment, app.modifier.HorizontalAlignment

/** BiasAlignment.Vertical under its R8 name. */
interface c_2 : Alignment.Vertical, app.modifier.VerticalAlignment, modifiers.AlignmentVertical

/** Alignment.Companion: its values as static fields. */
object a_2 {
    @JvmField val h: d_2 = Alignment.TopStart as d_2
    @JvmField val i: d_2 = Alignment.TopCenter as d_2
    @JvmField val j: d_2 = Alignment.TopEnd as d_2
    @JvmField val k: d_2 = Alignment.CenterStart as d_2
    @JvmField val l: d_2 = Alignment.Center as d_2
    @JvmField val m: d_2 = Alignment.CenterEnd as d_2
    @JvmField val n: d_2 = Alignment.BottomStart as d_2
    @JvmField val o: d_2 = Alignment.BottomCenter as d_2
    @JvmField val p: d_2 = Alignment.BottomEnd as d_2
    @JvmField val q: c_2 = Alignment.Top as c_2
    @JvmField val r: c_2 = Alignment.CenterVertically as c_2
    @JvmField val s: c_2 = Alignment.Bottom as c_2
    @JvmField val t: b_2 = Alignment.Start as b_2
    @JvmField val u: b_2 = Alignment.CenterHorizontally as b_2
    @JvmField val v: b_2 = Alignment.End as b_2
}
