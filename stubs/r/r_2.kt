// R8 name of androidx.collection.MutableScatterMap (stand-in in stubs/androidx/collection): a() = clear.
package r

open class r_2<K, V> : androidx.collection.MutableScatterMap<K, V>() {
    /** clear. */
    fun a() = clear()
}
