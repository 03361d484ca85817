/*
 * Runs an auto-login attempt and turns its outcome into one Result emitted on resultFlow.
 * processAutoLogin asks either the performer or the interactor, depending on the SDK level. Both
 * processAutoLogin and checkChildishAccount send usable accounts through onAccountReady, while a
 * childish account on the interactive or checked path becomes an IllegalStateException failure.
 * Results from the registered login launcher come in through onResult and take the same route.
 */
package com.yandex.passport.internal.autologin.ui

import android.content.Context
import android.os.Build
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.PassportAccount
import com.yandex.passport.api.PassportIntentFactory
import com.yandex.passport.api.exception.OpeningIntentException
import com.yandex.passport.internal.account.LocalAccount
import com.yandex.passport.internal.entities.AutoLoginResult
import com.yandex.passport.internal.impl.AccountsInteractor
import com.yandex.passport.internal.impl.PassportDependencies
import com.yandex.passport.internal.impl.ReporterProvider
import com.yandex.passport.internal.properties.LoginProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.cl0
import unnamed.mb
import unnamed.ob
import unnamed.vo8
import kotlinx.coroutines.flow.MutableSharedFlow
class AutoLoginController2(
    val context: Context,
    val dependencies: PassportDependencies,
    val loginInteractor: AccountsInteractor,
    val reporterProvider: ReporterProvider,
    intentFactory: PassportIntentFactory,
    activityResultCaller: mb,
    val scope: vo8,
    val resultFlow: MutableSharedFlow<Result<Any>>,
    val uiState: cl0,
) {
    /**
     * Only picks the dispatcher in onAccountReady: when true the success is emitted from
     * Dispatchers.IO, otherwise in the scope's own context, and the emitted value is the same
     * either way.
     */
    var isActive: Boolean = false

    /**
     * Registered at construction, so the controller has to be built while the caller still accepts
     * registrations; every result this launcher delivers goes to onResult.
     */
    val loginLauncher = activityResultCaller.registerForActivityResult(
        AutoLoginContract(intentFactory, 0),
    ) { result -> onResult(result) }

    val chooserLauncher = activityResultCaller.registerForActivityResult(ob(3)) { }

    suspend fun processAutoLogin(
        loginProperties: LoginProperties,
    ) {
        val performer = AutoLoginPerformer(loginInteractor, reporterProvider.reporter)
        val result = requestWithVersionCheck(performer, loginProperties)
        // A Result holds either a failure or a value, so exactly one of the two blocks below runs:
        // the failure is emitted here and a success is handled further down.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // An OpeningIntentException failure is emitted from the main dispatcher, and any other
            // failure is emitted in the caller's context.
            if (exception is OpeningIntentException) {
                withContext(Dispatchers.Main) {
                    resultFlow.emit(Result.failure<AutoLoginResult>(exception))
                }
            } else {
                resultFlow.emit(Result.failure<AutoLoginResult>(exception))
            }
        }
        if (result.isSuccess) {
            val autoLoginResult = result.getOrThrow()
            val account = autoLoginResult.account
            // A non-interactive result is delivered at once, while an interactive one is rejected
            // when the account is childish and is otherwise delivered from the main dispatcher.
            if (!autoLoginResult.isInteractive) {
                onAccountReady(account)
            } else if ((account as LocalAccount).accountType == AccountType.CHILDISH) {
                // The failure is emitted in a new coroutine on scope, so this function can return
                // before collectors see it.
                scope.launch {
                    resultFlow.emit(Result.failure<PassportAccount>(IllegalStateException()))
                }
            } else {
                withContext(Dispatchers.Main) {
                    onAccountReady(autoLoginResult.account)
                }
            }
        }
    }

    /**
     * Looks up the account for loginProperties and delivers it unless it is childish, in which
     * case an IllegalStateException failure is emitted; a failed lookup emits its own exception
     * instead.
     */
    suspend fun checkChildishAccount(
        loginProperties: LoginProperties,
    ) {
        val result = loginInteractor.getAccount(loginProperties)
        if (result.isSuccess) {
            val account = result.getOrThrow() as LocalAccount
            if (account.accountType != AccountType.CHILDISH) {
                withContext(Dispatchers.Main) {
                    onAccountReady(account)
                }
            } else {
                scope.launch {
                    resultFlow.emit(Result.failure<PassportAccount>(IllegalStateException()))
                }
            }
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            resultFlow.emit(Result.failure<PassportAccount>(exception))
        }
    }

    /**
     * Callback for loginLauncher: a success goes through onAccountReady, and a failure is
     * re-emitted as the same Result from a coroutine on scope.
     */
    fun onResult(result: Result<PassportAccount>) {
        if (result.isSuccess) {
            onAccountReady(result.getOrThrow())
        }
        if (result.exceptionOrNull() != null) {
            scope.launch {
                resultFlow.emit(result)
            }
        }
    }

    /**
     * Does not wait for collectors, because the emission always happens in a launched coroutine.
     */
    fun onAccountReady(account: PassportAccount) {
        if (isActive) {
            scope.launch(Dispatchers.IO) {
                resultFlow.emit(Result.success(account))
            }
            return
        }
        scope.launch {
            resultFlow.emit(Result.success(account))
        }
    }

    suspend fun requestWithVersionCheck(
        performer: AutoLoginPerformer,
        loginProperties: LoginProperties,
    ): Result<AutoLoginResult> {
        // Android 14 and later go straight through the interactor
        return if (Build.VERSION.SDK_INT < 34) {
            // Below SDK 34 the performer drives the flow with the launcher and result source from
            // dependencies, and processAutoLogin branches on the Result it returns.
            performer.perform(
                context,
                loginProperties,
                dependencies.autoLoginLauncher,
                dependencies.autoLoginResults,
            )
        } else {
            loginInteractor.tryAutoLogin(context, loginProperties)
        }
    }
}
