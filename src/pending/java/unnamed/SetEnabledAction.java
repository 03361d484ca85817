package unnamed;

public final class SetEnabledAction implements ux6 {
    public final boolean received;

    public SetEnabledAction(boolean received) {
        this.received = received;
    }

    /**
     * consumer must be a ResultConsumer, or the cast throws. The result is always pjf.a.
     */
    @Override
    public final Object invoke(Object consumer) {
        final boolean z = this.received;
        ResultConsumer resultConsumer = (ResultConsumer) consumer;
        ConsumerActions.setEnabled(resultConsumer, z);

        return pjf.a;
    }
}
