// Stands in for androidx.compose.runtime.external.kotlinx.collections.immutable.implementations
// .immutableList.AbstractListIterator (the persistent-list iterator base embedded in Compose),
// under the name that collections.trie.TrieIterator extends. The code renamed the base's "size"
// to endIndex (TrieIterator keeps its own size, the trie height), so it stands here under that
// shape rather than as an alias of a real-name class.
package collections.trie

abstract class TrieIteratorBase(var index: Int, var endIndex: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < endIndex

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
