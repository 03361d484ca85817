/*
 * Turns fragment results delivered to the translate screen into actions on its fragment, view
 * models and reporters. Each instance serves one kind, and the switch reads that kind's Bundle
 * keys: a chat thread to open, initial input to load, contribution dialog opens and sends, input
 * effects, home open and close, translation actions, and, for every other kind, dislike reasons.
 * Parcelable payloads are matched by type; a null payload is ignored, while an unknown type goes
 * to ErrorReporter.unreachable. The requestKey argument is not read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;

/** Handles fragment results for the translate screen; {@code kind} selects which result is handled. */
public final class TranslateResultListener implements FragmentResultCallback {
    public final byte kind;
    public final RedesignedTranslateFragment fragment;

    public TranslateResultListener(RedesignedTranslateFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        RedesignedTranslateFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The thread id is required; when it is missing, checkArgument is called with a
                // message instead of opening a thread.
                String threadId = result.getString("thread_id");
                if (threadId != null) {
                    // The flag records whether the input box is empty; for input "" it is true,
                    // and the first flag is always false.
                    boolean inputEmpty = ((TranslateUiState) fragment.getTranslateViewModel().uiState.flow.getValue()).input.getText().length() == 0;
                    ChatThreadFlags flags = new ChatThreadFlags(false, inputEmpty);
                    ChatThreadArgs id = new ChatThreadArgs(threadId, flags);
                    // The ui state is read again to capture both input and output text for the
                    // context.
                    TranslateUiState uiState = (TranslateUiState) fragment.getTranslateViewModel().uiState.flow.getValue();
                    LanguagePairRepository chatHistory = fragment.chatHistory;
                    // The current language pair comes from the chat history repository, giving the
                    // source and target codes.
                    ActionParams languagePair = (ActionParams) chatHistory.languagePair.getValue();
                    String from = languagePair.source.code;
                    String to = languagePair.getTargetCode();
                    String input = uiState.input.getText();
                    String output = uiState.output.text;
                    TranslationContext state = new TranslationContext(from, to, input, output);
                    // The effect pairs the thread arguments with the languages and texts captured
                    // above.
                    fragment.handleTranslateEffect(new OpenChatThreadEffect(id, state));
                } else {
                    PreconditionsKt.checkArgument("Required value was null.");
                }
                return;
            }
            case 1: {
                String websiteUrl = result.getString("initial_input_website_url");
                String text;
                // A website URL outranks plain initial input: with both keys present, the URL
                // becomes the text.
                if (websiteUrl == null) {
                    text = result.getString("initial_input");
                } else {
                    text = websiteUrl;
                }
                // With neither key present nothing happens, and onInitialInput is not called.
                if (text != null) {
                    String sourceLang = result.getString("initial_input_source_lang");
                    String targetLang = result.getString("initial_input_target_lang");
                    ActionParams languagePair = null;
                    // A pair is built only when both codes are non-empty; source "en" with an
                    // empty target leaves it null.
                    if (sourceLang != null && sourceLang.length() != 0 && targetLang != null && targetLang.length() != 0) {
                        languagePair = new ActionParams(sourceLang, targetLang);
                    }
                    CollectionRecord record = (CollectionRecord) ConfigurationUtil.getParcelable(result, CollectionRecord.class, "initial_input_collection_record");
                    String translationInfo = result.getString("initial_input_translation");
                    InitialInput controller;
                    // Precedence is website, then collection record, then a stored translation,
                    // then plain text. A translation without a language pair falls through to
                    // plain text.
                    if (websiteUrl != null) {
                        controller = new WebsiteInput(websiteUrl, languagePair);
                    } else if (record != null) {
                        controller = new CollectionInput(record);
                    } else if (translationInfo != null && languagePair != null) {
                        controller = new TranslatedInput(languagePair, text, translationInfo);
                    } else {
                        controller = new EventInfo(text, languagePair);
                    }
                    if (controller instanceof EventInfo) {
                        TranslateViewModel state = fragment.getTranslateViewModel();
                        EventInfo textInput = (EventInfo) controller;
                        LanguagePairRepository repository = state.repository;
                        String inputText = textInput.key;
                        ActionParams pair = textInput.directory;
                        // Empty text only focuses the input, switching the pair when one was
                        // given.
                        if (inputText.length() == 0) {
                            TranslateViewModel.setFocused(state, 0, 1);
                            if (pair != null) {
                                repository.setLanguagePair(pair, new LanguageSwitchReason(0));
                            }
                        } else if (pair == null) {
                            state.submitText(inputText);
                        } else {
                            // With a pair, text and pendingSelection are set, then the pair is
                            // switched, then translateInput runs and the text is logged, in that
                            // order.
                            state.setInputText(inputText);
                            state.pendingSelection = true;
                            repository.setLanguagePair(pair, new LanguageSwitchReason(0));
                            TranslateViewModel.translateInput(state, 2);
                            state.logTranslation(inputText);
                        }
                    } else if (controller instanceof WebsiteInput) {
                        TranslateViewModel state = fragment.getTranslateViewModel();
                        WebsiteInput websiteInput = (WebsiteInput) controller;
                        String url = websiteInput.url;
                        // Website input fills the box with the URL, turns on website mode and
                        // clears any earlier result.
                        state.setInputText(url);
                        state.setWebsiteMode(true);
                        state.clearResult();
                        ActionParams pair = websiteInput.languagePair;
                        // The pair is switched only when given and different from the current one.
                        if (pair != null && !pair.equals(state.getLanguagePair())) {
                            state.repository.setLanguagePair(pair, new LanguageSwitchReason(0));
                        }
                        state.logTranslation(url);
                    } else if (controller instanceof TranslatedInput) {
                        TranslateViewModel state = fragment.getTranslateViewModel();
                        TranslatedInput translatedInput = (TranslatedInput) controller;
                        String inputText = translatedInput.text;
                        // A stored translation is restored with its own pair and text.
                        state.restoreTranslation(translatedInput.translation, translatedInput.languagePair, inputText);
                    } else {
                        // CollectionInput is the only remaining type; anything else is reported as
                        // unreachable and onInitialInput is skipped.
                        if (!(controller instanceof CollectionInput)) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        TranslateViewModel state = fragment.getTranslateViewModel();
                        CollectionRecord collectionRecord = ((CollectionInput) controller).record;
                        String languages = collectionRecord.getLanguages();
                        String recordText = collectionRecord.getText();
                        // The record is restored into the screen and also added to history with
                        // its collection id.
                        state.restoreTranslation(collectionRecord.getTranslation(), languages, recordText);
                        TranslationHistory history = state.history;
                        history.addRecord(collectionRecord.getLanguages(), collectionRecord.getTranslation(), collectionRecord.getText(), collectionRecord.collectionId);
                    }
                    // Reached for every handled input type, after its branch has run.
                    fragment.onInitialInput(true);
                }
                return;
            }
            case 2: {
                ContributionAction item = (ContributionAction) result.getParcelable("action");
                if (item instanceof OpenContributionAction) {
                    TranslateEventReporter prefs = fragment.prefs;
                    // The item type drives both report labels and the dialog's item_type argument.
                    int position = ((OpenContributionAction) item).itemType;
                    String sectionKey = ContributionLabels.getSectionKey(position);
                    String partOfSpeechLabel = ContributionLabels.getPartOfSpeechLabel(position);
                    ((ContributionEventReporter) prefs).reportContributionOpen(sectionKey, partOfSpeechLabel);
                    // The dialog is shown through the fragment's dialog manager under a fixed tag.
                    DictionaryContributionFragment dialog = new DictionaryContributionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("item_type", position);
                    dialog.setArguments(bundle);
                    dialog.show(fragment.getDialogManager(), "dictionary_contribution_fragment");
                } else if (!Intrinsics.areEqual(item, CloseContributionAction.INSTANCE) && item != null) {
                    ErrorReporter.unreachable();
                }
                return;
            }
            case 3: {
                ContributionResult item = (ContributionResult) result.getParcelable("action");
                // Only a sent contribution is reported, with its text and comment; a cancel or a
                // missing payload does nothing.
                if (item instanceof ContributionSentResult) {
                    TranslateEventReporter prefs = fragment.prefs;
                    ContributionSentResult sent = (ContributionSentResult) item;
                    int value2 = sent.itemType;
                    String sectionKey2 = ContributionLabels.getSectionKey(value2);
                    String partOfSpeechLabel2 = ContributionLabels.getPartOfSpeechLabel(value2);
                    String reportContributionSend = sent.text;
                    String target = sent.comment;
                    ((ContributionEventReporter) prefs).reportContributionSend(sectionKey2, partOfSpeechLabel2, reportContributionSend, target);
                } else if (!Intrinsics.areEqual(item, ContributionCancelledResult.INSTANCE) && item != null) {
                    ErrorReporter.unreachable();
                }
                return;
            }
            case 4: {
                InputEffect view = (InputEffect) ConfigurationUtil.getParcelable(result, InputEffect.class, "effect");
                // No effect and skipped effects need no handling.
                if (!Intrinsics.areEqual(view, NoInputEffect.INSTANCE) && !(view instanceof SkippedInputEffect)) {
                    if (Intrinsics.areEqual(view, CloseInputEffect.INSTANCE)) {
                        // Closing is forwarded to the result dispatcher as a CloseSignal.
                        ResultDispatcher root = fragment.resultDispatcher;
                        root.dispatch(CloseSignal.INSTANCE);
                    } else if (view instanceof TextInputEffect) {
                        TranslateViewModel node = fragment.getTranslateViewModel();
                        String text = ((TextInputEffect) view).text;
                        StateHolder inputState = node.inputState;
                        Object expected;
                        InputState current;
                        long selection;
                        // Retry until the new input value replaces the one read in this pass.
                        do {
                            expected = inputState.getValue();
                            current = (InputState) expected;
                            int length = text.length();
                            // The cursor collapses at the end of the new text: for "hello" the
                            // range is 5 to 5.
                            selection = androidx.compose.ui.text.TextRangeKt.TextRange(length, length);
                        } while (!inputState.compareAndSet(expected,
                                InputState.copy(current, new TextValue(text, selection, 4), null, false, false, false, false, InputSource.TEXT, null,
                                null, 446)));
                        // The content is read from the state after the swap, then pushed to the
                        // history buffer before resetAndTranslate runs.
                        node.historyBuffer.submit(((InputState) inputState.getValue()).content);
                        node.resetAndTranslate(2, true);
                    } else if (view != null) {
                        ErrorReporter.unreachable();
                    }
                }
                return;
            }
            case 5:
                // Kinds 5 and 6 forward fixed open and close actions to the home view model.
                fragment.getHomeViewModel().onAction(OpenHomeAction.INSTANCE);
                return;
            case 6:
                fragment.getHomeViewModel().onAction(CloseHomeAction.INSTANCE);
                return;
            case 7: {
                TranslationAction view = (TranslationAction) ConfigurationUtil.getParcelable(result, TranslationAction.class, "action");
                if (view != null) {
                    TranslateViewModel node = fragment.getTranslateViewModel();
                    boolean action2 = view instanceof SaveAction;
                    // A save clears the translation first, so the snapshot below is read after the
                    // clear.
                    if (action2) {
                        node.clearTranslation();
                    }
                    // Snapshot fields supply name, title, target pair, label and style for every
                    // branch below.
                    TranslationSnapshot snapshot = (TranslationSnapshot) node.session.translation.flow.getValue();
                    EventChannels event = node.eventBus;
                    String state2 = snapshot.name;
                    String result2 = snapshot.title;
                    ActionParams captionId = snapshot.target;
                    String location = snapshot.label;
                    TranslationResultState style = snapshot.style;
                    // The style is used as the navigation event, and is null when style is null.
                    TranslationResultState navigationEvent = style instanceof TranslationResultState ? style : null;
                    // The three channels of the event bus are cast to the store, sink and reporter
                    // used below.
                    CollectionStore mTypedIntent5 = (CollectionStore) event.primary;
                    EventSink mTypedIntent3 = (EventSink) event.tertiary;
                    TranslateEventReporter mTypedIntent2 = (TranslateEventReporter) event.secondary;
                    // A dismiss action reads the snapshot but does nothing else.
                    if (!view.equals(DismissAction.INSTANCE)) {
                        if (action2) {
                            SaveAction action3 = (SaveAction) view;
                            CollectionRepository collections = (CollectionRepository) mTypedIntent5;
                            CollectionRecord request = CommonUtils2.buildRequestModel(state2, result2, captionId, navigationEvent, collections.getActiveCollection());
                            // A null request ends the save silently.
                            if (request != null) {
                                // Unconfirmed saves only show a message, chosen by whether the
                                // record is already saved; existing records raise a conflict;
                                // otherwise the record is added and announced.
                                if (!action3.confirmed) {
                                    int message = request.isSaved() ? 2131952221 : 2131952104;
                                    mTypedIntent3.emit(new ShowMessageEvent(message));
                                } else if (action3.exists) {
                                    mTypedIntent3.emit(new RecordConflictEvent(request));
                                } else {
                                    collections.add(request);
                                    mTypedIntent3.emit(new RecordSavedEvent(request));
                                }
                            }
                        } else if (view instanceof OpenExternalAction) {
                            OpenExternalAction action3 = (OpenExternalAction) view;
                            String output = action3.text;
                            // Action text, when present, replaces the snapshot title.
                            if (output != null) {
                                result2 = output;
                            }
                            String targetCode = null;
                            if (captionId != null) {
                                targetCode = captionId.getTargetCode();
                            }
                            // An external open needs non-empty text and a target code; for empty
                            // text no event is emitted.
                            if (result2 != null && result2.length() != 0 && targetCode != null) {
                                FeedbackInfo feedback = action3.feedback;
                                mTypedIntent3.emit(new OpenExternalEvent(result2, targetCode, feedback));
                            }
                        } else if (view instanceof ShareAction) {
                            ShareAction action3 = (ShareAction) view;
                            String output = action3.text;
                            // With no text in the action or the snapshot, sharing stops here;
                            // without a language pair it also emits nothing.
                            if (output == null) {
                                if (result2 == null) {
                                    return;
                                }
                            } else {
                                result2 = output;
                            }
                            if (captionId != null) {
                                FeedbackInfo feedback = action3.feedback;
                                ((ContributionEventReporter) mTypedIntent2).reportSharingOpen(feedback);
                                // Sharing is reported first, then the text formatted from pair,
                                // name and chosen text is emitted.
                                String shareText = ShareTexts.format(captionId, state2, result2);
                                mTypedIntent3.emit(new ShareEvent(shareText));
                            }
                        } else if (view instanceof LikeAction) {
                            // Likes are reported with the snapshot label and then announced as a
                            // LikeEvent.
                            FeedbackInfo feedback = ((LikeAction) view).feedback;
                            ((ContributionEventReporter) mTypedIntent2).reportLike(feedback, location);
                            mTypedIntent3.emit(LikeEvent.INSTANCE);
                        } else if (view instanceof DislikeAction) {
                            FeedbackInfo feedback = ((DislikeAction) view).feedback;
                            ContributionEventReporter mTypedIntent4 = (ContributionEventReporter) mTypedIntent2;
                            mTypedIntent4.reportDislike(feedback, location);
                            // Dislikes are also logged on the reporter's session with the feedback
                            // category, detail and client id name before the event is emitted.
                            mTypedIntent4.session.logEvent("translation", "like dislike", location, feedback.category, feedback.detail, FeedbackKinds.getClientIdName(feedback.kind));
                            mTypedIntent3.emit(new DislikeEvent(feedback));
                        } else if (view instanceof LikeDetailsAction) {
                            // Detail feedback is only reported; no event is emitted.
                            FeedbackInfo feedback = ((LikeDetailsAction) view).feedback;
                            ((ContributionEventReporter) mTypedIntent2).reportLikeDetails(feedback, location);
                        } else if (view instanceof DislikeDetailsAction) {
                            FeedbackInfo feedback = ((DislikeDetailsAction) view).feedback;
                            ((ContributionEventReporter) mTypedIntent2).reportDislikeDetails(feedback, location);
                        } else {
                            ErrorReporter.unreachable();
                        }
                    }
                }
                return;
            }
            default: {
                // Every kind not matched above arrives here and expects a feedback reason action.
                FeedbackReasonAction to = (FeedbackReasonAction) ConfigurationUtil.getParcelable(result, FeedbackReasonAction.class, "action");
                if (to != null) {
                    TranslateViewModel node = fragment.getTranslateViewModel();
                    EventChannels event = node.eventBus;
                    // The current snapshot label is passed along with each reported reason.
                    String info = ((TranslationSnapshot) node.session.translation.flow.getValue()).label;
                    TranslateEventReporter mTypedIntent2 = (TranslateEventReporter) event.secondary;
                    // Detailed and plain reason selections go to separate report calls; other
                    // types are unreachable.
                    if (to instanceof ReasonDetailsAction) {
                        ReasonDetailsAction state = (ReasonDetailsAction) to;
                        ((ContributionEventReporter) mTypedIntent2).reportDislikeWithReasonDetails(state.reason, state.comment, info, state.feedback);
                    } else if (to instanceof ReasonSelectedAction) {
                        ReasonSelectedAction state2 = (ReasonSelectedAction) to;
                        ((ContributionEventReporter) mTypedIntent2).reportDislikeWithReason(state2.reason, state2.comment, info, state2.feedback);
                    } else {
                        ErrorReporter.unreachable();
                    }
                }
                return;
            }
        }
    }
}
