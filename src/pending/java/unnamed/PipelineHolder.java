/*
 * Builds a LazyStageCache and an EmojiProcessorCore, wiring the core with a listener, the given
 * tracker and a new registry before publishing it.
 */
package unnamed;

public final class PipelineHolder {
    public final EmojiProcessorCore pipeline;
    public final LazyStageCache cache;

    public PipelineHolder(ProcessCpuTracker tracker) {
        LazyStageCache lazyPool = new LazyStageCache();
        Object defaults = LazyStageDefaults.DEFAULT;
        this.cache = lazyPool;
        EmojiProcessorCore core = new EmojiProcessorCore();
        // The listener is given the core itself, so the core is created before its fields are set.
        core.listener = new CoreListener(core, (byte) 1);
        core.tracker = tracker;
        core.registry = new CoreRegistry();
        pipeline = core;
    }
}
