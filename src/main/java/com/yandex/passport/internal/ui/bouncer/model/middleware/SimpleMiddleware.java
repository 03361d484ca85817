/*
 * Stateless middleware whose flow is the action stream collected through ActionCodeFlow kind 0,
 * which maps to collector mode 2, and handed to MviFlowBuilder with this instance.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviFlowBuilder;
import com.yandex.passport.common.mvi.MviMiddleware;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SimpleMiddleware implements MviMiddleware {
    @Override // com.yandex.passport.common.mvi.MviMiddleware
    public final Flow createFlow(MutableSharedFlow actions) {
        ActionCodeFlow providedFlow = new ActionCodeFlow(actions, (byte) 0);
        return new MviFlowBuilder(providedFlow, this, (byte) 2);
    }
}
