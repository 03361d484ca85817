/*
 * Shows a dialog telling the user that an account needs to sign in again, and lets them relogin
 * through the router screen. onCreate reads AccountNotAuthorizedProperties from the intent extras,
 * looks up the account by uid and fills the title, subtitle, message and avatar. If no account
 * matches, the activity finishes at once. The action button hides the dialog and starts
 * RouterActivity for that uid, and the router's result is passed through unchanged as this
 * activity's result. Closing reports CLOSED and returns RESULT_CANCELED, and any avatar load still
 * running is cancelled in onDestroy.
 */
package com.yandex.strannik.internal.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.util.ArrayMap
import android.text.TextUtils
import android.view.View
import com.yandex.strannik.R
import com.yandex.strannik.api.PassportTheme
import com.yandex.strannik.api.PassportUid
import com.yandex.strannik.internal.Logger
import com.yandex.strannik.internal.RouterProperties
import com.yandex.strannik.internal.analytics.AnalyticsEvent.AccountEventType
import com.yandex.strannik.internal.di.ComponentHolder
import com.yandex.strannik.internal.properties.AccountNotAuthorizedProperties
import com.yandex.strannik.internal.tasks.CancellableTask
import com.yandex.strannik.internal.tasks.ResultCallback
import com.yandex.strannik.internal.ui.base.BaseActivity
import com.yandex.strannik.internal.ui.router.RouterActivity
import com.yandex.strannik.internal.util.ClassLoaderHelper
import com.yandex.strannik.internal.util.DensityUtils

/**
 * Activity that prompts user to authorize in the account.
 */
class AccountNotAuthorizedActivity : BaseActivity() {

    /**
     * Assigned from the intent in onCreate before super.onCreate; getPassportTheme and
     * onActionClick read it.
     */
    private lateinit var properties: AccountNotAuthorizedProperties

    /**
     * Stays null when there is no avatar to load; kept so onDestroy can cancel a load that is
     * still running.
     */
    private var avatarLoadTask: CancellableTask? = null

    override fun getPassportTheme(): PassportTheme = properties.theme

    override fun onClose() {
        eventReporter.reporter.report(AccountEventType.CLOSED, ArrayMap<String, String>())
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onActionClick() {
        eventReporter.reporter.report(AccountEventType.RELOGIN, ArrayMap<String, String>())
        // Hides the dialog while the router runs, so only the router screen shows.
        getDialogContent().visibility = View.GONE
        // Copies the router properties passed in and pins them to this account's uid, so the
        // router acts on this account.
        val builder = RouterProperties.Builder(properties.routerProperties)
        builder.setUid(properties.uid as PassportUid)
        val routerProperties = builder.build()

        startActivityForResult(RouterActivity.createIntent(this, routerProperties),
            REQUEST_CODE_ROUTER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ROUTER -> {
                // Turns off the transition animation and returns the router's code and data as
                // they are; for example, RESULT_OK from the router becomes this activity's
                // RESULT_OK.
                overridePendingTransition(0, 0)
                setResult(resultCode, data)
                closeDialog()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because getPassportTheme reads this lateinit field and
        // would throw if it were unset. The class loader is set so the bundle can resolve the
        // parcelable class, and a missing extras bundle or parcel throws through !!.
        properties = getIntent()
            .extras!!.apply {
                this.classLoader = ClassLoaderHelper.getClassLoader()
            }
            .getParcelable<AccountNotAuthorizedProperties>("account-not-authorized-properties")!!
        super.onCreate(savedInstanceState)
        // Reported only on first creation, so recreating the activity after a configuration change
        // does not send SHOWN twice.
        if (savedInstanceState == null) {
            eventReporter.reporter.report(AccountEventType.SHOWN, ArrayMap<String, String>())
        }
        val component = ComponentHolder.getComponent()
        val avatarLoader = component.getImageLoader()
        val accountsRetriever = component.getAccountsRetrieverProvider().get()
        val masterAccount = accountsRetriever.findAccount(properties.uid)
        // A uid with no stored account leaves nothing to show, so the activity closes without
        // setting a result.
        if (masterAccount == null) {
            finish()
            return
        }
        val displayName = masterAccount.getDisplayName()
        // A null or empty display name falls back to getFallbackName.
        val name = if (TextUtils.isEmpty(displayName)) {
            masterAccount.getFallbackName()
        } else {
            displayName
        }
        getTitleView().text = getString(R.string.passport_account_not_authorized_title, name)
        getSubtitleView().text = masterAccount.getSecondaryName()
        DensityUtils.setTextOrDefault(getMessageView(), properties.message,
            R.string.passport_account_not_authorized_default_message)
        getActionButton().setText(R.string.passport_account_not_authorized_action)
        // The avatar loads only when the account has a URL and is not marked as having an empty
        // avatar. Otherwise the placeholder set below stays.
        if (!TextUtils.isEmpty(masterAccount.getAvatarUrl()) && !masterAccount.isAvatarEmpty()) {
            avatarLoadTask = avatarLoader.loadImage(masterAccount.getAvatarUrl()!!).asTask()
                .execute(AvatarBitmapCallback(this), AvatarErrorCallback)
        }
        // The placeholder icon is set here; AvatarBitmapCallback replaces it with the loaded
        // bitmap.
        getAvatarView().setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.passport_ico_user, theme))
        getActionButton().visibility = View.VISIBLE
        getActionButton().setOnClickListener { onActionClick() }
    }

    override fun onDestroy() {
        avatarLoadTask?.cancel()
        super.onDestroy()
    }

    private class AvatarBitmapCallback(private val activity: AccountNotAuthorizedActivity) : ResultCallback<Bitmap> {
        override fun onResult(value: Bitmap) {
            activity.getAvatarView().setImageBitmap(value)
        }
    }

    private object AvatarErrorCallback : ResultCallback<Throwable> {
        override fun onResult(value: Throwable) {
            Logger.error(TAG, "Error loading avatar", value)
        }
    }

    companion object {
        private val TAG = AccountNotAuthorizedActivity::class.java.simpleName
        private const val REQUEST_CODE_ROUTER = 1

        @JvmStatic
        fun createIntent(
                context: Context,
                accountNotAuthorizedProperties: AccountNotAuthorizedProperties
        ) = Intent(context, AccountNotAuthorizedActivity::class.java).apply {
            this.putExtras(Bundle().apply {
                this.putParcelable("account-not-authorized-properties",
                    accountNotAuthorizedProperties)
            })
        }
    }
}
