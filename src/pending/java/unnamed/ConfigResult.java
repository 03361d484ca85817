package unnamed;

/**
 * The translator config as parsed by ConfigParser: one value per section of the config JSON.
 */
public final class ConfigResult {
    public final WidgetSizeResolver trConfig;
    public final TaggedHolder asrConfig;
    public final OcrConfig ocrConfig;
    public final UrlConfig userIdProvider;
    public final TaskSource taskSource;
    public final CompleterState offlineConfig;
    public final CompleterState featuresConfig;
    public final WidgetSizeResolver predictorConfig;
    public final TaggedHolder alarmConfig;

    public ConfigResult(WidgetSizeResolver trConfig, TaggedHolder asrConfig, OcrConfig ocrConfig, UrlConfig userIdProvider, TaskSource taskSource, CompleterState offlineConfig, CompleterState featuresConfig, WidgetSizeResolver predictorConfig, TaggedHolder alarmConfig) {
        this.trConfig = trConfig;
        this.asrConfig = asrConfig;
        this.ocrConfig = ocrConfig;
        this.userIdProvider = userIdProvider;
        this.taskSource = taskSource;
        this.offlineConfig = offlineConfig;
        this.featuresConfig = featuresConfig;
        this.predictorConfig = predictorConfig;
        this.alarmConfig = alarmConfig;
    }
}
