/*
 * A two-argument suspend lambda whose kind byte selects one of two bodies: kind 0 finishes with
 * the calling thread's Choreographer, and any other kind finishes with Unit. invoke first builds a
 * fresh instance through create, then runs invokeSuspend on it with Unit as the incoming result,
 * so every call starts from new state. The receiver passed to create is ignored.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChoreographerFrameContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * 0 selects the Choreographer body; every other value behaves like 1, because create and
    * invokeSuspend test only for 0.
    */
   public final byte kind;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0 -> {
                return ((ChoreographerFrameContinuation) this.create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            }
            default -> {
                ((ChoreographerFrameContinuation) this.create((FlowCollector) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
       switch (this.kind) {
           case 0 -> {
               return new ChoreographerFrameContinuation(2, completion, (byte) 0);
           }
           default -> {
               // Every non-zero kind is normalised to 1 in the copy, which gives the same
               // behaviour.
               return new ChoreographerFrameContinuation(2, completion, (byte) 1);
           }
       }
   }

   @Override
   public final Object invokeSuspend(Object result) {
       switch(this.kind) {
           case 0:
               ResultKt.throwOnFailure(result);
               // Choreographer.getInstance is per thread and throws when the thread has no Looper,
               // so kind 0 must be resumed on a Looper thread.
               return Choreographer.getInstance();
           default:
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
       }
   }

   public ChoreographerFrameContinuation(int arity, Continuation completion, byte kind) {
      super(arity, completion);
      this.kind = kind;
   }
}
