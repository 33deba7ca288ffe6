/*
 * Returns the throwable carried by a kotlin.Result failure value, and null for a success value or
 * any other object.
 */
package unnamed;

import java.io.Serializable;

public abstract class ResultUtilsKt implements Serializable {
   public static final Throwable exceptionOrNull(Object $this$exceptionOrNull) {
      return $this$exceptionOrNull instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) $this$exceptionOrNull).exception : null;
   }
}
