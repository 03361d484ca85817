/*
 * A view model that keeps a feedback state (a reaction and an icon) in a state flow, along with
 * the current query and a cache that is emptied whenever the query changes. Both updaters change
 * one part of the state through a compare-and-set retry, so a concurrent update to the other part
 * is not lost.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.LinkedHashMap;

public final class FilterState extends ViewModel {
    public String searchHint;
    public String query;
    /**
     * No replay and one buffered slot that drops the oldest value, so an emit never has to wait,
     * and subscribers that arrive later see nothing emitted before them.
     */
    public final MutableSharedFlow initialState = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final SharedFlow stateFlow = FlowKt.asSharedFlow(initialState);
    public TranslationMeta pagination = new TranslationMeta(1, 0, 0);
    public final LinkedHashMap cache = new LinkedHashMap<>();
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public FilterState(boolean isNightActive) {
        // The starting icon depends only on the flag; the reaction starts at NONE either way.
        FeedbackIcon icon = isNightActive ? FeedbackIcon.NOT_SAVED : FeedbackIcon.HIDDEN;
        FeedbackReaction reaction = FeedbackReaction.NONE;
        this.mutableState = StateFlowKt.MutableStateFlow(new FeedbackState(reaction, icon));
        this.state = FlowKt.asStateFlow(mutableState);
    }

    public final void setQuery(String str) {
        // A null-aware comparison; because the field starts null, the first non-null query counts
        // as a change.
        if (!Intrinsics.areEqual(str, this.query)) {
            this.cache.clear();
            MutableStateFlow mutableStateFlow = this.mutableState;
            // Retry until the new state is swapped in atomically.
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Resets only the reaction to NONE; no new icon is passed in.
                FeedbackState feedbackState = FeedbackState.copy((FeedbackState) value, FeedbackReaction.NONE, null, 2);
                if (mutableStateFlow.compareAndSet(value, feedbackState)) {
                    break;
                }
            }
        }
        this.query = str;
    }

    public final void updateVisibility(FeedbackIcon newVisibility) {
        MutableStateFlow mutableStateFlow = this.mutableState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mirror of setQuery's update: only the icon is supplied, and no reaction.
            FeedbackState newValue = FeedbackState.copy((FeedbackState) value, null, newVisibility, 1);
            if (mutableStateFlow.compareAndSet(value, newValue)) {
                return;
            }
        }
    }
}
