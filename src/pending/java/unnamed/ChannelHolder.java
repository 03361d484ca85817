package unnamed;

public final class ChannelHolder {
    public final SharedFlowEmitter owner;
    public final MutableIntState counter;

    public ChannelHolder(SharedFlowEmitter emitter) {
        this.owner = emitter;
        // The counter starts at 0.
        this.counter = new MutableIntState(0);
    }
}
