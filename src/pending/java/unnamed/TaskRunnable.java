/*
 * Runnable API task whose outcome is set by the constructor used. Kind 0 tells the stored
 * callbacks the connection was suspended with cause 1. Kind 1 delivers a ConnectionStatus to a
 * result callback. The superclass receives either the parent callbacks or the client handle.
 */
package unnamed;

public final class TaskRunnable extends ApiTask {
   // 0: suspends the connection callbacks, otherwise reports a failed result
   public final byte kind;
   public final Object target;

   public TaskRunnable(ApiConnectionCallbacks callbacks, ApiConnectionCallbacks parent) {
      super(parent);
      this.kind = 0;
      this.target = callbacks;
   }

   /**
    * The first argument is not stored.
    */
   public TaskRunnable(ApiClient exoPlayer, ClientHandle surfaceHolder, ResultCallback6 callback) {
      super(surfaceHolder);
      this.kind = 1;
      this.target = callback;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((ApiConnectionCallbacks) target).onConnectionSuspended(1);
            return;
         default:
            // The status has code 16 and null in its other two fields.
            ConnectionStatus status = new ConnectionStatus(16, null, null);
            ((ResultCallback6) target).onResult(status);
            return;
      }
   }
}
