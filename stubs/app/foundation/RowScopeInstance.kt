// Invented name app.foundation.RowScopeInstance for androidx.compose.foundation.layout.RowScopeInstance:
// the type (z.Z_2, its R8 name, extends it) and INSTANCE, the row scope, whose weight(weight, fill) the
// code calls.
package app.foundation

import androidx.compose.foundation.layout.RowScope

abstract class RowScopeInstance : RowScope {
    companion object {
        @JvmField val INSTANCE: RowScopeInstance = z.Z_2.a
    }
}
