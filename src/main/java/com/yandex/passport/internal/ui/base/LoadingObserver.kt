package com.yandex.passport.internal.ui.base

import android.arch.lifecycle.Observer

internal class LoadingObserver(private val model: BaseViewModel) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        // Mirrors the interaction's loading flag; a null value is passed through unchanged.
        model.isLoading.value = isLoading
    }
}

/** The built view model keeps its loading flag in loadingState. */
internal val BaseViewModel.isLoading get() = loadingState
