package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.os.Handler;
import android.os.Looper;

/**
 * Presenter factory used to inject the required services into every created presenter.
 *
 */
public final class PresenterFactory2 extends PresenterFactoryBase {
  
  /**
   * Field names do not match their types. Each value is wired by constructor position, so keep the
   * argument order when editing.
   */
  public final DataFactory repository;
  public final PresenterFactory storage;
  public final CollectionsRepository scheduler;
  public final Clock analytics;
  public final Scheduler2 network;
  public final ObserverRegistry cache;
  public final Logger logger;
  public final TokenHolder dispatcher;
  public final CoroutineDispatcher preferences;
  public final Tracker2 tracker;

  public PresenterFactory2(
      DataFactory repository,
      PresenterFactory storage,
      CollectionsRepository scheduler,
      Clock analytics,
      Scheduler2 network,
      ObserverRegistry cache,
      Logger logger,
      TokenHolder dispatcher,
      CoroutineDispatcher preferences,
      Tracker2 tracker) {
    this.repository = repository;
    this.storage = storage;
    this.scheduler = scheduler;
    this.analytics = analytics;
    this.network = network;
    this.cache = cache;
    this.logger = logger;
    this.dispatcher = dispatcher;
    this.preferences = preferences;
    this.tracker = tracker;
  }

  @Override
  public Presenter createPresenter(ViewContext context) {
    return new CollectionSelectionViewModel(
        repository, storage, scheduler, analytics, network, cache, logger, dispatcher, preferences, tracker, new Handler(Looper.getMainLooper()), context);
  }
}
