package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The feedback shown for a result: the user's reaction and the save icon.
 */
public final class FeedbackState {
    public final FeedbackReaction reaction;
    public final FeedbackIcon icon;

    public FeedbackState(FeedbackReaction reaction, FeedbackIcon icon) {
        this.reaction = reaction;
        this.icon = icon;
    }

    /**
     * A copy with the fields replaced. Bit 1 of mask keeps the old reaction and bit 2 keeps the
     * old icon, whatever was passed for them.
     */
    public static FeedbackState copy(FeedbackState state, FeedbackReaction reaction, FeedbackIcon icon, int mask) {
        if ((mask & 1) != 0) {
            reaction = state.reaction;
        }
        if ((mask & 2) != 0) {
            icon = state.icon;
        }
        return new FeedbackState(reaction, icon);
    }

    public static FeedbackState copy$default(FeedbackState state, FeedbackReaction reaction, FeedbackIcon icon, int mask) {
        return copy(state, reaction, icon, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackState)) {
            return false;
        }
        FeedbackState that = (FeedbackState) other;
        return this.reaction == that.reaction && this.icon == that.icon;
    }

    @Override
    public final int hashCode() {
        return this.icon.hashCode() + (this.reaction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedbackState(reaction=" + this.reaction + ", icon=" + this.icon + ")";
    }
}
