/*
 * Wraps a di1 delegate: a, c, getHeight and getWidth pass straight through for either kind, and
 * only b adds work. b stores limit into the shared a91 cache and calls flusher.b(). Kind 0 then
 * sets cache.e and removes table entries outside that bound. Any other kind sets cache.d and calls
 * cache.d only when cache.a.i is null.
 */
package unnamed;

import java.util.Map;

public final class EvictingMapView implements di1 {
   public final di1 delegate;
   public final a91 cache;
   public final int limit;

   public final byte kind;
   public final di1 flusher;

   @Override
   public final Map a() {
      switch(this.kind) {
         case 0:
            return this.delegate.a();
         default:
            return this.delegate.a();
      }
   }

   @Override
   public final void b() {
      byte kind = this.kind;
      di1 flusher = this.flusher;
      int limit = this.limit;
      a91 cache = this.cache;
      switch(kind) {
         case 0:
            // cache.e is set before the scan because the eviction test below compares positions
            // against it.
            cache.e = limit;
            flusher.b();
            {
               wo1 values = cache.m;
               oo1 table = cache.l;
               long[] control = table.a;
               int lastGroup = control.length - 2;
               // A control array shorter than two words gives a negative lastGroup, and the scan
               // is skipped.
               if (lastGroup >= 0) {
                  int group = 0;
                  // Walk the control words; each covers 8 slots and a full slot has its high bit clear.
                  while (true) {
                     long word = control[group];
                     // The group is skipped only when every byte has bit 7 set and bit 0 clear;
                     // full slots have bit 7 clear, so a skipped group holds no full slot.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for each group before the last and 7 for the last: with
                        // lastGroup 3, group 2 gives ~(-1)>>>31 = 0, and group 3 gives ~0>>>31 =
                        // 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; slot++) {
                           if ((0xffL & word) < 128L) {
                              // Group 2, slot 3 maps to index 19.
                              int index = (group << 3) + slot;
                              Object key = table.b[index];
                              sp2 entry = (sp2)table.c_2[index];
                              int position = values.i(key);
                              // Keys missing from cache.m, or found at a position at or past
                              // cache.e, are removed; with limit 5, positions 0 to 4 stay and
                              // positions 5 and up are removed.
                              if (position < 0 || position >= cache.e) {
                                 if (position >= 0) {
                                    Object[] items = values.a;
                                    items[position] = h52.r;
                                 }

                                 if (cache.j.b(key)) {
                                    entry.a();
                                 }

                                 table.l(index);
                              }
                           }
                           word >>= 8;
                        }

                        // Only the last group scans fewer than 8 slots, so this break ends the
                        // walk right after it.
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
            }

            cache.d(cache.d);
            break;
         default:
            cache.d = limit;
            flusher.b();
            if (cache.a.i == null) {
               cache.d(cache.d);
            }
      }

   }

   @Override
   public final br0 c() {
      switch(this.kind) {
         case 0:
            return this.delegate.c();
         default:
            return this.delegate.c();
      }
   }

   @Override
   public final int getHeight() {
      switch(this.kind) {
         case 0:
            return this.delegate.getHeight();
         default:
            return this.delegate.getHeight();
      }
   }

   @Override
   public final int getWidth() {
      switch(this.kind) {
         case 0:
            return this.delegate.getWidth();
         default:
            return this.delegate.getWidth();
      }
   }

   public EvictingMapView(di1 delegate, a91 cache, int limit, di1 flusher, byte kind) {
      this.kind = kind;
      this.cache = cache;
      this.limit = limit;
      this.flusher = flusher;
      this.delegate = delegate;
   }
}
