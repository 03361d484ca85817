package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AuthViewModel(
    context: Context,
    val scope: kotlinx.coroutines.CoroutineScope,
    val settings: AppStorage,
    val logAuthUseCase: Token
) {

    init {
        Dispatchers.IO
    }

    var autologinEnabled = false

    var job: Job? = null

    val dispatcher: CoroutineContext = Dispatchers.Default

    val mainDispatcher: CoroutineContext = Dispatchers.Main

    val appContext: Context = context.applicationContext
    val environment = com.yandex.passport.api.i.PRODUCTION

    val passportApiLazy = lazy(InitializerLambda(this, 2.toByte()))

    val autologinCallback = CallbackHolder(this, 4.toByte())

    val loginEvents = MutableSharedFlow<Any?>()
    val refreshEvents = MutableSharedFlow<Any?>()

    val authState = MutableStateFlow<AuthState>(InitialAuthState)

    /**
     * Same object as authState, not a copy, so a write through either is seen through both.
     */
    val authStateFlow: MutableStateFlow<AuthState> = authState

    fun createController(
        params: AuthParams,
        scope: kotlinx.coroutines.CoroutineScope
    ): TokenController {
        // Each call adds new collectors, and they all live in the scope argument, not this.scope.
        val dependencies = passportApi().e(params, scope)

        // The first flowOn moves the mapping onto Default; the later flowOn(Main) then covers only
        // the onEach handler.
        MappedFlow(
            MappedFlow(StateFlowFilter(authStateFlow, 0.toByte()), this, 2.toByte()),
            this,
            1.toByte()
        )
            .flowOn(dispatcher)
            .onEach(AuthStateHandler(dependencies, this, null, 0.toByte()))
            .flowOn(mainDispatcher)
            .launchIn(scope)

        dependencies.e
            .onEach(::handleAutologinResult)
            .launchIn(scope)

        dependencies.d
            .onEach(::handleLogoutResult)
            .launchIn(scope)


        dependencies.c
            .onEach(::handleAuthorizationResult)
            .launchIn(scope)


        return TokenController(
            environment,
            dependencies,
            autologinCallback,
            logAuthUseCase
        )
    }

    fun dispatchResult(result: LoginResult) {
        scope.launch(block = ResultDispatchTask(this, result, null, 11.toByte()))
    }

    suspend fun buildAuthResult(passportAccount: com.yandex.passport.api.m): Any {
        val account = passportAccount as com.yandex.passport.internal.account.f
        // A failed profile fetch is tolerated: gender keeps its default and birthday is set to
        // null.
        val personalInfo = passportApi().c(account.i()).getOrNull()

        // Only the token fetch decides the outcome: an error of the matched type gives a state
        // carrying just the uid, and any other error gives FailedAuthState.
        return passportApi().f(account.i()).fold(
            onSuccess = { token ->
                val name = token.d()
                var gender: LoginStatus = UnspecifiedStatus
                val displayName = account.e() ?: account.h()
                val avatarUrl = account.g() ?: account.h()

                if (personalInfo != null) {
                    val genderType = personalInfo.d()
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
                    setUid(account.i().d())
                    setDisplayName(displayName)

                    setAvatarUrl(avatarUrl)
                    setToken(name)
                    setGender(gender)
                    setLogin(account.f())
                    setBirthday(personalInfo?.c())
                    setHasPlus(account.d())
                }.build()
            },
            onFailure = { error ->
                if (error is com.yandex.passport.api.exception.a) {
                    ErrorStateBuilder(0.toByte()).apply {
                        setUid(account.i().d())
                    }.build()
                } else {
                    FailedAuthState
                }
            }
        )
    }

    suspend fun requestUpdate(
        trackId: String,
        code: String
    ): Any? {
        // Returns null, with no request made, unless the current state is an AuthorizedState.
        val authRequest = authStateFlow.value as? AuthorizedState ?: return null
        val passportUid = com.yandex.passport.api.s.b(environment, authRequest.uid)
        val credentials = PassportAccountCredentials(passportUid, code, trackId, 1.toByte())
        return passportApi()
            .d(credentials)
            .getOrNull()
    }

    fun passportApi(): com.yandex.passport.api.g {
        return passportApiLazy.value as com.yandex.passport.api.g
    }

    fun retryAuthorization() {
        val authState = authStateFlow.value
        // Does nothing unless an AuthorizedState is the current state.
        if (authState !is AuthorizedState) return

        scope.launch(dispatcher, block = AuthRefreshTask(this, authState, null, 0.toByte()))
    }

    fun restartLogin(account: com.yandex.passport.api.m) {
        // Cancels the previous load before starting the next, so job always refers to the newest
        // one.
        job?.cancel()
        job = scope.launch(dispatcher, block = AccountLoadTask(this, account, null, 9.toByte()))
    }
}
