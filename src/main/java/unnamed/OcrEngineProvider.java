/*
 * A factory in dependency-injection style. The constructor stores twenty-four providers, and
 * resolves none of them. Each get() call resolves every provider, casts the result to its concrete
 * type, works out whether debug info is on, and assembles an OcrSessionPresenter. Because
 * resolution happens inside get(), each session sees whatever the providers return at that moment.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Builds a new OcrSessionPresenter on every get() from the injected providers. Each session gets its
 * own frame queue and counter.
 */
public final class OcrEngineProvider implements ValueProvider4 {
    /**
     * Supplies a Boolean that turns debug info on whatever the preference says.
     */
    public final Provider2 debugFlag;
    /**
     * Supplies the OcrConfig whose SharedPreferences hold the debug-info preference.
     */
    public final Provider2 configProvider;
    public final Provider2 settingsProvider;
    /**
     * Several field names do not match what the fields supply. For example, streamProvider yields
     * a TranslationService and clockProvider an OcrRecognitionSession, so go by the casts in
     * get().
     */
    public final Provider2 streamProvider;
    public final Provider2 clockProvider;
    public final Provider2 trackerProvider;
    public final Provider2 detectorProvider;
    public final Provider2 frameProvider;
    public final Provider2 imageProvider;
    public final Provider2 pipelineProvider;
    public final Provider2 sessionProvider;
    public final Provider2 bufferProvider;
    public final Provider2 modelProvider;
    public final Provider2 taskProvider;
    public final Provider2 contextProvider;
    public final Provider2 resultProvider;
    public final Provider2 loggerProvider;
    public final Provider2 timerProvider;
    public final Provider2 listenerProvider;
    public final Provider2 processorProvider;
    public final Provider2 schedulerProvider;
    public final Provider2 callbackProvider;
    /**
     * Two factories are kept apart from the Provider2 fields: emitterFactory yields OcrSettings,
     * and reporterFactory yields a ResultPresenter.
     */
    public final ValueProvider4 emitterFactory;
    public final ValueProvider4 reporterFactory;

    /**
     * Parameters typed ValueProvider4, MappedProvider, LazyProvider, ComponentHolder,
     * CombiningProvider and OcrProcessorProvider are assigned to Provider2 fields, so each of
     * those types has to be assignable to Provider2.
     */
    public OcrEngineProvider(OcrViewModule viewHelper, ValueProvider4 debugFlag, ValueProvider4 configProvider, MappedProvider settingsProvider, LazyProvider streamProvider, ValueProvider4 clockProvider, ComponentHolder trackerProvider, ComponentHolder detectorProvider, ValueProvider4 frameProvider, ValueProvider4 imageProvider,
                              ValueProvider4 pipelineProvider, ValueProvider4 sessionProvider,
                              ValueProvider4 bufferProvider, ValueProvider4 modelProvider, ValueProvider4 taskProvider,
                              ValueProvider4 contextProvider, CombiningProvider resultProvider,
                              ValueProvider4 loggerProvider, ValueProvider4 timerProvider,
                              ValueProvider4 listenerProvider, OcrProcessorProvider processorProvider,
                              ValueProvider4 schedulerProvider,
                              ValueProvider4 callbackProvider,
                              ValueProvider4 emitterFactory, ValueProvider4 reporterFactory)
    {

        this.debugFlag = debugFlag;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.streamProvider = streamProvider;
        this.clockProvider = clockProvider;
        this.trackerProvider = trackerProvider;
        this.detectorProvider = detectorProvider;
        this.frameProvider = frameProvider;
        this.imageProvider = imageProvider;
        this.pipelineProvider = pipelineProvider;
        this.sessionProvider = sessionProvider;
        this.bufferProvider = bufferProvider;
        this.modelProvider = modelProvider;
        this.taskProvider = taskProvider;
        this.contextProvider = contextProvider;
        this.resultProvider = resultProvider;
        this.loggerProvider = loggerProvider;
        this.timerProvider = timerProvider;
        this.listenerProvider = listenerProvider;
        this.processorProvider = processorProvider;
        this.schedulerProvider = schedulerProvider;
        this.callbackProvider = callbackProvider;
        this.emitterFactory = emitterFactory;
        this.reporterFactory = reporterFactory;
    }

    @Override
    public final Object get()
    {
        // Unboxing throws NullPointerException if the flag provider returns null. Each cast below
        // throws ClassCastException if a provider returns the wrong type, and get() stops at the
        // first failure.
        boolean debugEnabled = (Boolean) this.debugFlag.get();
        OcrConfig config = (OcrConfig) this.configProvider.get();
        OcrEngineState settings = (OcrEngineState) this.settingsProvider.get();
        TranslationService stream = (TranslationService) this.streamProvider.get();
        OcrRecognitionSession session = (OcrRecognitionSession) this.clockProvider.get();
        TrackerPreviewHolder trackerPreview = (TrackerPreviewHolder) this.trackerProvider.get();
        RealtimeOcrView ocrView = (RealtimeOcrView) this.detectorProvider.get();
        TrackerDebugView frameSource = (TrackerDebugView) this.frameProvider.get();
        ActionParamsProvider imageSource = (ActionParamsProvider) this.imageProvider.get();
        OfflineProvider offline = (OfflineProvider) this.pipelineProvider.get();
        ScreenHolder screen = (ScreenHolder) this.sessionProvider.get();
        AllTextResultView buffer = (AllTextResultView) this.bufferProvider.get();
        ByWordsResultView model = (ByWordsResultView) this.modelProvider.get();
        TranslationBottomDialog dialog = (TranslationBottomDialog) this.taskProvider.get();
        // The providers are resolved in this fixed order before anything is built, so a provider
        // that throws prevents every later provider from being called.
        SessionCallbacks djf = (SessionCallbacks) this.contextProvider.get();
        DialogBridge results = (DialogBridge) this.resultProvider.get();
        ErrorStateViewController errorState = (ErrorStateViewController) this.loggerProvider.get();
        SessionExtras timer = (SessionExtras) this.timerProvider.get();
        ZoomController listener = (ZoomController) this.listenerProvider.get();
        OcrSessionConfig processor = (OcrSessionConfig) this.processorProvider.get();
        OcrErrorTracker scheduler = (OcrErrorTracker) this.schedulerProvider.get();
        AppServices services = (AppServices) this.callbackProvider.get();
        OcrSettings emitter = (OcrSettings) this.emitterFactory.get();
        ResultPresenter reporter = (ResultPresenter) this.reporterFactory.get();
        // debug info is on when the flag is set or the preference enables it
        boolean debugInfoEnabled;
        // The preference is read only when the injected flag is false. The key
        // "realtime_ocr_debug_info_enabled" counts as false when it is absent.
        if (!debugEnabled) {
            SharedPreferences prefs = config.prefs;
            debugInfoEnabled = false;
            if (prefs.getBoolean("realtime_ocr_debug_info_enabled", false)) {
                debugInfoEnabled = true;
            }
        } else {
            debugInfoEnabled = true;
        }
        MediaCodecHelper frameQueue = new MediaCodecHelper();
        // The stats reporter starts from 0.
        OcrStatsReporter counter = new OcrStatsReporter(0);
        // The argument order differs from the order of resolution. djf comes first, and frameQueue
        // and counter sit between screen and timer. This order must match OcrSessionPresenter's
        // constructor.
        return new OcrSessionPresenter(djf, settings, debugInfoEnabled, imageSource, stream, session, buffer, model,
                frameSource, trackerPreview, ocrView, errorState, emitter, offline, dialog, results, screen,
                frameQueue, counter, timer, listener, reporter, processor, scheduler, services);
    }
}
