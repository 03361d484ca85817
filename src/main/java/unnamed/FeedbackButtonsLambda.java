/*
 * Renders a row of feedback controls in a composable slot: a saved-state indicator, an optional
 * save button, a middle button, and like and dislike buttons whose icons follow the reaction in
 * the captured FeedbackState. The constructor captures the state, the header supplier, the
 * showSave flag and four click actions, and invoke reads them on each composition. The like and
 * dislike buttons get semantics modifiers built from FeedbackStateSetter objects that are
 * remembered in the composer and rebuilt only when the state changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackButtonsLambda implements Function3 {
    public final Function0 $dislikeAction;
    public final FeedbackState $feedbackState;
    public final Function0 $header;
    public final Function0 $likeAction;
    public final Function0 $midAction;
    public final Function0 $saveAction;
    public final boolean $showSave;

    public FeedbackButtonsLambda(FeedbackState feedbackState, Function0 supplier2, boolean z, Function0 supplier22, Function0 supplier23, Function0 supplier24, Function0 supplier25) {
        this.$feedbackState = feedbackState;
        this.$header = supplier2;
        this.$showSave = z;
        this.$saveAction = supplier22;
        this.$midAction = supplier23;
        this.$likeAction = supplier24;
        this.$dislikeAction = supplier25;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The third argument carries the changed-flags word; the first argument is not read.
        int iIntValue = (Integer) obj3;
        // The body is skipped only when the flags masked with 17 equal 16 and the composer allows
        // skipping: flags 16 give 16 and may skip, while flags 17 give 17 and always render.
        if (((iIntValue & 17) != 16 || !composer.getSkipping())) {
            FeedbackState feedbackState = this.$feedbackState;
            FeedbackIcon feedbackIcon = feedbackState.icon;
            FeedbackReaction feedbackReaction = feedbackState.reaction;
            SharedHelpers.SavedStateIndicator(feedbackIcon, this.$header, composer, 0);
            // Both branches open and close a replace group under distinct keys, so the group
            // structure stays consistent whether or not the save button is shown.
            if (this.$showSave) {
                composer.startReplaceGroup(-2086742710);
                ResourceIconButton.render(null, 2131952146, 2131231259, 0L, this.$saveAction, composer, 0, 9);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2086500538);
                composer.endReplaceGroup();
            }
            ResourceIconButton.render(null, 2131952160, 2131231574, 0L, this.$midAction, composer, 0, 9);
            boolean likeChanged = composer.changed(feedbackState);
            Object likeProperties = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setter is rebuilt when the state object changed or nothing was remembered yet;
            // otherwise the cached one is reused.
            if (likeChanged || likeProperties == empty) {
                likeProperties = new FeedbackStateSetter(feedbackState, (byte) 0);
                composer.updateRememberedValue(likeProperties);
            }
            Function1 likeSemantics = (Function1) likeProperties;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            ResourceIconButton.render(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, likeSemantics), 2131952147, feedbackReaction == FeedbackReaction.LIKED ? 2131231529 : 2131231530, 0L, this.$likeAction, composer, 0, 8);
            // The dislike setter uses the next remembered slot after the like setter, so these two
            // blocks must keep their order.
            boolean dislikeChanged = composer.changed(feedbackState);
            Object dislikeProperties = composer.rememberedValue();
            if (dislikeChanged || dislikeProperties == empty) {
                dislikeProperties = new FeedbackStateSetter(feedbackState, (byte) 1);
                composer.updateRememberedValue(dislikeProperties);
            }
            ResourceIconButton.render(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) dislikeProperties), 2131952137, feedbackReaction == FeedbackReaction.DISLIKED ? 2131231499 : 2131231500, 0L, this.$dislikeAction, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
