package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import kotlinx.coroutines.launch as coroutinesLaunch

/** The lifecycle library's view model, as the sign-in session view models name it. */
typealias ViewModel = androidx.lifecycle.ViewModel

/** The lifecycle library's scope of a view model, cancelled when the view model is cleared. */
val androidx.lifecycle.ViewModel.viewModelScope: kotlinx.coroutines.CoroutineScope
    get() = lifecycleViewModelScope

/** The coroutines library's launch, as the sign-in session view models name it. */
fun kotlinx.coroutines.CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: kotlinx.coroutines.CoroutineStart = kotlinx.coroutines.CoroutineStart.DEFAULT,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
): kotlinx.coroutines.Job = coroutinesLaunch(context, start, block)
