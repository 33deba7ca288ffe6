/*
 * Walks a BackingHashMap's slots by position: index is the next slot to examine,
 * advanceToValidEntry pushes it past slots whose stored hash is negative, and hasNext compares it
 * with the map's size. remove deletes the slot at lastReturned and then copies the map's modCount
 * into expectedModCount, which checkForComodification compares against on each check. readInt
 * instead treats map as a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class HashIterator {
    public int expectedModCount;
    public int index;
    public Object map;
    public int lastReturned;

    public HashIterator() {
        // Only the no-argument constructor creates the shared DefaultHolder, and only when none
        // exists yet.
        if (DefaultHolder.instance == null) {
            DefaultHolder.instance = new DefaultHolder((byte) 10);
        }
    }

    public HashIterator(int i) {}

    public boolean hasNext() {
        return this.index < ((BackingHashMap) this.map).size;
    }

    public void advanceToValidEntry() {
        while (true) {
            int i = this.index;
            BackingHashMap backingHashMap = (BackingHashMap) this.map;
            if (i >= backingHashMap.size) {
                return;
            }
            if (backingHashMap.hashes[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public void checkForComodification() {
        if (((BackingHashMap) this.map).modCount != this.expectedModCount) {
            Assertions.throwConcurrentModification();
        }
    }

    public void remove() {
        BackingHashMap backingHashMap = (BackingHashMap) this.map;
        checkForComodification();
        // -1 means no element is pending; resetting it after a removal makes a second remove
        // without an intervening next fail.
        if (this.lastReturned != -1) {
            backingHashMap.prepareForRemoval();
            backingHashMap.removeAt(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = backingHashMap.modCount;
            return;
        }
        Assertions.fail("Call next() before removing element from the iterator.");
    }

    // reads a short from the buffer at lastReturned + offset, or 0 when the offset is out of bounds
    public int readInt(int offset) {
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + offset);
        }
        return 0;
    }
}
