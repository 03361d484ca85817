package unnamed;

import androidx.collection.ArrayMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import io.appmetrica.analytics.AppMetrica;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.yandex.translate.core.TranslateApp;

import unnamed.fadetransition.TransitionArgs;

/**
 * Split off SuspendActionLambda: its kind 12 (saves the text of an edited dialogue message and
 * reports "dialog_text_modified"), which nothing builds; it pulled DialogPresenter2,
 * DialogueTranslationPresenter and PlaylistState into the start. Also its kind 22 (shows a stories
 * transition's Compose content), built only by StoriesDetailsFragment3.
 */
final class SuspendActionLambdaRest {
    final Object argument;
    final Object target;

    SuspendActionLambdaRest(Object argument, Object target) {
        this.argument = argument;
        this.target = target;
    }

    /** SuspendActionLambda kind 12. */
    Object kind12(Object obj) {
        Unit unit = Unit.INSTANCE;
                    String str5 = (String) this.argument;
                    ResultKt.throwOnFailure(obj);
                    DialogModeFragment dialogModeFragment = (DialogModeFragment) this.target;
                    DialogPresenter2 dialogPresenter22 = dialogModeFragment.dialogController;
                    PlaylistState playlistState = dialogPresenter22.state;
                    int i2 = dialogPresenter22.selectedIndex;
                    // The selection is cleared before the index is checked, so an invalid index
                    // still ends the selection.
                    dialogPresenter22.selectedIndex = -1;
                    DialogueTranslationPresenter dialogueTranslationPresenter = dialogPresenter22.controller;
                    if (dialogueTranslationPresenter.isValidIndex(i2)) {
                        DialogMessage dialogMessage = (DialogMessage) dialogueTranslationPresenter.getMessages().get(i2);
                        playlistState.setFlag(true);
                        String normalized = TextUtils3.normalizeWhitespace(str5);
                        // Comparison is on whitespace-normalized text. An edit that only changes
                        // spacing leaves the message as it was, apart from the flag set above.
                        if (!Intrinsics.areEqual(normalized, TextUtils3.normalizeWhitespace(dialogMessage.text))) {
                            // A null or empty result does not save; it restarts the Edit action on
                            // the same index.
                            if (normalized != null && normalized.length() != 0) {
                                DialogMessageBuilder messageBuilder = DialogMessageBuilder.from(dialogMessage);
                                messageBuilder.text = normalized;
                                messageBuilder.translation = null;
                                DialogMessage edited = messageBuilder.build();
                                edited.synced = false;
                                dialogPresenter22.bindMessage(edited, true);
                                edited.editing = false;
                                // The list is replaced before items are refreshed and the row is
                                // notified, so the refreshed view already shows the edited
                                // message.
                                dialogueTranslationPresenter.replaceMessage(edited, i2);
                                playlistState.updateItems(dialogueTranslationPresenter.getMessages());
                                dialogPresenter22.notifyItemChanged(i2);
                                dialogPresenter22.updateControls();
                                dialogueTranslationPresenter.addMessage(edited);

                                String str6 = dialogMessage.lang;
                                String str7 = dialogMessage.text;
                                // old_len is the length of the stored original text, 0 when it is
                                // null. new_len below is the raw input length, taken before
                                // normalization.
                                int length = str7 != null ? str7.length() : 0;
                                int length2 = str5.length();
                                TranslateAnalytics translateAnalytics = (TranslateAnalytics) dialogueTranslationPresenter.analyticsContext.analytics;
                                ArrayMap createParams = Analytics.newParams(translateAnalytics, 0);
                                createParams.put("ucid", translateAnalytics.stateObservable.getUcid());
                                createParams.put("sid", TranslateApp.sessionId);
                                Analytics.putPairs(createParams, "lang", str6, length, "old_len");
                                createParams.put("new_len", length2);
                                // Runs before reportEvent so the reporter is set up before the
                                // first event is sent.
                                AppMetricaReporter.initializeOnce();
                                AppMetrica.reportEvent("dialog_text_modified", createParams);
                            } else {
                                dialogPresenter22.startAction(i2, ActionType.Edit);
                            }
                        }
                    }
                    return unit;
    }

    /** SuspendActionLambda kind 22 (built only by StoriesDetailsFragment3, which the start does not reach). */
    Object kind22(Object obj) {
        Unit unit = Unit.INSTANCE;
                    TransitionArgs transitionArgs2 = (TransitionArgs) this.argument;
                    ResultKt.throwOnFailure(obj);
                    StoriesDetailsFragment3 storiesDetailsFragment3 = (StoriesDetailsFragment3) this.target;
                    ComposeView composeView = (ComposeView) storiesDetailsFragment3.stateLazy.getValue();
                    ComposeContent composeContent = new ComposeContent(transitionArgs2, (byte) 1);

                    // Each emission replaces the Compose content with one built from the latest
                    // args.
                    composeView.setContent((Function2) new ComposableLambdaImpl(-1778420302, true, composeContent));

                    return unit;
    }
}
