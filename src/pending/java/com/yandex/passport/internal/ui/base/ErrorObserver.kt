/*
 * Copies each error an interaction emits into the view model's errorEvent, so registered
 * interactions' errors reach its observers.
 */
package com.yandex.passport.internal.ui.base

import android.arch.lifecycle.Observer
import com.yandex.passport.internal.ui.EventError

internal class ErrorObserver(
    private val model: BaseViewModel
) : Observer<EventError> {
    override fun onChanged(eventError: EventError?) {
        model.errorEvent.value = eventError
    }
}
