package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Activity-wide state of the screen with the navigation header: whether the resumed screen shows
 * its root (its list, not an opened item). Off while that screen is paused.
 */
class RootScreenViewModel : ViewModel() {
    val isRootScreen = MutableStateFlow(false)
}
