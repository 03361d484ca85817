package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A mutable state flow as the shrunk code holds it (kotlinx's StateFlowImpl, whose updateState is
 * private there): the library's MutableStateFlow with updateState(expected, value) on top.
 */
public class StateFlowImpl<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public StateFlowImpl(T initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    /**
     * With no expected state (null) the value is set; otherwise it is set only while the current
     * value equals expected. Returns whether the value was set (or already was value).
     */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            this.flow.setValue((T) value);
            return true;
        }
        return this.flow.compareAndSet((T) expected, (T) value);
    }

    @Override
    public T getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(T value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return this.flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return this.flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
