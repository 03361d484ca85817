/*
 * Drives a voice dialogue translation screen. It listens to recognition, translation and session
 * events, keeps a list of RecognitionHolder messages, and pushes updates into the screen's
 * PlaylistState through the DialogPresenter2 it holds. The event callbacks act only when their
 * first int argument is 3, the same value this presenter passes when submitting, stopping,
 * speaking and releasing. When recognition finishes, the last message is saved and submitted
 * through addMessage, which also starts the timer. A successful translation fills in the matching
 * voice messages, may speak the result, and reports timing and text statistics to analytics.
 * destroy removes this presenter as listener from the three controllers and destroys voiceInput.
 */
package unnamed;

import androidx.collection.ArrayMap;
import unnamed.dialogpair.PreloadCallback;
import unnamed.dialogtts.Listener4;
import unnamed.dialoglang.ServiceHelper;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.yandex.mt.core.Destroyable;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import ru.yandex.translate.core.TranslateApp;

public final class DialogueTranslationPresenter implements Destroyable, EventListener, RecognizerListener, ResultListener, TranslationCallback {
    public final DialogPresenter2 state;
    public final VoiceInputController speechRecognizer;
    public final VoiceInputController translator;
    public final LottieAssetLoader appContext;
    public final ServiceHelper languageStore;
    public final ItemCatalog languageResolver;
    public final PreloadCallback analyticsContext;
    public final SettingsHolder accountInfo;
    public final TypedHolder6 networkMonitor;
    /**
     * Backing list of messages. getMessages hands out a copy on each call, so edits to that copy
     * never reach this list; replaceMessage writes into it by index.
     */
    public final ArrayList messages;
    public final DialogSessionController sessionController;
    public final PreloadCallback dictionaryHolder;
    public final CapabilityTypeRegistry voiceInput;
    /**
     * Started in addMessage when a request is submitted; onTranslateSuccess reads it for the
     * reported time.
     */
    public final Stopwatch elapsedTimer;
    public int retryCount;
    public boolean isPartialEnabled;

    public DialogueTranslationPresenter(DialogPresenter2 dialogPresenter2, VoiceInputController voiceInputController, VoiceInputController translateStatsTracker, DialogSessionController dialogSessionController, LottieAssetLoader lottieAssetLoader, ServiceHelper serviceHelper, ItemCatalog itemCatalog, CapabilityTypeRegistry capabilityTypeRegistry, PreloadCallback preloadCallback, SettingsHolder settingsHolder, PreloadCallback preloadCallback2, TypedHolder6 typedHolder6) {
        this.state = dialogPresenter2;
        this.speechRecognizer = voiceInputController;
        this.translator = translateStatsTracker;
        this.sessionController = dialogSessionController;
        this.appContext = lottieAssetLoader;
        this.languageStore = serviceHelper;
        this.languageResolver = itemCatalog;
        this.voiceInput = capabilityTypeRegistry;
        this.analyticsContext = preloadCallback;
        this.accountInfo = settingsHolder;
        this.dictionaryHolder = preloadCallback2;
        this.networkMonitor = typedHolder6;
        this.messages = new ArrayList();
        // Registers for events from both controllers, the session controller and the capability
        // registry. destroy undoes the first three registrations and destroys the registry.
        voiceInputController.addListener(this);
        translateStatsTracker.addListener(this);
        dialogSessionController.addListener(this);
        capabilityTypeRegistry.listener = this;
        this.elapsedTimer = new Stopwatch(0);
    }

    public final LanguageInfo getSourceLanguage() {
        LottieAssetLoader lottieAssetLoader = this.appContext;
        String code = ((ViewHolderFactory2) lottieAssetLoader.settings).getCurrent().source.code;
        // A missing or unsupported saved code goes to the fallback. If the first system locale
        // maps to DEFAULT the result is ALTERNATE, otherwise it is DEFAULT. An unrecognized locale
        // is treated as DEFAULT and so also gives ALTERNATE.
        if (code == null || !this.languageStore.isSupported(code)) {
            LanguageInfo languageInfo = LanguageInfo.DEFAULT;
            ItemCatalog itemCatalog = this.languageResolver;
            LanguageInfo systemLanguage = itemCatalog.findLanguage(((Context) lottieAssetLoader.context).getResources().getConfiguration().getLocales().get(0).getLanguage());
            if (systemLanguage == null) {
                systemLanguage = languageInfo;
            }
            // Avoid picking the same language as the default target
            return Intrinsics.areEqual(languageInfo, systemLanguage) ? LanguageInfo.ALTERNATE : languageInfo;
        }
        return this.languageResolver.findLanguage(code);
    }

    public final LanguageInfo getTargetLanguage() {
        LottieAssetLoader lottieAssetLoader = this.appContext;
        String code = ((ViewHolderFactory2) lottieAssetLoader.settings).getCurrent().getTargetCode();
        // A supported saved target code wins. Otherwise the language of the device's first locale
        // is used, or DEFAULT if the catalog has no match for it.
        if (code != null && this.languageStore.isSupported(code)) {
            return this.languageResolver.findLanguage(code);
        }
        LanguageInfo systemLanguage = this.languageResolver.findLanguage(((Context) lottieAssetLoader.context).getResources().getConfiguration().getLocales().get(0).getLanguage());
        return systemLanguage == null ? LanguageInfo.DEFAULT : systemLanguage;
    }

    @Override
    public final void onRefresh() {
        DialogPresenter2 dialogPresenter2 = this.state;
        DialogueTranslationPresenter dialogueTranslationPresenter = dialogPresenter2.controller;
        // An empty message list leaves the screen's items as they are rather than clearing them.
        if (!dialogueTranslationPresenter.getMessages().isEmpty()) {
            PlaylistState playlistState = dialogPresenter2.state;
            playlistState.updateItems(dialogueTranslationPresenter.getMessages());
            playlistState.clearSelection();
        }
    }

    @Override
    public final void onFinish(int checked) {
        if (checked != 3) {
            return;
        }
        DialogPresenter2 dialogPresenter2 = this.state;
        PlaylistState playlistState = dialogPresenter2.state;
        // Resets loading, error and progress, shows the list and clears busy before the last
        // message is handled, whether or not one exists.
        playlistState.setFlag(true);
        playlistState.loadingState.setValue(Boolean.FALSE);
        playlistState.errorState.setValue(Boolean.FALSE);
        playlistState.progressState.setValue(0.0F);
        MutableStateFlow visibleState = playlistState.visibleState;
        Boolean valueOf = Boolean.TRUE;
        visibleState.setValue(valueOf);
        dialogPresenter2.busy = false;
        DialogueTranslationPresenter dialogueTranslationPresenter = dialogPresenter2.controller;
        // Only the last message is finalized. With no messages, the resets above are all that
        // happens.
        RecognitionHolder recognitionHolder = (RecognitionHolder) CollectionsKt.lastOrNull(dialogueTranslationPresenter.getMessages());
        if (recognitionHolder == null) {
            return;
        }
        int size = dialogueTranslationPresenter.getMessages().size() - 1;
        String text = recognitionHolder.text;
        // For non-empty text, the message is marked selected and its edited flag cleared. It is
        // then written back at the last index, shown, and saved to history. Finally it is passed
        // to addMessage, which submits a request for it.
        if (text != null && text.length() != 0) {
            dialogPresenter2.setItemSelected(recognitionHolder, true);
            recognitionHolder.edited = false;
            dialogueTranslationPresenter.replaceMessage(recognitionHolder, size);
            playlistState.updateItems(dialogueTranslationPresenter.getMessages());
            dialogPresenter2.updateSelectedIndex(size);
            dialogPresenter2.saveHistory();
            dialogueTranslationPresenter.addMessage(recognitionHolder);
            return;
        }
        // For empty text, the last message is removed from the controller's list and the shown
        // items are refreshed.
        if (dialogueTranslationPresenter.isValidIndex(size)) {
            dialogueTranslationPresenter.messages.remove(size);
        }
        playlistState.updateItems(dialogueTranslationPresenter.getMessages());
    }

    @Override
    public final void onIdle(int checked) {
    }

    @Override
    public final void onError(int checked, int errorType) {
        int messageId;
        if (checked != 3) {
            return;
        }
        PlaylistState playlistState = this.state.state;
        // errorType 0 and 3 show one message, 1 and 2 show another, and any other value shows
        // nothing.
        if (errorType == 0) {
            messageId = 2131952251;
            playlistState.showError(messageId);
        } else if (errorType != 1 && errorType != 2) {
            if (errorType != 3) {
                return;
            }
            messageId = 2131952251;
            playlistState.showError(messageId);
        } else {
            playlistState.showError(2131952179);
        }
    }

    @Override
    public final void onStateChanged(int checked) {
    }

    @Override
    public final void onVolumeChanged(int checked, float volume) {
        if (checked != 3) {
            return;
        }
        // Volume goes straight into progressState, which onFinish resets to 0.
        MutableStateFlow progressState = this.state.state.progressState;
        Float valueOf = volume;
        progressState.setValue(valueOf);
    }

    @Override
    public final void onPartialResult(int checked, String partialText, boolean isFinal) {
        if (checked != 3) {
            return;
        }
        String text = TextNormalizer.normalize(partialText);
        DialogPresenter2 dialogPresenter2 = this.state;
        PlaylistState playlistState = dialogPresenter2.state;
        DialogueTranslationPresenter repository = dialogPresenter2.controller;
        RecognitionHolder last = (RecognitionHolder) CollectionsKt.lastOrNull(repository.getMessages());
        if (last == null) {
            return;
        }
        // A copy of the last message is built with the normalized text and marked edited, then
        // written back at the last index. onFinish later clears that flag.
        ChatMessageBuilder builder = ChatMessageBuilder.from(last);
        builder.text = text;
        RecognitionHolder updated = builder.build();
        updated.edited = true;
        repository.replaceMessage(updated, repository.getMessages().size() - 1);
        playlistState.updateItems(repository.getMessages());
        playlistState.clearSelection();
    }

    @Override
    public void onMicError(int checked, int errorType) {
        if (checked != 3) {
            return;
        }
        this.state.state.showError(2131952250);
    }

    @Override
    public final void onTranslateSuccess(int editState, BatchTranslateRequest result, TextResult textResult) {
        if (editState != 3) {
            return;
        }
        // Only the first text of the batch is considered. A null or empty batch or text ends the
        // callback with no change and no analytics.
        ArrayList texts = result.texts;
        String text;
        if (ListUtils.isNullOrEmpty(texts)) {
            text = null;
        } else {
            text = (String) texts.get(0);
        }
        if (text != null && text.length() != 0) {
            String sourceLanguage = result.getSourceLanguage();
            String targetLanguage = result.getTargetLanguage();
            String ranking = textResult != null ? textResult.getText() : null;
            DialogPresenter2 dialogPresenter2 = this.state;
            // A non-empty translation updates the matching messages. An empty or missing one hands
            // the text and language pair to removeMatching instead, but analytics are still
            // reported.
            if (ranking != null && ranking.length() != 0) {
                DialogueTranslationPresenter repository = dialogPresenter2.controller;
                ArrayList<RecognitionHolder> messages = repository.getMessages();

                int recognized = -1;
                int index = 0;
                for (RecognitionHolder message : messages) {
                    int recognizedIdx = index++;
                    // A message matches only if it came from voice and has the same text, source
                    // and target language. Only matches still without a translation are filled in.
                    if (message.fromVoice) {
                        if (text.equals(message.text) && sourceLanguage.equals(message.sourceLanguage) && targetLanguage.equals(
                                message.targetLanguage)) {
                            String t = message.translation;
                            if (t == null || t.length() == 0) {
                                ChatMessageBuilder builder = ChatMessageBuilder.from(message);
                                builder.translation = ranking;
                                RecognitionHolder replaced = builder.build();
                                Job challengeSource = dialogPresenter2.pendingJob;
                                if (challengeSource != null) {
                                    challengeSource.cancel(null);
                                }
                                dialogPresenter2.setItemSelected(replaced, false);

                                PreloadCallback holder = repository.dictionaryHolder;
                                String target = replaced.translation;
                                boolean translating = false;
                                if (target != null) {
                                    String language = replaced.targetLanguage;
                                    // translated is set only when the status check for this
                                    // translation and language returns 2. With isPartialEnabled
                                    // on, such a message is also spoken at once through
                                    // updateDisplayText, with force stopping any current playback.
                                    if (((Listener4) holder.first).checkStatus(target, language) == 2) {
                                        translating = true;
                                    }
                                }
                                replaced.translated = translating;
                                if (repository.isPartialEnabled && translating) {
                                    repository.updateDisplayText(replaced, true);
                                }
                                repository.replaceMessage(replaced, recognizedIdx);
                                // recognized ends as the index of the last message filled in, or
                                // -1 when none was, and updateSelectedIndex receives it.
                                recognized = recognizedIdx;
                            }
                        }
                    }
                }

                PlaylistState playlistState = dialogPresenter2.state;
                playlistState.updateItems(repository.getMessages());
                dialogPresenter2.updateSelectedIndex(recognized);
                dialogPresenter2.saveHistory();
            } else {
                dialogPresenter2.removeMatching(text, sourceLanguage, targetLanguage);
            }
            // ranking is reused here to hold the request id sent as the id parameter.
            if (textResult != null) {
                ranking = textResult.requestId;
            } else {
                ranking = null;
            }
            Stopwatch timer = this.elapsedTimer;
            timer.restart();
            boolean offline = result.offline;
            long elapsedMs = timer.elapsed(TimeUnit.MILLISECONDS);
            String reason = result.hint;
            int length = text.length();
            // Words are split on spaces and tabs only, e.g. "good  morning" gives len 13 and
            // word_count 2.
            int countTokens = new StringTokenizer(text, " \t").countTokens();
            String direction = Analytics.concat(sourceLanguage, "-", targetLanguage);
            PreloadCallback holder = this.analyticsContext;
            TranslateAnalytics analytics = (TranslateAnalytics) holder.second;
            // The recognized text is only reported for offline translations
            if (!offline) {
                text = null;
            }
            // Milliseconds become fractional seconds, e.g. 1250 ms is reported as time 1.25.
            float seconds = elapsedMs / 1000.0F;
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; every other value, including
            // undefined, is reported as landscape.
            String orientation = ((Context) holder.first).getResources().getConfiguration().orientation == 1 ? "portrait" : "landscape";
            ArrayMap params = Analytics.newParams(analytics, 0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            // id, text and reason are added only when non-null; every other parameter is always
            // sent.
            if (ranking != null) {
                params.put("id", ranking);
            }
            params.put("direction", direction);
            if (text != null) {
                params.put("text", text);
            }
            params.put("len", length);
            params.put("word_count", countTokens);
            params.put("time", seconds);
            params.put("offline", offline ? "1" : "0");
            params.put("orientation", orientation);
            if (reason != null) {
                params.put("reason", reason);
            }
            MetricaActivator.ensureActivated();
            AppMetrica.reportEvent("dialogue_translation_finished", params);
        }
    }

    /**
     * Bounds check against the live list, so replaceMessage and onFinish ignore out-of-range
     * indexes such as -1 from an empty list.
     */
    public final boolean isValidIndex(int i) {
        return i >= 0 && i < this.messages.size();
    }

    /**
     * Builds ucid, sid and lang parameters and passes them with an activated value of 1 or 0 to
     * putAndReport under the name dialog_mic_tap.
     */
    public final void reportActivation(String language, boolean activated) {
        TranslateAnalytics analytics = (TranslateAnalytics) this.analyticsContext.second;
        ArrayMap params = Analytics.newParams(analytics, 0);
        params.put("ucid", analytics.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        params.put("lang", language);
        Analytics.putAndReport(params, "activated", activated ? "1" : "0", "dialog_mic_tap", params);
    }

    public final void updateDisplayText(RecognitionHolder recognitionHolder, boolean force) {
        Integer valueOf;
        PreloadCallback holder = this.dictionaryHolder;
        LoadResult loadResult = (LoadResult) holder.first;
        int state = recognitionHolder.index;
        String translation = recognitionHolder.translation;
        // A message with no translation is neither stopped nor spoken.
        if (translation == null) {
            return;
        }
        final String targetLang = recognitionHolder.targetLanguage;

        // Stop the previous playback unless the same message is spoken again
        if (force || (valueOf = (Integer) holder.second) == null || state != valueOf.intValue()) {
            ((Listener4) loadResult).stop(3);
        }
        // Stores the spoken message index for the next call. After index 4 is spoken, speaking 4
        // again without force skips the stop, while index 5, or force, stops playback first.
        holder.second = Integer.valueOf(state);
        ((Listener4) loadResult).speak(translation, targetLang, 3, 0, 0);
    }

    public final void replaceMessage(RecognitionHolder recognitionHolder, int i) {
        if (isValidIndex(i)) {
            this.messages.set(i, recognitionHolder);
        }
    }

    @Override
    public final void onTranslationError(int checkedIndex, BatchTranslateRequest result, Throwable error) {
        if (checkedIndex != 3) {
            return;
        }
        ArrayList texts = result.texts;
        String text;
        if (ListUtils.isNullOrEmpty(texts)) {
            text = null;
        } else {
            text = (String) texts.get(0);
        }
        // As with an empty translation, the first text and its language pair go to removeMatching.
        if (text != null && text.length() != 0) {
            String sourceLanguage = result.getSourceLanguage();
            String targetLanguage = result.getTargetLanguage();
            DialogPresenter2 dialogPresenter2 = this.state;
            dialogPresenter2.removeMatching(text, sourceLanguage, targetLanguage);
        }
    }

    /**
     * Empty or missing text submits nothing and leaves the timer untouched. Otherwise a
     * single-text request for the message's language pair is submitted with 3, the value the
     * callbacks check, and the timer is started.
     */
    public final void addMessage(RecognitionHolder recognitionHolder) {
        String text = recognitionHolder.text;
        RecognitionResult request = null;
        if (text != null && text.length() != 0) {
            String sourceLanguage = recognitionHolder.sourceLanguage;
            String targetLanguage = recognitionHolder.targetLanguage;

            request = new RecognitionResult(sourceLanguage, targetLanguage, ListUtils.arrayListOf((new String[]{text})), "text", null, 0, null, false);
        }
        if (request == null) return;

        this.speechRecognizer.submit(request, 3);

        this.elapsedTimer.start();
    }

    public final void stopRecognition() {
        this.translator.stop();
    }

    /**
     * Returns a fresh copy on each call, so callers can iterate it while this list is changed, and
     * their edits do not affect it.
     */
    public final ArrayList getMessages() {
        return new ArrayList(this.messages);
    }

    /**
     * Sets networkPolicy to 0 and clears languagePolicy; destroy calls this first.
     */
    public final void resetSession() {
        DialogSessionController controller = this.sessionController;
        controller.networkPolicy.setValue(0);
        controller.languagePolicy.setValue(null);
    }

    @Override
    public final void destroy() {
        // Session values are reset before detaching from the session controller. speechRecognizer
        // releases 3 before this presenter stops listening to it, and translator is stopped before
        // its listener is removed.
        resetSession();
        this.sessionController.removeListener(this);
        VoiceInputController voiceInputController = this.speechRecognizer;
        voiceInputController.release(3);
        voiceInputController.removeListener(this);
        stopRecognition();
        this.translator.removeListener(this);
        this.voiceInput.destroy();
    }

    @Override
    public final void onEnd(int i) {
    }

    @Override
    public final void updateLanguages() {
        DialogPresenter2 presenter = this.state;
        PlaylistState playlistState = presenter.state;
        // Both languages are resolved through state's controller, using the fallbacks of
        // getSourceLanguage and getTargetLanguage, then passed to updateRanges.
        LanguageInfo sourceLanguage = presenter.controller.getSourceLanguage();
        LanguageInfo targetLanguage = presenter.controller.getTargetLanguage();

        playlistState.updateRanges(sourceLanguage, targetLanguage);
    }
}
