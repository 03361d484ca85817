/*
 * Runs translation requests one at a time on a dedicated background thread. Callers hand in a
 * request with startRequest or replaceRequest, which stores it as pending in the shared mediator
 * and wakes the loop in run. Each cycle moves the mediator to the pending request, checks offline
 * availability, detects the language and, if enabled, fetches suggestions. It then runs the
 * translation, plus the dictionary lookup when one applies, on a two-thread pool and waits for
 * both through a latch. Results and errors go to the listener, and cancellation is tracked by the
 * mediator rather than by the thread's interrupt flag.
 */
package ru.yandex.translate.core.translate;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.Log;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.api.net.ServerException;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotAvailableException;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.NetworkUtils;

/**
 * Поток выполнения запросов перевода. Перевод и словарная статья
 * запрашиваются параллельно, результаты передаются слушателю.
 * 
 * Новый запрос передаётся через startRequest(). Для завершения работы
 * потока вызывается stopTranslation().
 */
class TranslateThread extends Thread {

    /**
     * Monitor for the wait/notify handshake between run and startRequest. run holds it for the
     * whole loop and releases it only inside wait, so a notify cannot slip in between the pending
     * check and the wait.
     */
    private final Object lock = new Object();

    // Слушатель, позволяющий оповестить внешний код о завершении/переключении запросов
    private ITranslateThreadListener listener;
    /**
     * Volatile because both the caller-facing methods and the worker thread read it; it also backs
     * the isInterrupted override.
     */
    private volatile TranslateMediator mediator;

    /**
     * Written by the worker in executeTasks and read by cancelTasks on a caller thread, hence
     * volatile; it is null until the first translation reaches executeTasks.
     */
    private volatile AbortableCountDownLatch latch;
    /**
     * Two threads, enough for the translation task and the dictionary task to run at the same
     * time.
     */
    private final ExecutorService executor;
    private final ITrTimer timer;
    /**
     * Kept so cancelTasks can cancel them from another thread; dictTask may still hold a finished
     * task from an earlier request when the current one has no dictionary.
     */
    private FutureTask<YaResponse<JsonYandexTranslate>> translateTask;
    private FutureTask<YaResponse<JsonYandexDictNew>> dictTask;

    /**
     * Gates both saving the last result to the config and recording it in TempRepository;
     * setSaveHistory also forwards it to the mediator.
     */
    private boolean saveHistory = true;

    /**
     * Если false - то поток завершит свою работу.
     */
    private volatile boolean running = true;
    /**
     * true, пока поток выполняет перевод.
     */
    private volatile boolean busy = false;
    /**
     * true, если последний перевод завершился ошибкой.
     */
    private boolean failed = false;
    /**
     * Если false - загрузка подсказок отключена.
     */
    private boolean enabled = true;

    /**
     * Must be called before the thread starts, since the worker calls the listener without a null
     * check.
     */
    public void setListener(ITranslateThreadListener listener) {
        this.listener = listener;
    }

    TranslateThread(TrHolder holderLive) {
        super();
        setName("TranslateThread");
        this.mediator = new TranslateMediator(holderLive);
        executor = Executors.newFixedThreadPool(2);
        timer = new TrTimer();

        Log.d("NEW NEXT TR " + holderLive.toString());
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Also pushes the value into the mediator's holder flag, the same flag that stopTranslation
     * and replaceRequest force to true.
     */
    void setSaveHistory(boolean save) {
        saveHistory = save;
        mediator.setHolderFlag(saveHistory);
    }

    @Override
    public void run() {
        // Lowers priority both for the Android process scheduler and for the Java thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        setPriority(Thread.MIN_PRIORITY);

        synchronized (lock) {
            do {
                // busy stays true for the whole cycle, so replaceRequest knows it must cancel
                // running work instead of only storing the request.
                setBusy(true);

                finishCycle();

                setBusy(false);

                // Skips waiting when a request arrived during the cycle, so it runs at once on the
                // next pass; otherwise the thread sleeps until startRequest notifies or
                // stopTranslation interrupts.
                if (running && !mediator.hasPending()) {
                    // Ожидаем нового запроса
                    try {
                        lock.wait();
                        // Очередной запрос может уже прийти через notify и
                        // взвести флаг.
                    } catch (InterruptedException e) {
                        // ожидание прервано, цикл проверяет флаг running
                    }
                }
            } while (running);
        }
        // Released only once the loop has ended, so runTranslation never submits to a shut-down
        // executor.
        executor.shutdownNow();
    }

    private void finishCycle() {

        runTranslation();
        // A cancelled cycle skips this callback. failed is reset only after advanceToPending
        // succeeds, so a cycle that found nothing pending reports the previous value.
        if (!mediator.isCancelled()) {
            Log.d("TrMediatorNot not interrupted!!");
            listener.onCancelableChanged(failed);
        }
        Log.e("Thread.yield();");
        Thread.yield();
    }

    /**
     * Принудительно добавляет текущий запрос в историю.
     * 
     * @param force
     *            определяет, нужно ли сохранять в историю
     */
    synchronized void forceAddHistory(boolean force) {
        Log.e("FORCE ADD HISTORY ITEM! NOTIFY!");
        // Only a true argument has an effect, marking the mediator interrupted; with false nothing
        // changes.
        if (force) {
            mediator.setInterrupted(true);
        }
    }

    /**
     * Останавливает работу переводчика и завершает поток переводчика
     */
    synchronized void stopTranslation() {
        // running is cleared before interrupt(), so when the interrupt wakes lock.wait the loop
        // sees false, exits and shuts the executor down.
        this.running = false;
        this.busy = false;
        mediator.setHolderFlag(true);
        mediator.cancelAll();
        interrupt();
    }

    /**
     * Заменяет ожидающий запрос новым и прерывает выполняемый перевод
     */
    synchronized void replaceRequest(TrHolder holder) {
        Log.d("Cancelling request!");
        Log.e("Next " + (holder == null ? "NULL" : holder.toString()));

        // A null holder reports completion to the listener at once and still overwrites the
        // pending request with null, clearing it.
        if (holder == null) {
            listener.onComplete();
        }

        mediator.setPendingHolder(holder);
        // When idle, the stored request waits for startRequest's notify, and there is no running
        // work to cancel.
        if (!busy) {
            return;
        }

        // interrupt() wakes a blocked wait, while cancelling the mediator is what checkInterrupted
        // and the isInterrupted override actually observe.
        interrupt();

        // Прерывает текущий перевод
        mediator.setHolderFlag(true);
        mediator.cancelAll();
        // Cancelling the futures and aborting the latch lets executeTasks return without waiting
        // for the network calls to finish.
        cancelTasks();
    }

    synchronized void clearRequest() {
        replaceRequest((TrHolder) null);
    }

    /**
     * Заменяет старое значение запроса новым и запускает процесс
     */
    synchronized void startRequest(TrHolder holder) {
        // Requests are refused while the mediator has no current holder; the constructor sets one.
        // The argument is dereferenced below, so clearing goes through clearRequest instead.
        if (mediator.getHolder() == null) {
            Log.e("CURRENT HOLDER IS NULL!!!");
            return;
        }
        Log.d("notify: " + holder.getText());
        Log.d(holder.toString());
        // Предотвращает повторный запрос.
        if (busy) {
            if (holder.equals(mediator.getHolder())) {
                Log.e("Should not repeat calls!");
                return;
            }
        }
        replaceRequest(holder);

        // Пробуждает поток
        if (!busy && mediator.hasPending()) {
            synchronized (lock) {
                lock.notify();
            }
        }
    }

    private void checkInterrupted() throws InterruptedException {
        // Both operands read the mediator's cancellation because isInterrupted is overridden, so a
        // plain interrupt() without cancelling the mediator does not make this throw.
        if (mediator.isCancelled() || isInterrupted()) {
            throw new InterruptedException();
        }
    }

    /**
     * Выполняет перевод ожидающего запроса. Ошибки передаются слушателю.
     */
    private void runTranslation() {
        // Moves the pending request into place; if there is none, the cycle ends without resetting
        // failed.
        if (!mediator.advanceToPending()) {
            Log.e("NOT START NEXT TR");
            return;
        }
        failed = false;

        // Empty input is reported as invalid data instead of being sent to detection or
        // translation.
        if (!mediator.hasInputText()) {
            listener.onError(YaError.DATA_INVALID);
            return;
        }

        try {
            Log.e(mediator.getHolder() == null ? "NULLABLE" : mediator
                    .getHolder().toString());
            timer.start();
            checkOfflinePackage();

            // Offline here means the preference is on or no network is available; the listener
            // learns this before any slow work starts.
            final boolean isOffline = AppPreferences.getInstance().isOfflineMode()
                    || !NetworkUtils.isNetworkAvailable(TranslateApp.instance);
            listener.onBusyChanged(isOffline);
            checkInterrupted();

            mediator.refreshOfflineState();
            // Detection may return null, and then the listener hears of no new pair.
            LangPair pair = fetchLangPair();
            checkInterrupted();
            // оповещает о новых направлениях
            if (pair != null) {
                listener.onLangPair(pair);
            }

            JSONYandexSuggestComplete suggestComplete = null;
            // Suggestions are fetched only while enabled; otherwise suggestComplete stays null and
            // is still passed to applySuggestion.
            if (isEnabled()) {
                checkOfflineState();
                suggestComplete = fetchSuggests();
                checkInterrupted();
                notifySuggests(suggestComplete);
            }
            // Checked again here so the offline rules apply even when the suggestion step was
            // skipped.
            checkOfflineState();

            checkInterrupted();

            // A false result ends the cycle without translating or reporting anything.
            if (!mediator.applySuggestion(suggestComplete)) {
                return;
            }

            executeTasks();

            // isRetain is checked only after executeTasks has handled the responses, so the size
            // error comes after any delivered result.
            if (mediator.getHolder().isRetain()) {
                reportError(YaError.TR_TEXT_SIZE_EXCEEDED);
            }

        } catch (InterruptedException e) {
            // Cancellation is silent: the tasks are cancelled, no error is reported and failed
            // stays false.
            Log.e("Thread was interrupted!");
            cancelTasks();
        } catch (IOException e) {
            failed = true;
            // If an offline package exists for the pair, the failure is reported as
            // NETWORK_ERROR_OFF; otherwise it is plain NETWORK_ERROR.
            reportError(OfflineRepository.hasPackage(mediator.getLangPair()) ? YaError.NETWORK_ERROR_OFF : YaError.NETWORK_ERROR);
        } catch (ServerException e) {
            failed = true;
            reportError(YaError.SERVER_ERROR);
        } catch (OfflinePackageNotInstalledException e) {
            failed = true;
            reportError(YaError.NO_OFFLINE_PKG_INSTALLED);
        } catch (OfflinePackageNotAvailableException e) {
            failed = true;
            reportError(YaError.NO_OFFLINE_PKG_AVAILABLE);
        } finally {
            // isInterrupted reports mediator cancellation here. A cancelled run keeps the pending
            // request, because replaceRequest stored the replacement there before cancelling and
            // clearing it would lose that request.
            if (!Thread.currentThread().isInterrupted()) {
                mediator.clearPending();
            }
            // Clears the real interrupt status set by replaceRequest or stopTranslation, so the
            // next wait or await does not throw at once.
            Thread.interrupted(); //Сбрасывает флаг
        }
    }

    /**
     * Проверка наличия и работоспособности оффлайн режима для выполнения
     * перевода с учетом текущих настроечных параметров.
     */
    private void checkOfflinePackage() throws OfflinePackageNotAvailableException, OfflinePackageNotInstalledException {
        // Only offline mode with no installed package for the target language fails: NotInstalled
        // when a package exists for the pair, NotAvailable when none does. Online mode always
        // passes.
        Lang targetLang = mediator.getLangPair().getTo();
        if (AppPreferences.getInstance().isOfflineMode()
                && !OfflineRepository.hasInstalledPackageFor(targetLang)) {
            if (OfflineRepository.hasPackage(mediator.getLangPair())) {
                Log.e("OfflinePackageNotInstalledException");
                throw new OfflinePackageNotInstalledException();
            } else {
                Log.e("OfflinePackageNotAvailableException");
                throw new OfflinePackageNotAvailableException();
            }
        }
    }

    /**
     * Проверка оффлайн режима для текущего запроса с учетом всех настроечных параметров
     */
    private void checkOfflineState() throws OfflinePackageNotInstalledException, OfflinePackageNotAvailableException, IOException {
        Log.e("Check offline state");
        // The state counts as offline when the preference is on or the holder is ready, and a
        // skipped holder never fails. Example: preference off, holder ready and not skipped gives
        // IOException, reported as a network error; with the preference on, a package exception is
        // thrown instead.
        final boolean isOffline = AppPreferences.getInstance().isOfflineMode() || mediator.isHolderReady();
        if (!mediator.isHolderSkipped() && isOffline) {
            if (!AppPreferences.getInstance().isOfflineMode()) {
                throw new IOException();
            } else if (OfflineRepository.hasPackage(mediator.getLangPair())) {
                throw new OfflinePackageNotInstalledException();
            } else {
                throw new OfflinePackageNotAvailableException();
            }
        }
    }

    /**
     * Передаёт ошибку слушателю.
     * 
     * @param error
     *            ошибка
     */
    private void reportError(YaError error) {
        listener.onError(error);
    }

    /**
     * Получает подсказки для текущего запроса.
     * 
     * @return подсказки
     */
    private JSONYandexSuggestComplete fetchSuggests()
            throws OfflinePackageNotInstalledException, InterruptedException {
        Log.d("Getting suggests");
        return mediator.fetchSuggest();
    }

    /**
     * Определяет пару языков для текущего запроса.
     * 
     * @return пара языков
     */
    private LangPair fetchLangPair() throws OfflinePackageNotInstalledException,
            InterruptedException {

        return mediator.detectLang();
    }

    /*
     * Save last result to config
     */
    private void saveConfig(String dict, String langJson, boolean offlineMode) {

        // Nothing is written when history saving is off; otherwise the config is read, three
        // fields are updated and it is saved back.
        if (saveHistory) {

            TranslateConfig config = ConfigRepository.getInstance().getConfig();
            config.setLastTranslation(dict);
            config.setLastDict(langJson);
            config.setLastOfflineMode(offlineMode);
            ConfigRepository.getInstance().saveConfig(config);

        }

    }

    private void notifySuggests(JSONYandexSuggestComplete suggestComplete) {
        Log.d("Setting suggests");
        listener.onSuggest(mediator.getInputText(),
                mediator.getLangPair(), suggestComplete
        );
    }

    private void notifyResult(JsonYandexTranslate translate,
            JsonYandexDictNew dict) {
        listener.onTranslated(mediator.getInputText(),
                translate, dict, mediator.isHolderReady(), mediator
                .getLangPair().getToCode()
        );
        // The timer stops after the listener call, so the logged elapsed time includes the
        // callback.
        timer.stop();
        LoggerHelper.logTranslation(null, mediator.getLangPair(),
                mediator.getInputText(), timer.getElapsedSeconds(),
                mediator.isHolderReady()
        );
    }

    private void handleResponses(YaResponse<JsonYandexTranslate> translateResponse,
                                 YaResponse<JsonYandexDictNew> dictResponse) {
        // Without a translation body, nothing is reported or saved and no error is raised.
        if (translateResponse == null || translateResponse.getBody() == null) {
            return;
        }
        // The dictionary part is optional; a missing response or body is passed on as null.
        JsonYandexDictNew dict = dictResponse != null
                ? dictResponse.getBody() : null;

        notifyResult(translateResponse.getBody(), dict);
        saveConfig(translateResponse.getBody().getFirstText(), JsonParser.getAsJson(dict), mediator.isHolderReady());
        // Text and pair go to TempRepository only when the run was not cancelled meanwhile; the
        // config write above does not check cancellation.
        if (!mediator.isCancelled() && saveHistory) {
            TempRepository.setLastTranslatedText(mediator
                    .getInputText());
            TempRepository.setLastLangPair(mediator
                    .getLangPair());
        }
    }

    /**
     * Определяет текущее состояние переводчика.
     * 
     * @return значение состояния переводчика: true, если в настоящее время
     *         обрабатывает данные. В противном случае - false.
     */
    boolean isBusy() {
        return busy;
    }

    /**
     * Устанавливает признак занятости потока.
     */
    private void setBusy(boolean state) {
        busy = state;
    }

    @Override
    public boolean isInterrupted() {
        // Overrides Thread so that "interrupted" means the mediator was cancelled; the null check
        // covers calls made before mediator is assigned.
        return mediator != null && mediator.isCancelled();
    }

    /**
     * Synchronized with the caller-facing methods, and each reference is null-checked, so it also
     * works before any task exists.
     */
    private synchronized void cancelTasks() {
        if (translateTask != null) {
            // cancel(true) interrupts the pool thread running the task; a future that has already
            // finished is left as it is.
            translateTask.cancel(true);
        }
        if (dictTask != null) {
            dictTask.cancel(true);
        }

        if (latch == null) {
            return;
        }
        // Aborting releases the worker blocked in latch.await in executeTasks.
        latch.abort();
    }

    private void executeTasks() throws IOException,
            InterruptedException, ServerException {

        final boolean hasDict = mediator.hasDictionary();
        // One count per submitted task: 2 with a dictionary lookup, 1 without.
        latch = new AbortableCountDownLatch(hasDict ? 2 : 1);

        final TrTaskCallable trCall = new TrTaskCallable(mediator, latch);
        translateTask = new FutureTask<>(trCall);
        executor.execute(translateTask);

        if (hasDict) {
            final DictTaskCallable dictCall = new DictTaskCallable(mediator, latch);
            dictTask = new FutureTask<>(dictCall);
            executor.execute(dictTask);
        }

        try {
            // An InterruptedException from await is ignored, because checkInterrupted decides from
            // the mediator whether the run was cancelled.
            latch.await();
        } catch (InterruptedException e) {
            // прерывание проверяется ниже
        }
        checkInterrupted();

        try {
            // get() follows the latch, so it normally returns without blocking; a cancelled future
            // throws CancellationException instead.
            YaResponse<JsonYandexTranslate> response = translateTask.get();
            YaResponse<JsonYandexDictNew> dictResponse = hasDict ? dictTask.get()
                    : null;
            handleResponses(response, dictResponse);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Only the exception type is rethrown, not the cause. A runtime failure is reported as
            // a server error; any other failure is treated as a cancellation.
            if(cause instanceof ServerException){
                throw new ServerException();
            } else if(cause instanceof IOException){
                throw new IOException();
            } else if(cause instanceof RuntimeException){
                throw new ServerException();
            } else {
                throw new InterruptedException();
            }
        } catch (CancellationException e) {
            // runTranslation treats this as a silent cancellation, with no error reported.
            throw new InterruptedException();
        }
    }

    private boolean isEnabled() {
        return enabled;
    }
}
