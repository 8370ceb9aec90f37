// Stand-in for androidx.compose.runtime.collection.MutableVector: a growable array whose content and
// size the code reads directly.
package androidx.compose.runtime.collection

/**
 * Unlike Compose's MutableVector, this growable array offers only add, get, removeAt, clear and
 * emptiness checks.
 */
open class MutableVector<T>(@JvmField var content: Array<T?>, @JvmField var size: Int) {
    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
        return true
    }

    fun isEmpty() = size == 0
    fun isNotEmpty() = size != 0

    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Int): T = content[index] as T

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val old = content[index] as T
        if (index < size - 1) System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return old
    }

    fun clear() {
        for (i in 0 until size) content[i] = null
        size = 0
    }
}
