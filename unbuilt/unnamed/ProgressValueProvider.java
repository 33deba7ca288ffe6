/*
 * Computes a float from the list state in owner.scrollState.b, and kind picks the formula. Each
 * run reads the state afresh, so the result follows the current scroll position.
 */
package unnamed;

public final class ProgressValueProvider implements Action {
   public final ProgressOwner owner;
   public final byte kind;

   public ProgressValueProvider(ProgressOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      ProgressOwner owner = this.owner;
      switch (kind) {
         case 0:
            {
               za1 listState = owner.scrollState.b;
               // Index times 500 plus offset: index 2 with offset 40 gives 1040.
               return (float) (((ey1) listState.e.b).g() * 500 + ((ey1) listState.e.c_2).g());
            }
         case 1:
            {
               za1 listState = owner.scrollState.b;
               int index = ((ey1) listState.e.b).g();
               int offset = ((ey1) listState.e.c_2).g();
               // Same sum, plus 100 when listState.c() is true: index 2, offset 40 gives 1140.
               return listState.c() ? index * 500 + offset + 100.0F : (float) (index * 500 + offset);
            }
         default:
            {
               za1 listState = owner.scrollState.b;
               // Vertical takes the low 32 bits of e(), anything else the high 32; for e() = (300
               // << 32) | 800 that is 800 or 300, then p minus l is subtracted.
               int viewport = (int) (listState.g().o == rw1.Vertical ? listState.g().e() & 0xffffffffL : listState.g().e() >> 32);
               za1 current = owner.scrollState.b;
               return (float) (viewport - (-current.g().l + current.g().p));
            }
      }
   }
}
