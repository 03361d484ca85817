/*
 * Logs client statistics events by queuing each one for a single background thread that sends it.
 * Both logEvent forms lead to sendEvent, which always uses the android service type. enqueue
 * strips the ucid key before handing a task to the executor.
 */
package ru.yandex.translate.core.stats;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ru.yandex.translate.api.SrvType;

public class ClientStatTracker implements ILogger {

    /**
     * One core thread, one maximum thread and an unbounded queue, so events are sent one at a time
     * in the order submitted and the backlog can grow without limit.
     */
    private final Executor executor = new ThreadPoolExecutor(
            1, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>()
    );

    @Override
    public void logEvent(String name, String jsonParams) {
        // The JSON string becomes the single jsonValue entry of a fresh map.
        final Map<String, String> params = new HashMap<>(1);
        params.put("jsonValue", jsonParams);
        sendEvent(name, params);
    }

    @Override
    public void logEvent(String name, Map<String, String> params) {
        sendEvent(name, params);
    }

    private void sendEvent(String name, Map<String, String> params) {
        final int srvType = SrvType.TYPE_ANDROID;
        enqueue(name, params, srvType);
    }

    private void enqueue(final String statName, final Map<String, String> params, final int srvType) {
        if (params != null) {
            // remove changes the caller's own map, so ucid is gone from it afterwards as well.
            params.remove("ucid");
        }

        executor.execute(new ClientStatTracker$1(this, statName, params, srvType));
    }
}
