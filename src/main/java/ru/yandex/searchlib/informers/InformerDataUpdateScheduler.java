package ru.yandex.searchlib.informers;

import android.content.Context;

/**
 * Plans the runs of the informers update (InformersUpdater.update).
 */
public interface InformerDataUpdateScheduler {

    /**
     * Plans the next run at the default interval unless a run is already planned.
     */
    void schedule(Context context);

    /**
     * Plans the next run after delayMillis, replacing any planned run.
     */
    void scheduleDelayed(Context context, long delayMillis);

    /**
     * Asks for a run as soon as possible.
     *
     * @param resetInvalid whether cached informers data is dropped before the run
     */
    void requestUpdate(Context context, boolean resetInvalid);

    /**
     * Whether a delayed run is planned.
     */
    boolean isUpdateScheduled(Context context);
}
