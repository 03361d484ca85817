/*
 * Bottom-sheet dialog that asks the user to confirm signing in to the account named by the
 * "display_name" argument. Each outcome is written to cancelledData of an AcceptAuthViewModel
 * scoped to the host activity: accept passes false, while the cancel button and dismissing the
 * sheet pass true.
 */
package com.yandex.passport.internal.ui.authbytrack.acceptdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.yandex.passport.R
import com.yandex.passport.internal.ui.base.BaseDialogFragment

class AcceptAuthDialog : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.passport_dialog_accept_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val displayName = arguments!!.getString("display_name")
        view.findViewById<Button>(R.id.button_accept).setOnClickListener {
            // The model comes from the activity, not the fragment, so the answer outlives the
            // dialog and reaches the activity's observers.
            ViewModelProvider(requireActivity()).get<AcceptAuthViewModel>().cancelledData.h(false)
        }
        view.findViewById<Button>(R.id.button_cancel).setOnClickListener {
            ViewModelProvider(requireActivity()).get<AcceptAuthViewModel>().cancelledData.h(true)
        }
        view.findViewById<TextView>(R.id.qr_primary_text).text =
            getString(R.string.passport_enter_into_account, displayName)
    }

    /**
     * Runs when the sheet is dismissed by back or an outside touch, so leaving the sheet counts as
     * cancelling.
     */
    override fun onCancel(dialog: DialogInterface) {
        val containerActivity = requireActivity()
        val viewModel = ViewModelProvider(containerActivity).get<AcceptAuthViewModel>()
        viewModel.cancelledData.h(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
