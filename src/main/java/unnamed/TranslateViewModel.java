package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The translate screen's view model (RedesignedTranslateFragment's translateViewModel). Named here
 * by DispatchThunk kind 18, which nothing builds; its members are not written yet.
 */
public class TranslateViewModel extends ViewModel {
}
