/*
 * Holds the request state that the translation worker operates on and performs its detection,
 * suggestion, translation and dictionary steps. New requests arrive through setPendingHolder and
 * become current only in advanceToPending. All four steps then read and update that current
 * holder. Its result-ready flag serves as the cancellation signal: once it is set, detectLang,
 * fetchSuggest and fetchTranslation throw InterruptedException after their command returns.
 */
package ru.yandex.translate.core.translate;

import java.io.IOException;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.api.net.ServerException;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.offline.OfflinePackageCache;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.translate.detect.DetectLangCommand;
import ru.yandex.translate.core.translate.detect.IDetectLangCommand;
import ru.yandex.translate.core.translate.dict.DictCommand;
import ru.yandex.translate.core.translate.dict.IDictCommand;
import ru.yandex.translate.core.translate.interactors.BaseSourceTextNormalizer;
import ru.yandex.translate.core.translate.interactors.ChangeLangDirInteractor;
import ru.yandex.translate.core.translate.interactors.HolderTextLimitInteractor;
import ru.yandex.translate.core.translate.interactors.IChangeLangDirInteractor;
import ru.yandex.translate.core.translate.interactors.TextLimitInteractor;
import ru.yandex.translate.core.translate.models.TrHolder;
import ru.yandex.translate.core.translate.predict.IPredictCommand;
import ru.yandex.translate.core.translate.predict.PredictCommand;
import ru.yandex.translate.core.translate.tr.ITranslateCommand;
import ru.yandex.translate.core.translate.tr.TranslateCommand;
import ru.yandex.translate.storage.AppPreferences;

final class TranslateMediator implements ITrMediatorGetDict, ITrMediatorGetTr {

    private volatile boolean interrupted = false;
    private TrHolder holder;
    private boolean saveInput;

    private final ITranslateCommand translateCommand = new TranslateCommand();
    private final IDictCommand dictCommand = new DictCommand();
    private final IDetectLangCommand detectLangCommand = new DetectLangCommand();
    private final IPredictCommand predictCommand = new PredictCommand();
    private final IChangeLangDirInteractor changeLangDirInteractor = new ChangeLangDirInteractor();
    private final TextLimitInteractor textLimitInteractor = new HolderTextLimitInteractor();
    private final TextNormalizer textNormalizer = new BaseSourceTextNormalizer();

    /**
     * The next request, written from other threads; advanceToPending reads it once into a local so
     * that a concurrent replacement cannot split the copy.
     */
    private volatile TrHolder pendingHolder;

    TranslateMediator(TrHolder holder) {
        setPendingHolder(holder);
    }

    void setSaveInput(boolean saveInput) {
        this.saveInput = saveInput;
    }

    /**
     * Marks the current holder done when an offline package for its pair is installed; detectLang
     * calls this after changing the pair.
     */
    void refreshOfflineState() {
        boolean installed = OfflinePackageCache.getInstance().isPackageInstalled(holder.getLangPair());
        holder.setDone(installed);
    }

    TrHolder getHolder() {
        return holder;
    }

    boolean isHolderSkipped() {
        return holder.isDone();
    }

    public boolean isHolderReady() {
        return holder.isPending();
    }

    /**
     * Sets the flag that isCancelled, detectLang and fetchSuggest treat as cancellation; before
     * the first advance the holder is null and the call does nothing.
     */
    public void setHolderFlag(boolean value) {
        if (holder != null) {
            holder.setResultReady(value);
        }
    }

    /**
     * Cancels or resets all four commands but leaves the holder's flag alone, so isCancelled is
     * unaffected.
     */
    public void cancelAll() {
        Log.e("CANCEL ALL REQUESTS!");
        detectLangCommand.cancel();
        predictCommand.reset();
        translateCommand.reset();
        dictCommand.cancel();
    }

    /**
     * Are tasks cancelled?
     */
    public boolean isCancelled() {
        return holder != null && holder.isResultReady();
    }

    String getInputText() {
        return holder.getText();
    }

    LangPair getLangPair() {
        return holder.getLangPair();
    }

    boolean hasInputText() {
        return holder != null && !StringUtils.isBlank(holder.getText());
    }

    /**
     * Copies the pending holder, so later changes to the current one do not touch it. Clears the
     * result-ready flag so the new request starts uncancelled. Returns false, keeping the current
     * holder, when nothing is pending. The pending slot itself is not cleared here; clearPending
     * does that.
     */
    boolean advanceToPending() {
        interrupted = false;
        final TrHolder pending = pendingHolder;
        if (pending == null) {
            return false;
        }
        Log.e("NEXT " + pending.toString());
        holder = new TrHolder(pending);
        if (holder.getLangPair() == null) {
            holder.setLangPair(MainPrefLanguageController.getInstance().getPair());
        }
        if (saveInput) {
            AppPreferences.getInstance().setLastInputText(holder.getText());
        }
        setHolderFlag(false);
        return true;
    }

    public boolean hasPending() {
        return (pendingHolder != null);
    }

    /**
     * Normalizes the text on the given object in place, so the caller's holder changes too; null
     * empties the slot without normalizing.
     */
    void setPendingHolder(TrHolder holder) {
        pendingHolder = holder;
        if (holder == null) {
            return;
        }
        holder.setText(textNormalizer.normalize(holder.getText()));
    }

    /**
     * Очищает ожидающий запрос.
     */
    void clearPending() {
        setPendingHolder((TrHolder)null);
    }

    private boolean shouldFetchPrediction() {
        return predictCommand.canPredict(holder.getLangPair());
    }

    private boolean shouldDetectLang() {
        return detectLangCommand.canDetect(holder.getLangPair().getFrom(), holder.isDetect());
    }

    boolean hasDictionary() {
        return dictCommand.canShowDict(holder.getText(), holder.getLangPair());
    }

    /**
     * Asks the translate command whether the suggestion applies to this holder, then trims and
     * limits the text whatever the answer.
     */
    boolean applySuggestion(JSONYandexSuggestComplete predict) {
        boolean applied = translateCommand.canTranslate(predict, holder);
        applyTextLimit();
        return applied;
    }

    /**
     * A holder returned by the limiter replaces the current one and is marked retained; null keeps
     * the trimmed holder.
     */
    private void applyTextLimit() {
        holder.setText(holder.getText().trim());
        TrHolder limited = textLimitInteractor.limitText(this.holder);
        if (limited != null) {
            this.holder = limited;
            this.holder.setRetain(true);
        }
    }

    // ==============================================
    // ITrMediatorGetTr
    // ==============================================

    @Override
    public YaResponse<JsonYandexTranslate> fetchTranslation()
        throws IOException, OfflinePackageNotInstalledException, InterruptedException, ServerException {
        final JsonYandexTranslate jsonYandexTranslate = translateCommand.translate(holder);

        // An interrupted worker thread gets null instead of an exception.
        if (Thread.currentThread().isInterrupted()) {
            return null;
        }

        if (isCancelled()) {
            throw new InterruptedException();
        }

        // Outcome mapping: no response becomes IOException and a blank first text becomes
        // ServerException; TrTaskCallable turns either into a latch abort.
        if (jsonYandexTranslate == null) {
            throw new IOException();
        } else if (StringUtils.isBlank(jsonYandexTranslate.getFirstText())) {
            throw new ServerException();
        }
        return new YaResponse<>(jsonYandexTranslate);
    }

    // ==============================================
    // ITrMediatorGetDict
    // ==============================================

    @Override
    public YaResponse<JsonYandexDictNew> fetchDict()
        throws IOException, OfflinePackageNotInstalledException, InterruptedException {
        // Wraps whatever the command returns, including null, with none of the cancellation checks
        // the other fetches make.
        JsonYandexDictNew jydn =  dictCommand.fetchDict(holder);
        return new YaResponse<>(jydn);
    }

    /**
     * Returns a pair only when detection is allowed, finishes uncancelled, yields a non-blank
     * language and the direction interactor maps it to a pair. Every other outcome returns null
     * and leaves the holder's pair unchanged. On success the pair is stored and the done flag is
     * recomputed for it.
     */
    LangPair detectLang() throws OfflinePackageNotInstalledException, InterruptedException {
        if (!shouldDetectLang()) {
            return null;
        }

        JsonYandexDetectLang detectLang = detectLangCommand.detectLang(holder);
        if (holder.isResultReady()) {
            throw new InterruptedException();
        }

        if (detectLang == null) {
            return null;
        }

        Log.d("Detected lang is " + detectLang.getLang());

        if (StringUtils.isBlank(detectLang.getLang())) {
            return null;
        }

        final LangPair newLangPair = changeLangDirInteractor.changeLangDir(detectLang.getLang());
        if (newLangPair == null) {
            return null;
        }

        holder.setLangPair(newLangPair);
        refreshOfflineState();
        return newLangPair;
    }

    /**
     * Returns null when prediction is unavailable for the pair; the command may also return null
     * itself, which is only logged.
     */
    JSONYandexSuggestComplete fetchSuggest() throws OfflinePackageNotInstalledException, InterruptedException {
        if (!shouldFetchPrediction()) {
            return null;
        }
        JSONYandexSuggestComplete completeResult = predictCommand.predict(holder);
        if (holder.isResultReady()) {
            throw new InterruptedException();
        }
        Log.d("Получили suggest q: %s", completeResult == null ? "NULL" : completeResult.getText());
        return completeResult;
    }

    void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
