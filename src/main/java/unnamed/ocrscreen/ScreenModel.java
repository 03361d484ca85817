package unnamed.ocrscreen;

import unnamed.AppLogger;
import unnamed.AppSettings2;

/**
 * ScreenComponent's pager model (PagerModelFactory): the activity with the strings, dispatchers,
 * logger and settings it reads. Not unnamed.ScreenModel (a compose screen's model). A plain holder.
 */
public final class ScreenModel implements MetricsHolder {
    public final AppConfig config;
    public final ResourceStrings strings;
    public final AppDispatchers dispatchers;
    public final AppLogger logger;
    public final AppSettings2 settings;

    public ScreenModel(AppConfig config, ResourceStrings strings, AppDispatchers dispatchers, AppLogger logger, AppSettings2 settings) {
        this.config = config;
        this.strings = strings;
        this.dispatchers = dispatchers;
        this.logger = logger;
        this.settings = settings;
    }
}
