package com.yandex.passport.internal.ui.base

import android.arch.lifecycle.ViewModel
import android.os.Bundle
import com.yandex.passport.internal.cancellation.CancelRegistry
import com.yandex.passport.internal.cancellation.Canceller
import com.yandex.passport.internal.cancellation.SecondaryCancelRegistry
import com.yandex.passport.internal.interaction.Interaction
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.util.ObservableValue
import com.yandex.passport.internal.ui.util.SingleLiveEvent

/**
 * {@link ViewModel} which handles cancellation of {@link Interaction}.
 */
open class BaseViewModel : ViewModel() {
    /**
     * Error event.
     */
    val errorEvent = SingleLiveEvent<EventError>()

    /**
     * Loading event.
     */
    val isLoading: ObservableValue<Boolean> = ObservableValue.of(false)

    private val cancelRegistry = CancelRegistry()
    private val secondaryCancelRegistry = SecondaryCancelRegistry()
    /**
     * Kept so onCleared can cancel each registered interaction's own registry.
     */
    private val interactions = ArrayList<Interaction>()

    /**
     * Add canceller to the ViewModel registry. When OnCleared is called, canceller will be also invoked.
     * @param canceller
     */
    fun addCanceller(canceller: Canceller) {
        cancelRegistry.add(canceller)
    }

    /**
     * Add canceller to the secondary registry.
     * @param canceller
     */
    fun addSecondaryCanceller(canceller: Canceller) {
        // onCleared cancels this registry along with cancelRegistry and the interactions'
        // registries.
        secondaryCancelRegistry.add(canceller)
    }

    /**
     * Register {@link Interaction}. When OnClear called, Interaction cancelRegistry will be also invoked. Also
     * errors and loading state from Interaction will "bubble up" to this ViewModel.
     *
     * @param interaction Interaction to register.
     * @param <T>          Interaction class.
     * @return the registered interaction
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun <T : Interaction> registerInteraction(interaction: T): T {
        interactions.add(interaction)
        // observeForever takes no lifecycle owner, so errors and loading state are forwarded even
        // while no view observes this ViewModel.
        interaction.errorLiveData.observeForever(ErrorObserver(this))
        interaction.loadingLiveData.observeForever(LoadingObserver(this))
        return interaction
    }

    /**
     * Call all cancellers of this ViewModel and the cancellers of every registered [Interaction].
     */
    override fun onCleared() {
        super.onCleared()
        // This ViewModel's cancellers run first, then each interaction's, in registration order.
        cancelRegistry.cancelAll()
        secondaryCancelRegistry.cancelAll()
        for (interaction in interactions) {
            interaction.cancelRegistry.cancelAll()
        }
    }

    /**
     * @see {@link Activity#onSaveInstanceState}
     */
    open fun onSaveInstanceState(outState: Bundle) {}

    /**
     * @see {@link Activity#onRestoreInstanceState}
     */
    open fun onRestoreInstanceState(savedState: Bundle?) {}
}
