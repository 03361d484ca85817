package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SetEnabledAction implements Function1 {
    public final boolean received;

    public SetEnabledAction(boolean received) {
        this.received = received;
    }

    /**
     * consumer must be a SemanticsPropertyReceiver, or the cast throws. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object consumer) {
        final boolean z = this.received;
        SemanticsPropertyReceiver resultConsumer = (SemanticsPropertyReceiver) consumer;
        ConsumerActions.setEnabled(resultConsumer, z);

        return Unit.INSTANCE;
    }
}
