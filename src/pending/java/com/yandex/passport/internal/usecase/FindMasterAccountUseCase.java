/*
 * Looks up the master account for a uid and returns the outcome in a ResultBox instead of
 * throwing. Lookup errors are logged and captured as failures. A null lookup result becomes an
 * AccountNotFoundException failure. Only coroutine cancellation escapes as an exception.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.domain.UseCaseBase;
import com.yandex.passport.common.logger.Logger;
import com.yandex.passport.common.logger.LoggerHolder;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;

import java.util.concurrent.CancellationException;

import kotlin.Result.Failure;
import unnamed.NetworkException;
import unnamed.ResultBox;
import kotlin.coroutines.Continuation;

public final class FindMasterAccountUseCase extends UseCaseBase {
    public final AccountsRetriever accounts;

    public FindMasterAccountUseCase(CoroutineDispatchers coroutineScopeHolder, AccountsRetriever accountsRetriever) {
        super(((CoroutineDispatchers) coroutineScopeHolder).unconfinedDispatcher, (byte) 14);
        this.accounts = accountsRetriever;
    }

    @Override
    public final Object execute(Object obj, Continuation suspendTask5) {
        Uid uid = (Uid) obj;
        Object result;
        try {
            result = this.accounts.retrieve().findMasterAccount(uid);
        } catch (NetworkException networkException) {
            result = new Failure(networkException);
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        // The error check runs before the null check, so an account that is simply absent is not
        // logged; only errors thrown by the lookup are.
        Throwable error = ResultBox.exceptionOrNull(result);
        if (error != null) {
            Logger logger2 = LoggerHolder.logger;
            if (logger2.isEnabled()) {
                // The message with the uid is built only when the logger is enabled.
                LoggerHolder.log(5, null, "Error searching master account for uid: " + uid, error);
            }
        }
        boolean isFailure = result instanceof Failure;
        Object outcome = result;
        if (!isFailure) {
            try {
                ModernAccount modernAccount = (ModernAccount) result;
                // A missing account is reported as a failure, not as a null success.
                if (modernAccount == null) {
                    throw new AccountNotFoundException(uid);
                }
            } catch (Throwable castError) {
                // Example: for a uid with no master account the lookup returns null, the check
                // throws, and the box holds a Failure with AccountNotFoundException.
                outcome = new Failure(castError);
            }
        }
        return new ResultBox(outcome);
    }
}
