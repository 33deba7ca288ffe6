/*
 * Presents a map's values as a collection, sending each operation by kind to a BackingHashMap or a
 * BackingTreeMap. Reads, clear and removal reach the map, and adding is refused. Hash-map
 * mutations call ensureMutable first, while the tree-map kind falls back on AbstractCollection
 * defaults built on iterator and size.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesView extends AbstractCollection implements Collection, MarkerCollection {

   // 0: values of a BackingHashMap, otherwise values of a BackingTreeMap
   public final byte kind;
   public final Object source;

   public ValuesView(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   /**
    * Both kinds throw, so the view never accepts additions.
    */
   public final boolean add(Object element) {
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * The hash kind null-checks and then throws. The tree kind uses AbstractCollection.addAll,
    * which returns false for an empty argument and otherwise calls add and throws.
    */
   public boolean addAll(Collection elements) {
      switch(this.kind) {
      case 0:
         elements.getClass();
         throw new UnsupportedOperationException();
      default:
         return super.addAll(elements);
      }
   }

   public final void clear() {
      byte kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         ((BackingHashMap)source).clear();
         return;
      default:
         ((BackingTreeMap)source).clear();
      }
   }

   public final boolean contains(Object element) {
      byte kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         return ((BackingHashMap)source).containsValue(element);
      default:
         return ((BackingTreeMap)source).containsValue(element);
      }
   }

   /**
    * The tree kind uses the inherited check, which compares size(), that is count, with zero.
    */
   public boolean isEmpty() {
      switch(this.kind) {
      case 0:
         return ((BackingHashMap)this.source).isEmpty();
      default:
         return super.isEmpty();
      }
   }

   public final Iterator iterator() {
      byte kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         BackingHashMap hashMap = (BackingHashMap)source;
         return new BackingIterator(hashMap, (byte)2);
      default:
         BackingTreeMap treeMap = (BackingTreeMap)source;
         // Each tree iteration gets eight fresh SegmentImpl instances, so separate iterators share
         // no segment objects.
         Segment[] segments = new Segment[8];

         for(int i = 0; i < 8; ++i) {
            segments[i] = new SegmentImpl((byte)2);
         }

         return new ConcurrentIterator(treeMap, segments);
      }
   }

   /**
    * The hash kind ensures mutability before the lookup, then removes at the found index; a
    * negative index means absent and returns false. The tree kind removes through the inherited
    * iterator scan.
    */
   public boolean remove(Object element) {
      switch(this.kind) {
      case 0:
         BackingHashMap hashMap = (BackingHashMap)this.source;
         hashMap.ensureMutable();
         int index = hashMap.indexOf(element);
         boolean removed = false;
         if(index >= 0) {
            hashMap.removeAt(index);
            removed = true;
         }

         return removed;
      default:
         return super.remove(element);
      }
   }

   /**
    * The hash kind checks the argument and mutability before the inherited loop, which removes
    * through this view's iterator.
    */
   public boolean removeAll(Collection elements) {
      switch(this.kind) {
      case 0:
         elements.getClass();
         ((BackingHashMap)this.source).ensureMutable();
         return super.removeAll(elements);
      default:
         return super.removeAll(elements);
      }
   }

   /**
    * Same guards as removeAll; the inherited loop removes every value not found in elements.
    */
   public boolean retainAll(Collection elements) {
      switch(this.kind) {
      case 0:
         elements.getClass();
         ((BackingHashMap)this.source).ensureMutable();
         return super.retainAll(elements);
      default:
         return super.retainAll(elements);
      }
   }

   public final int size() {
      byte kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         return ((BackingHashMap)source).size;
      default:
         return ((BackingTreeMap)source).count;
      }
   }
}
