/*
 * Builds a URI for the account's uid and environment, then asks TokenUseCase for a token with that
 * URI and the current language. Any thrown error except cancellation is folded into a failed
 * Result. If that failure is an InvalidTokenException, it loads the accounts, finds the one with
 * this uid and removes its token through TokenCleaner. Unlike the other use cases, it runs on
 * SharedDispatchers.dispatcher instead of a dispatcher from scopeHolder.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.ResultUseCase
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.common.ui.lang.LanguageProvider
import com.yandex.passport.internal.core.tokens.TokenCleaner
import com.yandex.passport.internal.network.UriFactory
import com.yandex.passport.internal.usecase.TokenUseCase
import com.yandex.passport.internal.usecase.TokenUseCaseParams
import unnamed.SharedDispatchers
import unnamed.TokenFailure
import java.util.concurrent.CancellationException

class UriAuthUseCase(scopeHolder: CoroutineDispatchers, private val uriFactory: UriFactory, private val tokenCleaner: TokenCleaner,
    private val tokenUseCase: TokenUseCase, private val languageProvider: LanguageProvider
): ResultUseCase<UriAuthParams, Any>(SharedDispatchers.dispatcher) {

    override suspend fun doExecute(params: UriAuthParams): Result<Any> {
        val result: Result<Any> = try {
            // URI construction sits inside the try, so an exception from uriFactory also ends up
            // as a failed Result.
            val uri = uriFactory(params.uid.value, params.environment)
            tokenUseCase(TokenUseCaseParams(
                params.uid,
                languageProvider.getLanguage(),
                uri.toString(),
                null,
                null
            ))
        } catch (e: TokenFailure) {
            Result.failure(e)
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation is not swallowed as a failure.
            // This catch must come before the Throwable catch, or it would never be reached.
            throw cancellationException
        } catch (th: Throwable) {
            Result.failure(th)
        }
        // При InvalidTokenException удаляем токен аккаунта с этим uid
        val error = result.exceptionOrNull()
        // This is reached both when the token call threw and when it returned a failed Result
        // from the try block.
        if (error is InvalidTokenException) {
            // If no account with this uid exists, nothing is removed and the failure is still
            // returned.
            val account = tokenCleaner.accountsSource.load().findByUid(params.uid)
            if (account != null) {
                tokenCleaner.tokenRemover.remove(account)
            }
        }
        // The original result is returned even after the token is removed, so the caller still
        // sees the InvalidTokenException.
        return result
    }
}
