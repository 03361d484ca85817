package unnamed;

/**
 * What the settings screen's rows write to and read from: the app's settings, its analytics, the
 * feedback form's address, the facts the feedback form sends and the language settings (whose
 * define-language state the language row updates).
 */
public final class SettingsDependencies {
    public final AppPreferences settings;
    public final FastTranslateSettingsController.AnalyticsHolder analyticsHolder;
    public final String feedbackUrl;
    public final ComponentBundle2 diagnostics;
    public final ModelHolder3 languageSettings;

    public SettingsDependencies(AppPreferences settings, FastTranslateSettingsController.AnalyticsHolder analyticsHolder,
            String feedbackUrl, ComponentBundle2 diagnostics, ModelHolder3 languageSettings) {
        this.settings = settings;
        this.analyticsHolder = analyticsHolder;
        this.feedbackUrl = feedbackUrl;
        this.diagnostics = diagnostics;
        this.languageSettings = languageSettings;
    }
}
