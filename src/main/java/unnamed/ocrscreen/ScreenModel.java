package unnamed.ocrscreen;

import unnamed.AppLogger;

/**
 * ScreenComponent's pager model (PagerModelFactory): the activity with the strings, dispatchers,
 * logger and settings it reads. Not unnamed.ScreenModel (a compose screen's model). A plain holder.
 */
public final class ScreenModel implements MetricsHolder {
    public final AppConfig config;
    /** ScreenComponent's filterState: the OCR analytics holder (ScopeProvider kind 6). */
    public final unnamed.TokenHolder strings;
    public final AppDispatchers dispatchers;
    public final AppLogger logger;
    /** ScreenComponent's pagerState: the IO dispatcher (ScopeProvider kind 16). */
    public final kotlinx.coroutines.CoroutineDispatcher settings;

    public ScreenModel(AppConfig config, unnamed.TokenHolder strings, AppDispatchers dispatchers, AppLogger logger, kotlinx.coroutines.CoroutineDispatcher settings) {
        this.config = config;
        this.strings = strings;
        this.dispatchers = dispatchers;
        this.logger = logger;
        this.settings = settings;
    }
}
