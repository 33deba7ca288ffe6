/*
 * Iterator with two modes chosen by constructor: mode 0 walks a MapBuilderSource's entries through
 * a BuilderEntriesIterator and allows remove, mode 1 walks a ResultList's items and rejects
 * remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyIterator implements Iterator, MappedMarker {
   public final byte mode;
   public final Iterator delegate;

   public ReadOnlyIterator(MapBuilderSource source) {
      mode = 0;
      // Eight EntryNodeIterator parts, each given this iterator, are handed to the entries
      // iterator.
      NodeIteratorPart[] parts = new NodeIteratorPart[8];
      for (int i = 0; i < 8; i++) {
         parts[i] = new EntryNodeIterator(this);
      }
      delegate = new BuilderEntriesIterator(source, parts);
   }

   public ReadOnlyIterator(ResultList results) {
      mode = 1;
      delegate = results.items.iterator();
   }

   @Override
   public final Object next() {
      switch (mode) {
         case 0:
            return (Map.Entry) ((BuilderEntriesIterator) delegate).next();
         default:
            return (ResultItem) delegate.next();
      }
   }

   @Override
   public final boolean hasNext() {
      switch (mode) {
         case 0:
            // Reads the entries iterator's hasMore field instead of calling a method.
            return ((BuilderEntriesIterator) delegate).hasMore;
         default:
            return delegate.hasNext();
      }
   }

   @Override
   public final void remove() {
      switch (mode) {
         case 0:
            ((BuilderEntriesIterator) delegate).remove();
            return;
         default:
            // Any mode other than 0 is read-only.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
