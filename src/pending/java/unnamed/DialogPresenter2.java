/*
 * Drives a dialogue translation screen. It builds a DialogueTranslationPresenter around itself,
 * applies user actions to that presenter's message list and publishes the results into the
 * MutableStateFlows of a PlaylistState that the screen reads. Activation refreshes the language
 * ranges and the dialog mode, and deactivation resets the session and stops recognition. Starting
 * a voice turn, deleting a message and marking unanswered voice messages as failed each change the
 * messages first and then push the whole list to the state. List positions are mirrored to size -
 * 1 - position before being published as the current or selected index.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.SharedPreferences;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;
import unnamed.dialogpair.PreloadCallback;
import unnamed.dialoglang.ServiceHelper;
import unnamed.dialogscreen.FocusState;
import unnamed.dialogscreen.ScopeOwner;
import unnamed.dialogscreen.ScreenObserver;
import unnamed.dialogscreen.ScreenScope;

public final class DialogPresenter2 implements ScreenObserver {
    public final PlaylistState repository;
    /** The same PlaylistState as repository, under the name the presenter and the screen lambdas read. */
    public final PlaylistState state;
    public final ScopeOwner scopeOwner;
    public final DialogueTranslationPresenter controller;
    public final LifecycleBinder binder;
    public final DialogViewModel viewModel;
    public final ApplicationBridge bridge;
    /**
     * A list position waiting to be published by resetCurrentIndex, or -1 for none;
     * resetCurrentIndex always sets it back to -1.
     */
    public int pendingScrollPosition;
    public int initialPosition;
    /**
     * Set when swapLanguages starts a voice turn. While it is true, the next swapLanguages call
     * stops recognition instead of starting a turn.
     */
    public boolean busy;
    /**
     * The coroutine launched by setItemSelected, if any. It is cancelled before a replacement is
     * launched, on deselection and when removeMatching marks an item failed.
     */
    public ErrorReportingJob pendingJob;
    /**
     * Named only by SuspendActionLambda kind 12, which nothing builds: the position of the message
     * whose text is being edited; kind 12 reads it and sets it back to -1 (none).
     */
    public int selectedIndex = -1;

    public
    DialogPresenter2(PlaylistState repository, ScreenScope scope, SpeechRecognizerArg recognizerArg, VoiceInputController voiceInput, TranslateStatsTracker statsTracker, LottieAssetLoader assetLoader, ServiceHelper serviceHelper, ItemCatalog itemCatalog, CapabilityTypeRegistry registry, PreloadCallback firstCallback, JsonArg jsonArg, PreloadCallback secondCallback, LifecycleBinder binder, DialogViewModel viewModel, ApplicationBridge bridge, TypedHolder6 holder) {
        this.repository = repository;
        this.state = repository;
        this.scopeOwner = scope;
        this.binder = binder;
        this.viewModel = viewModel;
        this.bridge = bridge;
        this.pendingScrollPosition = -1;
        this.initialPosition = -1;
        // Built last and given this presenter, so every other field is already set when the
        // controller receives it.
        this.controller = new DialogueTranslationPresenter(this, recognizerArg, voiceInput, statsTracker, assetLoader, serviceHelper, itemCatalog, registry, firstCallback, jsonArg, secondCallback, holder);
    }

    @Override
    public final void onDeactivated() {
        DialogueTranslationPresenter presenter = this.controller;
        presenter.resetSession();
        presenter.stopRecognition();
    }

    @Override
    public final void onActivated(FocusState owner) {
        // The focus owner is ignored; every activation re-reads both languages and recomputes the
        // mode.
        this.refreshState();
    }

    public final void setItemSelected(RecognitionHolder item, boolean selected) {
        // The selection flag is stored in fromVoice, which removeMatching later tests.
        item.fromVoice = selected;
        ErrorReportingJob job = this.pendingJob;
        if (selected) {
            // Only one job is tracked, so a new selection cancels the previous job even when that
            // job belonged to another item.
            if (job != null) {
                job.cancel(null);
            }
            // The job runs in the scope owner's lifecycle scope, so it also ends when that
            // lifecycle is destroyed.
            this.pendingJob = ComposableLambdas.launchJob(LifecycleOwnerKt.getLifecycleScope(this.scopeOwner), null, 0, new CoroutineLambda(item, this, null, (byte)13), 3);
            return;
        }
        if (job != null) {
            job.cancel(null);
        }
        item.animating = false;
    }

    public final void deleteItem(int index, ActionType actionType) {
        DialogueTranslationPresenter presenter = this.controller;
        // An invalid index returns before anything is saved, published or reported.
        if (!presenter.isValidIndex(index)) {
            return;
        }
        RecognitionHolder item = (RecognitionHolder)presenter.getMessages().get(index);
        if (presenter.isValidIndex(index)) {
            presenter.messages.remove(index);
        }
        // History is saved and the shorter list is published before the analytics event, which
        // reports the deleted item's source language.
        this.saveHistory();
        this.repository.updateItems(presenter.getMessages());
        String lang = item.sourceLanguage;
        TranslateAnalytics analytics = (TranslateAnalytics)presenter.analyticsContext.second;
        // Locale.US keeps the lower-cased type independent of the device locale; Turkish rules,
        // for example, would change the letter I.
        String type = actionType.name().toLowerCase(Locale.US);
        ArrayMap params = Analytics.newParams(analytics, 0);
        params.put("ucid", analytics.ucidProvider.getUcid());
        params.put("sid", TranslateApp.sessionId);
        Analytics.putPairs(params, "lang", lang, "type", type);
        AppMetrica.reportEvent("dialog_text_delete", params);
    }

    public final void openLanguageSelect(boolean fromSource) {
        Direction direction;
        DialogueTranslationPresenter presenter = this.controller;
        // Recognition is stopped even when the method then returns early because a language is
        // missing.
        presenter.stopRecognition();
        KeyValueHolder source = presenter.getSourceLanguage();
        String sourceCode = source != null ? source.code : null;
        KeyValueHolder target = presenter.getTargetLanguage();
        String targetCode = target != null ? target.code : null;
        // If either language code is null, nothing is reported and no dialog opens.
        if (sourceCode != null) {
            if (targetCode == null) {
                return;
            }
            TranslateAnalytics analytics = (TranslateAnalytics)presenter.analyticsContext.second;
            ArrayMap params = Analytics.newParams(analytics, 0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            params.put("sid", TranslateApp.sessionId);
            Analytics.putPairs(params, "source_lang", sourceCode, "target_lang", targetCode);
            AppMetrica.reportEvent("dialog_langselect_open", params);
            if (fromSource) {
                direction = Direction.FROM;
            } else {
                direction = Direction.TO;
            }
            DialogModeFragment fragment = (DialogModeFragment)this.bridge.delegate;
            DialogRegistry dialogs = fragment.childDialogs();
            // The tag lookup keeps repeated calls from stacking a second language dialog on the
            // same fragment.
            if (dialogs.findByTag("language_select_dialog") == null) {
                ByteShapeBase.createLanguageDialog(fragment.requireHost(), direction, new LanguageSelectListener()).showIn(dialogs, "language_select_dialog");
            }
            return;
        }
    }

    public final void swapLanguages(boolean fromSource) {
        DialogueTranslationPresenter presenter = this.controller;
        KeyValueHolder source = presenter.getSourceLanguage();
        if (source == null) {
            return;
        }
        String sourceCode = source.code;
        KeyValueHolder target = presenter.getTargetLanguage();
        if (target == null) {
            return;
        }
        String targetCode = target.code;
        // fromSource true means speak in the source language and translate into the target; false
        // reverses the pair.
        String fromLang = fromSource ? sourceCode : targetCode;
        String toLang = fromSource ? targetCode : sourceCode;
        // The callback is dispatched before the busy check, so it fires both when a turn starts
        // and when a running one is stopped.
        this.binder.callback.dispatch(1);
        // A second call while a turn is running ends it: recognition stops and activation is
        // reported as false for the source language, whichever side was tapped.
        if (this.busy) {
            presenter.stopRecognition();
            presenter.reportActivation(sourceCode, false);
            return;
        }
        PlaylistState state = this.repository;
        boolean enabled = (Boolean)state.flagProvider.invoke();
        if (!enabled) {
            return;
        }
        this.viewModel.turnStarted = true;
        // These flows are set before the message is added. Dirty and visible become false, and
        // loading (source side) or error (target side) becomes true.
        MutableStateFlow dirtyState = state.dirtyState;
        Boolean off = Boolean.FALSE;
        dirtyState.getClass();
        dirtyState.setValue(off);
        if (fromSource) {
            MutableStateFlow loadingState = state.loadingState;
            Boolean on = Boolean.TRUE;
            loadingState.getClass();
            loadingState.setValue(on);
        } else {
            MutableStateFlow errorState = state.errorState;
            Boolean on = Boolean.TRUE;
            errorState.getClass();
            errorState.setValue(on);
        }
        MutableStateFlow visibleState = state.visibleState;
        visibleState.getClass();
        visibleState.setValue(off);
        this.busy = true;
        this.resetCurrentIndex();
        state.setFlag(false);
        // retryCount is incremented first and then used as the new message's number, so each
        // turn's number is one higher than the previous one. The side argument is 0 for the source
        // side and 1 for the target side.
        presenter.retryCount = 1 + presenter.retryCount;
        RecognitionHolder item = new RecognitionHolder(presenter.retryCount, !fromSource ? 1 : 0, null, null, fromLang, toLang);
        item.isNew = true;
        presenter.messages.add(item);
        state.updateItems(presenter.getMessages());
        // Selects the new message, the last in the list, which updateSelectedIndex publishes as
        // mirrored index 0.
        this.updateSelectedIndex(presenter.getMessages().size() - 1);
        presenter.resetSession();
        VoiceInputController voiceInput = presenter.translator;
        // Recognition is started only if the translator is not already listening. It uses a model
        // looked up for the "dialog" topic and the spoken language.
        if (!voiceInput.isListening()) {
            String model = VoiceConfigTopics.findTopicValue((ActivityHolder)presenter.networkMonitor.payload, "dialog", fromLang);
            voiceInput.start(new RecognitionRequest(fromLang, false, false, model, false, 0L), 3);
        }
        presenter.reportActivation(fromLang, true);
    }

    public final void removeMatching(String text, String sourceLang, String targetLang) {
        PlaylistState state = this.repository;
        state.selectIndex(2131952266);
        DialogueTranslationPresenter presenter = this.controller;
        Iterator iterator = presenter.getMessages().iterator();
        // The last matching position, or -1 when nothing matched.
        int matched = -1;
        int position = 0;
        while (iterator.hasNext()) {
            int nextPosition = position + 1;
            RecognitionHolder item = (RecognitionHolder)iterator.next();
            // A message matches only when it is still flagged fromVoice and its text and both
            // language codes equal the arguments. Matches that already have a translation are left
            // as they are.
            if (item.fromVoice && Intrinsics.areEqual(text, item.text) && Intrinsics.areEqual(sourceLang, item.sourceLanguage) && Intrinsics.areEqual(targetLang, item.targetLanguage)) {
                String translation = item.translation;
                if (translation == null || translation.length() == 0) {
                    item.failed = true;
                    ErrorReportingJob job = this.pendingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Deselecting clears fromVoice, so a later call with the same arguments no
                    // longer matches this message.
                    this.setItemSelected(item, false);
                    presenter.replaceMessage(item, position);
                    matched = position;
                }
            }
            // The position advances for every message, matching or not, so it stays equal to the
            // list index.
            position = nextPosition;
        }
        state.updateItems(presenter.getMessages());
        // When several messages match, only the last one's position is selected.
        this.updateSelectedIndex(matched);
    }

    public final void refreshState() {
        DialogueTranslationPresenter presenter = this.controller;
        KeyValueHolder source = presenter.getSourceLanguage();
        KeyValueHolder target = presenter.getTargetLanguage();
        PlaylistState state = this.repository;
        state.updateRanges(source, target);
        boolean enabled = (Boolean)state.flagProvider.invoke();
        MutableStateFlow modeState = state.modeState;
        if (enabled) {
            DialogMode nextMode;
            DialogMode current = (DialogMode)modeState.getValue();
            // Unavailable and Ready both become Ready, and Active stays Active. Any other mode
            // goes to ErrorReporter.unreachable and returns without resetting the index or the
            // flag.
            if (!(current instanceof UnavailableMode) && !(current instanceof ReadyMode)) {
                if (current instanceof ActiveMode) {
                    nextMode = ActiveMode.INSTANCE;
                } else {
                    ErrorReporter.unreachable();
                    return;
                }
            } else {
                nextMode = ReadyMode.INSTANCE;
            }
            modeState.setValue(nextMode);
            this.resetCurrentIndex();
            state.setFlag(true);
            return;
        }
        // When the flag provider returns false, the mode becomes Unavailable and the index and
        // flag are left as they were.
        UnavailableMode unavailable = UnavailableMode.INSTANCE;
        modeState.getClass();
        modeState.setValue(unavailable);
    }

    public final void resetCurrentIndex() {
        int position = this.pendingScrollPosition;
        PlaylistState state = this.repository;
        MutableStateFlow indexState = state.indexState;
        // Mirrors the position against the current items: with 5 items, pending position 1 is
        // published as 3, and -1 stays -1.
        Integer index = position == -1 ? -1 : ((ImmutableList)state.itemsState.getValue()).size() - 1 - position;
        indexState.getClass();
        indexState.setValue(index);
        this.pendingScrollPosition = -1;
    }

    public final void saveHistory() {
        DialogueTranslationPresenter presenter = this.controller;
        CapabilityTypeRegistry registry = presenter.voiceInput;
        ArrayList messages = presenter.messages;
        CancellableTask previous = (CancellableTask)registry.capabilityProtoNames;
        // A save task still held from an earlier call is cancelled before a new one starts. The
        // new task is kept in the same registry field so the next call can cancel it.
        if (previous != null) {
            previous.cancel();
            registry.capabilityProtoNames = null;
        }
        CancellableTask task = CancellableTask.fromRunnable(new TextureUpdateTask(registry, messages, (byte)22));
        task.start();
        registry.capabilityProtoNames = task;
        boolean autoplay = presenter.isPartialEnabled;
        SharedPreferences sharedPreferences = (SharedPreferences)registry.capabilityClassNames;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The AUTOPLAY preference takes the presenter's isPartialEnabled value and is written
        // asynchronously by apply.
        editor.putBoolean("AUTOPLAY", autoplay);
        editor.apply();
    }

    public final void updateSelectedIndex(int position) {
        DialogueTranslationPresenter presenter = this.controller;
        if (!presenter.isValidIndex(position)) {
            return;
        }
        PlaylistState state = this.repository;
        MutableStateFlow itemsState = state.itemsState;
        // Nothing is published when the position is invalid or the item list is empty. With 4
        // items, position 3 becomes selected index 0.
        if (((ImmutableList)itemsState.getValue()).isEmpty()) {
            return;
        }
        MutableStateFlow selectedIndexState = state.selectedIndexState;
        Integer index = position != -1 ? ((ImmutableList)itemsState.getValue()).size() - 1 - position : -1;
        selectedIndexState.getClass();
        selectedIndexState.setValue(index);
    }

    /** Named only by SuspendActionLambda kind 12, which nothing builds: no body known. */
    public final void bindMessage(DialogMessage message, boolean selected) {
        throw new UnsupportedOperationException("SuspendActionLambda kind 12: DialogPresenter2.bindMessage body not in the tree");
    }

    /** Named only by SuspendActionLambda kind 12, which nothing builds: no body known. */
    public final void notifyItemChanged(int position) {
        throw new UnsupportedOperationException("SuspendActionLambda kind 12: DialogPresenter2.notifyItemChanged body not in the tree");
    }

    /** Named only by SuspendActionLambda kind 12, which nothing builds: no body known. */
    public final void updateControls() {
        throw new UnsupportedOperationException("SuspendActionLambda kind 12: DialogPresenter2.updateControls body not in the tree");
    }

    /** Named only by SuspendActionLambda kind 12, which nothing builds (restarts an action on a message): no body known. */
    public final void startAction(int position, ActionType actionType) {
        throw new UnsupportedOperationException("SuspendActionLambda kind 12: DialogPresenter2.startAction body not in the tree");
    }
}
