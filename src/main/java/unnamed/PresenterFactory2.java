/*
 * Builds CollectionSelectionViewModel instances from a SavedStateHandle plus ten services that are
 * fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import unnamed.netstate.NetworkState;

/**
 * Presenter factory used to inject the required services into every created presenter.
 *
 */
public final class PresenterFactory2 extends PresenterFactoryBase {
  
  /**
   * Each field is used only as a positional argument in createPresenter, so its position there,
   * not its name, decides which view-model parameter it fills.
   */
  public final DataFactory repository;
  public final PresenterFactory storage;
  public final CollectionsRepository scheduler;
  public final HistoryStore analytics;
  public final TranslationStore network;
  public final ObserverRegistry cache;
  public final NetworkState logger;
  public final TokenHolder dispatcher;
  public final CoroutineDispatcher preferences;
  public final AppLogger tracker;

  public PresenterFactory2(
      DataFactory repository,
      PresenterFactory storage,
      CollectionsRepository scheduler,
      HistoryStore analytics,
      TranslationStore network,
      ObserverRegistry cache,
      NetworkState logger,
      TokenHolder dispatcher,
      CoroutineDispatcher preferences,
      AppLogger tracker) {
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
  public ViewModel createPresenter(SavedStateHandle context) {
    // Each call makes a new view model and a new Handler on the main looper, so work posted
    // through that Handler runs on the UI thread. The ten services come in field order, then the
    // Handler, and the SavedStateHandle last.
    return new CollectionSelectionViewModel(
        repository, storage, scheduler, analytics, network, cache, logger, dispatcher, preferences, tracker, new Handler(Looper.getMainLooper()), context);
  }
}
