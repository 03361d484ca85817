@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.uih

/*
 * The classes UiHelpers.kt and UiHelpersKt.kt mean by names that stand for another class in
 * unnamed (R8 gave unrelated classes one name); the files import these.
 */

/** The action of ActionIconButton and SearchField's icon (not unnamed.IconAction, a merged lambda of HttpSupport). */
sealed class IconAction(@JvmField val onClick: Function0<*>)

/** The primary icon action: the smaller icon (20) with its own description. */
class PrimaryIconAction(onClick: Function0<*>) : IconAction(onClick)

/** The secondary icon action: the larger icon (32). */
class SecondaryIconAction(onClick: Function0<*>) : IconAction(onClick)

/** Restarts unnamed.SearchField with the same arguments (not unnamed.SearchFieldRestart, which restarts showSearchField). */
class SearchFieldRestart(
    private val state: unnamed.InputState,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
    private val action: IconAction,
    private val onFocus: () -> Any?,
    private val onValueChange: (Any?) -> Any?,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) =
        unnamed.SearchField(state, focusRequester, action, onFocus, onValueChange, modifier, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
}

/** The state whose actions StateActions shows (not unnamed.ScreenState, a translation screen snapshot). */
sealed class ScreenState

/** Ready: the primary and secondary actions. */
open class ReadyState : ScreenState()

/** Failed: the report action. */
open class FailedState : ScreenState()

/** Pending: the retry and secondary actions (not unnamed.PendingState, a store's state before any read). */
open class PendingState : ScreenState()

/** Empty: no actions. */
open class EmptyState : ScreenState()

/**
 * Resumes continuation once the window gains focus, removing itself from observer (not
 * unnamed.FocusListener, a merged listener of another kind).
 */
class FocusListener(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    private val observer: android.view.ViewTreeObserver,
    private val ref: unnamed.ListenerRef,
) : android.view.ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            observer.removeOnWindowFocusChangeListener(ref.listener as android.view.ViewTreeObserver.OnWindowFocusChangeListener)
            continuation.resumeWith(Result.success(Unit))
        }
    }
}

/** An item ItemCard shows: its title over its description (not unnamed.TitledItem, a dictionary entry with a title only). */
interface TitledItem {
    val title: String

    val description: String
}
