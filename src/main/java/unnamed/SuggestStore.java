package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translation screen's view model of suggested items: the items, their state as a flow, the
 * item whose sound is playing (by id, and the item itself), and the target language they are for.
 */
public final class SuggestStore extends ViewModel {
    public Object items;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public Integer playingId;
    public Object playingItem;
    public String language;

    public final void setLanguage(String language) {
        this.language = language;
    }
}
