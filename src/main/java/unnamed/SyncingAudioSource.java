/*
 * Shares one run of a wrapped AudioSource among many requests. The first startSource call starts
 * the wrapped source with an ActiveCallback bound to the pending config, or the request's own
 * config when none is pending, and keeps the Disposable it returns; while that is set, later
 * requests only join the listener set. stopSource disposes it and clears the applied config, so
 * the next request starts the source again. Config changes come from the provider's state flow,
 * watched by AudioConfigWatchLambda in the given scope.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import com.yandex.quark.utils.Disposable;
import com.yandex.quark.audio.AudioConfig;
import com.yandex.quark.audio.AudioRequest;
import com.yandex.quark.audio.AudioSource;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * @noinspection FieldMayBeFinal
 */
public final class SyncingAudioSource implements AudioSource {

    public final AudioSource source;
    public final Logger3 logger;

    /**
     * Copy-on-write set: readers get a snapshot while startSource adds requests.
     */
    public final CopyOnWriteArraySet<AudioRequest> listeners;

    public AudioConfig pendingConfig;
    /**
     * Set before each start, and cleared when that start fails or on stop.
     */
    public volatile ActiveCallback activeCallback;
    public AudioConfig appliedConfig;

    /**
     * Non-null while the wrapped source runs; startSource uses it to choose between starting and
     * joining.
     */
    public Disposable disposable;

    public SyncingAudioSource(
        final AudioSource _source,
        final DataHolder configProvider,
        final kotlinx.coroutines.CoroutineScope sourceScope,
        final Logger3 _logger) {

        source = _source;
        logger = _logger;
        listeners = new CopyOnWriteArraySet<>();
        final var newFlow = ((kotlinx.coroutines.flow.StateFlow) configProvider.secondary);

        var initialConfig = ((StateValue) newFlow.getValue());
        // No config is pending at construction, so the first start uses the request's config.
        pendingConfig = null;

        FlowLauncher.launchIn(
            FlowKt.onEach(newFlow, new AudioConfigWatchLambda(null, SyncingAudioSource.this)),
            sourceScope);
    }

    @Override
    public final DeserializeResult startSource(final AudioRequest request) {
        synchronized (this) {
            boolean active = false;
            synchronized (this) {
                if (disposable != null)  {
                    active = true;
                }
            }

            if (active) {
                listeners.add(request);
                final var unsubscribeAction = new Unsubscriber(this, request, (byte) 14);
                return new Subscription(unsubscribeAction);
            }

            var config = pendingConfig;
            if (config == null) {
                config = request.getConfig();
            }

            // The callback is published before the wrapped source starts and withdrawn if the
            // start fails.
            var activeCallback = this.activeCallback = new ActiveCallback(this, config);
            var startResult = source.startSource(activeCallback);

            if (startResult instanceof Failure2) {
                this.activeCallback = null;
            }

            // A Subscription result carries the wrapped source's Disposable; recording it with the
            // config marks the source as running.
            var disposable = (startResult instanceof Subscription) ? ((Subscription) startResult).value : null;
            if (disposable != null) {
                appliedConfig = config;
                this.disposable = (Disposable) disposable;
                logger.log("SyncingAudioSource", "Applied audio configuration on recording start: " + config);
            }

            // A failure goes back to the caller with no listener added; any result that is neither
            // Subscription nor Failure2 throws.
            if (!(startResult instanceof Subscription)) {
                if (startResult instanceof Failure2) return startResult;

                throw new WrappedRuntimeException2();
            }

            disposable = ((Subscription) startResult).value;
            listeners.add(request);

            final var unsubscribeAction = new Unsubscriber(SyncingAudioSource.this, request, (byte) 14);
            return new Subscription(unsubscribeAction);
        }
    }

    /**
     * Reads the applied config and whether anything ran before clearing, so the log line appears
     * only when a running source was stopped.
     */
    public synchronized final void stopSource() {
        var lastConfig = this.appliedConfig;
        var stopped = disposable != null;

        activeCallback = null;
        Disposable d = disposable;
        
        if (d != null) d.dispose();
        disposable = null;
        appliedConfig = null;

        if (stopped) {
            logger.log("SyncingAudioSource", "Stopped audio source and cleared applied configuration: " + lastConfig);
        }
    }

}
