/*
 * Middleware that holds a GenericReporter and turns the store's action flow into its own flow.
 * Actions pass through an ActionCodeFlow of kind 15, which collects in mode 19, and MviFlowBuilder
 * combines that with this middleware instance using builder byte 8.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.mvi.MviFlowBuilder;
import com.yandex.passport.common.mvi.MviMiddleware;
import com.yandex.passport.internal.report.reporters.GenericReporter;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ReporterMiddleware implements MviMiddleware {
    public final GenericReporter reporter;

    public ReporterMiddleware(GenericReporter reporter) {
        this.reporter = reporter;
    }

    @Override // com.yandex.passport.common.mvi.MviMiddleware
    public final Flow createFlow(MutableSharedFlow actions) {
        ActionCodeFlow providedFlow = new ActionCodeFlow(actions, (byte) 15);
        return new MviFlowBuilder(providedFlow, this, (byte) 8);
    }
}
