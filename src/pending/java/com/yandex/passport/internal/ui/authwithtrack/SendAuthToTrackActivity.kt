/*
 * Resolves an account and authorizes a track given by the "track_id" query parameter of the "uri"
 * extra, then returns the account to the caller. A nonzero "uid" extra builds the account directly
 * and runs AuthTask. Otherwise the account comes from Uid.fromBundle, or from a RouterActivity
 * login whose result in onActivityResult starts TrackAuthTask. Tasks run through
 * SendAuthToTrackViewModel, and its LiveData observers finish the activity with RESULT_OK. Every
 * failure goes through showErrorAndFinish, which needs the view model, so the view model is
 * obtained before any check.
 */
package com.yandex.passport.internal.ui.authwithtrack

import ac.n1_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.j_2
import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.R
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ViewModelUtil
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.di.ComponentHolder
import com.yandex.passport.internal.entities.AuthResult
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.interaction.AuthTask
import com.yandex.passport.internal.interaction.TrackAuthTask
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.BaseActivity
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.acceptdialog.AcceptDialogViewModel
import com.yandex.passport.internal.ui.authbytrack.DeclineObserver
import com.yandex.passport.internal.ui.authsdk.StateObserver
import com.yandex.passport.internal.ui.router.RouterActivity
import com.yandex.passport.legacy.UiUtil
import com.yandex.passport.legacy.lx.Task

class SendAuthToTrackActivity : BaseActivity() {

    /**
     * Assigned early in onCreate, before any error path reads its errorMapper.
     */
    private lateinit var authViewModel: SendAuthToTrackViewModel

    /**
     * Stays non-null after onCreate passes its checks; onActivityResult passes it to
     * TrackAuthTask.
     */
    private var trackId: String? = null

    /**
     * Taken from the extras, or replaced by the account returned from login in onActivityResult.
     */
    private var currentUid: Uid? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = ComponentHolder.getGlobalComponent()
        // The dialog needs both the extra (false when absent) and the SECURE_QR_AUTH_DIALOG flag.
        val showQrDialog = intent.getBooleanExtra("show_secure_qr_auth_dialog", false) &&
                component.getFlagRepository().get(Flags.SECURE_QR_AUTH_DIALOG)

        if (showQrDialog) {
            // Set before setContentView so that the layout is inflated with the dimmed theme.
            setTheme(R.style.PassportBackgroundDimTheme)
        }
        setContentView(R.layout.passport_activity_progress)
        UiUtil.setProgressBarColor(this, findViewById<ProgressBar>(R.id.progress), R.color.passport_progress_bar)

        authViewModel = ViewModelUtil.obtain(
            this,
            SendAuthToTrackViewModel::class.java,
            ViewModelCreator(0, component)
        )

        val trackUri: String? = intent.getStringExtra("uri")
        if (trackUri != null) {
            // For example, "...?track_id=abc" gives "abc". A URI without the parameter gives null,
            // which the next check rejects.
            trackId = Uri.parse(trackUri).getQueryParameter("track_id")
        } else {
            val error = authViewModel.errorMapper.map(Exception("uri null"))
            // finish() does not stop onCreate, so the return that follows is needed to skip the
            // rest of the setup.
            showErrorAndFinish(error)
            return
        }
        if (trackId == null) {
            val error = authViewModel.errorMapper.map(Exception("track_id null"))
            showErrorAndFinish(error)
            return
        }

        // A "uid" extra of 0 or an absent one falls back to Uid.fromBundle over all the extras.
        // For example, uid=42 with environment=1 builds Uid(Environment.from(1), 42).
        currentUid = if (intent.getLongExtra("uid", 0) == 0L) {
            Uid.fromBundle(intent.extras)
        } else {
            Uid(
                Environment.from(
                    intent.getIntExtra("environment", 0)
                ),
                intent.getLongExtra("uid", 0)
            )
        }

        // Work starts only on first creation. After a configuration change the view model survives
        // and its LiveData delivers the outcome, so starting again would repeat the request.
        if (savedInstanceState == null) {
            when (val uid = currentUid) {
                null -> {
                    val extras = Bundle()
                    // Login is limited to accounts whose primary environment is
                    // Environment.DEFAULT.
                    extras.putAll(LoginProperties.from(defaultProperties).toBundle())
                    startActivityForResult(
                        n1_2.z(this, RouterActivity::class.java, extras),
                        REQUEST_CODE_AUTHORIZE
                    )
                }

                else -> {
                    authViewModel.perform(
                        Task.executeAsync(
                            AuthTask(
                                authViewModel,
                                1,
                                uid
                            )
                        )
                    )
                }
            }
        }

        // Writes the account's uid value and environment id into this activity's intent, then
        // returns that intent as the result.
        authViewModel.authResult.observeNonNull(this) { authResult ->
            setResult(
                Activity.RESULT_OK,
                intent.putExtra(
                    "uid",
                    (authResult as AuthResult).uid.value
                ).putExtra(
                    "environment",
                    authResult.uid.environment.id
                )
            )
            finish()
        }

        // Only results and UI state come through the view model, so the observers below handle
        // what follows.
        authViewModel.uiState.observeNonNull(this, StateObserver(1, this))

        authViewModel.trackLiveData.observe(this, TrackObserver(this, showQrDialog))

        val acceptViewModel = ViewModelProvider(this).get(
            AcceptDialogViewModel::class.java
        )

        // The provider is scoped to this activity, so these observers react to accept and decline
        // events from the same instance.
        acceptViewModel.acceptEvent.observe(this, AcceptObserver(0, this))
        acceptViewModel.declineEvent.observe(this, DeclineObserver(this, 2))
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On RESULT_OK the account is stored, mirrored into the intent extras and used to run
            // TrackAuthTask for trackId. Any other result code, RESULT_CANCELED included, ends
            // with an error.
            REQUEST_CODE_AUTHORIZE, 2 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val token = AuthResult.fromBundle(data?.extras)
                    val uid = token.uid
                    this.currentUid = uid
                    intent.putExtra(
                        "uid",
                        uid.value
                    )
                    intent.putExtra(
                        "environment",
                        uid.environment.id
                    )

                    authViewModel.perform(
                        Task.executeAsync(
                            TrackAuthTask(
                                authViewModel,
                                token.uid,
                                trackId,
                                2
                            )
                        )
                    )
                }

                else -> {
                    showErrorAndFinish(authViewModel.errorMapper.map(Exception("user cancelled authorization")))
                }
            }
        }
    }

    /**
     * Sends the message (empty if there is none) and the stack trace to analytics under
     * AUTH_TO_TRACK_ERROR. It then shows the mapped text for the error code and finishes with
     * RESULT_CANCELED.
     */
    private fun showErrorAndFinish(e: EventError) {
        val eventReporter = this.eventReporter
        val throwable = e.exception
        val params = j_2.j(eventReporter)
        val localizedMessage = throwable.localizedMessage
        params.put("message", localizedMessage ?: "")
        params.put("error", Log.getStackTraceString(throwable))
        eventReporter.analyticsTracker.trackEvent(AnalyticsEvent.AUTH_TO_TRACK_ERROR, params)
        Toast.makeText(this, authViewModel.errorMapper.getMessage(e.errorCode), Toast.LENGTH_LONG).show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {

        /**
         * Request code for the RouterActivity login started from onCreate.
         */
        private const val REQUEST_CODE_AUTHORIZE = 1

        private val defaultProperties: LoginProperties =
            LoginProperties.Builder()
                .setFilter(Filter.Builder().setPrimaryEnvironment(Environment.DEFAULT).build())
                .build()
    }
}
