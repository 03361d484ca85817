package com.yandex.passport.internal.interaction;

import com.yandex.passport.data.network.RequestTracker;
import com.yandex.passport.internal.ui.util.MainThreadLiveEvent;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;

/**
 * One user action that runs requests for a view model. BaseViewModel.observeInteraction forwards
 * its error events (uiEvents) and its loading flag (loading) into the view model, and cancels its
 * tracker when the view model is cleared.
 */
public abstract class Interaction {
    public final RequestTracker tracker = new RequestTracker();
    public final SingleLiveEvent uiEvents = new SingleLiveEvent();
    public final MainThreadLiveEvent loading = new MainThreadLiveEvent();
}
