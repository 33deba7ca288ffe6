/*
 * Holds two SlotPair caches and two helpers: wrap packs an Action into a ScopeHolder, and
 * getDefaultCache returns the EntryVector kept in sharedCache.
 */
package unnamed;

public abstract class ComposeCache {
    public static final SlotPair primaryCache = new SlotPair((byte) 23);
    public static final SlotPair sharedCache = new SlotPair((byte) 23);

    public static final ScopeHolder wrap(Action action) {
        return new ScopeHolder(action, null);
    }

    public static final EntryVector getDefaultCache() {
        SlotPair slotPair = sharedCache;
        EntryVector entryVector = (EntryVector) slotPair.get();
        // If sharedCache holds no vector, an empty one is created and stored, so later calls
        // return that same instance.
        if (entryVector == null) {
            entryVector = new EntryVector(new CacheEntry[0]);
            slotPair.set(entryVector);
        }
        return entryVector;
    }
}
