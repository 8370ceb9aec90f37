// Stand-in for androidx.collection.MutableScatterMap (not served here): a mutable hash map; it
// hands its work on to java.util.HashMap.
package androidx.collection

open class MutableScatterMap<K, V>(initialCapacity: Int = 6) : java.util.HashMap<K, V>(initialCapacity)
