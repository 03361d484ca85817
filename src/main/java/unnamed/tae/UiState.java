package unnamed.tae;

import androidx.lifecycle.ViewModel;

/**
 * Named only by TypeAdapterE.launch (its StateHolder kind, which nothing builds): the view model its
 * state flow holds, in whose scope it launches UpdateStateAction (not unnamed.UiState, the collection
 * screen's flags); no member used.
 */
public abstract class UiState extends ViewModel {
}
