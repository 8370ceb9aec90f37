// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList and SnapshotStateMap (what
// mutableStateListOf/mutableStateMapOf make): a list and a map that tell the compositions that read
// them when they change, like any state here (see StateReads).
package androidx.compose.runtime.snapshots

open class SnapshotStateList<T> : AbstractMutableList<T>(), RandomAccess {
    private val items = ArrayList<T>()

    override val size: Int
        get() {
            StateReads.read(this)
            return items.size
        }

    override fun get(index: Int): T {
        StateReads.read(this)
        return items[index]
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        if (old !== element) StateReads.changed(this)
        return old
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        StateReads.changed(this)
    }

    override fun removeAt(index: Int): T {
        val old = items.removeAt(index)
        StateReads.changed(this)
        return old
    }

    override fun clear() {
        if (items.isNotEmpty()) {
            items.clear()
            StateReads.changed(this)
        }
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> = StateListIterator(this, index)

    override fun iterator(): MutableIterator<T> = listIterator(0)

    fun toList(): List<T> {
        StateReads.read(this)
        return ArrayList(items)
    }

    // Compose's list is equal only to itself, and StateReads keeps its listeners by it.
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}

/** The list iterator of a SnapshotStateList (V.z_2 is its R8 name). */
open class StateListIterator<T>(private val list: MutableList<T>, index: Int) : MutableListIterator<T>, V.z_2<T> {
    /**
     * Compose's iterator throws ConcurrentModificationException when the list changes other than
     * through it, but this one never checks and just reads the list at its cursor.
     */
    private var cursor = index
    private var last = -1

    override fun hasNext() = cursor < list.size
    override fun hasPrevious() = cursor > 0
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        last = cursor
        return list[cursor++]
    }
    override fun nextIndex() = cursor
    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        last = --cursor
        return list[cursor]
    }
    override fun previousIndex() = cursor - 1
    override fun add(element: T) {
        list.add(cursor++, element)
        last = -1
    }
    override fun remove() {
        check(last >= 0)
        list.removeAt(last)
        if (last < cursor) cursor--
        last = -1
    }
    override fun set(element: T) {
        check(last >= 0)
        list[last] = element
    }
}

open class SnapshotStateMap<K, V> : AbstractMutableMap<K, V>() {
    private val map = LinkedHashMap<K, V>()

    /**
     * Writes through this set, or through keys and values built on it, reach the backing map
     * without calling StateReads.changed, whereas Compose's map records them; iteration here also
     * keeps insertion order, which Compose's hash-based map does not promise.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            StateReads.read(this)
            return map.entries
        }

    override val size: Int
        get() {
            StateReads.read(this)
            return map.size
        }

    override fun get(key: K): V? {
        StateReads.read(this)
        return map[key]
    }

    override fun containsKey(key: K): Boolean {
        StateReads.read(this)
        return map.containsKey(key)
    }

    override fun put(key: K, value: V): V? {
        val had = map.containsKey(key)
        val old = map.put(key, value)
        if (!had || old !== value) StateReads.changed(this)
        return old
    }

    override fun remove(key: K): V? {
        if (!map.containsKey(key)) return null
        val old = map.remove(key)
        StateReads.changed(this)
        return old
    }

    override fun clear() {
        if (map.isNotEmpty()) {
            map.clear()
            StateReads.changed(this)
        }
    }

    fun toMap(): Map<K, V> {
        StateReads.read(this)
        return LinkedHashMap(map)
    }

    // Compose's map is equal only to itself, and StateReads keeps its listeners by it.
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}
