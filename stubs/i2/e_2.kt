// Stands in for androidx.compose.ui.res.StringResources_androidKt under its R8 name i2.e_2: each
// member hands on to the Compose stand-in's stringResource / pluralStringResource (the composer
// argument that R8's form passes is the running composition's, which those read themselves).
package i2

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

object e_2 {
    /** stringResource(id) */
    @JvmStatic
    fun i(id: Int, composer: Composer?): String = stringResource(id)

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun j(id: Int, formatArgs: Array<out Any>, composer: Composer?): String = stringResource(id, *formatArgs)

    /** pluralStringResource(id, count, formatArgs) */
    @JvmStatic
    fun g(id: Int, count: Int, formatArgs: Array<out Any>, composer: Composer?): String = pluralStringResource(id, count, *formatArgs)
}
