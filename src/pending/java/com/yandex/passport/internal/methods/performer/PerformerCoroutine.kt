// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.yandex.passport.internal.methods.performer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.core.app.j
import com.yandex.passport.R
import com.yandex.passport.api.DeleteForeverFailure
import com.yandex.passport.api.DeleteForeverResult
import com.yandex.passport.api.PassportUid
import com.yandex.passport.api.UpgradeStatus
import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.api.exception.ActionForbiddenException
import com.yandex.passport.api.exception.AvatarUpdateException
import com.yandex.passport.api.exception.BiometricConnectionException
import com.yandex.passport.api.exception.ChallengeRequiredException
import com.yandex.passport.api.exception.LoginFailedException
import com.yandex.passport.common.core.Environment
import com.yandex.passport.common.core.ParamsFactory
import com.yandex.passport.common.core.Uid
import com.yandex.passport.common.domain.UseCase
import com.yandex.passport.common.logger.LoggerHolder
import com.yandex.passport.common.mvi.ForwardingCollector
import com.yandex.passport.common.mvi.MviAction
import com.yandex.passport.common.mvi.ReducingCollector
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.time.CommonTime
import com.yandex.passport.common.ui.compose.ComposeFlowCollector
import com.yandex.passport.common.util.PassportUtils
import com.yandex.passport.data.exceptions.BackendErrorException
import com.yandex.passport.data.network.BackendRequest
import com.yandex.passport.data.network.core.BackendRequestUseCase
import com.yandex.passport.internal.analytics.AccountRemovalEvents
import com.yandex.passport.internal.analytics.SmartLockEvents
import com.yandex.passport.internal.core.accounts.RemoveAccountRequest
import com.yandex.passport.internal.core.accounts.RemoveByAccount
import com.yandex.passport.internal.core.accounts.RemoveByUid
import com.yandex.passport.internal.entities.TrackId
import com.yandex.passport.internal.methods.AuthorizeMethod
import com.yandex.passport.internal.methods.RemoveAccountMethod
import com.yandex.passport.internal.methods.SetVpnChallengeActivityDisabledMethod
import com.yandex.passport.internal.methods.TryAddPlusDeviceMethod
import com.yandex.passport.internal.methods.UpdateAvatarRequest
import com.yandex.passport.internal.methods.UpdatePropertiesMethod
import com.yandex.passport.internal.properties.PropertiesLists
import com.yandex.passport.internal.properties.PropertiesUpdate
import com.yandex.passport.internal.push.PushPayload
import com.yandex.passport.internal.push.PushProcessor
import com.yandex.passport.internal.report.reporters.AccountRemovalReason
import com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerInterface
import com.yandex.passport.internal.sloth.credentialmanager.CredentialRequestSource
import com.yandex.passport.internal.sloth.credentialmanager.Credentials
import com.yandex.passport.internal.sloth.credentialmanager.RequestCredentialManagerActivity
import com.yandex.passport.internal.social.esia.BindComposeContent
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer
import com.yandex.passport.internal.ui.account_upgrade.AccountUpgraderActivity
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackViewModel
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.bouncer.BouncerWishes
import com.yandex.passport.internal.ui.bouncer.loading.BouncerLoadingUi
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel
import com.yandex.passport.internal.ui.bouncer.model.BouncerWish
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareCollector
import com.yandex.passport.internal.ui.bouncer.model.middleware.SlothSessionMiddleware
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivity
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverCollector
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverError
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverEvent
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverEvents
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverUi
import com.yandex.passport.internal.ui.challenge.delete.FinishWithResult
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutEventCollector
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.common.DomikEventHandler
import com.yandex.passport.internal.ui.domik.common.PhoneConfirmationViewModel
import com.yandex.passport.internal.ui.domik.identifier.IdentifierCredentialManagerFragment
import com.yandex.passport.internal.ui.domik.relogin.ReloginController
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthViewModel
import com.yandex.passport.internal.usecase.AddPlusDeviceParams
import com.yandex.passport.internal.usecase.UpdateAvatarParams
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdParams
import com.yandex.passport.internal.usecase.ui.RequestSmsParams
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import unnamed.BaseActivity
import unnamed.ContextTask
import unnamed.ContextWrappers
import unnamed.Durations
import unnamed.IoBlock
import unnamed.ScopeBlock

/**
 * Runs one of many suspend tasks as a single suspend lambda, picked by caseId. Each branch of
 * perform casts first and second to the types it needs, so a caller must pair each caseId with
 * arguments of exactly those types, or the cast throws ClassCastException. Because it implements
 * Function2 over CoroutineScope, an instance can be passed wherever a suspend CoroutineScope.() ->
 * Any? block is expected. Each call to invoke builds a fresh copy through create and runs that
 * copy.
 */
class PerformerCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Makes sure the body is started only once per instance. The nested coroutine started by
     * invokeSuspend later resumes this instance with its outcome. On that second call, started is
     * already true, so the outcome is passed through instead of starting perform again.
     */
    var started: Boolean = false

    // Selects which task this coroutine runs.
    val caseId: Byte
    /**
     * Holds the first task argument. For the activity-recreation cases, create fills it with the
     * CoroutineScope receiver after construction, so those branches can read scope.isActive; that
     * is why it is a var.
     */
    var first: Any? = null
    /**
     * Holds the second task argument, or the activity for the recreation cases; it is set only by
     * the constructors.
     */
    val second: Any?

    constructor(activity: BaseActivity, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        second = activity
    }

    /**
     * General form used by most cases; both arguments are stored unchanged and read back by
     * perform.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Takes the flow first and stores it in first, with second as the value that builds the
     * collector. It ends up with the same two fields as the general constructor.
     */
    constructor(flow: Flow<*>, completion: Continuation<Any?>?, second: Any?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        first = flow
        this.second = second
    }

    /**
     * Returns a new instance for every run, so started begins false each time and runs never share
     * state. Here value is the CoroutineScope receiver. Cases 14, 21, 22 and 26 keep it as first.
     * Every other case ignores it and copies first.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId.toInt()) {
            // The activity-recreation tasks keep the scope they were started in.
            14, 21, 22, 26 -> PerformerCoroutine(second as BaseActivity, continuation, caseId).also { it.first = value }
            else -> PerformerCoroutine(first, second, continuation, caseId)
        }
    }

    /**
     * Builds a fresh coroutine with the scope as its receiver and starts it. The return value is
     * either the finished result or COROUTINE_SUSPENDED, which means the completion will be
     * resumed later.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val coroutine = create(scope, completion) as PerformerCoroutine
        if (caseId.toInt() == 16) {
            // The action handler never returns normally.
            coroutine.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        // For every case except 16, the caller receives whatever invokeSuspend produced: a final
        // value, or the suspension marker.
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    /**
     * The first call, made with Unit, launches perform as a nested coroutine whose completion is
     * this instance. It returns COROUTINE_SUSPENDED if perform suspended, or perform's value if it
     * finished without suspending. Later calls come from the nested coroutine resuming this one.
     * In that case the outcome is returned as the result of this coroutine, and the base
     * continuation passes it on to the completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The outcome is unwrapped before the started check. A failure thrown by perform is
        // therefore rethrown here, and so it reaches this coroutine's completion as a failure.
        val value = result.getOrThrow()
        if (started) {
            return value
        }
        started = true
        // The body runs as a nested coroutine that resumes this one with its outcome.
        val block: suspend () -> Any? = { perform() }
        // Starts the block without going through a dispatcher. The body runs on the current thread
        // up to its first suspension point.
        return block.startCoroutineUninterceptedOrReturn(this)
    }

    /**
     * Chooses the task by caseId. Any id outside 0 to 28 falls into the final branch, which
     * collects a StateFlow. The value of the chosen branch becomes the coroutine's result: Unit, a
     * Result object, or a use case's value, depending on the case.
     */
    private suspend fun perform(): Any? {
        return when (caseId.toInt()) {
            // Removes an account through the API. Removal is allowed only when the host app's
            // package matches the performer's prefix list, or when a resource flag permits it.
            0 -> {
                val performer = second as RemoveAccountPerformer
                val uid = PassportUtils.toCoreUid((first as RemoveAccountMethod).uid.value as PassportUid)
                val context = performer.context
                val packageName = context.packageName
                // The prefix match is case-sensitive because ignoreCase is false. The resource
                // boolean is read only when no prefix matches.
                var allowed = RemoveAccountPerformer.TRUSTED_PACKAGE_PREFIXES.any { packageName.startsWith(it, false) }
                if (!allowed) {
                    allowed = context.resources.getBoolean(R.bool.passport_accounts_remove_allowed)
                }
                val reporter = performer.eventReporter
                val params = ParamsFactory.create(reporter, 0)
                params.put("allowed", allowed.toString())
                // The decision is tracked before it is enforced, so denied attempts are reported
                // too, with allowed = "false".
                reporter.tracker.trackEvent(AccountRemovalEvents.REMOVE_ACCOUNT, params)
                if (!allowed) {
                    throw BiometricConnectionException("Unauthorized attempt to remove account.", 0)
                }
                if (LoggerHolder.logger.isEnabled()) {
                    LoggerHolder.log(null, 2, 8, "RemoveAccountPerformer started")
                }
                try {
                    // If no account with this uid is in the retrieved list, findAccount yields
                    // null and the removal fails with AccountNotFoundException.
                    val account = performer.accountsRetriever.retrieve(false).findAccount(uid)
                        ?: throw AccountNotFoundException(uid)
                    // Removes the found account with the REMOVE_ACCOUNT_API reason. Case 11 builds
                    // the same kind of request by uid, with the first two flags set to false
                    // instead of true.
                    performer.accountRemover.remove(
                        RemoveAccountRequest(
                            RemoveByAccount(account),
                            true,
                            true,
                            AccountRemovalReason.REMOVE_ACCOUNT_API,
                            false,
                        )
                    )
                    Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: InterruptedException) {
                    // An interrupted wait becomes a failure carrying a timeout message, not the
                    // InterruptedException itself.
                    throw BiometricConnectionException("timeout while waiting for account removal", 0)
                } catch (e: AccountNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw BiometricConnectionException(e, 0)
                }
            }

            // Authorizes the account with the track id, code and source from the method. The
            // result is returned as a Result value, not thrown, so a failure reaches the caller
            // inside the value.
            1 -> {
                val performer = second as AuthorizePerformer
                val method = first as AuthorizeMethod
                val trackIdArgument = method.trackId
                val uid = PassportUtils.toCoreUid(method.uid.value as PassportUid)
                var outcome = performer.authorizationHelper.authorize(
                    uid,
                    trackIdArgument.value as String,
                    method.code.value as String,
                    method.source.value as String,
                )
                // On failure, the error is replaced. A picture-number challenge error from the
                // backend becomes ChallengeRequiredException. Any other error goes through
                // errorMapper, with LoginFailedException as the fallback.
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    // runCatching around a throw turns the chosen exception into Result.failure.
                    // An exception thrown by errorMapper.map itself also becomes the failure.
                    outcome = runCatching {
                        if (error is BackendErrorException &&
                            error.error == BackendError.NUMBER_FOR_PICTURE_CHALLENGE_NEEDED
                        ) {
                            throw ChallengeRequiredException(2)
                        }
                        throw performer.errorMapper.map(error, trackIdArgument.value as String, LoginFailedException(error))
                    }
                }
                outcome
            }

            // Switches the VPN challenge screen off or on for the calling package. Only packages
            // listed in the vpnManualMode string set may switch it off.
            2 -> {
                val performer = first as SetVpnChallengeActivityDisabledPerformer
                val disabledArgument = (second as SetVpnChallengeActivityDisabledMethod).disabled
                val packageName = performer.context.packageName
                // Reads the preferences of the production environment. When they are null or lack
                // the key, the set is empty, and then switching off is forbidden for every
                // package.
                val preferences: SharedPreferences? =
                    performer.vpnSettings.storage.getPreferences(Environment.PRODUCTION)
                val manualModePackages: Set<String> =
                    preferences?.getStringSet("vpnManualMode", emptySet()) ?: emptySet()
                // Example: if the package is not in the set and disabled is true,
                // ActionForbiddenException is thrown. If disabled is false, the check passes no
                // matter what the set holds.
                if (!manualModePackages.contains(packageName) && disabledArgument.value as Boolean) {
                    if (LoggerHolder.logger.isEnabled()) {
                        LoggerHolder.log("SetVpnChallengeActivityDisabledPerformer", 2, 8, "Not allowed action")
                    }
                    throw ActionForbiddenException()
                }
                if (LoggerHolder.logger.isEnabled()) {
                    LoggerHolder.log(
                        "SetVpnChallengeActivityDisabledPerformer",
                        2,
                        8,
                        "Set vpn blocker disabled, disabled = " + (disabledArgument.value as Boolean),
                    )
                }
                val vpnBlockerUseCase = performer.vpnBlockerUseCase
                val disabled = disabledArgument.value as Boolean
                // Runs the blocker update on the use case's IO dispatcher and suspends until it
                // finishes. The branch then returns Unit.
                withContext(
                    vpnBlockerUseCase.dispatchers.io,
                    IoBlock(vpnBlockerUseCase, disabled, null, 5) as suspend CoroutineScope.() -> Any?,
                )
                Unit
            }

            // Adds a Plus device for the uid, with the given device id and name and a fixed
            // "try_add_plus_device" string. The use case's result is returned as it is.
            3 -> {
                val method = first as TryAddPlusDeviceMethod
                val uid = PassportUtils.toCoreUid(method.uid.value as PassportUid)
                val useCase = (second as TryAddPlusDevicePerformer).addPlusDeviceUseCase
                val params = AddPlusDeviceParams(
                    uid,
                    method.deviceId.value as String,
                    method.deviceName.value as String,
                    "try_add_plus_device",
                )
                useCase.execute(params)
            }

            // Updates the avatar from the URI's string form. As in case 1, the outcome is returned
            // as a Result rather than thrown.
            4 -> {
                val performer = second as UpdateAvatarPerformer
                val request = first as UpdateAvatarRequest
                val uid = PassportUtils.toCoreUid(request.uid.value as PassportUid)
                val useCase = performer.updateAvatarUseCase
                val url = (request.url.value as Uri).toString()
                // map { } throws away the success value, so success is always Result<Unit>.
                var updated: Result<Unit> = useCase.execute(UpdateAvatarParams(uid, url)).map { }
                val error = updated.exceptionOrNull()
                if (error != null) {
                    updated = runCatching {
                        // Failures are remapped by errorMapper, with AvatarUpdateException as the
                        // fallback. If the original error has no message, its text is the string
                        // "null".
                        throw performer.errorMapper.map(
                            error,
                            fallback = AvatarUpdateException(error.message.toString()),
                        )
                    }
                }
                updated
            }

            // Applies a properties update to the runtime properties first, then hands the same
            // update to applyPropertiesUseCase.
            5 -> {
                val propertiesArgument = (second as UpdatePropertiesMethod).properties
                val performer = first as UpdatePropertiesPerformer
                val runtimeProperties = performer.runtimeProperties
                val update = propertiesArgument.value as PropertiesUpdate
                val lists = runtimeProperties.lists
                val network = update.network
                // network and extraParams are replaced only when the update carries them; a null
                // leaves the current value in place.
                if (network != null) {
                    runtimeProperties.network.value = network
                }
                val extraParams = update.extraParams
                if (extraParams != null) {
                    runtimeProperties.extraParams.value = extraParams
                }
                // Each list is merged field by field. Example: if an update sets only
                // includedItems, the new included items are combined with the existing
                // excludedItems and overrides.
                lists.value = PropertiesLists(
                    update.includedItems ?: lists.value.includedItems,
                    update.excludedItems ?: lists.value.excludedItems,
                    update.overrides ?: lists.value.overrides,
                )
                performer.applyPropertiesUseCase.execute(propertiesArgument.value as PropertiesUpdate)
                Unit
            }

            // Runs any use case with second as its parameter. getOrThrow turns a failed Result
            // into a thrown exception, unlike cases 1 and 4.
            6 -> {
                val useCase = first as UseCase<Any?, Any?>
                useCase.execute(second).getOrThrow()
            }

            7 -> {
                // Same as case 6, but for a backend request; a failed request is thrown.
                val useCase = first as BackendRequestUseCase
                useCase.execute(second as BackendRequest).getOrThrow()
            }

            8 -> {
                // Wraps a Context taken from first and runs the task inside a child
                // coroutineScope. The branch finishes only after every coroutine launched in that
                // scope has finished. A failure there cancels the scope and is rethrown.
                val wrapped = ContextWrappers.wrap((first as j).b_2 as Context)
                val task = second as ContextTask
                coroutineScope(ScopeBlock(task, wrapped, null, 10) as suspend CoroutineScope.() -> Any?)
            }

            // Turns the push payload into use case parameters and runs them. The use case's result
            // is discarded.
            9 -> {
                val pushUseCase = (first as PushProcessor).pushUseCase
                val params = (second as PushPayload).toParams()
                pushUseCase.execute(params)
                Unit
            }

            // Asks the credential manager for auto-login credentials and closes the activity
            // afterwards, whatever the outcome.
            10 -> {
                val activity: Activity = second as RequestCredentialManagerActivity
                val manager = first as CredentialManagerInterface
                val outcome = manager.requestCredentials(true, CredentialRequestSource.AutoLogin)
                // On success, username, password and the from-dialog flag go into the result
                // intent under fixed keys, and the activity finishes with RESULT_OK.
                outcome.onSuccess { credentials: Credentials ->
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("username_key", credentials.username)
                    bundle.putString("password_key", credentials.password)
                    bundle.putBoolean("is_from_dialog_key", credentials.isFromDialog)
                    intent.putExtras(bundle)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                // On failure, the activity finishes without a result being set here.
                if (outcome.exceptionOrNull() != null) {
                    activity.finish()
                }
                Unit
            }

            // Removes a local account for SSO account sync, by uid. Unlike case 0, errors are not
            // wrapped or filtered; they propagate as thrown.
            11 -> {
                val accountRemover = (first as SsoAnnouncer).accountRemover
                val uid = second as Uid
                accountRemover.remove(
                    RemoveAccountRequest(
                        RemoveByUid(uid),
                        false,
                        false,
                        AccountRemovalReason.SSO_ACCOUNT_SYNC,
                        false,
                    )
                )
                Unit
            }

            12 -> {
                // Passes the upgrade status to the activity and returns Unit.
                val activity = first as AccountUpgraderActivity
                activity.handleUpgrade(second as UpgradeStatus)
                Unit
            }

            // Authorizes by track id and reports the outcome through the view model's live data,
            // not through this coroutine. The branch always returns Unit, even when authorization
            // fails.
            13 -> {
                val viewModel = first as AuthByTrackViewModel
                val useCase = viewModel.authorizeByTrackIdUseCase
                val outcome = useCase.execute(AuthorizeByTrackIdParams(second as TrackId))
                outcome.onSuccess { account ->
                    viewModel.accountData.post(account)
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    if (LoggerHolder.logger.isEnabled()) {
                        LoggerHolder.logThrowable(5, null, "Error authorize by track", error)
                    }
                    // The error is logged only when logging is enabled, but it is always converted
                    // and posted to errorData.
                    viewModel.errorData.post(viewModel.errorConverter.convert(error))
                }
                Unit
            }

            // Waits for the built duration, then recreates the activity only if the scope is still
            // active. Cancellation during the delay throws out of delay. The isActive check covers
            // cancellation that arrives after the delay has resumed.
            14 -> {
                val scope = first as CoroutineScope
                delay(Durations.of(0, 50))
                if (scope.isActive) {
                    if (LoggerHolder.logger.isEnabled()) {
                        LoggerHolder.log(null, 2, 8, "Manually recreating activity")
                    }
                    (second as BouncerActivity).recreate()
                }
                Unit
            }

            // Feeds every wish into the model. The reducing collector's output is forwarded into
            // model.states. Collecting a SharedFlow never completes normally, so this branch ends
            // only by cancellation or an exception.
            15 -> {
                val model = first as BouncerModel
                val wishes = (second as BouncerWishes).wishFlow.asSharedFlow()
                val collector = ReducingCollector(ForwardingCollector(model.states, 1), model, 0)
                wishes.collect(collector)
            }

            16 -> {
                // Dispatches the action to the model. This is the case for which invoke always
                // reports COROUTINE_SUSPENDED.
                val model = first as BouncerModel
                model.dispatch(second as MviAction)
            }

            17 -> {
                // Emits the wish into the same flow that case 15 collects; emit may suspend until
                // the flow accepts it.
                val wishFlow = (first as BouncerWishes).wishFlow
                wishFlow.emit(second as BouncerWish)
                Unit
            }

            18 -> {
                // Collects the flow into a compose collector bound to the wishes. The branch
                // returns Unit only if the flow completes.
                val flow = first as Flow<*>
                flow.collect(ComposeFlowCollector(second as BouncerWishes, 2))
                Unit
            }

            19 -> {
                // Same as case 18, with a collector bound to the loading UI.
                val flow = first as Flow<*>
                flow.collect(ComposeFlowCollector(second as BouncerLoadingUi, 3))
                Unit
            }

            20 -> {
                // Collects the flow into the Sloth session middleware's collector, returning Unit
                // if the flow completes.
                val flow = first as Flow<*>
                flow.collect(MiddlewareCollector(second as SlothSessionMiddleware, 2))
                Unit
            }

            21 -> {
                // Same wait-then-recreate step as case 14, here for the account-switch activity.
                val scope = first as CoroutineScope
                delay(Durations.of(0, 50))
                if (scope.isActive) {
                    if (LoggerHolder.logger.isEnabled()) {
                        LoggerHolder.log(null, 2, 8, "Manually recreating activity")
                    }
                    (second as SetCurrentAccountActivity).recreate()
                }
                Unit
            }

            22 -> {
                // Same wait-then-recreate step as case 14, here for the delete-forever activity.
                val scope = first as CoroutineScope
                delay(Durations.of(0, 50))
                if (scope.isActive) {
                    if (LoggerHolder.logger.isEnabled()) {
                        LoggerHolder.log(null, 2, 8, "Manually recreating activity")
                    }
                    (second as DeleteForeverActivity).recreate()
                }
                Unit
            }

            23 -> {
                // Collects the flow into a collector bound to the delete-forever UI.
                val flow = first as Flow<*>
                flow.collect(DeleteForeverCollector(second as DeleteForeverUi, 0))
                Unit
            }

            // Maps each delete-forever event to an action. CANCEL and DELETED emit a finish
            // result. CONFIRM and RETRY call the view model. An error event becomes a failure
            // result carrying its throwable.
            24 -> {
                val viewModel = (first as DeleteForeverUi).viewModel
                val event = second as DeleteForeverEvent
                val resultFlow = viewModel.resultFlow
                // The events are compared with ==, so their equals decides the match. Any other
                // event throws NoWhenBranchMatchedException.
                when {
                    event == DeleteForeverEvents.CANCEL ->
                        resultFlow.emit(FinishWithResult(DeleteForeverResult.CANCELLED))
                    event == DeleteForeverEvents.DELETED ->
                        resultFlow.emit(FinishWithResult(DeleteForeverResult.DELETED))
                    event == DeleteForeverEvents.CONFIRM -> viewModel.confirm()
                    event == DeleteForeverEvents.RETRY -> viewModel.retry()
                    event is DeleteForeverError ->
                        resultFlow.emit(FinishWithResult(DeleteForeverFailure(event.throwable)))
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            25 -> {
                // Collects the logout events into the activity's collector. A SharedFlow
                // collection never completes normally, so this branch returns no Unit.
                val flow = first as SharedFlow<*>
                flow.collect(LogoutEventCollector(second as LogoutBottomSheetActivity, 0))
            }

            26 -> {
                // Same step as case 14. The delay here is built with CommonTime.of instead of
                // Durations.of.
                val scope = first as CoroutineScope
                delay(CommonTime.of(0, 0, 50))
                if (scope.isActive) {
                    if (LoggerHolder.logger.isEnabled()) {
                        LoggerHolder.log(null, 2, 8, "Manually recreating activity")
                    }
                    (second as LogoutBottomSheetActivity).recreate()
                }
                Unit
            }

            // Requests an SMS for the track. The flag is true only when the view model is an
            // SmsAuthViewModel. The content binder and the three event handlers are all bound to
            // that same view model.
            27 -> {
                val viewModel = first as PhoneConfirmationViewModel
                val useCase = viewModel.requestSmsUseCase
                val track = second as DomikTrack
                val isSmsAuth = viewModel is SmsAuthViewModel
                val params = RequestSmsParams(
                    track,
                    isSmsAuth,
                    BindComposeContent(viewModel, 4),
                    DomikEventHandler(viewModel, 0),
                    DomikEventHandler(viewModel, 1),
                    DomikEventHandler(viewModel, 2),
                )
                useCase.execute(params)
                Unit
            }

            28 -> {
                val fragment = first as IdentifierCredentialManagerFragment
                // Saves the credentials, and the Boolean result controls the log text and the
                // reported success value.
                val saved = fragment.credentialManager.saveCredentials(
                    second as Credentials,
                    CredentialRequestSource.Native,
                ) as Boolean
                if (LoggerHolder.logger.isEnabled()) {
                    LoggerHolder.log(
                        null,
                        2,
                        8,
                        if (saved) "Credentials have been saved to Smart Lock" else "Failed to save credentials to Smart Lock",
                    )
                }
                val pendingResult = fragment.pendingResult
                // With no pending result, a SAVE_RESULT event is tracked with a dump of the
                // fragment's state. Otherwise the pending result is posted to the shared view
                // model, and no event is tracked.
                if (pendingResult == null) {
                    val reporter = fragment.eventReporter
                    // trimIndent drops the blank first and last lines and the shared eight-space
                    // indent. With every flag false, the message becomes "isAdded = false," then
                    // "isDetached = false," and so on through "isVisible = false,", one per line.
                    val message = (
                        "\n        isAdded = ${fragment.isAdded}" +
                            ",\n        isDetached = ${fragment.isDetached}" +
                            ",\n        isHidden = ${fragment.isHidden}" +
                            ",\n        isInLayout = ${fragment.isInLayout}" +
                            ",\n        isRemoving = ${fragment.isRemoving}" +
                            ",\n        isResumed = ${fragment.isResumed}" +
                            ",\n        isStateSaved = ${fragment.isStateSaved}" +
                            ",\n        isVisible = ${fragment.isVisible}" +
                            ",\n    "
                        ).trimIndent()
                    val params = ArrayMap<String, String>(0)
                    params.put("message", message)
                    params.put("success", saved.toString())
                    reporter.tracker.trackEvent(SmartLockEvents.SAVE_RESULT, params)
                } else {
                    fragment.commonViewModel.resultData.post(pendingResult)
                }
                Unit
            }

            else -> {
                // Handles every caseId not listed above. It collects a StateFlow into a collector
                // bound to the relogin controller. A StateFlow collection never completes
                // normally.
                val flow = first as StateFlow<*>
                flow.collect(ComposeFlowCollector(second as ReloginController, 4))
            }
        }
    }
}
