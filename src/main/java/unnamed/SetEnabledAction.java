package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SetEnabledAction implements ux6 {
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

        return pjf.a;
    }
}
