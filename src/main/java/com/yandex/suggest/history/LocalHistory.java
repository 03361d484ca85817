package com.yandex.suggest.history;

import com.yandex.suggest.UserIdentity;

public interface LocalHistory {
    /**
     * Puts each user's stored queries into the builder, for the one-time move into the file
     * storage.
     */
    void collectHistory(HistoryBuilder historyBuilder);

    /**
     * Drops the user's local history once it is moved; null stands for the history kept without a
     * user.
     */
    void clearHistory(UserIdentity identity);

    /**
     * Declares no methods; implementations such as DefaultHistoryBuilder only carry this type.
     */
    interface HistoryBuilder {
    }
}
