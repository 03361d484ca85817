package com.yandex.passport.internal.ui.base

import android.arch.lifecycle.Observer

internal class LoadingObserver(private val model: BaseViewModel) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean?) {
        // Mirrors the interaction's loading flag; a null value is passed through unchanged.
        model.loadingState.value = isLoading
    }
}
