package unnamed;

/**
 * Split off RealtimeOcrView: its abstract getModelSource, which nothing calls or implements and
 * whose ComponentFactory (the ads graph's factory meaning) would pull that graph into the start.
 */
public abstract class RealtimeOcrViewRest {
    public abstract ComponentFactory getModelSource();
}
