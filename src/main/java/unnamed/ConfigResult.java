package unnamed;

/**
 * The translator config as parsed by ConfigParser: one value per section of the config JSON.
 */
public final class ConfigResult {
    public final WidgetSizeResolver trConfig;
    public final AsrConfig asrConfig;
    public final OcrConfig ocrConfig;
    public final UrlConfig userIdProvider;
    public final ConfigLangs taskSource;
    public final OfflineConfig offlineConfig;
    public final FeaturesConfig featuresConfig;
    public final WidgetSizeResolver predictorConfig;
    public final SmartAlertsConfig alarmConfig;

    public ConfigResult(WidgetSizeResolver trConfig, AsrConfig asrConfig, OcrConfig ocrConfig, UrlConfig userIdProvider, ConfigLangs taskSource, OfflineConfig offlineConfig, FeaturesConfig featuresConfig, WidgetSizeResolver predictorConfig, SmartAlertsConfig alarmConfig) {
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
