/*
 * Runs as a coroutine block that feeds one shared flow of a sloth session into a
 * BouncerStateCollector built from the middleware and variant.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
/**
 * Собирает поток сессии sloth в [BouncerStateCollector] с тем же вариантом.
 */
class SessionFlowCollector(
    private val flow: MutableSharedFlow,
    private val middleware: SlothSessionMiddleware,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A shared flow never completes, so this call suspends until the coroutine is cancelled.
        flow.collect(BouncerStateCollector(middleware, variant))
    }
}
