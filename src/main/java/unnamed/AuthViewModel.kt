/*
 * Keeps the sign-in state in one MutableStateFlow and turns results from the sign-in library into
 * state changes or one-off events. createController connects the library's three result flows to
 * the handle* methods. It also starts a new sign-in whenever the state becomes a ReloginState.
 * Every path that yields an account ends in restartLogin, which cancels the previous job and runs
 * buildAuthResult to set the new state. Other outcomes go out on loginEvents or refreshEvents,
 * each emitted in a new coroutine of scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AuthViewModel(
    context: Context,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val accountRepository: AppStorage,
    val logAuthUseCase: Token
) {

    init {
        Dispatchers.IO
    }

    @JvmField var autologinEnabled = false

    /**
     * Coroutine of the latest restartLogin; it is cancelled before a new build starts and when
     * handleLogoutResult gets a z0.
     */
    @JvmField var job: Job? = null

    @JvmField val dispatcher: CoroutineContext = Dispatchers.Default

    val mainDispatcher: CoroutineContext = Dispatchers.Main

    /**
     * Keeping the application context means this object does not hold a shorter-lived context,
     * such as an activity, alive.
     */
    val appContext: Context = context.applicationContext
    @JvmField val environment = com.yandex.passport.api.impl.Environment2.PRODUCTION

    /**
     * Built on the first passportApi() call, then reused.
     */
    val passportApiLazy = lazy(InitializerLambda(this, 2.toByte()))

    val autologinCallback = CallbackHolder(this, 4.toByte())

    /**
     * Both flows have no replay, so a value emitted while nothing collects is lost. loginEvents
     * gets the values passed to dispatchResult, and refreshEvents gets RefreshRequest and
     * CancelRequest.
     */
    val loginEvents = MutableSharedFlow<Any?>()
    val refreshEvents = MutableSharedFlow<Any?>()

    @JvmField val authState = MutableStateFlow<AuthState>(InitialAuthState)

    @JvmField val authStateFlow: MutableStateFlow<AuthState> = authState

    fun createController(
        params: androidx.activity.ComponentActivity,
        scope: kotlinx.coroutines.CoroutineScope
    ): TokenController {
        val dependencies = passportApi().e(params, scope)

        // StateFlow skips a value equal to the current one, so setting the same ReloginState again
        // does not start a new sign-in. The launch itself runs on the main dispatcher.
        authStateFlow.filterIsInstance<ReloginState>()
            .map { com.yandex.passport.api.PassportUid(environment, it.uid) }
            .flowOn(dispatcher)
            .onEach { uid: com.yandex.passport.api.PassportUid ->
                // Asks the library to sign the uid in again, then reports it.
                val builder = com.yandex.passport.api.s.a()
                builder.b(uid)
                builder.a()
                dependencies.loginLauncher.launch(builder)
                dispatchResult(ReloginLaunchedEvent())
            }
            .flowOn(mainDispatcher)
            .launchIn(scope)

        // These collectors run in the given scope and stop with it. Each further createController
        // call adds another set, so each result would be handled once per call.
        dependencies.autoLoginEvents
            .onEach(::handleAutologinResult)
            .launchIn(scope)

        dependencies.secondaryResultEvents
            .onEach(::handleLogoutResult)
            .launchIn(scope)


        dependencies.resultEvents
            .onEach(::handleAuthorizationResult)
            .launchIn(scope)


        return TokenController(
            environment,
            dependencies,
            autologinCallback,
            logAuthUseCase
        )
    }

    /**
     * emit can suspend until collectors take the value, so it runs in a new coroutine and the
     * caller returns at once.
     */
    fun dispatchResult(result: Any) {
        scope.launch { loginEvents.emit(result) }
    }

    // The three result handlers below are the bodies that AuthEventHandler kinds 0, 1 and 2 run.
    fun handleAutologinResult(result: Result<com.yandex.strannik.api.PassportAccount>) {
        // A success loads the account through restartLogin; a failure asks for a refresh and keeps
        // the state.
        result.onSuccess(::restartLogin).onFailure { scope.launch { refreshEvents.emit(RefreshRequest()) } }
    }

    fun handleLogoutResult(result: com.yandex.passport.api.a1) {
        // Any result type not matched below is reported and changes nothing.
        when (result) {
            is com.yandex.passport.api.z0 -> {
                // Cancelling first stops a build still running before the state is set to
                // LoggedOutState.
                job?.cancel()
                authState.value = LoggedOutState.INSTANCE
                dispatchResult(ResetAction(20.toByte()))
            }
            is com.yandex.passport.api.w0 -> dispatchResult(LogoutResultEvent())
            is com.yandex.passport.api.y0 -> dispatchResult(SignInResultEvent(20.toByte()))
            is com.yandex.passport.api.x0 -> scope.launch { refreshEvents.emit(CancelRequest()) }
            else -> ErrorReporter.report()
        }
    }

    /**
     * A v result loads its account through restartLogin. The other listed types become events, and
     * unmatched types are reported.
     */
    fun handleAuthorizationResult(result: com.yandex.passport.api.x) {
        when (result) {
            is com.yandex.passport.api.v -> restartLogin(result.a())
            is com.yandex.passport.api.w -> dispatchResult(SignInResultEvent(19.toByte()))
            is com.yandex.passport.api.q -> dispatchResult(SignInResultEvent(18.toByte()))
            is com.yandex.passport.api.u -> dispatchResult(ResetAction(19.toByte()))
            is com.yandex.passport.api.t -> scope.launch { refreshEvents.emit(CancelRequest()) }
            else -> ErrorReporter.report()
        }
    }

    /**
     * If the personal info fails it becomes null, which leaves gender UnspecifiedStatus and
     * birthday null. On a success of f, the success value's value becomes the token and the
     * display name prefers the secondary one. An AccountNotAuthorizedException gives a kind-0
     * ErrorStateBuilder state carrying the uid, and any other error gives FailedAuthState.
     */
    suspend fun buildAuthResult(passportAccount: com.yandex.strannik.api.PassportAccount): Any {
        val account = passportAccount
        val personalInfo = passportApi().c(account.uid).getOrNull()

        return passportApi().f(account.uid).fold(
            onSuccess = { token ->
                val name = token.value
                var gender: LoginStatus = UnspecifiedStatus
                val displayName = account.secondaryDisplayName ?: account.primaryDisplayName
                val avatarUrl = account.avatarUrl

                if (personalInfo != null) {
                    // Example: a gender with ordinal 1 gives FemaleStatus, while a null gender
                    // keeps UnspecifiedStatus.
                    val genderType = personalInfo.gender
                    if (genderType != null) {
                        // Ordinal 2 keeps the default status.
                        when (genderType.ordinal) {
                            0 -> gender = MaleStatus
                            1 -> gender = FemaleStatus
                            2 -> Unit
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }

                ResultBuilder().apply {
                    setUid(account.uid.value)
                    setDisplayName(displayName)

                    setAvatarUrl(avatarUrl)
                    setToken(name)
                    setGender(gender)
                    setLogin(account.nativeDefaultEmail)
                    setBirthday(personalInfo?.birthday)
                    setHasPlus(account.hasPlus)
                }.build()
            },
            onFailure = { error ->
                if (error is com.yandex.passport.api.exception.AccountNotAuthorizedException) {
                    ErrorStateBuilder(0.toByte()).apply {
                        setUid(account.uid.value)
                    }.build()
                } else {
                    FailedAuthState
                }
            }
        )
    }

    /**
     * A failed call also comes back as null, so null means either no signed-in account or a failed
     * request.
     */
    suspend fun requestUpdate(
        trackId: String,
        code: String
    ): Any? {
        // Returns null, with no request made, unless the current state is an AuthorizedState.
        val authRequest = authStateFlow.value as? AuthorizedState ?: return null
        val passportUid = com.yandex.passport.api.PassportUid(environment, authRequest.uid)
        val credentials = PassportAccountCredentials(passportUid, code, trackId, 1.toByte())
        return passportApi()
            .d(credentials)
            .getOrNull()
    }

    fun passportApi(): com.yandex.passport.api.g {
        return passportApiLazy.value as com.yandex.passport.api.g
    }

    fun retryAuthorization() {
        // This is a snapshot taken at call time; the new state copies every field from it except
        // the token.
        val authState = authStateFlow.value
        // Does nothing unless an AuthorizedState is the current state.
        if (authState !is AuthorizedState) return

        // Fetches a fresh token for the signed-in uid; the outcome is handled as in buildAuthResult.
        scope.launch(dispatcher) {
            val uid = com.yandex.passport.api.PassportUid(environment, authState.uid)
            // The qualifier is needed because the local authState shadows the property. The state
            // set here is built from the snapshot, so anything set in between is replaced.
            this@AuthViewModel.authState.value = passportApi().f(uid).fold(
                onSuccess = { token ->
                    AuthorizedState(authState.uid, authState.displayName, authState.avatarUrl, token.value,
                        authState.gender, authState.login, authState.birthday, authState.hasPlus)
                },
                onFailure = { error ->
                    if (error is com.yandex.passport.api.exception.AccountNotAuthorizedException) {
                        ErrorStateBuilder(0.toByte()).apply { setUid(authState.uid) }.build()
                    } else {
                        FailedAuthState
                    }
                }
            )
        }
    }

    /**
     * The startup autologin (AutologinTask): asks the sign-in library for an account it can sign in
     * without the user and, when it gives one, loads it as a signed-in account.
     */
    fun tryAutoLogin() {
        // Only a success is acted on; a failed result leaves the state unchanged.
        passportApi().tryAutoLogin(appContext).onSuccess(::restartLogin)
    }

    fun restartLogin(account: com.yandex.strannik.api.PassportAccount) {
        job?.cancel()
        job = scope.launch(dispatcher) { authState.value = buildAuthResult(account) as AuthState }
    }
}
