/*
 * Unchecked exception that only wraps another Throwable as its cause.
 */
package unnamed;

public final class WrappedRuntimeException3 extends RuntimeException {
   public WrappedRuntimeException3(Throwable cause) {
      super(cause);
   }
}
