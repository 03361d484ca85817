package com.yandex.suggest.history;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.helpers.TimeHelper;
import com.yandex.suggest.helpers.UnixtimeSparseArray;
import com.yandex.suggest.helpers.UserIdentityComparator;

import java.util.concurrent.ConcurrentSkipListMap;

public class DefaultHistoryBuilder implements LocalHistory.HistoryBuilder {
    /**
     * Evaluated once, when the class is initialized, so every builder's default timestamp is an
     * hour before class load rather than before its own construction.
     */
    public static final long hourAgo = TimeHelper.nowSeconds() - 3_600L;

    public final int maxSize;

    public final ConcurrentSkipListMap<UserIdentity, UserHistoryBuilderImpl> bundlesByUser;

    public DefaultHistoryBuilder(int maxSize) {
        this.maxSize = maxSize;
        this.bundlesByUser = new ConcurrentSkipListMap<>(UserIdentityComparator.INSTANCE);
    }

    public static class UserHistoryBuilderImpl {
        public final UserHistoryBundle bundle;
        /**
         * Starts at the class-wide hourAgo value, fixed when the class loaded.
         */
        public long timestamp = hourAgo;

        public UserHistoryBuilderImpl(int maxHistorySize) {
            this.bundle = new UserHistoryBundle(maxHistorySize);
        }

        /**
         * Adds a query to this user's history at the given time (unix seconds), for callers outside
         * this package such as the migration of older histories. A later stored time of the same
         * query is kept; the returned value is the time the query ends up at.
         */
        public long addQueryAt(String query, long timeSeconds) {
            return bundle.addQueryAt(query, timeSeconds);
        }

        /**
         * The queries added so far, keyed by time, for the file storage's own bundle type.
         */
        public UnixtimeSparseArray<String> getHistory() {
            return bundle.getHistory();
        }
    }
}
