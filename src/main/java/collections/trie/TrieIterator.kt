/*
 * Walks the elements of a trie of nested arrays in both directions, keeping the chain of nodes
 * from root to current leaf in a buffer indexed by level. The constructor loads that chain once.
 * After that, next and previous move the index by one and reload only the levels whose five-bit
 * index segment changed, so most steps read no parent node.
 */
package collections.trie

import indexing.TrieIndexing
import java.util.NoSuchElementException

internal class TrieIterator(
    rootNode: Array<Any?>,
    index: Int,
    endIndex: Int,
    private var size: Int
) : TrieIteratorBase(index, endIndex) {

    private var buffer = arrayOfNulls<Any>(size)
    private var atRoot = index == endIndex

    init {
        buffer[0] = rootNode
        // When starting at the end, the path is loaded for the last element, so previous can read
        // it without a reload.
        fillPath(index - (if (atRoot) 1 else 0), 1)
    }

    fun currentElement(): Any? {
        return (buffer[size - 1] as Array<Any?>)[index and 0b11111]
    }

    private fun fillPath(index: Int, fromLevel: Int) {
        // Level L picks its child with the segment at shift (size - L) * 5. The leaf's own slot
        // uses the lowest five bits in currentElement.
        var shift = (size - fromLevel) * 5
        for (level in fromLevel until size) {
            buffer[level] = (buffer[level - 1] as Array<Any?>)[TrieIndexing.indexSegment(index, shift)]
            shift -= 5
        }
    }

    // Refills the path only below the deepest level whose segment left pathToSubtree.
    private fun shiftToLeaf(pathToSubtree: Int) {
        var firstDiffShift = 0
        // With size 3, next moving index from 31 to 32 gives segment 0 at shift 0 and 1 at shift
        // 5, so firstDiffShift is 5, firstDiffLevel is 1 and only level 2 is reloaded.
        while (TrieIndexing.indexSegment(index, firstDiffShift) == pathToSubtree) {
            firstDiffShift += 5
        }
        if (firstDiffShift > 0) {
            val firstDiffLevel = size - 1 - firstDiffShift / 5
            fillPath(index, firstDiffLevel + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()

        val element = currentElement()
        ++index

        if (index == endIndex) {
            // No reload happens at the end. The buffer still holds the leaf of the last element,
            // which previous then returns directly.
            atRoot = true
        } else {
            val pathToSubtree = 0
            shiftToLeaf(pathToSubtree)
        }
        return element
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()

        --index
        if (atRoot) {
            atRoot = false
            return currentElement()
        }

        val pathToSubtree = 0b11111
        shiftToLeaf(pathToSubtree)
        return currentElement()
    }
}
