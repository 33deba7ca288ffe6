package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameContinuation extends pq2 implements fr0 {

   public final byte kind;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        b23 unit = b23.a;
        switch (this.kind) {
            case 0 -> {
                // Kind 0 returns what invokeSuspend produces. Kind 1 discards that result and
                // returns unit.
                return ((ChoreographerFrameContinuation) this.create((q40) receiver, (h30) completion)).invokeSuspend(unit);
            }
            default -> {
                ((ChoreographerFrameContinuation) this.create((km0) receiver, (h30) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

   @Override
   public final h30 create(Object receiver, h30 completion) {
       switch (this.kind) {
           case 0 -> {
               // The receiver is ignored, and each call builds a fresh instance with the same
               // kind, so no state carries between runs.
               return new ChoreographerFrameContinuation(2, completion, (byte) 0);
           }
           default -> {
               return new ChoreographerFrameContinuation(2, completion, (byte) 1);
           }
       }
   }

   @Override
   public final Object invokeSuspend(Object result) {
       switch(this.kind) {
           case 0:
               // Choreographer.getInstance() is per thread and throws IllegalStateException on a
               // thread without a Looper.
               iu0.w(result);
               return Choreographer.getInstance();
           default:
               iu0.w(result);
               return b23.a;
       }
   }

   public ChoreographerFrameContinuation(int arity, h30 completion, byte kind) {
      super(arity, completion);
      this.kind = kind;
   }
}
