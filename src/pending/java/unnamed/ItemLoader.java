/*
 * Runs one fetch task per slot for search keys and reports the outcomes to registered
 * OperationCallbacks. fetchIfNeeded cancels whatever the slot held, checks the key against the
 * policy's recent list, builds a request callable through createFetcher and stores the started
 * task in slots. notifySuccess and notifyFailure free the slot before fanning out to the
 * callbacks.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItemLoader extends ItemRegistryBase
    implements Cancellable2, Destroyable {
  public final SlotArray slots = new SlotArray(0);
  public final WordPredictorProvider listenerSet;
  public final SourceHolder4 tracker;
  public final RepositoryHolder context;
  public final String appId;
  public final String sessionId;
  public final String locale;
  public final Policy policy;
  public final SettingsHolder settings;

  public ItemLoader(RepositoryHolder repositoryHolder, String appId, String sessionId, String locale, Policy policy,
		WordPredictorProvider wordPredictorProvider, SourceHolder4 sourceHolder4, SettingsHolder settingsHolder) {

    this.context = repositoryHolder;
    this.appId = appId;
    this.sessionId = sessionId;
    this.locale = locale;
    this.policy = policy;
    this.listenerSet = wordPredictorProvider;
    this.tracker = sourceHolder4;
    this.settings = settingsHolder;
  }

  /**
   * Cancels any task stored for the slot, then removes the slot entry either way.
   */
  public final void releaseItem(int slot) {
    SlotArray values = slots;
    CancellableTask task = (CancellableTask) RectangleShape.get(values, slot);
    if (task != null) {
      task.cancel();
    }
    RectangleShape.remove(values, slot);
  }

  public final Callable createFetcher(
      int slot, SearchKey searchKey, boolean shouldFetch) {
    // Empty keys skip the request and get a TranslationTask instead.
    if (searchKey.isEmpty()) {
      return new TranslationTask(this, searchKey, (byte) 5);
    }

    FetchTask fetchTask = new FetchTask(this, slot, searchKey, (byte) 5);
    SettingsHolder settings = this.settings;
    FetchOptions fetchOptions;

    // Without settings, fetchOptions stays null. Otherwise the key text is looked up in the
    // allowed, blocked and pinned lists, and the results are combined with shouldFetch.
    if (settings == null) {
      fetchOptions = null;
    } else {
      ConfigLoader settingsLoader = settings.loader;

      boolean allowed = ((List) settingsLoader.getConfig().lists.allowed).contains(searchKey.getText());
      boolean blocked = ((List) settingsLoader.getConfig().lists.blocked).contains(searchKey.getText());
      boolean pinned = ((List) settingsLoader.getConfig().lists.pinned).contains(searchKey.getText());

      fetchOptions = new FetchOptions(allowed, blocked, pinned, shouldFetch);
    }

    RepositoryHolder context = this.context;
    String appId = this.appId;
    String sessionId = this.sessionId;
    String locale = this.locale;

    return new YandexRequest(context, appId, sessionId, locale, searchKey, fetchTask, fetchOptions);
  }

  /**
   * Removes the slot entry, then calls onError with only the index on every item; the key and
   * error are not passed on. getItems must yield an ArrayList of OperationCallback, or the casts
   * throw.
   */
  public final void notifyFailure(int index, SearchKey key, Throwable error) {
    RectangleShape.remove(slots, index);

    ArrayList callbacks = (ArrayList) getItems();
    int size = callbacks.size();
    int i = 0;
    while (i < size) {
      Object callback = callbacks.get(i);
      i++;
      ((OperationCallback) callback).onError(index);
    }
  }

  /**
   * Same fan-out as notifyFailure, but each callback receives the index, key and result through
   * onResult.
   */
  public final void notifySuccess(int index, SearchKey key, TranslationResultState result) {
    RectangleShape.remove(slots, index);

    ArrayList callbacks = (ArrayList) getItems();
    int size = callbacks.size();
    int i = 0;
    while (i < size) {
      Object callback = callbacks.get(i);
      i++;
      ((OperationCallback) callback).onResult(index, key, result);
    }
  }

  /**
   * Input must pass isValidInput first. The key then matches only if its text and locale joined by
   * a hyphen, such as hello-en, appear in the policy's recent list.
   */
  public final boolean isTrackedPairValid(SearchKey key) {
    if (!isValidInput(key)) {
      return false;
    }

    String text = key.getText();
    String locale = key.getLocale();
    return ((List) policy.loader.getConfig().lists.recent).contains(text + "-" + locale);
  }

  /**
   * After the same input check, matches the key text against the policy's allowed list.
   */
  public final boolean isAllowedKey(SearchKey key) {
    if (!isValidInput(key)) return false;

    String value = key.getText();
    return ((List) policy.loader.getConfig().lists.allowed).contains(value);
  }

  /**
   * Accepts values of 1 to 100 characters with no newline whose encoded form has at most 3
   * elements. A 101-character value fails before encoding is tried.
   */
  public final boolean isValidInput(SearchKey key) {
    return key.getValue().length() > 0
        && key.getValue().length() <= 100
        && !StringsKt.contains(key.getValue(), "\n", false)
        && Encoder.encode(key.getValue()).length <= 3;
  }


  /**
   * The slot is released first, so even an invalid key cancels the previous task for that slot.
   */
  public final void fetchIfNeeded(SearchKey key, int slot) {
    releaseItem(slot);

    if (!isTrackedPairValid(key)) {
      return;
    }

    CancellableTask task = CancellableTask.fromCallable(createFetcher(slot, key, true));

    task.setCallback(new ResultCallback(this, slot, key, (byte) 0));
    task.setErrorCallback(new ResultCallback(this, slot, key, (byte) 1));
    // Recording the task before start lets releaseItem and cancel reach it from the moment it
    // runs.
    slots.put(slot, task);
    task.start();
  }

  @Override
  public final void cancel() {
    SlotArray slots = this.slots;

    int size = slots.size();
    // Walks from the last index down so that removeAt never shifts entries not yet visited. Each
    // task is cancelled before its entry is removed.
    for (int i = size - 1; i >= 0; i--) {
      ((CancellableTask) slots.valueAt(i)).cancel();

      slots.removeAt(i);
    }

    slots.clear();
  }
}
