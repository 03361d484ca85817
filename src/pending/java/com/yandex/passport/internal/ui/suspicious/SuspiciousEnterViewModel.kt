/*
 * Backs the screen that shows details of a suspicious sign-in taken from a push payload. On
 * construction it loads the account named by the payload's uid, and it downloads the map image if
 * the payload has a map URL. Results are posted to observable values for the UI. An `AuthHelper`
 * interaction posts an `AuthState` or an error event. A nested runnable builds a password-change
 * URL for the account and posts it as `ChangePasswordData`. Background work registers its
 * canceller with the base view model.
 */
package com.yandex.passport.internal.ui.suspicious

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.Logger
import com.yandex.passport.internal.MasterAccount
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.helper.LoginHelper
import com.yandex.passport.internal.interaction.AuthHelper
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.network.client.FrontendClient
import com.yandex.passport.internal.network.image.ImageLoadingClient
import com.yandex.passport.internal.provider.InternalProviderHelper
import com.yandex.passport.internal.push.PushPayload
import com.yandex.passport.internal.tasks.Canceller
import com.yandex.passport.internal.tasks.Consumer
import com.yandex.passport.internal.tasks.Task
import com.yandex.passport.internal.ui.DomikErrorReporter
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.domik.AuthState
import com.yandex.passport.internal.ui.livedata.ObservableValue
import com.yandex.passport.internal.ui.livedata.SingleLiveEvent
import com.yandex.passport.internal.util.LocaleUtil
import java.util.Locale

class SuspiciousEnterViewModel(private val context: Application, imageLoadingClient: ImageLoadingClient, accountsRetriever: AccountsRetriever, internalProviderHelper: InternalProviderHelper,
                               clientChooser: ClientChooser, pushPayload: PushPayload, loginHelper: LoginHelper, eventReporter: EventReporter) : BaseViewModel() {
    private val pushPayload: PushPayload
    private val eventReporter: EventReporter
    private val accountsRetriever: AccountsRetriever
    private val imageLoadingClient: ImageLoadingClient
    /**
     * Posted once per successful `AuthHelper` authorization, carrying only the master account.
     */
    internal val masterAccountResult: SingleLiveEvent<AuthState>

    val masterAccount: ObservableValue<MasterAccount?>
    private val passportErrors: DomikErrorReporter
    private val internalProviderHelper: InternalProviderHelper
    private val clientChooser: ClientChooser
    val mapBitmap: ObservableValue<Bitmap?>

    val changePasswordData: SingleLiveEvent<ChangePasswordData>
    internal val authTask: AuthHelper

    data class ChangePasswordData(val url: String, val returnUrl: String, val environment: Environment)
    /**
     * Resolves the payload's account on the calling thread, then builds a signed-in link to the
     * password page for that account's environment. On failure it posts an error and clears
     * `isLoading`; on success it posts `ChangePasswordData`.
     */
    private class AccountPasswordRunnable(private val viewModel: SuspiciousEnterViewModel) : Runnable {
        override fun run() {
            val account: MasterAccount? = viewModel.accountsRetriever.retrieve().findByUid(viewModel.pushPayload.uid) // todo copypaste
            if (account == null) {
                val exception: Throwable = Exception("Account with uid ${viewModel.pushPayload.uid} not found")
                // "account.not_found" is the error code for a missing uid. Loading is switched off
                // so the UI does not stay busy.
                viewModel.errorEvent.postValue(EventError("account.not_found", exception))
                viewModel.isLoading.postValue(false)
                return
            }
            val environment: Environment = account.uid.environment
            val frontendClient: FrontendClient = viewModel.clientChooser.getFrontendClient(environment)
            val locale: Locale = LocaleUtil.getLocale(viewModel.context)
            try {
                // The target URL is the locale's passport URL plus the encoded path
                // "profile/password", with `retpath` set to the locale's return URL. That target
                // and the locale's TLD are passed with the uid to `getAuthorizationUrl`, which
                // returns the URL that is posted.
                val url: String = viewModel.internalProviderHelper.getAuthorizationUrl(account.uid, Uri.parse(
                        frontendClient.getPassportUrl(locale)).buildUpon().appendEncodedPath("profile/password").appendQueryParameter(
                        "retpath", FrontendClient.getReturnUrl(locale)).toString(),
                        FrontendClient.getTld(locale), null)
                val returnUrl = FrontendClient.getReturnUrl(locale)
                viewModel.changePasswordData.postValue(ChangePasswordData(url, returnUrl, environment))
            } catch (e: Exception) {
                // Any exception from building the URL is converted by `DomikErrorReporter` and
                // ends loading, just like the missing-account case.
                viewModel.errorEvent.postValue(viewModel.passportErrors.toEventError(e))
                viewModel.isLoading.postValue(false)
            }
        }

    }

    companion object {
        private val TAG: String = SuspiciousEnterViewModel::class.java.getSimpleName()
    }

    init {
        mapBitmap = ObservableValue.notNull()
        masterAccount = ObservableValue.notNull()
        changePasswordData = SingleLiveEvent()
        passportErrors = DomikErrorReporter()
        masterAccountResult = SingleLiveEvent<AuthState>()
        this.accountsRetriever = accountsRetriever
        this.internalProviderHelper = internalProviderHelper
        this.clientChooser = clientChooser
        this.pushPayload = pushPayload
        this.imageLoadingClient = imageLoadingClient
        this.eventReporter = eventReporter
        // On success the helper sets `isLoading` to true before posting the result. On failure it
        // posts the error event and reports the error code to analytics.
        authTask = registerInteraction(AuthHelper(loginHelper, passportErrors,
                { masterAccount: MasterAccount ->
                    isLoading.postValue(true)
                    masterAccountResult.postValue(AuthState(null, masterAccount, null))
                },
                { eventError: EventError ->
                    errorEvent.postValue(eventError)
                    this.eventReporter.reportErrorCode(eventError.errorCode)
                }))
        // The map is downloaded only when the payload has a non-empty map URL. A failure is only
        // logged, so `mapBitmap` keeps no value.
        if (!TextUtils.isEmpty(pushPayload.mapUrl)) {
            val canceller: Canceller = imageLoadingClient.download(pushPayload.mapUrl!!).execute().addListeners(
                    Consumer<Bitmap> { bitmap -> mapBitmap.postValue(bitmap) },
                    Consumer<Throwable> { th -> Logger.error(TAG, "Error loading map", th) })
            // Registering the canceller lets the base view model stop the download.
            addCanceller(canceller)
        }
        val uid = pushPayload.uid
        // The account lookup runs off the main thread, so results are delivered with `postValue`.
        addCanceller(Task.executeAsync(Runnable {
            val account: MasterAccount? = accountsRetriever.retrieve().findByUid(uid)
            if (account == null) {
                // On a miss, only the error event is posted and `masterAccount` is left without a
                // value.
                errorEvent.postValue(EventError("account.not_found", Exception("Account with uid ${pushPayload.uid} not found")))
                return@Runnable
            }
            masterAccount.postValue(account)
        }))
    }
}
