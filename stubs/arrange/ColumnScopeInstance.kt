// Invented name arrange.ColumnScopeInstance for androidx.compose.foundation.layout.ColumnScopeInstance.
package arrange

object ColumnScopeInstance {
    @JvmField val INSTANCE: z.v_2 = z.v_2.a
}
