/*
 * Holds the mutable state of one suggest input session, which a statistics sender later reads into
 * a request. addAction keeps at most 200 actions, updates the first and last change times and
 * records the clicked index. setInputSource accepts only the first non-empty source and counts a
 * request for it. setUsageStatus lets "not_used" replace only the initial "not_shown".
 */
package com.yandex.suggest.statistics;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;

import java.util.ArrayDeque;
import java.util.HashMap;

public class SessionStatistics {

    /**
     * Several codes share one name; for example 2, 16, 17, 18 and 20 all map to fact.
     */
    public static final SparseArray<String> actionTypeNames = new SparseArray<>(6);

    static {
        actionTypeNames.put(0, "word");
        actionTypeNames.put(1, "nav");
        actionTypeNames.put(14, "turboapp");
        actionTypeNames.put(13, "turboapp");
        actionTypeNames.put(15, "div");
        actionTypeNames.put(2, "fact");
        actionTypeNames.put(20, "fact");
        actionTypeNames.put(18, "fact");
        actionTypeNames.put(16, "fact");
        actionTypeNames.put(17, "fact");
        actionTypeNames.put(3, "phrase");
        actionTypeNames.put(6, "app");
        actionTypeNames.put(4, "urlwhatyoutype");
    }

    @NonNull
    public final String path;
    public final int pageId = 0;
    public final int clientId = 2873;
    @NonNull
    public final String requestId;
    /**
     * getTimes reads these in ascending key order.
     */
    public final SparseArray<RequestStat> requestStats = new SparseArray<>();

    /**
     * The capacity matches the 200-entry limit that addAction enforces.
     */
    public final ArrayDeque<Action> actions = new ArrayDeque<>(200);

    @NonNull
    public final SessionRequestsStat requestsStat = new SessionRequestsStat();
    @Nullable
    public final UserIdentity userIdentity;

    public final int region;
    @NonNull
    public String inputSource = "";
    @Nullable
    public final String previousQuery;

    /**
     * Fixed at construction; total_input_time is measured from it.
     */
    public final long inputStartTime;
    public long lastChangeTime = 0L;
    public long firstChangeTime = 0L;
    public boolean hasUserInput = false;
    @Nullable
    public String userInput;
    @Nullable
    public String text;
    public int clickCount;
    public int clickedIndex = -1;

    public boolean isSent;

    public int position = -1;

    @Nullable
    public SuggestsContainer suggestsContainer;

    @NonNull
    public String usageStatus = "not_shown";

    @NonNull
    public HashMap<String, String> extraParams = new HashMap<>();

    public SessionStatistics(@NonNull final String path,
                             @NonNull final String requestId,
                             @Nullable final UserIdentity userIdentity,
                             final int region,
                             @Nullable final String previousQuery) {
        this.path = path;
        this.requestId = requestId;
        this.userIdentity = userIdentity;
        this.region = region;
        this.previousQuery = previousQuery;
        this.inputStartTime = System.currentTimeMillis();
    }

    @NonNull
    public final SessionStatistics setInputSource(@NonNull final String inputSource) {
        // Later calls are ignored once a source is set, so "keyboard" followed by "voice" keeps
        // "keyboard", and the request is counted only once. Only keyboard and button_by_mouse also
        // log a submit action.
        if (isInputSourceEmpty() && !"".equals(inputSource)) {
            requestsStat.onRequest();
            this.inputSource = inputSource;
            if (inputSource.equals("keyboard") || inputSource.equals("button_by_mouse")) {
                addSimpleAction("submit");
            }
        }
        return this;
    }

    public final void setUsageStatus(@NonNull final String status) {
        // not_used is the lowest priority status
        if (!"not_used".equals(status) ||
                "not_shown".equals(usageStatus)) {
            // For example, "clicked" followed by "not_used" stays "clicked", while "not_shown"
            // followed by "not_used" becomes "not_used".
            usageStatus = status;
        }
    }

    public final void addAction(@NonNull final String type,
                                final int position,
                                @Nullable final String subtype) {
        final long time = System.currentTimeMillis();
        // Removes the oldest entries so the deque holds at most 200 after the new action is added.
        while (actions.size() >= 200) {
            actions.removeFirst();
        }
        lastChangeTime = time;
        // Zero means unset, so firstChangeTime is written only by the first action.
        if (firstChangeTime == 0) {
            firstChangeTime = time;
        }
        actions.addLast(new Action(type, position, time, subtype));
        // Word actions and negative positions leave clickedIndex unchanged.
        if (position >= 0 && !"word".equals(type)) {
            clickedIndex = position;
        }
    }

    public final void addSimpleAction(@NonNull final String type) {
        addAction(type, -1, null);
    }

    public final boolean isInputSourceEmpty() {
        return "".equals(inputSource);
    }

    /**
     * One immutable log entry; simple actions carry position -1, which the action log prints as
     * p0.
     */
    public static class Action {
        @NonNull
        public final String type;
        public final int position;
        public final long time;
        @Nullable
        public final String subtype;

        public Action(@NonNull final String type,
                      final int position,
                      final long time,
                      @Nullable final String subtype) {
            this.type = type;
            this.position = position;
            this.time = time;
            this.subtype = subtype;
        }

        @Override
        public final String toString() {
            return "Action{" +
                    "ActionType='" + type + '\'' +
                    ", Position=" + position +
                    ", Time=" + time +
                    ", ActionSubtype='" + subtype + '\'' +
                    '}';
        }
    }
}
