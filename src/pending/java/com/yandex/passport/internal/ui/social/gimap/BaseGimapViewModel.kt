/*
 * Implements the shared flow for signing in a mail account through the generic IMAP/SMTP screens,
 * leaving the actual authorization to subclasses through `authorize`. The constructor registers a
 * `GimapAuthInteraction` that runs the flow. That interaction reports back through a private
 * callback object, which calls the subclass's `authorize` and then routes each kind of result. On
 * success, the callback stores the track's settings as JSON on the account row and posts the
 * account to `GimapViewModel`. Each kind of failure is forwarded to `GimapViewModel`, to
 * `reportError` or to the event reporter.
 */
package com.yandex.passport.internal.ui.social.gimap

import android.support.v4.util.ArrayMap
import com.yandex.passport.internal.MasterAccount
import com.yandex.passport.internal.StoredAccount
import com.yandex.passport.internal.UserAccount
import com.yandex.passport.internal.analytics.AnalyticsEvents
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountException
import com.yandex.passport.internal.interaction.GimapAuthInteraction
import com.yandex.passport.internal.network.exception.BackendException
import com.yandex.passport.internal.network.exception.TokenException
import com.yandex.passport.internal.ui.base.BaseViewModel
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

abstract class BaseGimapViewModel internal constructor(gimapViewModel: GimapViewModel, eventReporter: EventReporter) : BaseViewModel() {
    internal val eventReporter: EventReporter
    internal val gimapViewModel: GimapViewModel
    val authTask: GimapAuthInteraction

    init {
        this.gimapViewModel = gimapViewModel
        this.eventReporter = eventReporter
        // Registering with the base view model ties the interaction to this view model's
        // lifecycle. The callbacks hold this instance so `authorize` and `reportError` dispatch to
        // the subclass.
        this.authTask = registerInteraction(GimapAuthInteraction(ProviderCallbacks(this, gimapViewModel)))
    }

    /**
     * Any of these exceptions propagates out of the callback's `authorize` into the interaction. A
     * null result is returned through the callback unchanged.
     */
    @Throws(IOException::class, JSONException::class, BackendException::class, TokenException::class, AccountException::class)
    protected abstract fun authorize(gimapTrack: GimapTrack): MasterAccount?

    protected open fun reportError(error: GimapError) {
        // The analytics payload has a single key, "error", holding the error's name.
        val map: MutableMap<String, String> = ArrayMap()
        map["error"] = error.errorName
        eventReporter.tracker.trackEvent(AnalyticsEvents.Auth.Social.Gimap.ERROR, map)
    }

    private class ProviderCallbacks(owner: BaseGimapViewModel, gimapViewModel: GimapViewModel) : GimapAuthInteraction.Callback {
        private val owner: BaseGimapViewModel
        private val gimapViewModel: GimapViewModel
        override fun authorize(gimapTrack: GimapTrack): MasterAccount? {
            return owner.authorize(gimapTrack)
        }

        override fun onAuthorized(masterAccount: MasterAccount, gimapTrack: GimapTrack) {
            var settings: String? = null
            // For an invalid track, `settings` stays null, and null is what gets written as the
            // stored settings.
            if (gimapTrack.isValid()) {
                val json = JSONObject()
                json.put("email", gimapTrack.email!!)
                json.put("imapSettings", gimapTrack.imapSettings.toJson())
                json.put("smtpSettings", gimapTrack.smtpSettings.toJson())
                json.put("environment", gimapTrack.environment.getInteger())
                settings = json.toString()
            }
            // The login helper is only refreshed when `updateSettings` returns true.
            if (masterAccount.accountRow().updateSettings("generic_imap_settings", settings)) {
                var loginName: String? = if (masterAccount is UserAccount) masterAccount.getUserInfo().loginName() else null
                // If the account is a `StoredAccount`, its login name wins over the one taken from
                // `UserAccount`. Otherwise the earlier value is kept.
                loginName = if (masterAccount is StoredAccount) masterAccount.info.loginName() else loginName
                val loginHelper = gimapViewModel.loginHelper
                val account = masterAccount.toAccount()
                val login = masterAccount.accountRow().name()
                loginHelper.updateAccount(account, login, loginName)
            }
            // The account is posted whether or not the settings write reported a change.
            gimapViewModel.liveResult.postValue(masterAccount)
        }

        override fun onProviderError(message: String?, type: ProviderType?) {
            gimapViewModel.report(message, type)
        }

        override fun onGimapError(errorCode: GimapResponse.ErrorCode?) {
            // The raw response code is converted into a `GimapError` before `GimapViewModel` sees
            // it.
            gimapViewModel.authorizeError(GimapErrorConverter.convert(errorCode))
        }

        override fun onError(error: GimapError) {
            owner.reportError(error)
        }

        override fun onThrowable(th: Throwable?) {
            // Throwables go straight to the event reporter and bypass the overridable
            // `reportError`.
            owner.eventReporter.reportError(th)
        }

        init {
            this.owner = owner
            this.gimapViewModel = gimapViewModel
        }
    }
}
