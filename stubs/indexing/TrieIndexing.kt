// Stands in for the indexSegment helper of the persistent list embedded in Compose
// (androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList
// UtilsKt.indexSegment) under the name collections.trie.TrieIterator calls.
package indexing

object TrieIndexing {
    // The five-bit segment of index at shift.
    @JvmStatic
    fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0b11111
}
