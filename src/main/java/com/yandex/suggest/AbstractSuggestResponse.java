package com.yandex.suggest;

import com.yandex.searchlib.network2.Response;

/**
 * Base of the responses of the suggest server.
 */
public abstract class AbstractSuggestResponse implements Response {
}
