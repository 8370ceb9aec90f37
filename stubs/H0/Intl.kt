// R8 names of Jetpack Compose's androidx.compose.ui.text.intl (stand-in in
// stubs/androidx/compose/ui/text/intl/Intl.kt): H0.b_2 LocaleList (an interface the real LocaleList
// implements) and H0.c_2 PlatformLocaleKt (the platform locale delegate, whose i() is the current list).
package H0

import androidx.compose.ui.text.intl.LocaleList

/** LocaleList under its R8 name. */
interface b_2

/** PlatformLocaleKt: the delegate as field a. */
object c_2 {
    @JvmField val a: Delegate = Delegate()

    class Delegate {
        /** The current locale list. */
        fun i(): b_2 = LocaleList.current
    }
}
