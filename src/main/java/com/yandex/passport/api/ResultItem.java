package com.yandex.passport.api;

/**
 * Marker for one item of a result list; SuccessItem is one kind.
 */
public interface ResultItem {
}
