package unnamed;

public final class TimestampedPayload extends Timestamped {
    public Object payload;

    public TimestampedPayload(long timestamp, Object payload) {
        super(timestamp);
        this.payload = payload;
    }

    @Override
    public final void assign(Timestamped timestamped) {
        // Only payload is copied; this record's own timestamp is kept.
        this.payload = ((TimestampedPayload) timestamped).payload;
    }

    @Override
    public final Timestamped create() {
        return new TimestampedPayload(IdSequence.current().getId(), this.payload);
    }

    /**
     * snapshotId is ignored. Both create paths take a fresh id from the current IdSequence and
     * share the same payload reference.
     */
    @Override
    public final Timestamped createForSnapshot(long snapshotId) {
        return new TimestampedPayload(IdSequence.current().getId(), this.payload);
    }
}
