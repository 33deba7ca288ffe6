/*
 * Marks the end of an anchored drag as a cancellation that carries no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
   public AnchoredDragCancellationException() {
      super("Anchored drag finished");
   }

   @Override
   public final Throwable fillInStackTrace() {
      // An empty trace is stored and no stack is captured, so creating and throwing this exception
      // as a control signal stays cheap.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
