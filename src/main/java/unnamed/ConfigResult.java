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
    /** alarmConfig under the name the input text watcher reads (its swipe tutorial settings: tutorials.swipe). */
    public final SmartAlertsConfig tutorials;
    /** The features' offline offer rules, as the translate presenter reads them (value: OfflineOfferSettings). */
    public final ValueBox offlineOffer;
    /**
     * The favorites hint (value: FavoriteHintConfig) that the translate input presenter reads. The
     * config has no such section, so the hint stays off.
     */
    public final ValueBox favoriteHint;
    /** The "tr" section's text limit (trConfig holds max_text_len), as the translate presenter reads it. */
    public final TextLimits limits;
    /** The "predictor" section's keyboard height limit for the input's tips (predictorConfig holds it). */
    public final TipsConfig tips;
    /** The "asr" section's language lists, as the translate presenter reads them. */
    public final ActivityHolderA wordLists;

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
        this.tutorials = alarmConfig;
        OfflineOfferConfig offer = featuresConfig.offlineOffer;
        this.offlineOffer = new ValueBox(new OfflineOfferSettings(offer.enabled, offer.spaceLimitMb, offer.repeatAfterDays, offer.usageTimeoutDays));
        this.favoriteHint = new ValueBox(new FavoriteHintConfig(false, java.util.Collections.<Integer>emptyList()));
        this.limits = new TextLimits(trConfig.layoutType);
        this.tips = new TipsConfig(predictorConfig.layoutType);
        this.wordLists = new ActivityHolderA(asrConfig.disableContinuous, asrConfig.disableVad);
    }
}
