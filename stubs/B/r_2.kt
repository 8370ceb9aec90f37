// R8 name of Jetpack Compose's androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap (stand-in
// in stubs/androidx/compose/foundation/lazy): a is its Empty map, which knows no key.
package B

interface r_2 {
    /** getIndex(key): the index of the item with [key], -1 when unknown. */
    fun b(key: Any): Int

    companion object {
        /** LazyLayoutKeyIndexMap.Empty. */
        @JvmField val a: r_2 = object : r_2 {
            override fun b(key: Any): Int = -1
        }
    }
}
