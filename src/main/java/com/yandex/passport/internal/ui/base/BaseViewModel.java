/*
 * Counts outstanding loads, publishes error events and a loading flag to the UI, and cancels
 * pending work when the view model is cleared. observeInteraction stores an interaction and
 * attaches two permanent observers to it. Its error events go to messageEvent through a kind 0
 * BaseViewModelFunction, and its loading flags go to setLoading through a kind 1 one, each wrapped
 * in FunctionConsumerAdapter. onCleared cancels requestTracker and the tracker of every stored
 * interaction.
 */
package com.yandex.passport.internal.ui.base;

import android.os.Bundle;

import com.yandex.passport.internal.interaction.Interaction;
import com.yandex.passport.internal.ui.util.MainThreadLiveEvent;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

public class BaseViewModel extends ViewModel {

    public final com.yandex.passport.data.network.RequestTracker requestTracker;
    public final com.yandex.passport.data.network.RequestTracker cacheStore;
    public final ArrayList interactions;
    public final SingleLiveEvent messageEvent;
    /**
     * Nesting counter: each true passed to setLoading adds one and each false removes one, so
     * overlapping loads keep the flag on until the last one ends.
     */
    public int loadingCount;
    public final MainThreadLiveEvent loadingState;

    public BaseViewModel() {
        super();
        messageEvent = new SingleLiveEvent();
        Boolean initialLoading = Boolean.FALSE;
        MainThreadLiveEvent loading = new MainThreadLiveEvent();
        // Seeded with false so observers see "not loading" before any request starts.
        loading.setValue(initialLoading);
        loadingState = loading;
        requestTracker = new com.yandex.passport.data.network.RequestTracker();
        com.yandex.passport.data.network.RequestTracker cache = new com.yandex.passport.data.network.RequestTracker(0);
        cache.entries = new HashMap<>();
        cacheStore = cache;
        interactions = new ArrayList<>();
    }

    @Override
    public void onCleared() {
        requestTracker.cancelAll();
        ArrayList list = interactions;
        int size = list.size();

        // Only interactions registered through observeInteraction are in this list, so only their
        // trackers are cancelled here.
        for (int i = 0; i < size; i++) {
            Object interaction = list.get(i);
            ((Interaction) interaction).tracker.cancelAll();
        }
    }

    public final void setLoading(boolean isLoading) {
        int count = loadingCount;
        if (isLoading) {
            count++;
            loadingCount = count;
        } else if (count > 0) {
            count--;
            loadingCount = count;
        }

        Boolean loading = count > 0;
        loadingState.postValue(loading);
    }

    public void restoreState(Bundle savedState) {
    }

    public void saveState(Bundle outState) {
    }

    public final void observeInteraction(final Interaction interaction) {
        interactions.add(interaction);
        LiveData events = interaction.uiEvents;
        BaseViewModelFunction eventHandler = new BaseViewModelFunction(this, (byte) 0);
        // observeForever takes no lifecycle owner, so these observers stay attached regardless of
        // any screen's lifecycle.
        events.observeForever(new FunctionConsumerAdapter(eventHandler, (byte) 0));
        LiveData loading = interaction.loading;
        BaseViewModelFunction loadingHandler = new BaseViewModelFunction(this, (byte) 1);
        loading.observeForever(new FunctionConsumerAdapter(loadingHandler, (byte) 0));
    }
}
