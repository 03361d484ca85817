/*
 * Shows a notice that an account was signed in by auto login. onCreate reads AutoLoginProperties
 * and the AccountUid from the same intent extras, finds the account, and fills the title,
 * subtitle, message and avatar. A missing account finishes the activity at once. finish is
 * overridden to set RESULT_OK, so every exit, including that early one and onClose, reports
 * success. SHOWN is reported only on first creation, and any avatar load still running is
 * cancelled in onDestroy.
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
import com.yandex.strannik.R
import com.yandex.strannik.api.PassportTheme
import com.yandex.strannik.internal.AccountUid
import com.yandex.strannik.internal.AutoLoginProperties
import com.yandex.strannik.internal.Logger
import com.yandex.strannik.internal.analytics.AnalyticsEvent.AutoLogin.AutoLoginEventType
import com.yandex.strannik.internal.di.ComponentHolder
import com.yandex.strannik.internal.tasks.CancellableTask
import com.yandex.strannik.internal.tasks.ResultCallback
import com.yandex.strannik.internal.ui.base.BaseActivity
import com.yandex.strannik.internal.util.DensityUtils
import com.yandex.strannik.internal.util.UidConverter

/**
 * Activity that informs the user about Auto Login service operation.
 */
class AutoLoginActivity : BaseActivity() {

    /**
     * Assigned in onCreate before super.onCreate; getPassportTheme reads it.
     */
    private lateinit var properties: AutoLoginProperties

    private var avatarLoadTask: CancellableTask? = null

    override fun getPassportTheme(): PassportTheme = properties.theme

    override fun onClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Every close path ends here, so the caller always receives RESULT_OK, even when no account
     * was found.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate because getPassportTheme reads this lateinit field; a missing
        // extras bundle throws through !!.
        properties = AutoLoginProperties.fromBundle(this.intent.extras!!)
        super.onCreate(savedInstanceState)
        // Skipped when the activity is restored from saved state, so SHOWN is counted once per
        // display.
        if (savedInstanceState == null) {
            eventReporter.reporter.report(AutoLoginEventType.SHOWN, ArrayMap<String, String>())
        }
        val component = ComponentHolder.getComponent()
        val avatarLoader = component.getImageLoader()
        val accountsRetriever = component.getAccountsRetrieverProvider().get()
        // The uid comes from the extras that createIntent filled with uid.toBundle(), converted to
        // the type findAccount takes.
        val masterAccount = accountsRetriever.findAccount(UidConverter.toUid(
            AccountUid.fromBundle(this.intent.extras!!)))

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
        getTitleView().text = getString(R.string.passport_autologin_text, name)
        getSubtitleView().text = masterAccount.getSecondaryName()
        // Unlike AccountNotAuthorizedActivity, no default string resource is passed here, so the
        // view gets properties.message as given.
        DensityUtils.setText(getMessageView(), properties.message)
        // The avatar loads only with a non-empty URL on an account not marked as having an empty
        // avatar. The placeholder set below shows until AvatarBitmapCallback replaces it.
        if (!TextUtils.isEmpty(masterAccount.getAvatarUrl()) && !masterAccount.isAvatarEmpty()) {
            avatarLoadTask = avatarLoader.loadImage(masterAccount.getAvatarUrl()!!).asTask()
                .execute(AvatarBitmapCallback(this), AvatarErrorCallback)
        }
        getAvatarView().setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.passport_ico_user, theme))
    }

    override fun onDestroy() {
        avatarLoadTask?.cancel()
        super.onDestroy()
    }

    private class AvatarBitmapCallback(private val activity: AutoLoginActivity) : ResultCallback<Bitmap> {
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
        private val TAG = AutoLoginActivity::class.java.simpleName

        @JvmStatic
        fun createIntent(
                context: Context,
                uid: AccountUid,
                autoLoginProperties: AutoLoginProperties
        ) = Intent(context, AutoLoginActivity::class.java).apply {
            // Both bundles are merged into one set of extras, which onCreate reads back, so their
            // keys must not clash.
            this.putExtras(uid.toBundle())
            this.putExtras(autoLoginProperties.toBundle())
            // The activity opens without a window animation.
            this.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }
}
