package unnamed;

import java.util.LinkedHashMap;

public final class FilterState extends BaseViewModel {
    public String searchHint;
    public String query;
    public final zuc initialState = BorderModifierFactory.create(1, 2, 1);
    public final hrb stateFlow = sv2.e(initialState);
    public Pagination pagination = new Pagination(1, 0, 0);
    public final LinkedHashMap cache = new LinkedHashMap<>();
    public final tcd mutableState;
    public final jrb state;

    public FilterState(boolean isNightActive) {
        // In night mode the icon starts as NOT_SAVED, otherwise as HIDDEN. The reaction always
        // starts as NONE.
        FeedbackIcon icon = isNightActive ? FeedbackIcon.NOT_SAVED : FeedbackIcon.HIDDEN;
        FeedbackReaction reaction = FeedbackReaction.NONE;
        this.mutableState = StateFlowFactory.create(new FeedbackState(reaction, icon));
        this.state = sv2.f(mutableState);
    }

    public final void setQuery(String str) {
        // Only a changed query clears the cache and resets the reaction. Setting the same query
        // again keeps both.
        if (!Equality.areEqual(str, this.query)) {
            this.cache.clear();
            tcd mutableStateFlow = this.mutableState;
            // Retry until the new state is swapped in atomically.
            while (true) {
                Object value = mutableStateFlow.getValue();
                FeedbackState feedbackState = FeedbackState.copy((FeedbackState) value, FeedbackReaction.NONE, null, 2);
                if (mutableStateFlow.j(value, feedbackState)) {
                    break;
                }
            }
        }
        this.query = str;
    }

    public final void updateVisibility(FeedbackIcon newVisibility) {
        tcd mutableStateFlow = this.mutableState;
        // This uses the same compare-and-set retry as setQuery, and leaves the cache and query
        // untouched.
        while (true) {
            Object value = mutableStateFlow.getValue();
            FeedbackState newValue = FeedbackState.copy((FeedbackState) value, null, newVisibility, 1);
            if (mutableStateFlow.j(value, newValue)) {
                return;
            }
        }
    }
}
