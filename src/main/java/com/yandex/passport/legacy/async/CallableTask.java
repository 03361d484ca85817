package com.yandex.passport.legacy.async;

import java.util.concurrent.Callable;

/**
 * First stage of a task chain: runs its callable.
 */
public final class CallableTask extends Task {
    public final Callable callable;

    public CallableTask(Callable callable) {
        super(null);
        this.callable = callable;
    }

    @Override
    public final Object execute() throws Exception {
        return this.callable.call();
    }
}
