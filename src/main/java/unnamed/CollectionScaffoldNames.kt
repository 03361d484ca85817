@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import unnamed.collscreen.CollectionViewModel

// The collection screen's pieces (UiHelpers.CollectionScreen). Its collapsing top bar: the state it remembers
// (offset limit -Float.MAX_VALUE, offsets 0, as material3's rememberTopAppBarState), the scroll
// behavior that holds it and the nested-scroll connection that moves it.

/** The saver rememberSaveable keeps the top bar state with. */
val TopAppBarState.Companion.SAVER: Saver<TopAppBarState, *>
    get() = TopAppBarState.Saver

/**
 * The top bar's scroll behavior: CollectionScreen sets the state, the fling decay and the
 * connection after building it. Never pinned; no snap animation is in the tree.
 */
class SheetController : TopAppBarScrollBehavior {
    lateinit var offsetState: TopAppBarState
    var decaySpec: DecayAnimationSpec<Float>? = null
    var connection: NestedScrollConnection? = null

    override val state: TopAppBarState
        get() = offsetState
    override val isPinned: Boolean
        get() = false
    override val snapAnimationSpec: AnimationSpec<Float>?
        get() = null
    override val flingAnimationSpec: DecayAnimationSpec<Float>?
        get() = decaySpec
    override val nestedScrollConnection: NestedScrollConnection
        get() = connection!!
}

/**
 * The nested-scroll connection of the top bar. GUESS: it collapses the bar as the content scrolls
 * up and expands it only once the content is back at its top (material3's exit-until-collapsed
 * behavior); a fling carries on through the decay.
 */
class SheetScrollConnection(private val controller: SheetController) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Scrolling down is left to the content first.
        if (available.y > 0f) return Offset.Zero
        val state = controller.state
        val previous = state.heightOffset
        state.heightOffset = state.heightOffset + available.y
        return if (previous != state.heightOffset) available.copy(x = 0f) else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val state = controller.state
        state.contentOffset += consumed.y
        if (available.y < 0f || consumed.y < 0f) {
            val previous = state.heightOffset
            state.heightOffset = state.heightOffset + consumed.y
            return Offset(0f, state.heightOffset - previous)
        }
        if (consumed.y == 0f && available.y > 0f) {
            // The content is at its top again.
            state.contentOffset = 0f
        }
        if (available.y > 0f) {
            val previous = state.heightOffset
            state.heightOffset = state.heightOffset + available.y
            return Offset(0f, state.heightOffset - previous)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val state = controller.state
        val decay = controller.flingAnimationSpec
        // Nothing to carry on when the bar is fully collapsed or expanded, or the fling is too slow.
        if (decay == null || state.collapsedFraction < 0.01f || state.collapsedFraction == 1f || abs(available.y) <= 1f) {
            return Velocity.Zero
        }
        var remaining = available.y
        var last = 0f
        AnimationState(initialValue = 0f, initialVelocity = available.y).animateDecay(decay) {
            val delta = value - last
            val before = state.heightOffset
            state.heightOffset = before + delta
            val used = abs(before - state.heightOffset)
            last = value
            remaining = velocity
            if (abs(delta - used) > 0.5f) cancelAnimation()
        }
        return Velocity(0f, available.y - remaining)
    }
}

/**
 * The collection screen's message effect, relaunched for each new message: while a message is
 * pending, its snackbar shows the screen's message text with the action text. GUESS: what the
 * action does and how the view model learns the message was shown are not in the tree.
 */
@Suppress("UNUSED_PARAMETER")
fun ShowMessageEffect(
    host: SnackbarHostState,
    messageText: String,
    viewModel: CollectionViewModel,
    actionText: String,
    messageState: State<*>,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    if (messageState.value != null) {
        host.showSnackbar(messageText, actionText)
    }
}
