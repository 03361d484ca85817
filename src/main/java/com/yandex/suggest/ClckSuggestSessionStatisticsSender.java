/*
 * Reports a finished suggest session by turning a SuggestSessionStatistics into one statistics URL
 * and handing it to the RequestExecutor as a GET request. send only queues a task on the given
 * Executor, so the fields are read when that task runs, not when send is called. Every parameter
 * is added as an encoded path segment of the form name=value, and the URL ends with a "*" segment.
 * The static helpers format the request timings, the suggest types and the event log. Any
 * exception raised while building or sending is logged and not rethrown.
 */
package com.yandex.suggest;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.yandex.searchlib.network2.RequestExecutor;
import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.helpers.SuggestStatisticsHelper;
import com.yandex.suggest.utils.Log;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

final class ClckSuggestSessionStatisticsSender implements SuggestSessionStatisticsSender {

    static final Uri URI = Uri.parse("https://stats.example/clck/jclck");

    final RequestExecutor<EmptyResponse> requestExecutor;
    private final Executor executor;

    ClckSuggestSessionStatisticsSender(Executor executor,
                                              RequestExecutor<EmptyResponse> requestExecutor) {
        this.executor = executor;
        this.requestExecutor = requestExecutor;
    }

    @Override
    public final void send(final SuggestSessionStatistics statistics) {
        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    // Read the clock once so that since_first_change, since_last_change and
                    // total_input_time are all measured from the same instant.
                    final long now = System.currentTimeMillis();

                    // lastPosition stays -1 until an event with a position is recorded, so the
                    // path carries "p0" in that case; for example lastPosition 2 gives "p3".
                    Uri.Builder builder = URI.buildUpon()
                            .appendEncodedPath("dtype=" + SuggestSessionStatistics.getDtype())
                            .appendEncodedPath("pid=" + statistics.partnerId)
                            .appendEncodedPath("cid=" + statistics.counterId)
                            .appendEncodedPath("path="
                                    + statistics.clcPath
                                    + "." + statistics.shownState
                                    + ".p" + (statistics.lastPosition + 1)
                                    + ".nah_not_shown"
                                    + "." + statistics.action
                            );


                    // request timings
                    String timesParam = timesParam(statistics);
                    // timesParam returns null when no request was started, and then the times
                    // segment is left out.
                    if (!TextUtils.isEmpty(timesParam)) {
                        builder.appendEncodedPath("times=" + timesParam);
                    }

                    String prevQueryValue = statistics.previousQuery;
                    if (!TextUtils.isEmpty(prevQueryValue)) {
                        // The extra allowed characters stay unescaped, while spaces and slashes
                        // are escaped, so each value stays inside a single path segment.
                        builder.appendEncodedPath("prev_query="
                                + Uri.encode(prevQueryValue, "_-!.~'()*"));
                    }

                    String textValue = statistics.text;
                    if (!TextUtils.isEmpty(textValue)) {
                        builder.appendEncodedPath("text="
                                + Uri.encode(textValue, "_-!.~'()*"));
                    }

                    String userInputValue = statistics.getUserInput();
                    if (!TextUtils.isEmpty(userInputValue)) {
                        builder.appendEncodedPath("user_input="
                                + Uri.encode(userInputValue, "_-!.~'()*"));
                    }


                    // positions
                    int queryPosition = statistics.queryPosition;
                    // queryPosition keeps its initial -1 until setQuery records a change, so pos
                    // is sent only after that.
                    if (queryPosition >= 0) {
                        builder.appendEncodedPath("pos=" + queryPosition);
                    }


                    // actions map
                    Collection<StatisticsEvent> events = statistics.getEvents();


                    // ratio
                    if (statistics.isSuggestSelected()) {
                        // A null string counts as length 0. For example, input "ca", chosen text
                        // "cats" and 5 events give "ratio=2.4.5".
                        builder.appendEncodedPath("ratio="
                                + (userInputValue != null ? userInputValue.length() : 0) + "."
                                + (textValue != null ? textValue.length() : 0) + "."
                                + events.size());
                    } else {
                        builder.appendEncodedPath("ratio=0");
                    }


                    // since_first_change
                    builder.appendEncodedPath("since_first_change=" + (now - statistics.firstChangeTime));

                    // since_last_change
                    builder.appendEncodedPath("since_last_change=" + (now - statistics.lastChangeTime));

                    // suggest reqid
                    builder.appendEncodedPath("suggest_reqid=" + statistics.getSuggestReqId());

                    // exprt
                    List<Integer> exprt = statistics.exprt;
                    // The list is joined with commas, for example [1, 2] becomes "exprt=1,2", and
                    // the segment is skipped when the list is empty.
                    if (!exprt.isEmpty()) {
                        builder.appendEncodedPath("exprt=" + TextUtils.join(",", exprt));
                    }

                    // add region to report data
                    builder.appendEncodedPath("region=" + statistics.region);


                    // types of the received suggests
                    SuggestsContainer suggestsContainer = statistics.getSuggestsContainer();
                    // log is sent only when suggests were received; its value is "sgtype:"
                    // followed by one code per suggest, encoded as a whole.
                    if (suggestsContainer != null && !suggestsContainer.isEmpty()) {
                        final String sgTypeLog = sgTypeParam(suggestsContainer.getSuggests());
                        builder.appendEncodedPath("log=" + Uri.encode(sgTypeLog));
                    }

                    // device uuid if applicable
                    final String uuid = statistics.getUuid();
                    if (!TextUtils.isEmpty(uuid)) {
                        builder.appendEncodedPath("uuid=" + Uri.encode(uuid));
                    }

                    // device id if applicable
                    final String deviceId = statistics.getDeviceId();
                    if (!TextUtils.isEmpty(deviceId)) {
                        builder.appendEncodedPath("device_id=" + Uri.encode(deviceId));
                    }

                    // Total input time.
                    builder.appendEncodedPath("total_input_time=" + (now - statistics.startTime));

                    // Unlike the optional segments above, tpah_log is always added and reads "[]"
                    // when there are no events.
                    String tpahLog = "tpah_log=" + tpahLog(events);
                    builder.appendEncodedPath(tpahLog);

                    // version
                    builder.appendEncodedPath("version=0.93");


                    // send request
                    builder.appendEncodedPath("*");
                    final StatisticsRequest request = new StatisticsRequest(builder.build());
                    // The finished URI is wrapped in a bodyless GET request; the EmptyResponse it
                    // produces is not used here.
                    ClckSuggestSessionStatisticsSender.this.requestExecutor.execute(request);
                } catch (Exception e) {
                    // Catching here keeps a failed report from escaping into the executor's
                    // thread.
                    Log.e("[SSDK:ClckSuggestSessionStatisticsSender]", "Exception while request execution", e);
                }
            }
        });
    }

    /**
     * Builds the sgtype value from the types of the given suggests.
     *
     * @param suggests List suggest data.
     */
    static String sgTypeParam(List<com.yandex.suggest.model.BaseSuggest> suggests) {
        final StringBuilder builder = new StringBuilder("sgtype:");
        for (com.yandex.suggest.model.BaseSuggest suggest : suggests) {
            builder.append(SuggestStatisticsHelper.getSuggestType(suggest, true));
        }

        return builder.toString();
    }

    /**
     * Builds the times value from the session's request stats, or null if there are none.
     *
     * @param statistics suggest session statistics.
     */
    static String timesParam(SuggestSessionStatistics statistics) {
        // RequestStat objects array indexed by any given range of integers
        final SparseArray<RequestStat> requestStats = statistics.getRequestStats();
        // getRequestStats returns the session's own live array, so its size and values are read as
        // they are when this task runs.
        final int size = requestStats.size();
        // An empty array gives null rather than an empty string.
        if (size - 1 < 0) {
            return null;
        }
        final StringBuilder builder = new StringBuilder();
        // valueAt goes in ascending key order. A request that was started but never given a
        // RequestStat writes "0", so times 120, none and 80 become "120.0.80".
        for (int i = 0; i <= size - 1; i++) {
            final RequestStat val = requestStats.valueAt(i);
            if (val != null) {
                builder.append(val.getTime());
            } else {
                builder.append('0');
            }
            if (i < size - 1) {
                builder.append('.');
            }
        }
        return builder.toString();
    }

    /**
     * Builds the tpah_log value from the user activity events.
     *
     * @param events user activity events
     */
    static String tpahLog(Collection<StatisticsEvent> events) {
        final StringBuilder builder = new StringBuilder();
        StatisticsEvent prevEvent = null;
        builder.append("[");


        // prevEvent is assigned only for the first event, so every later delta is measured from
        // the first event's time, not from the event just before it.
        for (StatisticsEvent event : events) {
            long delta = 0;
            if (prevEvent == null) {
                prevEvent = event;
            } else {
                builder.append(",");
                delta = event.time - prevEvent.time;
            }

            // Positions are stored from 0 and -1 means none, so "p0" marks an event without a
            // position. Events "add" at 1000, "del" at 1300 and "word" at position 2 at 1800 give
            // "[[add,p0,0],[del,p0,300],[word,p3,800]]".
            builder.append("[")
                    .append(event.type)
                    .append(",p").append(event.position + 1) // indexed from 0
                    .append(",").append(delta == 0 ? "0" : (Object) delta)
                    .append("]")
            ;
        }
        builder.append("]");

        return builder.toString();
    }

}
