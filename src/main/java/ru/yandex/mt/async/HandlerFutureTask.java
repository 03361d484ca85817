/*
 * Runs a Callable at background priority on whatever thread executes it, then hands its outcome to
 * the main thread through a Handler bound to the main looper. When the task finishes, done posts a
 * message with what 1 for a result or -1 for a failure, and CallbackWrapper turns that message
 * back into a call on the Callback given to the constructor. A cancelled task posts nothing, and
 * cancel also drops any message already queued, so the callback sees at most one outcome.
 */
package ru.yandex.mt.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class HandlerFutureTask<V> extends FutureTask<V> {

    protected final Handler handler;

    public HandlerFutureTask(Callable<V> callable, Callback<V> callback) {
        super(callable);
        handler = new Handler(Looper.getMainLooper(), new CallbackWrapper<>(callback));
    }

    @Override
    public void run() {
        // The calling thread keeps this priority after the task ends, so a reused pool thread
        // stays at background priority.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Queued messages are removed first, so a result posted just before cancel is not
        // delivered after it.
        handler.removeCallbacksAndMessages(null);
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    protected void done() {
        // FutureTask calls done on cancellation too, and get would then throw
        // CancellationException, so it returns early.
        if (isCancelled()) {
            return;
        }

        try {
            // get does not block here, because done runs only once the task has completed.
            V result = get();
            postResult(result);
        } catch (ExecutionException e) {
            // ExecutionException wraps what the callable threw, and the callback receives that
            // original cause.
            postError(e.getCause());
        } catch (Exception ignored) {}
    }

    protected void postError(Throwable t) {
        handler.obtainMessage(-1, t).sendToTarget();
    }

    protected void postResult(V v) {
        // The what codes 1 and -1 sent here are the ones CallbackWrapper.handleMessage switches
        // on.
        handler.obtainMessage(1, new ResultWrapper<>(v)).sendToTarget();
    }

    public interface Callback<V> {

        void onResult(V v);

        void onError(Throwable t);
    }

    static class ResultWrapper<V> {

        public final V value;

        public ResultWrapper(V value) {
            this.value = value;
        }
    }

    static class CallbackWrapper<V> implements Handler.Callback {

        protected final Callback<V> callback;

        public CallbackWrapper(Callback<V> callback) {
            this.callback = callback;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Returning false lets the Handler fall back to its own handleMessage.
            if (callback == null) {
                return false;
            }

            switch (msg.what) {
                case -1:
                    callback.onError((Throwable) msg.obj);
                    break;
                case 1:
                    // The unchecked cast relies on postResult being the only code that sends what
                    // 1.
                    ResultWrapper<V> wrapper = (ResultWrapper<V>) msg.obj;
                    callback.onResult(wrapper.value);
                    break;
            }
            return true;
        }
    }
}
