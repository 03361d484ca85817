package com.yandex.suggest.history;

public interface LocalHistory {
    /**
     * Declares no methods; implementations such as DefaultHistoryBuilder only carry this type.
     */
    interface HistoryBuilder {
    }
}
