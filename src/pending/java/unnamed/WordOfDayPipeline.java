/*
 * Always-enabled card source that builds flows for a word-of-day card. createFlow wraps an
 * item-mapping stage and a sampler in a FlowWrapper. buildPipeline merges a pipeline stage with a
 * result sink and adds a continuation, with two boolean flags shared among them.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.flow.Flow;

public final class WordOfDayPipeline implements CardSource {
    public final String wordOfDayKey;
    public final EnvironmentConfig config;
    public final WordSource source;
    public final EventTracker tracker;

    public WordOfDayPipeline(EnvironmentConfig config, Dependencies dependencies, WordSource source, EventTracker tracker) {
        this.config = config;
        this.source = source;
        this.tracker = tracker;
        // The key depends only on config.isTesting and stays fixed for the object's life.
        this.wordOfDayKey = config.isTesting ? "translate_word_of_day_test" : "translate_word_of_day";
    }

    @Override
    public final Flow createFlow(RequestContext requestContext, RequestOptions requestOptions, ResultCallbacks resultCallbacks, CardRequest cardRequest) {
        return new FlowWrapper(new CoroutineScope4(new ItemMapper(this, requestContext, requestOptions, cardRequest, resultCallbacks, null), (byte) 3), new Sampler(3, null), (byte) 7);
    }

    public final FlowWrapper buildPipeline(SessionInfo sessionInfo, CardState cardState) {
        // Both BooleanRef flags start false and are shared by reference among the stages built
        // below, so a change made by one stage is seen by the others. Each call creates fresh
        // flags.
        BooleanRef booleanRef = new BooleanRef();
        BooleanRef booleanRef2 = new BooleanRef();
        return new FlowWrapper(new Merge(new CoroutineScope4(new PipelineStage(cardState, booleanRef, sessionInfo, this, booleanRef2, null, (byte) 3), (byte) 3), new ResultSink(booleanRef2, this, cardState, null), (byte) 5), new CapabilitySyncContinuation(booleanRef2, cardState, booleanRef, null), (byte) 7);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
