/*
 * Runs four bodies, each on the receiver in target with the input in argument, and each returns
 * Unit. Kind 12 saves an edited dialogue message and reports the edit. Kind 22 sets a
 * ComposeView's content. Kind 9 fades the story details views out and then back in. Kind 24 moves
 * the selected story back or forward. Every body first calls ResultKt.throwOnFailure on the
 * resumption value, so a failed result is rethrown before any state is touched.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import android.view.View;
import android.animation.ObjectAnimator;
import android.animation.AnimatorSet;
import android.animation.Animator;
import androidx.collection.ArrayMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import io.appmetrica.analytics.AppMetrica;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.yandex.translate.core.TranslateApp;

import unnamed.fadetransition.TransitionArgs;
import unnamed.storyscreen.ReferenceKey;
import unnamed.storyscreen.StoryController;
import unnamed.storyscreen.StoryDirection;

/**
 * Split off SuspendActionLambda: its kind 12 (saves the text of an edited dialogue message and
 * reports "dialog_text_modified"), which nothing builds; it pulled DialogPresenter2,
 * DialogueTranslationPresenter and PlaylistState into the start. Also its kind 22 (shows a stories
 * transition's Compose content), built only by StoriesDetailsFragment3, and its kind 9 (fades the stories
 * details views out and in around a new page), built only by StoriesDetailsFragment. Also the
 * directions 0 to 3 of its kind 24 (step through StoryViewModel's stories), which nothing builds; they
 * pulled StoryViewModel, and through it SuspendLambdaHost.kt, into the start.
 */
final class SuspendActionLambdaRest {
    /**
     * The per-kind input: the edited text (String) for 12, a TransitionArgs for 22, a
     * ConfigurableBuilder that may be null for 9, and a StoryDirection for 24.
     */
    final Object argument;
    /**
     * The per-kind receiver: a DialogModeFragment for 12, a StoriesDetailsFragment3 for 22, a
     * StoriesDetailsFragment for 9, and a StoryController for 24.
     */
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
                    // The selection is cleared before the index is checked. Any call ends the
                    // selection, even one that saves nothing; i2 keeps the old index for the rest
                    // of the body.
                    dialogPresenter22.selectedIndex = -1;
                    DialogueTranslationPresenter dialogueTranslationPresenter = dialogPresenter22.controller;
                    // An index the presenter rejects ends the body here with no edit and no
                    // report.
                    if (dialogueTranslationPresenter.isValidIndex(i2)) {
                        DialogMessage dialogMessage = (DialogMessage) dialogueTranslationPresenter.getMessages().get(i2);
                        // This flag is set for every valid index, even when the text turns out
                        // unchanged below.
                        playlistState.setFlag(true);
                        String normalized = TextUtils3.normalizeWhitespace(str5);
                        // Both sides are normalized before the comparison. An edit whose
                        // normalized form equals the old text's normalized form changes nothing
                        // more.
                        if (!Intrinsics.areEqual(normalized, TextUtils3.normalizeWhitespace(dialogMessage.text))) {
                            // A null or empty result after normalizing is not saved. The else
                            // branch reopens the edit action on the same row instead.
                            if (normalized != null && normalized.length() != 0) {
                                DialogMessageBuilder messageBuilder = DialogMessageBuilder.from(dialogMessage);
                                messageBuilder.text = normalized;
                                // The copy keeps the original's other fields but loses its
                                // translation, and just below it is marked unsynced.
                                messageBuilder.translation = null;
                                DialogMessage edited = messageBuilder.build();
                                edited.synced = false;
                                // The message is bound while its editing flag still has the
                                // builder's value, and only then is editing turned off. It is then
                                // put back at the same index before the item list is refreshed and
                                // the row redrawn.
                                dialogPresenter22.bindMessage(edited, true);
                                edited.editing = false;
                                dialogueTranslationPresenter.replaceMessage(edited, i2);
                                playlistState.updateItems(dialogueTranslationPresenter.getMessages());
                                dialogPresenter22.notifyItemChanged(i2);
                                dialogPresenter22.updateControls();
                                dialogueTranslationPresenter.addMessage(edited);

                                String str6 = dialogMessage.lang;
                                String str7 = dialogMessage.text;
                                // old_len counts the original text and is 0 when that text is
                                // null. new_len below uses the raw edited string, not the
                                // normalized one, so " hi " reports 4 even if fewer characters are
                                // saved.
                                int length = str7 != null ? str7.length() : 0;
                                int length2 = str5.length();
                                TranslateAnalytics translateAnalytics = (TranslateAnalytics) dialogueTranslationPresenter.analyticsContext.analytics;
                                ArrayMap createParams = Analytics.newParams(translateAnalytics, 0);
                                createParams.put("ucid", translateAnalytics.stateObservable.getUcid());
                                createParams.put("sid", TranslateApp.sessionId);
                                Analytics.putPairs(createParams, "lang", str6, length, "old_len");
                                createParams.put("new_len", length2);
                                // The reporter is set up, if it is not already, before the event
                                // is sent.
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
                    // Reading the lazy value creates the view on first access. Later calls get the
                    // same view.
                    ComposeView composeView = (ComposeView) storiesDetailsFragment3.stateLazy.getValue();
                    ComposeContent composeContent = new ComposeContent(transitionArgs2, (byte) 1);

                    // setContent replaces whatever content the view showed before with the
                    // composable built from these transition args.
                    composeView.setContent((Function2) new ComposableLambdaImpl(-1778420302, true, composeContent));

                    return unit;
    }

    /** SuspendActionLambda kind 9 (built only by StoriesDetailsFragment, which the start does not reach). */
    Object kind9(Object obj) {
        Unit unit = Unit.INSTANCE;
                    ConfigurableBuilder builder = (ConfigurableBuilder) this.argument;
                    ResultKt.throwOnFailure(obj);
                    StoriesDetailsFragment storiesDetailsFragment = (StoriesDetailsFragment) this.target;
                    Animator transitionAnimator = storiesDetailsFragment.transitionSet;

                    // Cancelling the previous transition first keeps two transitions from
                    // animating the same views' alpha at once.
                    if (transitionAnimator != null) {
                        transitionAnimator.cancel();

                    }

                    AnimatorSet animatorSet;
                    // A null builder builds no animation. transitionSet is then cleared and
                    // nothing starts, so this call only stops the old transition.
                    if (builder != null) {
                        StoryNavigator storyNavigator = storiesDetailsFragment.navigator;
                        storyNavigator.getClass();

                        Lazy lazyView = storyNavigator.views;
                        AnimatorSet animatorSet2 = new AnimatorSet();

                        Collection<View> collection = (List) lazyView.getValue();
                        ArrayList arrayList = new ArrayList();
                        for (View view : collection) {
                            ObjectAnimator objectAnimator = null;

                            // Only views that are exactly opaque get a 1 to 0 fade-out. A view
                            // already part-way faded is left where it is.
                            if (view.getAlpha() == 1.0f) {
                                objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f);
                                objectAnimator.setDuration(300L);
                            }
                            if (objectAnimator != null) {
                                arrayList.add(objectAnimator);
                            }
                        }
                        animatorSet2.playTogether(arrayList);
                        // The set's duration overrides each child's, so every fade runs 300 ms
                        // whatever the children were given.
                        animatorSet2.setDuration(300L);
                        AnimatorSet animatorSet3 = new AnimatorSet();
                        Collection<View> collection2 = (List) lazyView.getValue();
                        // Fade-in waits for the fade-out only if some view is not fully visible yet.
                        long startDelay = 0;
                        // An empty view list skips the loop and keeps the delay at 0.
                        if (!(collection2 instanceof Collection) || !collection2.isEmpty()) {
                            for (View view2 : collection2) {
                                if (view2.getAlpha() != 1.0f) {
                                    startDelay = 300L;
                                    break;
                                }
                            }
                        }
                        Collection<View> collection3 = (List) lazyView.getValue();
                        ArrayList arrayList2 = new ArrayList();
                        for (View view3 : collection3) {
                            ObjectAnimator objectAnimator2 = null;

                            // The model is checked for each view, so the fade-ins go either to
                            // every view or to none. With a null model the second set is empty and
                            // only the fade-out plays.
                            if (builder.getModel() != null) {
                                objectAnimator2 = ObjectAnimator.ofFloat(view3, View.ALPHA, 0.0f, 1.0f);
                                objectAnimator2.setDuration(300L);
                            }
                            if (objectAnimator2 != null) {
                                arrayList2.add(objectAnimator2);
                            }
                        }
                        animatorSet3.playTogether(arrayList2);
                        animatorSet3.setDuration(300L);
                        // With playSequentially below, this delay is added after the fade-out
                        // ends. Example: one half-faded view gives 300 ms of fade-out, 300 ms of
                        // wait, then 300 ms of fade-in.
                        animatorSet3.setStartDelay(startDelay);
                        AnimatorSet animatorSet4 = new AnimatorSet();
                        animatorSet4.playSequentially(animatorSet2, animatorSet3);
                        animatorSet = animatorSet4;
                    } else {
                        animatorSet = null;
                    }
                    // The new set is stored so the next call can cancel it at the top.
                    storiesDetailsFragment.transitionSet = animatorSet;
                    if (animatorSet != null) {

                        animatorSet.start();
                    }
                    return unit;
    }

    /** SuspendActionLambda kind 24, directions 0 to 3 (nothing builds kind 24; directions 4 to 8 stay there). */
    Object kind24(Object obj) {
        Unit unit = Unit.INSTANCE;
                    StoryDirection storyDirection = (StoryDirection) this.argument;
                    ResultKt.throwOnFailure(obj);
                    StoryController storyController = (StoryController) this.target;
                    xp0 storyViewModelDelegate = storyController.viewModelDelegate;

                    // Ordinals 0 and 1 step back and 2 and 3 step forward. Any other ordinal
                    // reaches the default and throws.
                    switch (storyDirection.ordinal()) {
                        case 0:
                        case 1:
                            // Only PREV_SWIPE moves selectedIndex itself; the other back direction
                            // only publishes the lower index. Example: with selectedIndex 3,
                            // PREV_SWIPE leaves both at 2, while the other leaves selectedIndex at
                            // 3 and state at 2.
                            boolean z5 = storyDirection == StoryDirection.PREV_SWIPE;
                            StoryViewModel value8 = (StoryViewModel) storyViewModelDelegate.getValue();

                            MutableStateFlow mutableStateFlow10 = value8.state;
                            Integer num5 = value8.selectedIndex;
                            if (z5) {
                                // A null selection stays null and no index is computed.
                                Integer previous = num5 == null ? null : Integer.valueOf(num5.intValue() - 1);
                                value8.selectedIndex = previous;
                                mutableStateFlow10.setValue(previous);
                            } else {
                                mutableStateFlow10.setValue(num5 == null ? null : Integer.valueOf(num5.intValue() - 1));

                            }
                            break;

                        case 2:
                        case 3:
                            // The flag passed to the report is true only for NEXT_AUTO.
                            boolean z6 = storyDirection == StoryDirection.NEXT_AUTO;
                            StoryViewModel value9 = (StoryViewModel) storyViewModelDelegate.getValue();
                            Integer num6 = value9.selectedIndex;
                            // A null selection maps to -1, and getOrNull returns null for -1 or
                            // for any index past the end. Example: selectedIndex 4 with 5 items
                            // asks for index 5, gets null, and sends no report.
                            ReferenceKey referenceKey = (ReferenceKey) CollectionsKt.getOrNull(value9.items, num6 != null ? num6.intValue() + 1 : -1);
                            if (referenceKey != null) {
                                value9.stateFlow.reportNextStory(0, referenceKey.id, z6);
                            }
                            MutableStateFlow mutableStateFlow11 = value9.state;
                            Integer num7 = value9.selectedIndex;
                            // The state is published as one past selectedIndex even when no next
                            // story exists, and selectedIndex itself is left unchanged.
                            mutableStateFlow11.setValue(num7 != null ? Integer.valueOf(num7.intValue() + 1) : null);
                            break;

                        default:
                            throw new IllegalStateException("SuspendActionLambda kind 24 keeps directions 4 to 8");
                    }
                    return unit;
    }
}
