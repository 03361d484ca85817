package com.yandex.passport.internal.ui.authsdk

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.R
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.util.PassportUtils
import com.yandex.passport.internal.ModelProvider
import com.yandex.passport.internal.analytics.AnalyticsEvents
import com.yandex.passport.internal.di.DiComponentHolder
import com.yandex.passport.internal.network.requester.ImageLoadingClient
import com.yandex.passport.internal.provider.InternalProvider
import com.yandex.passport.internal.ui.base.BaseDialogFragment
import com.yandex.passport.legacy.LegacyViewUtils
import com.yandex.passport.legacy.PassportLog
import com.yandex.passport.legacy.async.AsyncCall

class AuthSdkFragment : BaseDialogFragment(), AuthSdkView {
    lateinit var model: AuthSdkModel
    lateinit var viewModel: AuthSdkViewModel
    lateinit var imageLoader: ImageLoadingClient
    lateinit var appIconView: ImageView
    lateinit var avatarView: ImageView
    lateinit var titleView: TextView
    lateinit var primaryDisplayNameView: TextView
    lateinit var scopesView: TextView
    lateinit var progressBar: ProgressBar
    lateinit var contentLayout: View
    lateinit var buttonsLayout: View
    lateinit var appIconLayout: View
    lateinit var accountLayout: View
    lateinit var retryButton: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "auth_sdk_properties" must be in the arguments. The saved bundle, which holds the
        // account state under "state", goes to the model factory below.
        val properties = requireArguments().getParcelable<AuthSdkProperties>("auth_sdk_properties")
        val component = DiComponentHolder.getGlobalComponent()
        imageLoader = component.imageLoadingClient
        val modelFactory = AuthSdkModelFactory(
            component,
            this,
            properties,
            savedInstanceState
        )
        model = ModelProvider.create(this, modelFactory) as AuthSdkModel
        val containerActivity = requireActivity()
        // Scoped to the activity, so dismissEvent reaches the host even after this fragment is
        // destroyed.
        viewModel = ViewModelProvider(containerActivity).get<AuthSdkViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.passport_dialog_turboapp_scopes, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("state", model.accountState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appIconView = view.findViewById(R.id.image_app_icon)
        appIconView.clipToOutline = true
        avatarView = view.findViewById(R.id.image_avatar)
        titleView = view.findViewById(R.id.text_title)
        primaryDisplayNameView = view.findViewById(R.id.text_primary_display_name)
        scopesView = view.findViewById(R.id.text_scopes)
        progressBar = view.findViewById(R.id.progress_with_account)
        contentLayout = view.findViewById(R.id.layout_content)
        buttonsLayout = view.findViewById(R.id.layout_buttons)
        appIconLayout = view.findViewById(R.id.layout_app_icon)
        accountLayout = view.findViewById(R.id.layout_account)
        retryButton = view.findViewById(R.id.button_retry)
        LegacyViewUtils.setProgressTint(requireContext(), progressBar, R.color.passport_progress_bar)
        view.findViewById<Button>(R.id.button_accept).setOnClickListener { v: View? -> model.onAccept(requireContext()) }
        // Decline goes through the dialog's cancel path, so onCancel reports it like a back press.
        view.findViewById<Button>(R.id.button_decline).setOnClickListener { v: View? -> dialog?.cancel() }
        retryButton.setOnClickListener { v: View? -> model.onRetryClicked(requireContext()) }
        model.accountData.observe(viewLifecycleOwner, this::showAccount)
        // Any event from the model closes the dialog.
        model.eventData.observe(viewLifecycleOwner) { dismiss() }
        // A message means loading stopped. The spinner is hidden and retry is offered.
        model.messageEvent.observe(viewLifecycleOwner) {
            progressBar.visibility = View.GONE
            retryButton.visibility = View.VISIBLE
        }
    }

    fun showAccount(account: ModernAccount) {
        accountLayout.visibility = View.VISIBLE
        val context = requireContext()
        val primaryDisplayName = account.primaryDisplayName
        val socialCode = account.socialCode
        val spannable = SpannableString(primaryDisplayName)
        // Colouring covers the span 0 to 1, which needs at least one character. Without this check
        // an empty name would make setSpan throw.
        if (!TextUtils.isEmpty(primaryDisplayName)) {
            val color = context.getColor(R.color.passport_login_first_character)
            spannable.setSpan(ForegroundColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        primaryDisplayNameView.text = spannable
        // Only accounts without a password that have a social code get a remote avatar. A password
        // account always shows the default icon.
        val socialAvatarUrl = if (account.hasPassword() || socialCode == null) null else socialCode
        if (socialAvatarUrl == null) {
            avatarView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.passport_ico_user,
                    requireActivity().theme
                )
            )
        } else if (avatarView.tag != socialAvatarUrl) {
            // The placeholder stays visible until the bitmap arrives or the load fails.
            avatarView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.passport_ico_user,
                    requireActivity().theme
                )
            )
            avatarView.tag = socialCode
            model.requestTracker.requests.add(
                AsyncCall(imageLoader.load(socialAvatarUrl)).subscribe(
                    { bitmap: Bitmap ->
                        // Skip results for an account that is no longer shown.
                        if (avatarView.tag == account.socialCode) {
                            avatarView.setImageBitmap(bitmap)
                        }
                    },
                    { _: Throwable -> }
                )
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.dismissEvent.k(Unit)
    }

    /**
     * Both cancel and dismiss emit dismissEvent, so the host hears of the close whichever way it
     * happens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.dismissEvent.k(Unit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet view exists only once the dialog is shown. A peek height equal to the
        // screen height opens the sheet at full height instead of partly collapsed.
        dialog.setOnShowListener { d: DialogInterface? ->
            val bottomSheet = requireDialog().findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val height = resources.displayMetrics.heightPixels
            behavior.peekHeight = height
        }
        return dialog
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val model = model
        // Results with request code 400 are handled as the outcome of account selection.
        if (requestCode == 400) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val loginResult = PassportUtils.parseLoginResult(data.extras)
                model.accountState = SelectedAccountState(PassportUtils.toCoreUid(loginResult.uid))
                model.processState()
                return
            }
            // A non-OK result or one without data expects the model to be waiting. Any other state
            // makes this cast throw.
            val state = model.accountState as WaitingAccountState
            val selectedUid = state.selectedUid
            // Return to the previously selected account when the chooser was cancelled.
            if (selectedUid != null && !state.skipRestore) {
                model.accountState = SelectedAccountState(selectedUid)
                model.processState()
                PassportLog.d("Change account cancelled")
                return
            }
            // With nothing to restore, the whole flow is cancelled and reported as cancelled at
            // step 1.
            model.eventData.k(CancelEvent())
            val reporter = model.reporter
            val params = ArrayMap<String, String>(0)
            params.put("step", "1")
            reporter.tracker.reportEvent(AnalyticsEvents.CANCEL, params)
            return
        }
        // Other request codes are only reported, never thrown. Reporting needs an initialized
        // provider, and its own failures are swallowed.
        val exception = IllegalStateException("Unknown request or illegal state")
        if (InternalProvider.initialized) {
            try {
                DiComponentHolder.component?.analyticsTrackerWrapper?.reportError(exception)
            } catch (e: Exception) {
            }
        }
    }
}
