package unnamed.ocrscreen;

import unnamed.FlowSource;

/**
 * ScreenComponent's screen flow when the screen flag is on (ScreenFlowFactory): the activity with
 * the flow source, sink and tracker. A plain holder.
 */
public final class EnabledFlow implements EventHolder {
    public final AppConfig config;
    public final FlowSource source;
    public final FlowSink sink;
    public final FlowTracker tracker;

    public EnabledFlow(AppConfig config, FlowSource source, FlowSink sink, FlowTracker tracker) {
        this.config = config;
        this.source = source;
        this.sink = sink;
        this.tracker = tracker;
    }
}
