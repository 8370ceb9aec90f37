/*
 * Keeps a binary min-heap of int scores addressed by stable integer handles. priorities holds
 * scores in heap order, and slots maps each heap position to its handle. links maps a handle back
 * to its heap position, or, for an unused handle, to the next free one. insert pushes a score and
 * returns its handle, and swapSlots keeps slots and links inverse to each other.
 */
package app.keyboard2;

import java.io.Serializable;

public final class IndexedMinQueue {
    public int size;
    public int freeHead;
    public Serializable priorities;
    public Serializable slots;
    public Serializable links;

    public int insert(int score) {
        int size = this.size + 1;
        int[] priorities = (int[]) this.priorities;
        int length = priorities.length;
        if (size > length) {
            int[] newSlots = new int[length * 2];
            int[] newLinks = new int[length * 2];
            Y2.l_2.y0(0, 14, priorities, newSlots);
            Y2.l_2.y0(0, 14, (int[]) this.slots, newLinks);
            this.priorities = newSlots;
            this.slots = newLinks;
        }
        int i = this.size;
        this.size = i + 1;
        int[] links = (int[]) this.links;
        // Once freeHead passes the end of links, a larger array is built with each entry pointing
        // to the next index, so new handles chain onto the free list.
        if (this.freeHead >= links.length) {
            int[] newLinks2 = new int[links.length * 2];
            for (int i2 = 0; i2 < newLinks2.length; i2++) {
                newLinks2[i2] = i2 + 1;
            }
            Y2.l_2.y0(0, 14, (int[]) this.links, newLinks2);
            this.links = newLinks2;
        }
        int handle = this.freeHead;
        int[] currentLinks = (int[]) this.links;
        this.freeHead = currentLinks[handle];
        int[] heap = (int[]) this.priorities;
        heap[i] = score;
        ((int[]) this.slots)[i] = handle;
        currentLinks[handle] = i;
        int value = heap[i];
        // sift the new entry up towards the root
        int parent;
        for (; i > 0; i = parent) {
            // Gives the parent of position i, e.g. positions 3 and 4 both give 1.
            parent = (i + 1 >> 1) - 1;
            // Stopping on equal scores keeps an earlier entry with the same score above the new
            // one.
            if (heap[parent] <= value) {
                break;
            }
            swapSlots(parent, i);
        }
        return handle;
    }

    public void swapSlots(int keepIndex, int tokenIndex) {
        int[] priorities = (int[]) this.priorities;
        int[] slots = (int[]) this.slots;
        int[] links = (int[]) this.links;
        int temp = priorities[keepIndex];
        priorities[keepIndex] = priorities[tokenIndex];
        priorities[tokenIndex] = temp;
        int temp2 = slots[keepIndex];
        slots[keepIndex] = slots[tokenIndex];
        slots[tokenIndex] = temp2;
        links[slots[keepIndex]] = keepIndex;
        links[slots[tokenIndex]] = tokenIndex;
    }
}
