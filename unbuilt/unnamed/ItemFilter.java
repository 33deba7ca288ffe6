/*
 * Builds a filtered copy of a source's items: it keeps the source's data reference and appends
 * each item value the predicate accepts, in source order, to a list sized for the full item count.
 */
package unnamed;

import java.util.List;

public final class ItemFilter {
    public final ItemList items;
    public final SourceData source;

    public ItemFilter(ListSource source, PredicateHolder predicate) {
        this.source = source.sourceData;
        this.items = new ItemList(ListSource.getItems(4, source).size());

        List<ListSource> list = ListSource.getItems(4, source);
        for (int index = 0, size = list.size(); index < size; index++) {
            ListSource item = list.get(index);

            if (predicate.test(item.value)) {
                this.items.add(item.value);
            }
        }
    }
}
