/*
 * Routes values from several flows through one FlowCollector, where the kind byte picks the branch
 * in emit and each branch casts target and argument to its own downstream collector, middleware,
 * screen or activity. Most branches turn one wish or action into the next action and emit it
 * downstream, forming steps of the bouncer pipeline: wishes become actions, parameters are loaded,
 * a route request becomes a Sloth start or a fallback start, and results become finish actions.
 * Other branches open a VPN challenge screen, decode stored filter rules, animate a loading
 * screen, or finish activities from Sloth or activity results. target and argument must match the
 * kind given at construction, because every branch casts them without checks.
 */
package com.yandex.passport.common.mvi

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.datastore.preferences.core.Preferences
import com.yandex.passport.api.PassportAccountType
import com.yandex.passport.api.PassportActionResult
import com.yandex.passport.api.PassportCancelResult
import com.yandex.passport.common.core.AccountType
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.logger.LoggerHolder
import com.yandex.passport.common.util.ConversionUtils
import com.yandex.passport.data.models.FilterRule
import com.yandex.passport.data.network.e3
import com.yandex.passport.internal.SocialConverter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.entities.VpnDetectedStatus
import com.yandex.passport.internal.entities.VpnStatus
import com.yandex.passport.internal.filter.FilterMapSerializer
import com.yandex.passport.internal.filter.FilterStorage
import com.yandex.passport.internal.flags.PassportFlags
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties
import com.yandex.passport.internal.properties.PropertiesMapper
import com.yandex.passport.internal.report.ExceptionParam
import com.yandex.passport.internal.report.FallbackErrorEvent
import com.yandex.passport.internal.report.ListParam
import com.yandex.passport.internal.report.SelectAccountEvent
import com.yandex.passport.internal.report.SlothCancelEvent
import com.yandex.passport.internal.report.SlothStartEvent
import com.yandex.passport.internal.report.StringParam
import com.yandex.passport.internal.report.reporters.SlothEventReporter
import com.yandex.passport.internal.ui.ActivityResults
import com.yandex.passport.internal.ui.bouncer.loading.LoadingScreen
import com.yandex.passport.internal.ui.bouncer.loading.LoadingUtils
import com.yandex.passport.internal.ui.bouncer.model.AccountChosen
import com.yandex.passport.internal.ui.bouncer.model.AccountPrepared
import com.yandex.passport.internal.ui.bouncer.model.AddNewAccountWish
import com.yandex.passport.internal.ui.bouncer.model.BouncerCommandWish
import com.yandex.passport.internal.ui.bouncer.model.BouncerOutcome
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.BouncerWish
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishMapper
import com.yandex.passport.internal.ui.bouncer.model.CancelledOutcome
import com.yandex.passport.internal.ui.bouncer.model.ChallengeResultWish
import com.yandex.passport.internal.ui.bouncer.model.CreateNewProfileWish
import com.yandex.passport.internal.ui.bouncer.model.ErrorAction
import com.yandex.passport.internal.ui.bouncer.model.ErrorOutcome
import com.yandex.passport.internal.ui.bouncer.model.ExceptionOutcome
import com.yandex.passport.internal.ui.bouncer.model.ExternalEvent
import com.yandex.passport.internal.ui.bouncer.model.ExternalEventWish
import com.yandex.passport.internal.ui.bouncer.model.FallbackParams
import com.yandex.passport.internal.ui.bouncer.model.FallbackResult
import com.yandex.passport.internal.ui.bouncer.model.FallbackResultWish
import com.yandex.passport.internal.ui.bouncer.model.FinishAction
import com.yandex.passport.internal.ui.bouncer.model.FinishRequest
import com.yandex.passport.internal.ui.bouncer.model.LoadLoginParameters
import com.yandex.passport.internal.ui.bouncer.model.LoadingState
import com.yandex.passport.internal.ui.bouncer.model.LoginParametersLoaded
import com.yandex.passport.internal.ui.bouncer.model.NoAction
import com.yandex.passport.internal.ui.bouncer.model.OpenAccount
import com.yandex.passport.internal.ui.bouncer.model.OpenAccountWish
import com.yandex.passport.internal.ui.bouncer.model.PrepareAccount
import com.yandex.passport.internal.ui.bouncer.model.ProcessResult
import com.yandex.passport.internal.ui.bouncer.model.RefreshAction
import com.yandex.passport.internal.ui.bouncer.model.ReloginAccount
import com.yandex.passport.internal.ui.bouncer.model.ReloginWish
import com.yandex.passport.internal.ui.bouncer.model.RouteRequest
import com.yandex.passport.internal.ui.bouncer.model.SelectAccount
import com.yandex.passport.internal.ui.bouncer.model.SelectAccountWish
import com.yandex.passport.internal.ui.bouncer.model.SelectChild
import com.yandex.passport.internal.ui.bouncer.model.SelectChildWish
import com.yandex.passport.internal.ui.bouncer.model.SlothScreen
import com.yandex.passport.internal.ui.bouncer.model.StartFallback
import com.yandex.passport.internal.ui.bouncer.model.StartProfileCreation
import com.yandex.passport.internal.ui.bouncer.model.StartSloth
import com.yandex.passport.internal.ui.bouncer.model.UnsuccessfulOutcome
import com.yandex.passport.internal.ui.bouncer.model.UpdatePropertiesWish
import com.yandex.passport.internal.ui.bouncer.model.middleware.FinishRequestMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoadLoginParametersMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.PrepareAccountMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessFallbackResultMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessResultMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.RouteMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.RouteRequestMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.SelectAccountMiddleware
import com.yandex.passport.internal.ui.bouncer.model.middleware.SlothMiddleware
import com.yandex.passport.internal.ui.challenge.vpn.VpnChallengeActivity
import com.yandex.passport.internal.ui.domik.DomikParams
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity
import com.yandex.passport.internal.ui.sloth.menu.c
import com.yandex.passport.internal.ui.sloth.plusdevices.ManagingPlusDevicesHelperActivity
import com.yandex.passport.internal.ui.sloth.plusdevices.PlusDevicesStartWish
import com.yandex.passport.sloth.SlothActionResult
import com.yandex.passport.sloth.SlothCancelled
import com.yandex.passport.sloth.SlothCommand
import com.yandex.passport.sloth.SlothErrors
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.SlothResults
import com.yandex.passport.sloth.SlothUnavailable
import com.yandex.passport.sloth.data.AccountForProfile
import com.yandex.passport.sloth.data.ExternalAuth
import com.yandex.passport.sloth.data.Login
import com.yandex.passport.sloth.data.PhoneConfirm
import com.yandex.passport.sloth.data.Phonish
import com.yandex.passport.sloth.data.Registration
import com.yandex.passport.sloth.data.ReloginData
import com.yandex.passport.sloth.data.SlothData
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.ui.SlothUi
import com.yandex.passport.sloth.ui.SlothUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.ViewCoroutines
import unnamed.p5b
import unnamed.u10

/**
 * Flow collector shared by several flows; [kind] selects which values it handles.
 */
@Suppress("UNCHECKED_CAST")
class MviEffectCollector(
    val target: Any?,
    val argument: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds the kind 1 collector. component becomes target and context becomes argument, which
     * are the two casts emitVpnState depends on.
     */
    constructor(component: PassportProcessGlobalComponent, context: Context, scope: CoroutineScope) :
        this(component, context, 1)

    /**
     * Takes a triple of (VPN status, host in background, Passport in background). The app counts
     * as in background only when both flags are true. For example, (detected, true, false) gives
     * false, so the challenge may still open. The background state reaches the use case before the
     * disabled check runs.
     */
    suspend fun emitVpnState(state: Triple<VpnStatus, Boolean, Boolean>) {
        val component = target as PassportProcessGlobalComponent
        val status = state.first
        val hostIsInBackground = state.second
        val passportIsInBackground = state.third
        val isInBackground = hostIsInBackground && passportIsInBackground
        component.handleVpnAppBackgroundStateUseCase.invoke(isInBackground)
        if (LoggerHolder.logger.isEnabled()) {
            LoggerHolder.log(
                null, 2, 8,
                "checkVpnStatusUseCase " + status + " " + VpnChallengeActivity.isShown +
                    " hostIsInBackground=" + hostIsInBackground +
                    " passportIsInBackground=" + passportIsInBackground
            )
        }
        val checkVpnStatusUseCase = component.checkVpnStatusUseCase
        // Runs the disabled check on the io dispatcher of checkVpnStatusUseCase. Its dispatchers
        // field is cast to CoroutineDispatchers, so any other type throws here before any screen
        // logic runs.
        val isChallengeDisabled = withContext(
            (checkVpnStatusUseCase.dispatchers as CoroutineDispatchers).io,
            p5b(21.toByte(), null, checkVpnStatusUseCase) as suspend CoroutineScope.() -> Boolean
        )
        // When the challenge is disabled, only a log line is written. The status is then ignored,
        // even when it is a detected VPN.
        if (isChallengeDisabled) {
            if (LoggerHolder.logger.isEnabled()) {
                LoggerHolder.log(null, 2, 8, "isVpnChallengeActivityDisabled = true")
            }
        } else if (status is VpnDetectedStatus) {
            // A detected status does nothing while VpnChallengeActivity.isShown is true or while
            // both host and Passport are in background.
            if (!VpnChallengeActivity.isShown && !isInBackground) {
                val context = argument as Context
                val intent = LoadingUtils.createVpnChallengeIntent(context, status.info)
                // NEW_TASK is required because the constructor's Context need not be an Activity.
                // Android rejects startActivity from a non-Activity context without this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: Throwable) {
                    // Failing to show the challenge screen is ignored.
                }
            }
        }
    }

    /**
     * Dispatches on kind. Most branches cast value to a single expected type and throw
     * ClassCastException on anything else. Kind 3 ignores value and uses only target and argument.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val downstream = target as FlowCollector<Any?>
                val mapper = argument as BouncerWishMapper
                val reporter = mapper.reporter
                // The mapper's state is read once, before the when, so every wish is mapped
                // against the same snapshot of login parameters, properties and screen.
                val state = mapper.state.value as BouncerState
                val loginParameters = state.loginParameters
                val action: Any = when (val wish = value as BouncerWish) {
                    is UpdatePropertiesWish -> {
                        val properties = wish.properties
                        // Parameters are reloaded only when the new properties differ from the
                        // current ones and carry no preset account. Equal properties, or any
                        // preset account, yield NoAction.
                        if (properties != state.loginProperties && properties.presetAccount == null) {
                            LoadLoginParameters(properties)
                        } else {
                            NoAction
                        }
                    }
                    is AddNewAccountWish -> if (loginParameters != null) {
                        val properties = loginParameters.properties
                        val addTarget = wish.target
                        // A wish with a target clears selectedUid and routes with the target's
                        // uid. For example, target uid 42 gives a RouteRequest with selectedUid
                        // null and uid 42. Without a target, the properties and a null uid pass
                        // through unchanged.
                        val newProperties = if (addTarget != null) properties.copy(selectedUid = null) else properties
                        val uid = addTarget?.uid
                        RouteRequest(properties = newProperties, uid = uid)
                    } else {
                        // Missing login parameters turn this wish into an ErrorAction rather than
                        // an exception. The same holds for CreateNewProfile and Back.
                        ErrorAction("BouncerWishMapper", "No login properties on AddNewAccount", null)
                    }
                    is CreateNewProfileWish -> if (loginParameters != null) {
                        StartProfileCreation(wish.accounts)
                    } else {
                        ErrorAction("BouncerWishMapper", "No login properties on CreateNewProfile", null)
                    }
                    // Cancel always finishes with CancelledOutcome. A cancel event is reported
                    // first only when the current screen is a Sloth screen showing phone
                    // confirmation, and it is tagged with that confirmation's uid.
                    BouncerCommandWish.CANCEL -> {
                        val finish = FinishAction(CancelledOutcome)
                        val screen = state.screen
                        if (screen is SlothScreen) {
                            val data = screen.params.data
                            if (data is PhoneConfirm) {
                                reporter.eventReporter.report(
                                    SlothCancelEvent.EVENT,
                                    StringParam(4.toByte(), data.uid.value.toString())
                                )
                            }
                        }
                        finish
                    }
                    is SelectAccountWish -> SelectAccount(wish.account, wish.children)
                    is SelectChildWish -> SelectChild(wish.uid, wish.parentUid, 1)
                    is ReloginWish -> ReloginAccount(wish.uid, wish.properties)
                    is OpenAccountWish -> OpenAccount(wish.account)
                    // Back issues LoadLoginParameters again with the current properties, so the
                    // flow restarts from parameter loading.
                    BouncerCommandWish.BACK -> if (loginParameters != null) {
                        LoadLoginParameters(loginParameters.properties)
                    } else {
                        ErrorAction("BouncerWishMapper", "No login properties on Back", null)
                    }
                    // Refresh needs no state and maps straight to RefreshAction.
                    BouncerCommandWish.REFRESH -> RefreshAction
                    is ChallengeResultWish -> if (!wish.isSuccessful) {
                        FinishAction(UnsuccessfulOutcome)
                    } else {
                        if (loginParameters == null) {
                            error("internal error: no loginParameters in state")
                        }
                        ProcessResult(loginParameters, wish.uid, wish.result, true)
                    }
                    is ExternalEventWish -> ExternalEvent(wish.name, wish.data)
                    is FallbackResultWish -> FallbackResult(wish.data, wish.resultCode)
                }
                // Every mapped value is forwarded, including NoAction, so downstream sees one
                // action per wish.
                downstream.emit(action)
            }
            1 -> emitVpnState(value as Triple<VpnStatus, Boolean, Boolean>)
            2 -> {
                val downstream = target as FlowCollector<Any?>
                // Kind 2 reads the stored filter JSON from the preferences snapshot. A missing key
                // yields an empty map instead of an error.
                val json = (value as Preferences)[FilterStorage.FILTERS_KEY]
                val filters = if (json != null) {
                    // Each entry becomes an include rule (1) when included is set, and otherwise
                    // an exclude rule (2) holding excluded. An entry with both set keeps only
                    // included. Malformed JSON throws from decodeFromString out of emit.
                    Json.decodeFromString(FilterMapSerializer.serializer, json).mapValues { (_, filter) ->
                        val included = filter.included
                        if (included != null) {
                            FilterRule(1, included)
                        } else {
                            FilterRule(2, filter.excluded)
                        }
                    }
                } else {
                    emptyMap()
                }
                downstream.emit(filters)
            }
            3 -> {
                // Kind 3 ignores value. The screen is target and the loading state is argument, so
                // the same work repeats on every emission.
                val screen = target as LoadingScreen
                val content = screen.views.content
                // When skipAnimation is set, nothing happens at all, including the launch bound to
                // the content view.
                if (!(argument as LoadingState).skipAnimation) {
                    ViewCoroutines.launchWhenAttached(content, u10(6.toByte(), null, screen))
                    // Only a visible content view is faded. Its alpha is reset to 0 right before
                    // animateAppearance is called, while an invisible or gone view keeps its
                    // alpha.
                    if (content.visibility == View.VISIBLE) {
                        content.alpha = 0.0f
                        LoadingUtils.animateAppearance(content)
                    }
                }
            }
            4 -> {
                val downstream = target as FlowCollector<Any?>
                // Kinds 4, 5, 6, 11 and 12 follow one pattern: cast value to the step's action,
                // let the middleware compute the next value, and emit it downstream.
                val action = (argument as ProcessResultMiddleware).process(value as ProcessResult)
                downstream.emit(action)
            }
            5 -> {
                val downstream = target as FlowCollector<Any?>
                val action = (argument as FinishRequestMiddleware).process(value as FinishRequest)
                downstream.emit(action)
            }
            6 -> {
                val downstream = target as FlowCollector<Any?>
                // Kind 6 wraps the loaded parameters in LoginParametersLoaded, the type kind 11
                // expects as its value.
                val parameters = (argument as LoadLoginParametersMiddleware).process(value as LoadLoginParameters)
                downstream.emit(LoginParametersLoaded(parameters))
            }
            7 -> {
                val downstream = target as FlowCollector<Any?>
                val result = value as FallbackResult
                val middleware = argument as ProcessFallbackResultMiddleware
                // Result code -1 is Android's RESULT_OK and goes to processSuccess. Any code other
                // than -1 and 13 finishes with an ErrorOutcome. For example, 0 (RESULT_CANCELED)
                // gives "Unknown result code: 0".
                val action = when (result.resultCode) {
                    -1 -> middleware.processSuccess(result)
                    // Result code 13 carries the fallback's failure in the "exception" extra.
                    13 -> {
                        // A missing Intent, missing extras, or an extra that is not an Exception
                        // all give null here, through the safe calls and the safe cast.
                        val exception = result.data?.extras?.getSerializable("exception") as? Exception
                        val outcome: BouncerOutcome = if (exception != null) {
                            ExceptionOutcome(exception)
                        } else {
                            ErrorOutcome("ProcessFallbackResultMiddleware", "No exception in fallback")
                        }
                        val reporter = middleware.reporter
                        // A FallbackErrorEvent is always reported on this path. When the extra
                        // held no exception, a new Exception with the same message is reported
                        // instead, so the event never lacks an exception.
                        val reported = if (outcome is ExceptionOutcome) {
                            outcome.exception
                        } else {
                            Exception("No exception in fallback")
                        }
                        reporter.report(FallbackErrorEvent.EVENT, ExceptionParam(reported))
                        FinishAction(outcome)
                    }
                    else -> FinishAction(
                        ErrorOutcome("ProcessFallbackResultMiddleware", "Unknown result code: " + result.resultCode)
                    )
                }
                downstream.emit(action)
            }
            8 -> {
                val downstream = target as FlowCollector<Any?>
                val action = value as SelectAccount
                // Kind 8 reports the selection with the account uid and the list of child ids,
                // which is empty when there are no children. It then emits AccountChosen without
                // further checks.
                val reporter = (argument as SelectAccountMiddleware).reporter
                val uidValue = action.account.uid.value
                val children = action.children
                reporter.report(
                    SelectAccountEvent.EVENT,
                    StringParam(4.toByte(), uidValue.toString()),
                    ListParam(children.map { it.id })
                )
                downstream.emit(AccountChosen(action.account, 1))
            }
            9 -> {
                val downstream = target as FlowCollector<Any?>
                val action = value as PrepareAccount
                // Kind 9 keeps the original selection in AccountPrepared on success. Any failure
                // finishes with ExceptionOutcome carrying the Result's throwable.
                val result = (argument as PrepareAccountMiddleware).process(action.selection.account)
                val next: Any = result.fold(
                    onSuccess = { AccountPrepared(action.selection) },
                    onFailure = { FinishAction(ExceptionOutcome(it)) }
                )
                downstream.emit(next)
            }
            10 -> {
                val downstream = target as FlowCollector<Any?>
                val request = value as RouteRequest
                val middleware = argument as RouteRequestMiddleware
                val properties = request.properties
                val accounts = request.accounts
                val uiProperties = properties.uiProperties
                val filter = properties.filter
                val socialConfiguration = properties.socialConfiguration
                val account = request.account
                // Kind 10 routes to Sloth only when all of these hold: no custom screen, no social
                // configuration, a filter that does not include PHONISH, and a request account
                // that is neither SOCIAL nor MAILISH. A null account passes both type checks. For
                // example, an account of type SOCIAL sends the request to StartFallback.
                val action: Any = if (
                    uiProperties.customScreen == null &&
                    socialConfiguration == null &&
                    !filter.includes(PassportAccountType.PHONISH) &&
                    account?.type != AccountType.SOCIAL &&
                    account?.type != AccountType.MAILISH
                ) {
                    val origin = request.origin
                    val confirmation = properties.confirmationProperties
                    val visualProperties = properties.visualProperties
                    var loginHint = properties.loginHint
                    val data: SlothData
                    // Sloth data is chosen in priority order: phone confirmation, external auth,
                    // registration, relogin for a selected uid, phonish-only, and plain Login when
                    // nothing else applies.
                    if (confirmation != null) {
                        val confirmationUid = confirmation.uid
                        val relatedAccount = request.relatedAccount
                        // The related account's timestamp is used when there is one, and 0L
                        // otherwise.
                        data = PhoneConfirm(
                            ConversionUtils.toUid(confirmationUid),
                            relatedAccount?.timestamp ?: 0L,
                            confirmation.hint,
                            confirmation.isOptional,
                            PropertiesMapper.toSlothProperties(properties)
                        )
                        // Only the phone-confirmation path reports SlothStartEvent, keyed by the
                        // confirmation uid.
                        middleware.reporter.report(
                            SlothStartEvent.EVENT,
                            StringParam(4.toByte(), confirmationUid.value.toString())
                        )
                    } else {
                        val externalAuth = properties.externalAuthParams
                        if (externalAuth != null) {
                            data = ExternalAuth(
                                externalAuth.clientId,
                                externalAuth.scope,
                                externalAuth.redirectUri,
                                externalAuth.state,
                                PropertiesMapper.toSlothProperties(properties)
                            )
                        } else if (properties.isRegistration) {
                            val slothProperties = PropertiesMapper.toSlothProperties(properties)
                            val hasAccounts = accounts.isNotEmpty()
                            val uid = request.uid
                            // An account for the new profile is built only when the request has a
                            // uid. If no retrieved account matches that uid, its parentUid is
                            // null.
                            val accountForProfile = if (uid != null) {
                                val found = middleware.accountsRetriever.retrieve(false).findByUid(uid)
                                AccountForProfile(uid, found?.parentUid)
                            } else {
                                null
                            }
                            data = Registration(slothProperties, hasAccounts, accountForProfile, origin)
                        } else {
                            val selectedUid = properties.selectedUid
                            if (selectedUid != null) {
                                // For relogin, the hint from the properties is replaced by the
                                // account's login when the request has an account with a non-null
                                // login. Otherwise properties.loginHint is kept.
                                if (account != null) {
                                    val login = account.login
                                    if (login != null) {
                                        loginHint = login
                                    }
                                }
                                data = ReloginData(
                                    loginHint,
                                    ConversionUtils.toUid(selectedUid),
                                    visualProperties.reloginOption,
                                    PropertiesMapper.toSlothProperties(properties)
                                )
                            } else if (visualProperties.isPhonishOnly) {
                                data = Phonish(PropertiesMapper.toSlothProperties(properties))
                            } else {
                                val slothProperties = PropertiesMapper.toSlothProperties(properties)
                                val hasAccounts = accounts.isNotEmpty()
                                data = Login(loginHint, slothProperties, hasAccounts, origin)
                            }
                        }
                    }
                    // The environment comes from the filter's primary environment. The
                    // SLOTH_FEATURE flag value is cast to Boolean, so a flag holding another type
                    // throws.
                    val environment = ConversionUtils.toEnvironment(filter.primaryEnvironment)
                    val commonProperties = PropertiesMapper.toCommonProperties(
                        properties.webProperties,
                        middleware.flagRepository.get(PassportFlags.SLOTH_FEATURE) as Boolean
                    )
                    StartSloth(SlothParams(data, environment, commonProperties, 4), null)
                } else {
                    val isRelogin = request.isRelogin
                    val isFirstScreen = request.isFirstScreen
                    // The fallback carries DomikParams only when a social configuration exists,
                    // converted to its internal form. Otherwise it carries null.
                    val domikParams = if (socialConfiguration != null) {
                        DomikParams(SocialConverter.toInternal(socialConfiguration))
                    } else {
                        null
                    }
                    StartFallback(FallbackParams(properties, isFirstScreen, accounts, account, isRelogin, domikParams))
                }
                downstream.emit(action)
            }
            11 -> {
                val downstream = target as FlowCollector<Any?>
                val action = (argument as RouteMiddleware).process((value as LoginParametersLoaded).parameters)
                downstream.emit(action)
            }
            12 -> {
                val downstream = target as FlowCollector<Any?>
                val start = value as StartSloth
                val action = (argument as SlothMiddleware).process(start.params, start.extra)
                downstream.emit(action)
            }
            13 -> {
                // Kind 13 handles four result kinds. Cancelled and action results finish the
                // activity with a matching result. Unavailable and error results show an error and
                // leave the activity open. Any other result is only reported.
                val activity = target as UserMenuActivity
                val result = value as SlothResult
                if (result == SlothCancelled) {
                    ActivityResults.finishWithResult(activity, ActivityResults.toResult(PassportCancelResult))
                } else if (result is SlothActionResult) {
                    ActivityResults.finishWithResult(
                        activity,
                        ActivityResults.toResult(PassportActionResult(result.name, result.value))
                    )
                } else if (result == SlothUnavailable) {
                    activity.component.uiController.showError(c(activity, 0.toByte()), false)
                } else if (result is SlothErrors) {
                    val error = result.errors.firstOrNull()
                    // Only the first error sets the flag, and only when its code equals
                    // lost_connection. An empty error list gives false.
                    val isLostConnection = error != null && error.code == "lost_connection"
                    activity.component.uiController.showError(e3(activity, result, 3.toByte()), isLostConnection)
                } else {
                    (argument as SlothEventReporter).reportEvent(4, SlothResults.describe(result))
                }
            }
            14 -> {
                // Kind 14 takes an activity result code. On -1 (RESULT_OK), the view model
                // processes PlusDevicesStartWish with false and the properties from argument. Any
                // other code is passed on through setResult, and the activity finishes.
                val resultCode = (value as Number).toInt()
                val activity = target as ManagingPlusDevicesHelperActivity
                if (resultCode == -1) {
                    val viewModel = activity.viewModel
                    val properties = argument as ManagingPlusDevicesProperties
                    viewModel.process(PlusDevicesStartWish(false, properties))
                } else {
                    activity.setResult(resultCode)
                    activity.finish()
                }
            }
            else -> {
                (target as SlothUi).handleEvent(argument as SlothUiState, value as SlothCommand)
            }
        }
    }
}
