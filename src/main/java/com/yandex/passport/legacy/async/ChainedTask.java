package com.yandex.passport.legacy.async;

/**
 * For kinds 0 and other, source must be a CallableTask; for kind 1 it must be a ChainedTask. The
 * callback must be a Transformer for kinds 0 and other, and a ResultListener for kind 1.
 */
public final class ChainedTask extends Task {
    // 0 continues with the task the callback returns, 1 hands the value to the callback, else maps the value.
    public final byte kind;
    public final Task source;
    public final Object callback;

    public ChainedTask(Task source, Task parent, Object callback, byte kind) {
        super(parent);
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object execute() throws Exception {
        byte kind = this.kind;
        Object callback = this.callback;
        Task source = this.source;
        switch (kind) {
            case 0:
                {
                    Object value = ((CallableTask) source).callable.call();
                    // Cancellation is checked after every stage, so a cancel that arrives during
                    // one stage stops the chain before the next.
                    checkCancelled();
                    Task next = (Task) ((Transformer) callback).transform(value);
                    checkCancelled();
                    // The task that the callback returns runs on the current thread.
                    return next.execute();
                }
            case 1:
                {
                    Object value = ((ChainedTask) source).execute();
                    checkCancelled();
                    ((ResultListener) callback).onResult(value);
                    checkCancelled();
                    // The callback only sees the value, and the value is returned unchanged.
                    return value;
                }
            default:
                {
                    Object value = ((CallableTask) source).callable.call();
                    checkCancelled();
                    Object result = ((Transformer) callback).transform(value);
                    checkCancelled();
                    return result;
                }
        }
    }
}
