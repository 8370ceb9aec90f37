// Invented name app.foundation.RowScopeInstance for androidx.compose.foundation.layout.RowScopeInstance:
// INSTANCE is the row scope, whose weight(weight, fill) the code calls.
package app.foundation

object RowScopeInstance {
    @JvmField val INSTANCE: z.Z_2 = z.Z_2.a
}
