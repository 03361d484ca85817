/*
 * Turns an account action into a result action by looking up the action's uid among the retrieved
 * accounts and passing the found account, together with the use case, to F. handle plugs this
 * middleware into the action stream through ActionFlowFilter and MiddlewareFlow. Plain coroutine
 * cancellation propagates to the caller, while timeouts and any other error become a
 * ResultFailure.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import java.util.concurrent.CancellationException

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.mvi.Middleware
import com.yandex.passport.common.mvi.MiddlewareFlow
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.ui.bouncer.model.AccountAction
import com.yandex.passport.internal.ui.bouncer.model.AccountResultAction
import com.yandex.passport.internal.ui.bouncer.model.ResultFailure
import com.yandex.passport.internal.ui.bouncer.model.ResultSuccess
import com.yandex.passport.internal.usecase.ui.AccountUseCase
import unnamed.F
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.TimeoutCancellationException
class AccountResolveMiddleware(
    val accounts: AccountsRetriever,
    val useCase: AccountUseCase,
) : Middleware {

    override fun handle(actions: MutableSharedFlow): Flow =
        MiddlewareFlow(ActionFlowFilter(actions, 5), this, 5)

    /**
     * Разрешаем аккаунт по uid и передаём его в use case.
     * Отмена корутины пробрасывается дальше, остальные ошибки превращаются в результат.
     */
    suspend fun resolveAccount(action: AccountAction): AccountResultAction {
        val result: Result<Unit> = try {
            // A missing uid throws here and is caught below, so the caller gets a ResultFailure
            // holding AccountNotFoundException.
            val account = accounts.getAccounts().getAccount(action.uid) ?: throw AccountNotFoundException()
            F(useCase, account)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val error = result.exceptionOrNull()
        return if (error == null) {
            AccountResultAction(ResultSuccess)
        } else {
            AccountResultAction(ResultFailure(error))
        }
    }
}
