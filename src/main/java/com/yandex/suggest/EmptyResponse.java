package com.yandex.suggest;

import com.yandex.searchlib.network2.Response;

/**
 * Response for just sent statistics.
 * Response has no any major purpose,
 * so it doesn't contain any data.
 */
final class EmptyResponse implements Response {

}
