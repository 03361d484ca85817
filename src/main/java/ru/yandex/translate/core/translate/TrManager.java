/*
 * Entry point for starting translations. translate runs an optional URL check and asks the start
 * interactor whether to proceed. It then preloads the offline package when the pair differs from
 * the current holder's, stores the holder and restarts a 250 ms debounce. When the debounce fires,
 * executeTranslation fills in the pair and hands the holder to one TranslateThread. That thread is
 * created on first use and reused through startRequest. Builder flags reach the thread only when
 * it is created.
 */
package ru.yandex.translate.core.translate;

import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.Log;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.interactor.ShouldStartTrInteractor;
import ru.yandex.translate.core.interactor.StartTrInteractor;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.offline.jni.OfflineData;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.utils.Utils;

public class TrManager {

    /**
     * Set when the last translate call stopped because the text was a URL; cleared by any call
     * that gets past the URL check.
     */
    private boolean urlHandled = false;

    public interface ITrListener extends ITranslateThreadListener {
        void onTranslationPrepared();
    }

    public interface ICheckUrlListener {
        void onUrlChecked(String text, boolean isUrl);
    }

    private final ITrListener listener;
    private final StartTrInteractor startInteractor;
    private final IDebouncer debouncer;

    private boolean checkUrlEnabled = true;
    private boolean prefetch = true;
    private boolean cacheResults = true;
    private boolean autoDetectLang = true;

    /**
     * Latest holder accepted by translate, read when the debounce fires; a newer translate within
     * the delay replaces it, so only the last one is dispatched.
     */
    private TrHolder holder;

    private TranslateThread translateThread;
    private ICheckUrlListener checkUrlListener;

    TrManager(ITrListener listener) {
        this.listener = listener;
        startInteractor = new ShouldStartTrInteractor(TranslateApp.instance);
        // Each translate call restarts this 250 ms quiet period, so five quick keystrokes lead to
        // one dispatch 250 ms after the last.
        debouncer = new Debouncer(250L, () -> executeTranslation());
    }

    /**
     * Runs before setHolder, so holder is still the previous request here; an unchanged pair skips
     * the reload.
     */
    private void prepareOfflineData(LangPair langPair) {
        if (langPair == null) {
            return;
        }
        if (holder != null && holder.getLangPair() != null && holder.getLangPair().equals(langPair)) {
            return;
        }
        OfflineData.loadPackage(langPair);
    }

    public void setCheckUrlListener(ICheckUrlListener listener) {
        checkUrlListener = listener;
    }

    private void setCheckUrlEnabled(boolean enable) {
        checkUrlEnabled = enable;
    }

    public boolean isUrlHandled() {
        return urlHandled;
    }

    private void setCacheResults(boolean cacheResults) {
        this.cacheResults = cacheResults;
    }

    final void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
    }

    final void setAutoDetectLang(boolean autoDetectLang) {
        this.autoDetectLang = autoDetectLang;
    }

    /**
     * When a translation is already running, the new holder's force flag is first forwarded to the
     * thread through forceAddHistory; the force argument goes only to the start interactor.
     */
    public void translate(TrHolder holder, boolean force) {
        if (translateThread != null && translateThread.isBusy()) {
            translateThread.forceAddHistory(holder.isForceTr());
        }

        // The check runs only with the flag on and a listener set; a detected URL is reported and
        // ends the call without translating.
        if (checkUrlEnabled && checkUrlListener != null) {
            boolean isUrl = Utils.isUrlWithUnknownLangs(holder.getText(), holder.getLangPair());
            checkUrlListener.onUrlChecked(holder.getText(), isUrl);
            if (isUrl) {
                urlHandled = true;
                return;
            }
        }
        urlHandled = false;

        if (!startInteractor.shouldStart(holder.getText(), force)) {
            Log.e("CANNOT MAKE TR " + holder.toString());
            return;
        }

        // Empty text makes setHolder throw; that stops any pending work and reports DATA_INVALID
        // instead.
        try {
            prepareOfflineData(holder.getLangPair());
            setHolder(holder);
        } catch (TrHolderDataException ex) {
            stop();
            listener.onError(YaError.DATA_INVALID);
        }
    }

    public void cancel() {
        if (translateThread != null) {
            translateThread.stopTranslation();
        }
    }

    public boolean isTranslating() {
        return translateThread != null && translateThread.isBusy();
    }

    /**
     * Останавливает все действия, включая таймер и обработку запроса
     */
    public void stop() {
        // Cancelling the debounce first keeps a pending executeTranslation from dispatching after
        // the stop.
        debouncer.cancel();
        if (translateThread == null) {
            return;
        }
        translateThread.clearRequest();
    }

    /**
     * The first call builds the thread with the configured flags and starts it; later calls reuse
     * it through startRequest, so flags changed afterwards do not reach it.
     */
    private void dispatch(TrHolder holder) {
        if (translateThread == null) {
            translateThread = new TranslateThread(holder);
            translateThread.setSaveHistory(cacheResults);
            translateThread.setEnabled(prefetch);
            translateThread.setListener(listener);
            translateThread.start();
        } else {
            translateThread.startRequest(holder);
        }
    }

    private void setHolder(TrHolder holder) throws TrHolderDataException {
        if (!holder.isTextNotEmpty()) {
            // No text
            throw new TrHolderDataException();
        }

        listener.onTranslationPrepared();

        this.holder = holder;

        // Подготовка запроса
        debouncer.schedule();
    }

    /**
     * Runs on the debouncer's Handler thread. With autoDetectLang on, the pair is always replaced
     * by the preferred pair; with it off, only a missing pair is filled.
     */
    private void executeTranslation() {
        if (holder != null) {
            if (autoDetectLang || holder.getLangPair() == null) {
                LangPair langPair = MainPrefLanguageController.getInstance().getPair();
                holder.setLangPair(langPair);
            }
        }
        dispatch(holder);
    }

    /**
     * Collects the four flags, all true by default, and copies them into a new manager in build.
     */
    public static class Builder {

        private boolean checkUrlEnabled = true;
        private boolean prefetch = true;
        private boolean cacheResults = true;
        private boolean autoDetectLang = true;
        private final ITrListener listener;

        public Builder(ITrListener listener) {
            this.listener = listener;
        }

        public Builder withCheckUrl(boolean enable) {
            checkUrlEnabled = enable;
            return this;
        }

        public Builder withPrefetch(boolean enable) {
            prefetch = enable;
            return this;
        }

        public Builder withCacheResults(boolean enable) {
            cacheResults = enable;
            return this;
        }

        @Deprecated
        public Builder withAutoDetectLang(boolean enable) {
            autoDetectLang = enable;
            return this;
        }

        public TrManager build() {
            TrManager manager = new TrManager(listener);
            manager.setCheckUrlEnabled(checkUrlEnabled);
            manager.setPrefetch(prefetch);
            manager.setCacheResults(cacheResults);
            manager.setAutoDetectLang(autoDetectLang);
            return manager;
        }

    }

}
