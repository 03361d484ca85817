package unnamed;

import kotlin.Pair;

/**
 * The translation modes are shown. llmSelected: the LLM (ai) mode is on; allowed: the offer may be
 * acted on; enoughLimit: the ai limit is not used up; limitReachedAt: date ("dd.MM.yy") and time
 * ("HH:mm") at which the limit was reached, null unless it was.
 */
public final class TranslationModesShownState implements TranslationModesState {
    public final boolean llmSelected;
    public final boolean allowed;
    public final boolean enoughLimit;
    public final Pair limitReachedAt;

    public TranslationModesShownState(boolean llmSelected, boolean allowed, boolean enoughLimit, Pair limitReachedAt) {
        this.llmSelected = llmSelected;
        this.allowed = allowed;
        this.enoughLimit = enoughLimit;
        this.limitReachedAt = limitReachedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslationModesShownState)) {
            return false;
        }
        TranslationModesShownState state = (TranslationModesShownState) other;
        return this.llmSelected == state.llmSelected && this.allowed == state.allowed
                && this.enoughLimit == state.enoughLimit
                && java.util.Objects.equals(this.limitReachedAt, state.limitReachedAt);
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.llmSelected);
        hash = hash * 31 + Boolean.hashCode(this.allowed);
        hash = hash * 31 + Boolean.hashCode(this.enoughLimit);
        return hash * 31 + (this.limitReachedAt == null ? 0 : this.limitReachedAt.hashCode());
    }
}
