/*
 * Relays account sign-in and sign-out between the native layer and Kotlin observers.
 * provideAccountInfoAsync and dropAuthAsync call the native methods; on success the callback
 * records authState, notifies every AccountObserver and reports to metrica, then the callback
 * forwards the result to the completion listener. Exceptions thrown during the call become a
 * Failure2 result instead. addObserver replays the last successful outcome, so late observers
 * still learn the current state. A separate set of AuthObservers shares one native registration,
 * made when the first is added and dropped when disposal leaves none.
 */
package com.yandex.quark.auth.impl

import com.yandex.quark.auth.AuthObserver
import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.Account
import unnamed.AccountObserver
import unnamed.AuthObservable
import unnamed.AuthProvider
import unnamed.Callback4
import unnamed.CoreAuthScope
import unnamed.CoreEvent
import unnamed.DropAuthScope
import unnamed.DropAuthSuccessScope
import unnamed.ErrorCategory
import unnamed.ErrorInfo
import unnamed.Failure2
import unnamed.ProvideAccountSuccessScope
import unnamed.Subscription
import unnamed.TranslationCallbacks
import unnamed.Logger3

class JniAuthenticatorObservable(
    private val logger: Logger3,
    private val metrica: TranslationCallbacks,
    private val nativeMethods: JniAuthenticatorNativeMethods,
) : AuthProvider, AuthObservable<AccountObserver> {
    /**
     * Copy-on-write, so forEach in native callbacks iterates a snapshot while observers are added
     * or removed concurrently.
     */
    private val observers = CopyOnWriteArrayList<AccountObserver>()
    /**
     * Non-null only while compositeAuthObserver is registered with native; read and written under
     * this object's monitor.
     */
    private var authObserverPtr: NativeSharedPtr? = null
    private val compositeAuthObserver = CompositeAuthObserver()

    /**
     * Last successful outcome of provide or drop; stays Unknown until one succeeds, and failures
     * never change it.
     */
    sealed interface AuthState {
        object Unknown : AuthState

        object LoggedOut : AuthState

        class LoggedIn(val account: Account) : AuthState
    }

    /**
     * Volatile so a write made in a native completion callback is seen by addObserver on another
     * thread.
     */
    @Volatile
    private var authState: AuthState = AuthState.Unknown

    /**
     * An observer removed while a notification loop is running may still get that notification,
     * since the loop walks a snapshot.
     */
    override fun removeObserver(observer: AccountObserver) {
        logger.debug("Auth", "removeObserver: $observer")
        observers.remove(observer)
    }

    /**
     * The list accepts duplicates, so adding the same observer twice makes it receive each event
     * twice.
     */
    override fun addObserver(observer: AccountObserver) {
        logger.debug("Auth", "addObserver: $observer")
        observers.add(observer)
        replayAuthStateToNewObserver(observer)
    }

    private fun replayAuthStateToNewObserver(observer: AccountObserver) {
        // Reads authState once so the branch and the replayed account come from the same state;
        // Unknown replays nothing.
        when (val state = authState) {
            is AuthState.LoggedIn -> {
                logger.debug("Auth",
                    "addObserver: replaying last known account uid=${state.account.uid}")
                observer.onLoggedIn(state.account)
            }
            is AuthState.LoggedOut -> {
                logger.debug("Auth",
                    "addObserver: replaying account drop")
                observer.onLoggedOut()
            }
            is AuthState.Unknown -> {
            }
        }
    }

    /**
     * Synchronized so the null check and assignment of authObserverPtr cannot interleave. Example:
     * first observer finds the pointer null and registers; a second finds it set and skips.
     */
    @Synchronized
    fun addAuthObserver(observer: AuthObserver): Disposable {
        logger.debug("Auth", "addAuthObserver: $observer")
        compositeAuthObserver.addObserver(observer)
        if (compositeAuthObserver.hasObservers() && authObserverPtr == null) {
            authObserverPtr = nativeMethods.setAuthObserver(compositeAuthObserver)
            logger.debug("Auth",
                "Auth observer proxy registered with native layer")
        }
        logger.debug("Auth",
            "Auth observer added, total observers: ${compositeAuthObserver.hasObservers()}")
        // Removal happens outside the lock, then the emptiness check runs under the same monitor
        // as addAuthObserver. Disposing twice removes nothing the second time and, with the
        // pointer already null, changes nothing.
        return Disposable {
            logger.debug("Auth",
                "Disposing auth observer: $observer")
            compositeAuthObserver.removeObserver(observer)
            synchronized(this@JniAuthenticatorObservable) {
                if (!compositeAuthObserver.hasObservers() && authObserverPtr != null) {
                    nativeMethods.setAuthObserver(null)
                    // Clearing the pointer makes the next addAuthObserver register the composite
                    // again.
                    authObserverPtr = null
                    logger.debug("Auth",
                        "Auth observer proxy unregistered from native layer")
                }
            }
        }
    }

    /**
     * Clears only AccountObservers; AuthObservers, the native registration and authState stay, so
     * a later addObserver still gets a replay.
     */
    fun removeAll() {
        val observersCount = observers.size
        logger.debug("Auth", "removeAll")
        observers.clear()
        logger.debug("Auth", "removed $observersCount auth observers")
    }

    override fun dropAuthAsync(completionListener: Callback4) {
        try {
            logger.debug("Auth", "dropAuth")

            metrica.onCancelled(DropAuthScope.DROP_AUTH)

            // Success needs a Subscription with a non-null value; Failure2 errors are cast to
            // ErrorInfo, so any other error type throws.
            nativeMethods.revokeAccountInfo { result ->
                when (result) {
                    is Subscription<*> -> {
                        result.value?.let {
                            // State is set before notifying, so an observer added during the loop
                            // replays LoggedOut.
                            authState = AuthState.LoggedOut

                            observers.forEach { it.onLoggedOut() }

                            logger.debug("Auth", "dropAuth ok")

                            metrica.onCancelled(DropAuthSuccessScope.DROP_AUTH_OK)
                        }
                    }
                    is Failure2<*> -> {
                        result.error?.also {
                            val error = it as ErrorInfo
                            logger.warning("Auth",
                                "dropAuth failed: ${error.message}")

                            metrica.onStarted(CoreEvent(4, error.message ?: ""))
                        }
                    }
                }
                // Runs after either branch, so the listener receives every result, including a
                // Subscription whose value is null.
                completionListener.onEvent(result)
            }
        } catch (exc: Exception) {

            // Exceptions here leave authState unchanged and are reported with code 4, as native
            // drop failures are.
            logger.error("Auth", "dropAuth failed", exc)

            val message = exc.message ?: ""

            metrica.onStarted(CoreEvent(4, "$message"))

            completionListener.onEvent(Failure2(ErrorInfo(ErrorCategory.DROP_AUTH_FAILED, message)))
        }
    }

    override fun provideAccountInfoAsync(account: Account, completionListener: Callback4) {
        val uid = account.uid
        try {
            logger.debug("Auth", "provideAccountInfo uid=$uid")

            metrica.onCancelled(CoreAuthScope.CORE_AUTH)

            // The callback captures the account passed in, and that same object is stored in
            // LoggedIn and replayed later.
            nativeMethods.provideAccountInfo(
                uid,
                account.displayName,
                { result ->
                    when (result) {
                        is Subscription<*> -> {
                            result.value?.also {
                                authState = AuthState.LoggedIn(account)

                                observers.forEach { it.onLoggedIn(account) }

                                logger.debug("Auth", "provideAccountInfo ok")

                                metrica.onCancelled(ProvideAccountSuccessScope.PROVIDE_ACCOUNT_OK)
                            }
                        }
                        is Failure2<*> -> {
                            result.error?.also {
                                val error = it as ErrorInfo
                                logger.warning("Auth",
                                    "provideAccountInfo failed: ${error.message}")

                                // Provide failures are reported as Core.AuthFailed, while drop
                                // failures are reported as Core.DropAuthFailed.
                                metrica.onStarted(CoreEvent(3, error.message ?: ""))
                            }
                        }
                    }
                    // Forwards the unmodified result whichever branch matched.
                    completionListener.onEvent(result)
                }
            )
        } catch (exc: Exception) {
            // A thrown exception leaves authState as it was; the listener gets
            // PROVIDE_ACCOUNT_INFO_FAILED with the exception message, or "" when it has none.
            logger.error("Auth", "provideAccountInfo failed", exc)

            val message = exc.message ?: ""
            metrica.onStarted(CoreEvent(3, "$message"))

            completionListener.onEvent(Failure2(ErrorInfo(ErrorCategory.PROVIDE_ACCOUNT_INFO_FAILED, message)))
        }
    }

    companion object {
        internal fun create(
            logger: Logger3,
            metrica: TranslationCallbacks,
            quarkPtr: NativeSharedPtr
        ): JniAuthenticatorObservable {
            // Wraps quarkPtr in JniAuthenticatorNativeMethods, the only native entry point this
            // class uses.
            return JniAuthenticatorObservable(logger, metrica, JniAuthenticatorNativeMethods(quarkPtr))
        }
    }
}
