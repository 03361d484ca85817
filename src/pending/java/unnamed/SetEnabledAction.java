package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SetEnabledAction implements Function1 {
    public final boolean received;

    public SetEnabledAction(boolean received) {
        this.received = received;
    }

    /**
     * consumer must be a ResultConsumer, or the cast throws. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object consumer) {
        final boolean z = this.received;
        ResultConsumer resultConsumer = (ResultConsumer) consumer;
        ConsumerActions.setEnabled(resultConsumer, z);

        return Unit.INSTANCE;
    }
}
