/*
 * Holds prefetch bookkeeping for a parent and a list of states. The constructor allocates one
 * empty list slot per state, while the index, pending count and prefetched flag start at zero and
 * false.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {

    public final List[] prefetchLists;
    public final PrefetchParent parent;
    public final List states;

    public boolean hasPrefetched;
    public int nextIndex;
    public int pendingCount;

    public NestedPrefetchController(PrefetchParent prefetchParent, List list) {
        this.parent = prefetchParent;
        this.states = list;
        this.prefetchLists = new List[list.size()];
        // The array is allocated before this check, so an empty state list yields a zero-length
        // array before PrefetchChecks.fail is called.
        if (list.isEmpty()) {
            PrefetchChecks.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
