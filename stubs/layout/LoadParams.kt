// Invented name layout.LoadParams for androidx.compose.foundation.layout.ColumnScope: a marker that the
// column scope implements.
package layout

interface LoadParams {
    companion object {
        @JvmField val INSTANCE: z.v_2 = z.v_2.a
    }
}
