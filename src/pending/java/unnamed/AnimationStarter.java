/*
 * Callback that takes a start time, builds a fresh AnimationTask from the provider's format and
 * current value, and advances it one frame through AnimationHelper.advanceFrame. It then publishes
 * the task in the shared ObjectRef, so code holding that ref sees the running task.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AnimationStarter implements Function1 {
    public final Ref.ObjectRef target;
    public final Object initialValue;
    public final TimedSource provider;
    public final AnimationConfig config;
    public final ConfigMode listenerConfig;
    public final float threshold;
    public final Function1 callback;

    public AnimationStarter(Ref.ObjectRef target, Object initialValue, TimedSource provider, AnimationConfig config, ConfigMode listenerConfig, float threshold, Function1 callback) {
        this.target = target;
        this.initialValue = initialValue;
        this.provider = provider;
        this.config = config;
        this.listenerConfig = listenerConfig;
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Long, or the cast fails. The same time is given to the task twice
        // and again to advanceFrame.
        long time = (Long) value;
        ValueFormat format = this.provider.getFormat();
        Object currentValue = this.provider.getCurrentValue();
        ConfigMode mode = this.listenerConfig;
        AnimationTask task = new AnimationTask(this.initialValue, format, this.config, time, currentValue, time, new ConfigListener(mode, (byte) 1));
        AnimationHelper.advanceFrame(task, time, this.threshold, this.provider, mode, this.callback);
        this.target.element = task;
        return Unit.INSTANCE;
    }
}
