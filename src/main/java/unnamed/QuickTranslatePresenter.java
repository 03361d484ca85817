/*
 * Connects translation, speech-playback and event-bus callbacks to the popup translation view held
 * by popupState. The constructor registers this presenter with the event bus, the speech player
 * and the translate controller, so callbacks can arrive from then on. Text outcomes
 * (onTranslationResult, onTranslationFailed) and dictionary outcomes (onDictionaryResult, onError)
 * are written into pendingRequest, each followed by tryComplete. Sound events for ids 18 and 19
 * update the view's sound status. Bus events keyed "quickTrStateRequest" set the buttons' state,
 * and a new state request is posted whenever collections are updated.
 */
package unnamed;

import ru.yandex.translate.core.tts.models.TtsStatus;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public final class QuickTranslatePresenter implements Observer, TranslateListener, SpeechPlayerListener {
    /**
     * Chain whose view receives text, sound and button updates; onFetched and update cast its
     * delegate back to QuickTranslatePresenter, so that delegate must be a presenter of this
     * class.
     */
    public final TranslateChain popupState;
    public final TranslateChain dialogState;
    public final ViewHolderFactory2 languageStore;
    public final Labeled sourceText;
    public final kotlin.Pair controller;
    public final ObserverRegistry eventBus;
    /**
     * Also owned by the engine holder; this copy of its languages list is taken once, so later
     * changes to the holder's list do not show here.
     */
    public final AppPreferences colorSet;
    public final ScopedLifecycle resourceProvider;
    public final ScreenHolder languageRepository;
    public final TranslateController settingsStore;
    public final ClipboardHelper listener;
    public final TokenHolder callbacks;
    /**
     * A copy of the language store's languages list, taken once at construction, so later changes
     * to the store's list do not show here.
     */
    public final ArrayList observers;
    /**
     * No method of this class assigns it; while it is null, every result and failure callback that
     * feeds it does nothing.
     */
    public PendingTranslation pendingRequest;

    public QuickTranslatePresenter(TranslateChain popupState, TranslateChain dialogState, AppPreferences colorSet, TranslateController settingsStore, ObserverRegistry eventBus, ScopedLifecycle resourceProvider, ScreenHolder languageRepository, ClipboardHelper listener, TokenHolder callbacks, Labeled sourceText) {
        super();
        this.popupState = popupState;
        this.dialogState = dialogState;
        this.sourceText = sourceText;
        this.languageRepository = languageRepository;
        this.settingsStore = settingsStore;
        this.listener = listener;
        // SecondaryEngineHolder.instance must be set before this presenter is built; if it is null,
        // construction fails.
        ViewHolderFactory2 languageRepository1 = SecondaryEngineHolder.instance;
        if (languageRepository1 != null) {
            this.languageStore = languageRepository1;
            this.eventBus = eventBus;
            // From here on update receives bus events, so the bus must notify through the standard
            // Observable/Observer contract.
            eventBus.addObserver(this);
            this.observers = new ArrayList(languageRepository1.languages);
            this.colorSet = colorSet;
            this.resourceProvider = resourceProvider;
            ((SpeechPlayer)resourceProvider).addListener(this);
            this.controller = new kotlin.Pair(this.languageStore, this);
            settingsStore.addItem(this);
            this.callbacks = callbacks;
        } else {
            ErrorReporter.throwUninitialized("PopupPrefLanguageController is not initialized!");
            // Ends the failure branch so the final fields need not be assigned on it; if the
            // reporter ever returned, this would throw NullPointerException.
            throw null;
        }
    }

    @Override
    public final void onExamples(TranslateQuery image, Object progress) {
    }

    /**
     * Language codes come from the store's current pair and stay null when there is none; the
     * fourth long argument is the bus's default collection id, so eventBus must be a
     * ListController.
     */
    public final EventInfo buildTranslationRequest(String sourceText, String viewHolder) {
        ActionParams languageRepository1 = this.languageStore.getCurrent();
        String sourceCode = null;
        String targetCode = null;
        if (languageRepository1 != null) {
            sourceCode = languageRepository1.source.code;
            targetCode = languageRepository1.getTargetCode();
        }
        long timestamp = ((ListController)this.eventBus).getDefaultCollectionId();
        final EventInfo request = new EventInfo(0L, 0, 1, timestamp, sourceText, null, sourceCode, targetCode, viewHolder, null, null, 0.0D, 0.0D);
        return request;
    }

    @Override
    public final void onTranslateStarted() {
    }

    @Override
    public final void onError() {
        // Same fields as onDictionaryResult, but with a null result, so a waiting request is still
        // told that the dictionary half has ended.
        PendingTranslation request = this.pendingRequest;
        if (request != null) {
            request.translationDone = true;
            request.translationResult = null;
            request.tryComplete();
        }
    }

    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void onExamplesStarted() {
    }

    @Override
    public final void onSuggestions(TranslateQuery image, Object pair) {
    }

    @Override
    public final void onSentence(Object sentence) {
    }

    /**
     * The view shows the spanned text and the chain records textState before the plain string is
     * sent for translation with the flag set to true.
     */
    public final void showText(int textState, CharSequence text) {
        TranslateChain translateChain = this.popupState;
        TranslationView translationView = (TranslationView)translateChain.view;
        translationView.setSpannedText(textState, text);
        translateChain.state = textState;
        translateChain.translate(text.toString(), true);
    }

    @Override
    public final void onDictionaryResult(ImmutableParams translationRequest, TranslationResultState result) {
        PendingTranslation request = this.pendingRequest;
        if (request != null) {
            request.translationDone = true;
            request.translationResult = result;
            request.tryComplete();
        }
    }

    @Override
    public final void onTranslationResult(TranslateQuery image, String text, TextResult result) {
        PendingTranslation request = this.pendingRequest;
        if (request != null) {
            request.textDone = true;
            request.textResult = result;
            request.tryComplete();
        }
    }

    @Override
    public final void onFetched(TextHolder languageRepository) {
        // A null fetch result is ignored. Otherwise the fetched text becomes the selected
        // language, and the stored settings are reset and saved even when the selection did not
        // change. Only a real change reapplies the pair and translates the current source text
        // again.
        if (languageRepository != null) {
            LanguageCode choice = new LanguageCode(languageRepository.text, null);
            TranslateChain chain = this.popupState;
            QuickTranslatePresenter presenter = (QuickTranslatePresenter)chain.delegate;
            boolean changed = presenter.languageStore.select(choice);
            TranslatorSettings config = ConfigRepository.getInstance().config;
            config.resetState();
            ConfigRepository.getInstance().save(config);
            if (changed) {
                chain.applyLangPair(presenter.languageStore.getCurrent());
                chain.translate(((TranslationView)chain.view).getSourceText(), false);
            }
        }

    }

    @Override
    public final void onPlaybackStarted(int soundId) {
        // Only ids 18 and 19 are handled. For example, id 18 maps to target 2 and sets the input
        // sound to PLAY, while id 19 maps to target 1 and sets the translation sound instead.
        if (soundId == 18 || soundId == 19) {
            int target;
            if (soundId == 18) {
                target = 2;
            } else {
                target = 1;
            }

            TranslateChain chain = this.popupState;
            TranslationView view = (TranslationView)chain.view;
            TtsStatus status = TtsStatus.PLAY;
            if (target == 2) {
                view.setInputSoundStatus(status);
            } else {
                view.setTrSoundStatus(status);
            }

        }
    }

    @Override
    public final void onOfflinePackageEvent(int soundId, int status) {
        // Unlike the play and stop callbacks, this does not tell the two ids apart: both set the
        // single shared sound status.
        if (soundId == 18 || soundId == 19) {
            TranslateChain chain = this.popupState;
            TranslationView view = (TranslationView)chain.view;
            // Status 1 sets sound status 6; any other status sets 3.
            if (status == 1) {
                view.setSoundStatus(6);
            } else {
                view.setSoundStatus(3);
            }

        }
    }

    @Override
    public final void onClientStopped(int soundId) {
        // Same id mapping as onPlaybackStarted, but with STOP: 18 stops the input sound and 19
        // stops the translation sound.
        if (soundId == 18 || soundId == 19) {
            int target;
            if (soundId == 18) {
                target = 2;
            } else {
                target = 1;
            }

            TranslateChain chain = this.popupState;
            TranslationView view = (TranslationView)chain.view;
            TtsStatus status = TtsStatus.STOP;
            if (target == 2) {
                view.setInputSoundStatus(status);
            } else {
                view.setTrSoundStatus(status);
            }

        }
    }

    @Override
    public final void onTranslationFailed(TranslateQuery image) {
        PendingTranslation request = this.pendingRequest;
        if (request != null) {
            // Same fields as onTranslationResult, but with a null result, so a waiting request
            // learns that the text half has ended.
            request.textDone = true;
            request.textResult = null;
            request.tryComplete();
        }
    }

    @Override
    public final void onTextChanged(TranslateQuery image) {
        ((TranslationView)this.dialogState.view).hideRetry();
    }

    @Override
    public final void onExamplesResult(ExamplesKey metadataRequest, MetadataInfo metadata) {
    }

    @Override
    public final void update(Observable observable, Object event) {
        if (event instanceof ResultEntry) {
            ResultEntry entry = (ResultEntry)event;
            if ("quickTrStateRequest".equals(entry.key)) {
                boolean finished = false;
                boolean enabled;
                // State 2 disables the buttons, and state 3 enables them and marks them finished.
                // Any other state, for example 1, enables them without finishing.
                if (entry.state != 2) {
                    enabled = true;
                } else {
                    enabled = false;
                }

                if (entry.state == 3) {
                    finished = true;
                }

                ((TranslationView)this.popupState.view).setButtonsEnabled(enabled, finished);
            }
        } else if (event instanceof CollectionsUpdatedEvent) {
            // On a change of the collections, asks again for the state by posting, under "quickTrStateRequest", a request built
            // from the popup chain's current source text and translation.
            TranslateChain chain = this.popupState;
            QuickTranslatePresenter presenter = (QuickTranslatePresenter)chain.delegate;
            // The chain's source text and translation must be Strings, or this cast throws.
            String text = (String)chain.sourceText;
            String translation = (String)chain.translation;
            ObserverRegistry registry = presenter.eventBus;
            EventInfo request = presenter.buildTranslationRequest(text, translation);
            ((ListController)registry).loadRecordState("quickTrStateRequest", request);
        }

    }

    @Override
    public final void onStreamProgress(TranslateQuery image, String text, Object result) {
    }

    @Override
    public final void onTranslationComplete(TranslateQuery image, Outcome outcome) {
    }
}
