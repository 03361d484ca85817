package unnamed;

import android.content.SharedPreferences;

/**
 * Builds a new RealtimeOcrEngine on every get() from the injected providers. Each engine gets its
 * own frame queue and counter.
 */
public final class OcrEngineProvider implements ValueProvider4 {
    public final ValueProvider4 debugFlag;
    public final ValueProvider4 configProvider;
    public final ValueProvider4 settingsProvider;
    public final ValueProvider4 streamProvider;
    public final ValueProvider4 clockProvider;
    public final ValueProvider4 trackerProvider;
    public final ValueProvider4 detectorProvider;
    public final ValueProvider4 frameProvider;
    public final ValueProvider4 imageProvider;
    public final ValueProvider4 pipelineProvider;
    public final ValueProvider4 sessionProvider;
    public final ValueProvider4 bufferProvider;
    public final ValueProvider4 modelProvider;
    public final ValueProvider4 taskProvider;
    public final ValueProvider4 contextProvider;
    public final ValueProvider4 resultProvider;
    public final ValueProvider4 loggerProvider;
    public final ValueProvider4 timerProvider;
    public final ValueProvider4 listenerProvider;
    public final ValueProvider4 processorProvider;
    public final ValueProvider4 schedulerProvider;
    public final ValueProvider4 callbackProvider;
    public final TypedProvider emitterFactory;
    public final ReporterProvider reporterFactory;

    public OcrEngineProvider(ViewHelper viewHelper, ServiceProvider debugFlag, ValueProvider4 configProvider, MappedProvider settingsProvider, LazyProvider streamProvider, ValueProvider4 clockProvider, ComponentHolder trackerProvider, ComponentHolder detectorProvider, ValueProvider4 frameProvider, LazyProvider imageProvider,
                              ServiceProvider pipelineProvider, ServiceProvider sessionProvider,
                              ValueProvider4 bufferProvider, ValueProvider4 modelProvider, OcrComponentProvider taskProvider,
                              ValueProvider4 contextProvider, CombiningProvider resultProvider,
                              MergedProvider loggerProvider, ValueProvider4 timerProvider,
                              ValueProvider4 listenerProvider, OcrProcessorProvider processorProvider,
                              OcrComponentProvider schedulerProvider,
                              ValueProvider4 callbackProvider,
                              TypedProvider emitterFactory, ReporterProvider reporterFactory)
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

    /**
     * Every provider is queried on each call, in this order, before anything is built.
     */
    @Override
    public final Object get()
    {
        // Each result is cast to the type the engine needs, and a provider supplying another type
        // fails with ClassCastException. Field names do not always match what is supplied:
        // clockProvider gives the recognition session, detectorProvider the realtime view,
        // taskProvider the dialog, contextProvider the djf holder, loggerProvider the error state
        // controller, and callbackProvider the app services. A null debug flag fails on unboxing.
        boolean debugEnabled = (Boolean) this.debugFlag.get();
        OcrConfig config = (OcrConfig) this.configProvider.get();
        OcrSettings settings = (OcrSettings) this.settingsProvider.get();
        OcrStream stream = (OcrStream) this.streamProvider.get();
        OcrRecognitionSession session = (OcrRecognitionSession) this.clockProvider.get();
        TrackerPreviewHolder trackerPreview = (TrackerPreviewHolder) this.trackerProvider.get();
        RealtimeOcrView ocrView = (RealtimeOcrView) this.detectorProvider.get();
        OcrFrameSource frameSource = (OcrFrameSource) this.frameProvider.get();
        OcrImageSource imageSource = (OcrImageSource) this.imageProvider.get();
        OfflineProvider offline = (OfflineProvider) this.pipelineProvider.get();
        ScreenHolder screen = (ScreenHolder) this.sessionProvider.get();
        OcrBuffer buffer = (OcrBuffer) this.bufferProvider.get();
        OcrModel model = (OcrModel) this.modelProvider.get();
        TranslationBottomDialog dialog = (TranslationBottomDialog) this.taskProvider.get();
        DjfHolder djf = (DjfHolder) this.contextProvider.get();
        OcrResultStore results = (OcrResultStore) this.resultProvider.get();
        ErrorStateViewController errorState = (ErrorStateViewController) this.loggerProvider.get();
        OcrTimer timer = (OcrTimer) this.timerProvider.get();
        OcrListener listener = (OcrListener) this.listenerProvider.get();
        OcrProcessor processor = (OcrProcessor) this.processorProvider.get();
        OcrScheduler scheduler = (OcrScheduler) this.schedulerProvider.get();
        AppServices services = (AppServices) this.callbackProvider.get();
        OcrEmitter emitter = (OcrEmitter) this.emitterFactory.get();
        OcrReporter reporter = (OcrReporter) this.reporterFactory.get();
        // debug info is on when the flag is set or the preference enables it
        boolean debugInfoEnabled;
        // The preference is read only when the injected flag is off, and a missing key counts as
        // false.
        if (!debugEnabled) {
            SharedPreferences prefs = config.prefs;
            debugInfoEnabled = false;
            if (prefs.getBoolean("realtime_ocr_debug_info_enabled", false)) {
                debugInfoEnabled = true;
            }
        } else {
            debugInfoEnabled = true;
        }
        // The counter starts at 0 for each new engine.
        OcrFrameQueue frameQueue = new OcrFrameQueue();
        OcrCounter counter = new OcrCounter(0);
        // Argument order follows the engine constructor, not the fetch order. config is used only
        // for its preferences and is not passed on.
        return new RealtimeOcrEngine(djf, settings, debugInfoEnabled, imageSource, stream, session, buffer, model,
                frameSource, trackerPreview, ocrView, errorState, emitter, offline, dialog, results, screen,
                frameQueue, counter, timer, listener, reporter, processor, scheduler, services);
    }
}
