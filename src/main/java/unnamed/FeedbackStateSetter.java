/*
 * Sets the semantics selected flag from the feedback state's reaction, and one class serves both
 * reactions, with mode choosing which reaction counts as selected.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FeedbackStateSetter implements Function1 {
    public final FeedbackState feedback;
    /**
     * Mode 0 compares against LIKED; every other value compares against DISLIKED.
     */
    public final byte mode;

    public FeedbackStateSetter(FeedbackState state, byte mode) {
        this.mode = mode;
        this.feedback = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        FeedbackState state = this.feedback;
        // The argument is the semantics receiver, and the reaction is read on each call rather
        // than captured at construction.
        SemanticsPropertyReceiver consumer = (SemanticsPropertyReceiver) obj;
        switch (mode) {
            case 0:
                if (state.reaction == FeedbackReaction.LIKED) {
                    z = true;
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(consumer, z);
                return unit;
            default:
                if (state.reaction == FeedbackReaction.DISLIKED) {
                    z = true;
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(consumer, z);
                return unit;
        }
    }
}
