/*
 * An ExecutorTask whose own callable does nothing and returns null. It serves as a channel that
 * forwards progress counts to the task's Handler through sendResult under code 3.
 */
package ru.yandex.translate.core;

import android.os.Handler;

import java.util.concurrent.Callable;

public class ProgressableExecutorTask extends ExecutorTask implements Progressable {

    public ProgressableExecutorTask(String tag, Object extraData, Handler handler) {
        super(tag, extraData, new NullableCallable(), handler);
    }

    @Override
    public void reportProgress(long count) {
        sendResult(3, count);
    }

    private static class NullableCallable implements Callable<Object> {

        @Override
        public Object call() throws Exception {
            return null;
        }
    }

}
