/*
 * Gathers the OCR screen's 39 parts into one object, so a single reference carries them all. The
 * constructor sets each public final field once, and readers take the fields directly; there are
 * no getters or other methods. Final fixes only the references: the objects they point to can
 * still change state. Nothing here guards against null values or against one object being passed
 * for several fields.
 */
package unnamed.ocrscreen;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ActivityHolder;
import unnamed.BitmapBase;
import unnamed.CacheHolder;
import unnamed.ComposeState;
import unnamed.DataSourceFactory2;
import unnamed.EmptyBinder;
import unnamed.EventDispatchObserver;
import unnamed.ExtraBinder;
import unnamed.FontHolder;
import unnamed.HeaderBinder;
import unnamed.JsonHolder;
import unnamed.LeaseHolder;
import unnamed.ModelHolder;
import unnamed.ModelHolder3;
import unnamed.NavigatorHolder;
import unnamed.OcrRecognitionSession;
import unnamed.OfflineProvider;
import unnamed.PrefsHolder;
import unnamed.ProviderFactory2;
import unnamed.ProviderHolder;
import unnamed.RequestHolder;
import unnamed.ResultDrawer;
import unnamed.ResultStore;
import unnamed.ResultTextResources;
import unnamed.RouterHolder;
import unnamed.ScopeHolder;
import unnamed.ScopedLifecycle;
import unnamed.ScreenHolder;
import unnamed.ThemeHolder;
import unnamed.ThemeProvider;
import unnamed.TokenHolder;
import unnamed.TranslateAnalytics;

/**
 * The OCR screen's assembled parts (ComponentProvider5 builds it from ScreenComponent's bindings, in
 * this order; ScreenComponent's root binding, MappedProvider kind 16, reads it: how is not shown).
 * Not the tree's other AppComponents. A plain holder.
 */
public final class AppComponents {
    public final ActivityHolder holder;
    public final SettingsHolder settings;
    public final ThemeHolder theme;
    public final PrefsHolder prefs;
    /**
     * scope1 and scope2 are the only two fields that share a type, ScopeHolder, so swapping their
     * arguments still compiles. The constructor keeps them in parameter order: the fifth argument
     * goes to scope1 and the sixth to scope2.
     */
    public final ScopeHolder scope1;
    public final ScopeHolder scope2;
    public final OcrRecognitionSession session;
    public final ModelHolder model;
    /**
     * Typed as the EventHolder interface, so the value may be a DisabledFlow or any other
     * implementation; a reader that wants DisabledFlow's config, source, sink or tracker has to
     * cast.
     */
    public final EventHolder event;
    public final ResultStore store;
    public final TranslateAnalytics analytics;
    public final LeaseHolder lease;
    public final TokenHolder token;
    public final RouterHolder router;
    public final ResultDrawer drawer;
    public final CacheHolder cache;
    /** ScreenComponent's list state (ResultTextResourcesFactory); the first commit names it FactoryHolder. */
    public final ResultTextResources factory;
    public final MetricsHolder metrics;
    public final JsonHolder json;
    public final EventDispatchObserver observer;
    public final ScopedLifecycle lifecycle;
    public final RequestHolder request;
    public final OfflineProvider offline;
    public final ScreenHolder screen;
    public final DataSourceFactory2 dataSource;
    public final FontHolder font;
    public final EmptyBinder emptyBinder;
    public final ExtraBinder extraBinder;
    public final HeaderBinder headerBinder;
    public final ProviderHolder providerHolder;
    public final ComposeState compose;
    public final ThemeProvider appTheme;
    public final ModelHolder3 model3;
    /**
     * Typed as Presenter, which AppConfig extends, so an AppConfig value can be stored here
     * without a cast, while reading it back as AppConfig needs one.
     */
    public final Presenter presenter;
    public final NavigatorHolder navigator;
    public final ProviderFactory2 providerFactory;
    public final BitmapBase bitmapBase;
    /**
     * dispatcher and scopeOwner are the only fields typed from the coroutines library; the holder
     * launches nothing on them itself and only keeps the references for readers.
     */
    public final CoroutineDispatcher dispatcher;
    public final CoroutineScope scopeOwner;

    /**
     * Assigns each of the 39 parameters to the field of the same name, with no null check and no
     * copy, so a missing binding shows up only when some reader dereferences that field.
     */
    public AppComponents(ActivityHolder holder, SettingsHolder settings, ThemeHolder theme, PrefsHolder prefs, ScopeHolder scope1, ScopeHolder scope2, OcrRecognitionSession session, ModelHolder model, EventHolder event, ResultStore store, TranslateAnalytics analytics, LeaseHolder lease, TokenHolder token, RouterHolder router, ResultDrawer drawer, CacheHolder cache, ResultTextResources factory, MetricsHolder metrics, JsonHolder json, EventDispatchObserver observer, ScopedLifecycle lifecycle, RequestHolder request, OfflineProvider offline, ScreenHolder screen, DataSourceFactory2 dataSource, FontHolder font, EmptyBinder emptyBinder, ExtraBinder extraBinder, HeaderBinder headerBinder, ProviderHolder providerHolder, ComposeState compose, ThemeProvider appTheme, ModelHolder3 model3, Presenter presenter, NavigatorHolder navigator, ProviderFactory2 providerFactory, BitmapBase bitmapBase, CoroutineDispatcher dispatcher, CoroutineScope scopeOwner) {
        this.holder = holder;
        this.settings = settings;
        this.theme = theme;
        this.prefs = prefs;
        this.scope1 = scope1;
        this.scope2 = scope2;
        this.session = session;
        this.model = model;
        this.event = event;
        this.store = store;
        this.analytics = analytics;
        this.lease = lease;
        this.token = token;
        this.router = router;
        this.drawer = drawer;
        this.cache = cache;
        this.factory = factory;
        this.metrics = metrics;
        this.json = json;
        this.observer = observer;
        this.lifecycle = lifecycle;
        this.request = request;
        this.offline = offline;
        this.screen = screen;
        this.dataSource = dataSource;
        this.font = font;
        this.emptyBinder = emptyBinder;
        this.extraBinder = extraBinder;
        this.headerBinder = headerBinder;
        this.providerHolder = providerHolder;
        this.compose = compose;
        this.appTheme = appTheme;
        this.model3 = model3;
        this.presenter = presenter;
        this.navigator = navigator;
        this.providerFactory = providerFactory;
        this.bitmapBase = bitmapBase;
        this.dispatcher = dispatcher;
        this.scopeOwner = scopeOwner;
    }
}
