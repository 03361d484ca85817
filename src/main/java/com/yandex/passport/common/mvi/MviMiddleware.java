package com.yandex.passport.common.mvi;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A step of an MVI store: turns the stream of actions into a flow of further actions or results.
 */
public interface MviMiddleware {
    Flow createFlow(MutableSharedFlow actions);
}
