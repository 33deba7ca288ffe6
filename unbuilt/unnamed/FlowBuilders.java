/*
 * Builds DataSequence values from an iterator or a nullable seed, and collects a sequence into a
 * List, using shared empty and singleton forms for small results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FlowBuilders extends FlowBase {

   /**
    * A null iterator fails at getClass before any wrapping; otherwise it is wrapped in
    * IteratorFlow and then in IteratorSequence.
    */
   public static DataSequence fromIterator(Iterator iterator) {
      iterator.getClass();
      IteratorFlow flow = new IteratorFlow(iterator, (byte)3);
      return new IteratorSequence(flow);
   }

   public static DataSequence flowOfNullable(final Object seed, ActionInterceptor next) {
      DataSequence sequence;
      // A null seed returns the shared EmptyFlow and never uses next.
      if(seed == null) {
         sequence = EmptyFlow.INSTANCE;
      } else {
         sequence = new IterableAdapter(new DelayedAction(seed, (byte)24), next, (byte)2);
      }

      return sequence;
   }

   public static List toList(DataSequence sequence) {
      Iterator iterator = sequence.iterator();
      Object element;
      List result;
      // The element count picks the result type: zero gives EmptyList.INSTANCE, one gives a
      // singleton, and three elements fill an ArrayList that is drained until hasNext is false.
      if(!iterator.hasNext()) {
         result = EmptyList.INSTANCE;
      } else {
         Object first = iterator.next();
         if(!iterator.hasNext()) {
            result = SizeModifiers.singletonList(first);
         } else {
            ArrayList list = new ArrayList();
            list.add(first);

            do {
               result = list;
               if(!iterator.hasNext()) {
                  break;
               }

               element = iterator.next();
               list.add(element);
            } while(true);
         }
      }

      return result;
   }
}
