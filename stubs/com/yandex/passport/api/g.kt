// Stand-in for the sign-in library's coroutine API (its implementation, internal.impl.ReporterProvider, is not in the tree): answers as a signed-out user.
package com.yandex.passport.api

import androidx.activity.ComponentActivity
import com.yandex.passport.api.exception.AccountNotAuthorizedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class g {

    /**
     * Registers nothing on the activity: the result flows never emit and the launcher opens no
     * screen.
     */
    fun e(activity: ComponentActivity, scope: CoroutineScope): Dependencies = Dependencies()

    /** No account is signed in, so there is no profile. */
    fun c(uid: PassportUid): Result<PassportPersonProfile> = Result.failure(AccountNotAuthorizedException())

    /** No account is signed in, so there is no token. */
    fun f(uid: PassportUid): Result<PassportToken> = Result.failure(AccountNotAuthorizedException())

    /** No account can be signed in without the user, so the automatic sign-in fails. */
    fun tryAutoLogin(context: android.content.Context): Result<com.yandex.strannik.api.PassportAccount> =
        Result.failure(AccountNotAuthorizedException())

    /** No account is signed in, so the credentials are refused. */
    fun d(credentials: Any): Result<Any> = Result.failure(AccountNotAuthorizedException())

    /** What e() hands back for one activity; its relogin launcher and autologin controller are d0's. */
    class Dependencies : com.yandex.passport.internal.impl.d0() {
        val resultEvents: Flow<x> = emptyFlow()
        val secondaryResultEvents: Flow<a1> = emptyFlow()
        val autoLoginEvents: Flow<Result<com.yandex.strannik.api.PassportAccount>> = emptyFlow()
        val loginLauncher = Launcher()
    }

    /** Opens no sign-in screen. */
    class Launcher {
        fun launch(input: Any?) {
        }
    }
}
