package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Map;

import ru.yandex.searchlib.UpdateListener;

/**
 * Keeps the informers' data up to date: updates on request or on schedule, and hands out the
 * latest data keyed by informer id.
 */
public interface InformersUpdater {
    void update(Context context);

    void refreshRetrievers();

    void scheduleUpdate(Context context);

    void forceUpdate(Context context, boolean resetInvalid);

    Map<String, InformerData> get();

    /**
     * Called once when the library has started: the listener hears of every finished update from
     * then on.
     */
    void initialize(UpdateListener updateListener);
}
