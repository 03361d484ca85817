/*
 * Routes callbacks from a translation screen to its fragment and the fragment's presenter. One
 * class implements several listener interfaces, and the kind byte picks the branch that
 * onSuggestClick and onFragmentResult run. onRetry and onValue ignore kind. Most result branches
 * take a Parcelable from the bundle's "action" key. They report it through the OCR presenter's
 * router, cast to ContributionEventReporter, together with that presenter's last translation text.
 * A null action matches no branch and does nothing. A non-null action of an unexpected type
 * reaches ErrorReporter.unreachable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;

import java.util.Locale;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.MonitoringEditText;

public final class TranslationEventListener implements RetryListener, SuggestClickListener, FragmentResultListener, StartScrollListener, StringCallback {
    /**
     * Fixed at construction; it selects the onSuggestClick branch (2 or other) and the
     * onFragmentResult branch (1, 5, 6, 7 or other).
     */
    public final byte kind;
    public final TranslationFragment fragment;

    public TranslationEventListener(TranslationFragment translationFragment, byte b) {
        this.kind = b;
        this.fragment = translationFragment;
    }

    /**
     * Kind 2 passes the picked suggestion and its position to the presenter, tagged "predict".
     * Every other kind appends the suggestion text to the input field instead.
     */
    @Override
    public void onSuggestClick(String str, int i) {
        byte kind = this.kind;
        TranslationFragment fragment = this.fragment;
        switch (kind) {
            case 2: {
                TranslateInputPresenter translateInputPresenter = fragment.presenter;
                translateInputPresenter.applySuggestion(i, str, "predict");
                return;
            }
            default: {
                TranslateInputPresenter translateInputPresenter = fragment.presenter;
                TranslationInputController binding = translateInputPresenter.screen.inputController;
                // Without an input controller, the click is dropped with no effect.
                if (binding != null) {
                    MonitoringEditText inputText = binding.inputEdit;
                    // The caret is moved to the end first so that it sits where the appended
                    // suggestion goes, after everything already typed.
                    inputText.setSelection(inputText.length());
                    inputText.append(str);
                }
                return;
            }
        }
    }

    /**
     * Kind 1 handles translation card actions, 5 a chosen language pair, 6 a dislike reason and 7
     * a sent dictionary contribution. Every other kind handles a contribution entry event. Each
     * branch casts the bundle's parcelable to its own type, so a result of the wrong class throws
     * ClassCastException.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        byte kind = this.kind;
        TranslationFragment fragment = this.fragment;
        switch (kind) {
            case 1: {
                // IgnoredAction and null both end with nothing done. Null fails every instanceof
                // test and also the final null check.
                ResultAction parcelable = (ResultAction) bundle.getParcelable("action");
                if (!(parcelable instanceof IgnoredAction)) {
                    if (parcelable instanceof PanelAction) {
                        PanelAction panelAction = (PanelAction) parcelable;
                        // The panel's instant and forced flags are passed to onFavoriteResult
                        // along with the request that was current when the result arrived.
                        boolean c = panelAction.isInstant();
                        boolean d = panelAction.isForced();
                        TranslateInputPresenter translateInputPresenter = fragment.presenter;
                        EventInfo direction = translateInputPresenter.state.currentRequest();
                        // Stores the current request with a fresh meta (1, 0, 0) before the new
                        // request.
                        translateInputPresenter.pendingRequest = new PendingCardRequest(direction, new TranslationMeta(1, 0, 0));
                        translateInputPresenter.onFavoriteResult(c, d, direction, 1);
                    } else if (parcelable instanceof SuggestAction) {
                        SuggestAction suggestAction = (SuggestAction) parcelable;
                        String str2 = suggestAction.getText();
                        TranslationMeta c2 = suggestAction.getMeta();
                        TranslateInputPresenter translateInputPresenter = fragment.presenter;
                        // A suggestion without text falls back to the current input text with a
                        // fresh meta (1, 0, 0), so fullscreen still gets a non-null string to
                        // show.
                        if (str2 == null) {
                            String sourceText = translateInputPresenter.screen.getInputText();
                            translateInputPresenter.showFullscreen(new TranslationMeta(1, 0, 0), sourceText);
                        } else {
                            translateInputPresenter.showFullscreen(c2, str2);
                        }
                    } else if (parcelable instanceof ShareAction) {
                        ShareAction shareAction = (ShareAction) parcelable;
                        String str2 = shareAction.getText();
                        // Sharing is handed to the fragment, not the presenter, with the action's
                        // own meta and text.
                        fragment.shareTranslation(shareAction.getMeta(), str2);
                    } else if (parcelable instanceof LikeAction) {
                        // Like, dislike and both detail variants all report through the same
                        // router with the last translation text. Only like and dislike add UI
                        // after reporting.
                        TranslationMeta c3 = ((LikeAction) parcelable).getMeta();
                        OcrTranslatePresenter ocrTranslatePresenter = fragment.presenter.state;
                        TokenHolder tokenHolder = ocrTranslatePresenter.ocrRouter;
                        String str3 = ocrTranslatePresenter.lastTranslation;
                        ((ContributionEventReporter) tokenHolder).reportLike(c3, str3);
                        // The thanks message is shown only when a tooltip controller exists. The
                        // old tooltip is dismissed first and replaced by a new view carrying the
                        // message. updateOffset then repositions the replacement.
                        TooltipController tooltipController = fragment.tooltipController;
                        if (tooltipController != null) {
                            String string = tooltipController.anchorView.getContext().getString(R.string.contribution_thanks);
                            tooltipController.dismiss();
                            MultiRoleHelper multiRoleHelper = new MultiRoleHelper(tooltipController.buildTooltipView(), new MessageAction[0]);
                            multiRoleHelper.showMessageWithAction(string);
                            tooltipController.tooltip = multiRoleHelper;
                            tooltipController.updateOffset();
                        }
                    } else if (parcelable instanceof DislikeAction) {
                        TranslationMeta translationMeta = ((DislikeAction) parcelable).getMeta();
                        OcrTranslatePresenter ocrTranslatePresenter = fragment.presenter.state;
                        TokenHolder tokenHolder = ocrTranslatePresenter.ocrRouter;
                        String str3 = ocrTranslatePresenter.lastTranslation;
                        ((ContributionEventReporter) tokenHolder).reportDislike(translationMeta, str3);
                        // A dislike is reported twice: once as the dislike itself, and once as a
                        // shown feedback form. The second report carries the meta's block number,
                        // translation number and location-code name. The feedback dialog then
                        // opens for the same meta.
                        OcrTranslatePresenter ocrTranslatePresenter2 = fragment.presenter.state;
                        TokenHolder tokenHolder2 = ocrTranslatePresenter2.ocrRouter;
                        String str4 = ocrTranslatePresenter2.lastTranslation;
                        ((ContributionEventReporter) tokenHolder2).session.reportFeedbackShow("translation", "like dislike", str4, translationMeta.blockNum, translationMeta.translationNum, ClientIds.getClientIdName(translationMeta.locationCode));
                        TranslationFeedbackFragment.newInstance(translationMeta).A0(fragment.getParentFragmentManager(), "translation_feedback_fragment");
                    } else if (parcelable instanceof LikeDetailsAction) {
                        TranslationMeta c4 = ((LikeDetailsAction) parcelable).getMeta();
                        OcrTranslatePresenter ocrTranslatePresenter = fragment.presenter.state;
                        TokenHolder tokenHolder = ocrTranslatePresenter.ocrRouter;
                        String str3 = ocrTranslatePresenter.lastTranslation;
                        ((ContributionEventReporter) tokenHolder).reportLikeDetails(c4, str3);
                    } else if (parcelable instanceof DislikeDetailsAction) {
                        TranslationMeta c5 = ((DislikeDetailsAction) parcelable).getMeta();
                        OcrTranslatePresenter ocrTranslatePresenter = fragment.presenter.state;
                        TokenHolder tokenHolder = ocrTranslatePresenter.ocrRouter;
                        String str3 = ocrTranslatePresenter.lastTranslation;
                        ((ContributionEventReporter) tokenHolder).reportDislikeDetails(c5, str3);
                    } else if (parcelable != null) {
                        ErrorReporter.unreachable();
                    }
                }
                return;
            }
            case 5: {
                TranslateInputPresenter translateInputPresenter = fragment.presenter;
                LanguageParams h = ScreenComponentHelper.readLanguageParams(bundle);
                // The chosen pair is applied before the bottom sheet is dismissed with the
                // selected value.
                translateInputPresenter.applyLanguagePair(new ActionParams(h.getSource(), h.getTarget()));
                TranslationFragment translationFragment = translateInputPresenter.screen;
                String c10 = h.getSelected();
                ScreenComponent2 screenComponent2 = translationFragment.viewComponent;
                // The main presenter taken from the view component must be a
                // BottomSheetController, or the cast throws. The selected value from the params
                // goes to the dismissal.
                BottomSheetController.dismissWithDefaults((BottomSheetController) screenComponent2.mainPresenter.get(), c10, null, 4);
                return;
            }
            case 6: {
                // Kind 6 tells a plain reason apart from a reason with details. Both report
                // through the router with the last translation text, and a null action is ignored.
                ParcelableBase parcelableBase = (ParcelableBase) bundle.getParcelable("action");
                if (parcelableBase instanceof DislikeReasonAction) {
                    DislikeReasonAction dislikeReasonAction = (DislikeReasonAction) parcelableBase;
                    String str2 = dislikeReasonAction.getReason();
                    String str3 = dislikeReasonAction.getDetails();
                    TranslationMeta meta = dislikeReasonAction.getMeta();
                    OcrTranslatePresenter ocrTranslatePresenter = fragment.presenter.state;
                    TokenHolder tokenHolder = ocrTranslatePresenter.ocrRouter;
                    String str4 = ocrTranslatePresenter.lastTranslation;
                    ((ContributionEventReporter) tokenHolder).reportDislikeWithReason(str2, str3, str4, meta);
                } else if (parcelableBase instanceof DislikeReasonDetailsAction) {
                    DislikeReasonDetailsAction selectionItem = (DislikeReasonDetailsAction) parcelableBase;
                    // For the details variant, primary and secondary take the reason and details
                    // positions of the plain variant, and extra supplies the meta.
                    String str2 = selectionItem.getPrimary();
                    String str3 = selectionItem.getSecondary();
                    TranslationMeta meta = selectionItem.getExtra();
                    OcrTranslatePresenter ocrTranslatePresenter = fragment.presenter.state;
                    TokenHolder tokenHolder = ocrTranslatePresenter.ocrRouter;
                    String str4 = ocrTranslatePresenter.lastTranslation;
                    ((ContributionEventReporter) tokenHolder).reportDislikeWithReasonDetails(str2, str3, str4, meta);
                } else if (parcelableBase != null) {
                    ErrorReporter.unreachable();
                }
                return;
            }
            case 7: {
                ContributionAction contributionAction = (ContributionAction) bundle.getParcelable("action");
                // NoOpAction is tested by equality, not type. A null action is not equal to it, so
                // null passes this test, then matches nothing below.
                if (!Intrinsics.areEqual(contributionAction, NoOpAction.INSTANCE)) {
                    if (contributionAction instanceof SentContributionAction) {
                        SentContributionAction sectionAction = (SentContributionAction) contributionAction;
                        int i = sectionAction.getSection();
                        String str2 = sectionAction.getWord();
                        String str3 = sectionAction.getSuggestion();
                        OcrTranslatePresenter ocrTranslatePresenter = fragment.presenter.state;
                        // The section index is turned into a section key and a part-of-speech
                        // label. Both go into the report with the word and the suggested text.
                        String sectionKey = TextUtils2.getSectionKey(i);
                        String partOfSpeechLabel = TextUtils2.getPartOfSpeechLabel(i);
                        ((ContributionEventReporter) ocrTranslatePresenter.ocrRouter).reportContributionSend(sectionKey, partOfSpeechLabel, str2, str3);
                    } else if (contributionAction != null) {
                        ErrorReporter.unreachable();
                    }
                }
                return;
            }
            // Every kind not matched above ends here, including 0, 2, 3 and 4. A result whose
            // action is not a ContributionEntryAction therefore throws on the cast.
            default: {
                ContributionEntryAction entryAction = (ContributionEntryAction) bundle.getParcelable("action");
                if (!(entryAction instanceof ContributionEntryDismissed)) {
                    // An opened entry is reported first, then the contribution dialog opens for
                    // the same section index. A dismissed entry or null does nothing.
                    if (entryAction instanceof ContributionEntryOpened) {
                        int i = ((ContributionEntryOpened) entryAction).getSection();
                        OcrTranslatePresenter ocrTranslatePresenter = fragment.presenter.state;
                        String sectionKey = TextUtils2.getSectionKey(i);
                        String partOfSpeechLabel = TextUtils2.getPartOfSpeechLabel(i);
                        ((ContributionEventReporter) ocrTranslatePresenter.ocrRouter).reportContributionOpen(sectionKey, partOfSpeechLabel);
                        DictionaryContributionFragment.newInstance(i).A0(fragment.getParentFragmentManager(), "dictionary_contribution_fragment");
                    } else if (entryAction != null) {
                        ErrorReporter.unreachable();
                    }
                }
                return;
            }
        }
    }

    /**
     * Retry ignores kind and re-runs the translation of the current input through the presenter.
     */
    @Override
    public void onRetry() {
        TranslateInputPresenter translateInputPresenter = this.fragment.presenter;
        translateInputPresenter.translateInput();
    }

    /**
     * Reports that the translation was copied. The report carries the current source language
     * code, the copied text's length (so str must be non-null), labels from fixed enum indexes and
     * two zero counters. kind is not consulted.
     */
    @Override
    public void onValue(String str) {
        TranslateInputPresenter translateInputPresenter = this.fragment.presenter;
        OcrTranslatePresenter ocrTranslatePresenter = translateInputPresenter.state;
        TokenHolder tokenHolder = ocrTranslatePresenter.ocrRouter;
        // The source-type label is lower-cased with Locale.ROOT so the reported string does not
        // change with the device locale.
        ActionParams params = ocrTranslatePresenter.languageDetector.getCurrent();
        ((ContributionEventReporter) tokenHolder).session.reportTranslationCopy(params.getSourceCode(), str.length(), CollectionEnumMappings.sourceTypeName(1).toLowerCase(Locale.ROOT), EnumLabels.clickTypeName(2), 0, 0, ClientIds.getClientIdName(1));
    }
}
