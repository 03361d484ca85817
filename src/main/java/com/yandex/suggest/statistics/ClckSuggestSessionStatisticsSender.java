/*
 * Turns a finished SessionStatistics into one request whose parameters are all appended as encoded
 * "name=value" path segments of a fixed click-logging URI, and sends it off the calling thread.
 * send hands the work to the supplied Executor, and on that thread buildRequest assembles the URI,
 * using getTimes for per-request durations and collectActionsForStatistics for the action log. The
 * URI is wrapped in a NoResponseRequest that carries the session's request id and user identity.
 * That request is run by the HttpRequestExecutor created once in the constructor. Exceptions from
 * building or executing are caught and logged inside the task.
 */
package com.yandex.suggest.statistics;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.yandex.searchlib.network2.HttpRequestExecutor;
import com.yandex.searchlib.network2.HttpRequestExecutorFactory;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.NoResponse;
import com.yandex.suggest.NoResponseRequest;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.experiments.ExperimentConfig;
import com.yandex.suggest.helpers.CollectionHelper;
import com.yandex.suggest.helpers.SuggestStatisticsHelper;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.StringUtils;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

class ClckSuggestSessionStatisticsSender implements SessionStatisticsSender {

    public final Executor executor;
    public final SuggestProviderInternal.Parameters parameters;
    public final HttpRequestExecutor requestExecutor;

    // comma sep values
    public final String experimentIds;

    /**
     * Base URI that every segment is appended to, the last one always being "*".
     */
    public static final Uri clckUrl = Uri.parse("https://yandex.ru/clck/jclck");

    public ClckSuggestSessionStatisticsSender(final Executor executor, final SuggestProviderInternal.Parameters parameters) {
        this.executor = executor;
        this.parameters = parameters;
        // One executor is created per sender and reused for every send; the factory and its result
        // are cast, so a factory of another type fails here with ClassCastException.
        this.requestExecutor = (HttpRequestExecutor) ((HttpRequestExecutorFactory) parameters.requestExecutorFactory).create();

        ExperimentConfig.DefaultExperimentConfig experimentConfig =
                (ExperimentConfig.DefaultExperimentConfig) parameters.experimentProvider.getExperimentConfig();
        List<String> experiments = Collections.emptyList();
        experimentIds = CollectionHelper.isEmpty(experiments) ? "" : TextUtils.join(",", experiments);
    }

    /**
     * Reads the session's current field values at call time. The times, prev_query, text,
     * user_input, pos, exprt, log, uuid and device_id segments are left out when their value is
     * null, empty or negative; every other segment is always present.
     */
    public final Request<NoResponse> buildRequest(final SessionStatistics statistics) {
        final Uri.Builder uriBuilder = clckUrl.buildUpon();
        // clickedIndex is zero-based and stays -1 until a positioned non-word action is recorded,
        // so no click gives p0 and index 2 gives p3.
        uriBuilder.appendEncodedPath("dtype=stred")
                .appendEncodedPath("pid=" + statistics.pageId)
                .appendEncodedPath("cid=" + statistics.clientId)
                .appendEncodedPath("path=" + statistics.path + '.' + statistics.usageStatus + '.'
                        + 'p' + (statistics.clickedIndex + 1) + '.' + "nah_not_shown" + '.' + statistics.inputSource);

        // getTimes returns null when no request stats exist, so the times segment is then skipped.
        final String times = getTimes(statistics);
        if (!TextUtils.isEmpty(times)) {
            uriBuilder.appendEncodedPath("times=" + times);
        }

        final String previousQuery = statistics.previousQuery;
        if (!TextUtils.isEmpty(previousQuery)) {
            // Free text is percent-encoded except letters, digits and the listed characters, so
            // '/', '=' and spaces are escaped and cannot split or confuse a segment.
            uriBuilder.appendEncodedPath("prev_query=" + Uri.encode(previousQuery, "_-!.~'()*"));
        }

        final String text = statistics.text;
        if (!TextUtils.isEmpty(text)) {
            uriBuilder.appendEncodedPath("text=" + Uri.encode(text, "_-!.~'()*"));
        }

        final String userInput = statistics.userInput;
        if (!TextUtils.isEmpty(userInput)) {
            uriBuilder.appendEncodedPath("user_input=" + Uri.encode(userInput, "_-!.~'()*"));
        }

        int position = statistics.position;
        if (position >= 0) {
            uriBuilder.appendEncodedPath("pos=" + position);
        }

        final ArrayDeque<SessionStatistics.Action> actions = statistics.actions;

        // Input length counts only when hasUserInput is set; for example input "ab" with the flag,
        // text "abcd" and 3 actions give ratio=2.4.3.
        int inputSize = 0;
        if (userInput != null && statistics.hasUserInput) {
            inputSize = userInput.length();
        }
        int currentTextSize = 0;
        if (text != null) {
            currentTextSize = text.length();
        }
        uriBuilder.appendEncodedPath("ratio=" + inputSize + '.' + currentTextSize + '.' + actions.size());
        // One clock reading serves since_first_change, since_last_change and total_input_time
        // alike; if no action was ever added, both change times are 0 and those two values equal
        // the current epoch milliseconds.
        final long time = System.currentTimeMillis();

        uriBuilder.appendEncodedPath("since_first_change=" + (time - statistics.firstChangeTime))
                .appendEncodedPath("since_last_change=" + (time - statistics.lastChangeTime))
                .appendEncodedPath("suggest_reqid=" + statistics.requestId);

        if (!TextUtils.isEmpty(experimentIds)) {
            uriBuilder.appendEncodedPath("exprt=" + experimentIds);
        }

        uriBuilder.appendEncodedPath("region=" + statistics.region);

        final SuggestsContainer suggestsContainer = statistics.suggestsContainer;
        if (suggestsContainer != null && !suggestsContainer.isEmpty()) {
            // The log value is "sgtype:" followed by one type name per suggest, concatenated with
            // no separator, in container order.
            final StringBuilder jclLogStringBuilder = new StringBuilder();
            jclLogStringBuilder.append("sgtype:");
            List<BaseSuggest> currentSuggests = suggestsContainer.getSuggests();
            for (BaseSuggest currentSuggest : currentSuggests) {
                final String sourceType = currentSuggest.sourceType;
                final boolean hasSourceType = !StringUtils.isEmpty(sourceType);
                final int type = currentSuggest.getType();
                // the source type is reported only for these kinds of suggests
                final boolean reportsSourceType = type == 3 || type == 8
                        || currentSuggest instanceof TextSuggest
                        || SuggestHelper.isUrlSuggest(currentSuggest)
                        || SuggestHelper.isFactSuggest(currentSuggest)
                        || SuggestHelper.isApplicationSuggest(currentSuggest);
                // The suggest's own sourceType is used, lowercased and passed through
                // StringUtils.capitalize, only for the listed kinds and only when it is non-empty.
                // Otherwise the name comes from TYPE_NAMES by numeric type, and "Text" is used
                // when that type has no entry.
                String suggestType = null;
                if (reportsSourceType && hasSourceType) {
                    suggestType = StringUtils.capitalize(sourceType.toLowerCase());
                }
                if (suggestType == null) {
                    suggestType = SuggestStatisticsHelper.TYPE_NAMES.get(currentSuggest.getType());
                    if (suggestType == null) {
                        suggestType = "Text";
                    }
                }
                jclLogStringBuilder.append(suggestType);
            }
            // The whole log string is encoded with the default Uri.encode, so the ':' after sgtype
            // is escaped as well.
            uriBuilder.appendEncodedPath("log=" + Uri.encode(jclLogStringBuilder.toString()));
        }

        final UserIdentity userIdentity = statistics.userIdentity;
        // A null userIdentity leaves both uuid and device_id out.
        final String uuid = userIdentity != null ? userIdentity.uuid : null;
        if (!TextUtils.isEmpty(uuid)) {
            uriBuilder.appendEncodedPath("uuid=" + Uri.encode(uuid));
        }

        final String deviceId = userIdentity != null ? userIdentity.deviceId : null;
        if (!TextUtils.isEmpty(deviceId)) {
            uriBuilder.appendEncodedPath("device_id=" + Uri.encode(deviceId));
        }

        // Only values are encoded while keys go in as they are, so a key must already be
        // path-safe; HashMap iteration order decides the order of these segments.
        if (!statistics.extraParams.isEmpty()) {
            final Set<Map.Entry<String, String>> extraParams = statistics.extraParams.entrySet();
            for (final Map.Entry<String, String> param : extraParams) {
                uriBuilder.appendEncodedPath(param.getKey() + '=' + Uri.encode(param.getValue()));
            }
        }

        // Counters come from the session's SessionRequestsStat, and cchd is always 0.
        uriBuilder.appendEncodedPath("total_input_time=" + (time - statistics.inputStartTime))
                .appendEncodedPath("cchd=0")
                .appendEncodedPath("rqs=" + statistics.requestsStat.getSessionDepth())
                .appendEncodedPath("clks=" + statistics.clickCount)
                .appendEncodedPath("rsp=" + statistics.requestsStat.getTotalRequests())
                .appendEncodedPath("ersp=" + statistics.requestsStat.getZeroTypeRequests())
                .appendEncodedPath("lrsp=" + statistics.requestsStat.getUnknownTypeRequests())
                .appendEncodedPath("rndr=" + statistics.requestsStat.getOtherTypeRequests())
                .appendEncodedPath("tpah_log=" + collectActionsForStatistics(actions))
                .appendEncodedPath("version=2.43.0");

        // terminating path segment
        uriBuilder.appendEncodedPath("*");

        final Uri uri = uriBuilder.build();

        // пришла пора заполнить внутреннюю структуру запроса
        final CommonSuggestRequestParameters.Builder parametersBuilder =
                new CommonSuggestRequestParameters.Builder(parameters, statistics.requestId);
        // The request id and identity pass through the builder into
        // CommonSuggestRequestParameters, which together with the finished URI form the
        // NoResponseRequest.
        parametersBuilder.userIdentity = statistics.userIdentity;
        final CommonSuggestRequestParameters commonParameters = new CommonSuggestRequestParameters(
                parameters, parametersBuilder.requestId, parametersBuilder.userIdentity);

        return new NoResponseRequest.RequestBuilder(commonParameters, uri, null, null).build();
    }

    /**
     * Returns at once; the statistics object is read later on the executor thread, so changes made
     * to it after send returns can still show up in the request.
     */
    @Override
    public void send(final SessionStatistics statistics) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    requestExecutor.execute(buildRequest(statistics));
                } catch (Exception e) {
                    Log.e();
                }
            }
        });
    }

    /**
     * Produces "[[type,pN,delta(,subtype)],...]", where N is the one-based position and delta is
     * milliseconds since the first action, because previousAction is assigned once and never
     * advanced. For example, word at -1 at t=1000 followed by nav at 0 at t=1500 gives
     * [[word,p0,0],[nav,p1,500]]. An empty deque gives "[]".
     */
    private String collectActionsForStatistics(final ArrayDeque<SessionStatistics.Action> actions) {
        final StringBuilder tpahLogBuilder = new StringBuilder();
        tpahLogBuilder.append("[");
        SessionStatistics.Action previousAction = null;
        for (SessionStatistics.Action currentAction : actions) {
            if (previousAction == null) {
                previousAction = currentAction;
            } else {
                tpahLogBuilder.append(",");
            }

            final long delta = currentAction.time - previousAction.time;

            tpahLogBuilder.append("[");
            tpahLogBuilder.append(currentAction.type);
            tpahLogBuilder.append(",");

            tpahLogBuilder.append("p");
            tpahLogBuilder.append(currentAction.position + 1);
            tpahLogBuilder.append(",");

            tpahLogBuilder.append(delta == 0 ? "0" : delta);

            final String subtype = currentAction.subtype;
            if (subtype != null) {
                tpahLogBuilder.append(",").append(subtype);
            }
            tpahLogBuilder.append("]");

        }
        tpahLogBuilder.append("]");
        return tpahLogBuilder.toString();
    }

    /**
     * Joins endTime minus startTime for each stored stat with dots, in ascending key order because
     * SparseArray.valueAt follows sorted keys, and writes 0 for a null entry. Durations 120 and 80
     * give "120.80", and an empty array gives null.
     */
    private String getTimes(SessionStatistics statistics) {
        final SparseArray<RequestStat> requestStats = statistics.requestStats;
        final int maxPosition = requestStats.size() - 1;
        if (maxPosition < 0) {
            return null;
        }
        final StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i <= maxPosition; i++) {
            final RequestStat currentStat = requestStats.valueAt(i);
            if (currentStat != null) {
                stringBuilder.append(currentStat.endTime - currentStat.startTime);
            } else {
                stringBuilder.append('0');
            }
            if (i < maxPosition) {
                stringBuilder.append('.');
            }
        }

        return stringBuilder.toString();
    }



}
