/*
 * Exposes one slot of a BackingHashMap as a Map.Entry, addressed by index into the map's key and
 * value arrays. The map's modCount is captured when the entry is built. getKey, getValue and
 * setValue compare it with the current count first and throw ConcurrentModificationException on
 * any difference, so an entry is usable only until the map changes.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, KMappedEntry {
    public final BackingHashMap backing;
    public final int expectedModCount;
    public final int index;

    public BackingMapEntry(BackingHashMap backingHashMap, int i) {
        this.backing = backingHashMap;
        this.index = i;
        this.expectedModCount = backingHashMap.modCount;
    }

    public final void checkModCount() {
        if (this.backing.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (n21.k(entry.getKey(), getKey()) && n21.k(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkModCount();
        return this.backing.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkModCount();
        Object[] objArr = this.backing.values;
        return objArr[this.index];
    }

    /**
     * Follows the Map.Entry rule of key hash XOR value hash, with null counting as 0, so a null
     * key and null value give 0.
     */
    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        checkModCount();
        BackingHashMap backingHashMap = this.backing;
        backingHashMap.prepareWrite();
        Object[] objArr = backingHashMap.values;
        // The value array is created lazily with the same capacity as the key array
        if (objArr == null) {
            int length = backingHashMap.keys.length;
            if (length < 0) {
                Assertions.warn("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            backingHashMap.values = objArr;
        }
        // Returns the value previously in the slot, which is null when the array was just created.
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
