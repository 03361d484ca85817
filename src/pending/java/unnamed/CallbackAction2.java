/*
 * Holds one of three deferred actions in a kind byte, two object slots and an int. The coroutine
 * constructor sets kind 1 for attachCompleter, which launches block in the context's scope and
 * links the future's cancellation to the context's job. The upload constructor sets kind 2 for
 * execute, which schedules an upload. The four-argument constructor feeds invoke, which delivers a
 * position discontinuity with value as the reason. Each entry point casts source and target to the
 * types its matching constructor stored, so an instance works only with that method.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class CallbackAction2 implements ByteConsumer, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, SyncTask, ActionConsumer {
   // selects the listener type notified by invoke
   public final byte kind;
   public final int value;
   public final Object source;
   public final Object target;

   public CallbackAction2(int value, Object source, Object target, byte kind) {
      this.kind = kind;
      this.value = value;
      this.source = source;
      this.target = target;
   }

   public CallbackAction2(CoroutineContext context, int value, kotlin.jvm.functions.Function2 block) {
      this.kind = 1;
      this.source = context;
      this.value = value;
      this.target = block;
   }

   public CallbackAction2(RenderThreadHandler handler, UploadTask task, int value) {
      this.kind = 2;
      this.source = handler;
      this.target = task;
      this.value = value;
   }

   public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
      CoroutineContext context = (CoroutineContext) this.source;
      kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) this.target;
      kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) context.get(ByteHolder.JOB_KEY);
      DispatchRunnable cancelAction = new DispatchRunnable(job, (byte) 26);
      // Ties the context's job to the future's cancellation through the inline executor.
      completer.addCancellationListener(cancelAction, InlineExecutor.INSTANCE);

      CoroutineScope scope = ComposableCache.scopeOf(context);
      SuspendWorker worker = new SuspendWorker(block, completer, null, (byte) 0);
      // In CallbackToFutureAdapter, whatever a resolver returns becomes the future's description.
      // The SuspendWorker receives the completer along with block.
      return ComposableCache.launchTask(scope, null, this.value, worker, 1);
   }

   public Object execute() {
      RenderThreadHandler handler = (RenderThreadHandler) this.source;
      UploadTask task = (UploadTask) this.target;
      ((MultiRoleHelper) handler.helper).scheduleUpload(task, this.value + 1, false);
      return null;
   }

   public void invoke(Object listener) {
      byte kind = this.kind;
      Object target = this.target;
      Object source = this.source;
      int value = this.value;
      switch (kind) {
         case 0:
            EventRecord oldPosition = (EventRecord) source;
            EventRecord newPosition = (EventRecord) target;
            ((PlaybackListener) listener).onPositionDiscontinuity(oldPosition, newPosition, value);
            return;
         default:
            PlayerPosition oldPlayerPosition = (PlayerPosition) source;
            PlayerPosition newPlayerPosition = (PlayerPosition) target;
            ((PlayerListener) listener).onPositionDiscontinuity(oldPlayerPosition, newPlayerPosition, value);
            return;
      }

   }
}
