package com.yandex.suggest;

import android.text.TextUtils;
import android.util.SparseArray;

import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.utils.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

/**
 * Collects one suggest session's input events, request timings and final state. A non-empty action
 * closes the session: setAction, setSuggestsContainer and setRequestStat then do nothing and
 * startRequest throws. setQuery, chooseSuggest and chooseWord still record events.
 */
public final class SuggestSessionStatistics {

    private final SparseArray<RequestStat> requestStats = new SparseArray<RequestStat>();
    private final String dtype = "stred";
    private final String deviceId;

    // dictionary for suggest types
    private final static SparseArray<String> SUGGEST_TYPE_NAMES = new SparseArray<String>(6);
    static {
        SUGGEST_TYPE_NAMES.put(0, "word");
        SUGGEST_TYPE_NAMES.put(1, "nav");
        SUGGEST_TYPE_NAMES.put(2, "fact");
        SUGGEST_TYPE_NAMES.put(3, "phrase");
        SUGGEST_TYPE_NAMES.put(6, "app");
        SUGGEST_TYPE_NAMES.put(4, "urlwhatyoutype");
    }

    final int partnerId;
    final int counterId;
    final String clcPath;
    final String previousQuery;
    final int region;
    final long startTime;
    String text;
    private String userInput;
    private final String suggestReqId;
    private final String uuid;


    private boolean suggestSelected = false;

    String action = "";
    long lastChangeTime = 0;
    long firstChangeTime = 0;
    /**
     * Stays -1 until an event with a position other than "word" arrives. It is reported as
     * p(lastPosition + 1).
     */
    int lastPosition = -1;
    int queryPosition = -1;
    String shownState = "not_shown";

    private SuggestsContainer suggestsContainer;

    /**
     * Capped at 200 by addEvent, which drops the oldest events first.
     */
    private final Deque<StatisticsEvent> events =
            new ArrayDeque<StatisticsEvent>(200);

    // eXPRT
    final List<Integer> exprt = new ArrayList<Integer>();

    public SuggestSessionStatistics(int partnerId, int counterId, String clcPath,
            String suggestReqId, String uuid, String deviceId, int region,
            String previousQuery) {
        this.partnerId = partnerId;
        this.counterId = counterId;
        this.clcPath = clcPath;
        this.suggestReqId = suggestReqId;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.region = region;
        this.previousQuery = previousQuery;
        startTime = System.currentTimeMillis();
    }

    /**
     * set query events to the current user request
     * @param query almost arbitrary text
     * @return SuggestsSessionStatistics instance
     */
    public SuggestSessionStatistics setQuery(String query, int pos) {
        if (Log.isEnabled()) {
            Log.d("Statistics new query", "'" + query + "'");
        }

        // Going from empty to empty is no change, and nothing is recorded.
        if (TextUtils.isEmpty(query) && TextUtils.isEmpty(this.text)) {
            return this;
        }

        // Examples: "ab" to "abc" gives add; "ab" to "xyz" gives del, add; "abc" to "ab" gives
        // del; "abc" to "xb" gives add, del; "ab" to "xy" gives del, add.
        if (TextUtils.isEmpty(query)) {
            addEventNoPosition("clear");
        } else if (TextUtils.isEmpty(this.text)) {
            addEventNoPosition("add");
        } else if (this.text.length() < query.length()) {
            if (!query.startsWith(this.text)) {
                addEventNoPosition("del");
            }
            addEventNoPosition("add");
        } else if (this.text.length() > query.length()) {
            if (!this.text.startsWith(query)) {
                addEventNoPosition("add");
            }
            addEventNoPosition("del");
        } else if (this.text.equals(query)) {
            // An identical query returns early, so userInput and queryPosition are not updated.
            return this;
        } else {
            addEventNoPosition("del");
            addEventNoPosition("add");
        }

        // userInput is only set here, so after a suggest is chosen, text can differ from
        // userInput.
        userInput = query;
        this.queryPosition = pos;

        this.text = query;
        return this;
    }

    public SuggestSessionStatistics chooseSuggest(BaseSuggest suggest, int position) {
        this.suggestSelected = true;
        final String text = suggest.text;

        this.text = text; // current query
        final int type = suggest.getType();

        // add event about a suggest choosing by the user
        final String statisticsEventType;
        if (type == 3) {
            // This cast assumes every type-3 suggest is a TextSuggest; any other class throws
            // ClassCastException.
            final String txtSubType = ((TextSuggest) suggest).serverSrc;
            if ("Pers".equals(txtSubType)) {
                statisticsEventType = "history";
            } else {
                statisticsEventType = "phrase";
            }
        } else {
            final String s = SUGGEST_TYPE_NAMES.get(type);
            statisticsEventType = s != null ? s : "phrase";
        }

        addEvent(statisticsEventType, position);

        // anything but a word suggest counts as a mouse click
        if (suggest.getType() != 0) {
            // shownState changes even if the session is already closed. setAction then closes it
            // only if it is still open.
            updateState("mouse");
            setAction("click_by_mouse");
        }

        return this;
    }

    /**
     * set suggests to the current user request
     * @param container set of the suggest responses
     * @return SuggestsSessionStatistics instance
     */
    public SuggestSessionStatistics setSuggestsContainer(SuggestsContainer container) {
        // The container is stored only while the session is open.
        if (isOpen()) {
            this.suggestsContainer = container;
            // This only takes effect while shownState is still "not_shown".
            if (suggestsContainer != null && !suggestsContainer.isEmpty()) {
                // mark that suggests to this user request have been received
                updateState("not_used");
            }
        }
        return this;
    }

    /**
     * "emulate" choosing for simple word
     * @param suggest any byke of suggest Item
     * @param word word to complete the query
     * @return SuggestsSessionStatistics instance
     */
    public SuggestSessionStatistics chooseWord(BaseSuggest suggest, String word, int position) {
        this.suggestSelected = true;
        this.text = word;
        // this word may or may not be a part of suggest,
        if (suggest.getType() == 0) {
            addEvent("word", position);
            updateState("tpah");
        } else {
            addEvent("phrase", position);
            updateState("suggest");
        }

        return this;
    }

    public String getUuid() {
        return uuid;
    }
    public String getDeviceId() {
        return deviceId;
    }

    /**
     *
     * set the action for query
     * @param action
     * @return SuggestsSessionStatistics instance
     */
    public SuggestSessionStatistics setAction(String action) {
        if (isOpen()) {
            this.action = action;
            // These two actions also record a "submit" event with no position. Any other action
            // only closes the session.
            switch (action) {
                case "button_by_mouse":
                case "keyboard":
                    addEvent("submit", -1);
                    break;
            }
        }
        return this;
    }


    private boolean isOpen() {
        // The session stays open exactly while action is the empty string.
        return "".equals(action);
    }

    private void updateState(String newState) {
        // "not_used" can only replace "not_shown", so it never overwrites mouse, tpah or suggest.
        // Every other state always replaces the current one.
        if ("not_used".equals(newState)) {
            if (!"not_shown".equals(this.shownState)) {
                return;
            }
        }
        this.shownState = newState;
    }

    /**
     * put request id and it's statistics to the awaiting requests map
     * if request id exists in the map
     *
     * @param requestId unique id of the {@code requestStat}
     * @param requestStat stat of the request
     * @return SuggestsSessionStatistics instance
     */
    public SuggestSessionStatistics setRequestStat(int requestId, RequestStat requestStat) {
        if (isOpen()) {
            // Only ids registered by startRequest are updated. Stats for unknown ids are dropped.
            final int index = requestStats.indexOfKey(requestId);
            if (index >= 0) {
                if (Log.isEnabled()) {
                    Log.d("[SSDK:Statistics]", String.format("RequestStat id %s put %s",
                            requestId, requestStat));
                }
                requestStats.setValueAt(index, requestStat);
            }
        }
        return this;
    }

    public SparseArray<RequestStat> getRequestStats() {
        return requestStats;
    }

    /**
     * Registers a request that awaits its statistics; at most 200 are kept.
     *
     * @param requestId unique id of the request
     * @return SuggestsSessionStatistics instance
     * @throws IllegalStateException if the session is closed
     */
    public SuggestSessionStatistics startRequest(int requestId)
            throws IllegalStateException {
        if (!isOpen()) {
            throw new IllegalStateException("Session is closed");
        }
        if (Log.isEnabled()) {
            Log.d("[SSDK:Statistics]", String.format("RequestStat id %s started", requestId));
        }

        // The null value marks the request as awaiting its stat, and timesParam writes it as 0.
        // Starting an id that is already present resets its stat to null.
        requestStats.append(requestId, null);

        // removeAt(0) drops the smallest id, which is the oldest request only if ids increase.
        while (requestStats.size() > 200) {
            requestStats.removeAt(0);
        }

        return this;
    }

    private void addEvent(String type, int position) {
        final long currentTime = System.currentTimeMillis();

        while (events.size() >= 200) { // events max size
            events.removeFirst();
        }

        lastChangeTime = currentTime;
        // Zero means unset, so firstChangeTime keeps the time of the first event.
        if (firstChangeTime == 0) {
            firstChangeTime = currentTime;
        }

        events.addLast(new StatisticsEvent(type, position, lastChangeTime));

        // Word events and negative positions leave lastPosition unchanged.
        if (position >= 0 && !"word".equals(type)) {
            lastPosition = position;
        }
    }

    private void addEventNoPosition(String eventName) {
        addEvent(eventName, -1);
    }

    public String getSuggestReqId() {
        return suggestReqId;
    }

    public Collection<StatisticsEvent> getEvents() {
        return events;
    }

    public String getUserInput() {
        return userInput;
    }

    public boolean isSuggestSelected() {
        return suggestSelected;
    }

    public SuggestsContainer getSuggestsContainer() {
        return suggestsContainer;
    }

    static String getDtype() {
        return "stred";
    }
}
