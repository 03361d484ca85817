/*
 * Observer that ends the TV auth screen from one of two value streams, chosen by callbackType.
 * Type 0 receives a ModernAccount, records success analytics and returns a LoginResult to the
 * caller. Any other type receives an ErrorEvent: a user cancel ends with RESULT_CANCELED, and
 * other errors either go back as an error text extra or appear in a retry or cancel dialog built
 * from TvDialogClickListener instances. Every branch works through the host fragment's reporter,
 * view model and flags.
 */
package com.yandex.passport.internal.ui.tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.R;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.internal.analytics.AnalyticsEvents;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.ActivityResults;
import com.yandex.passport.internal.ui.DialogBuilder;
import com.yandex.passport.internal.ui.DialogListener;
import com.yandex.passport.internal.ui.ErrorEvent;
import com.yandex.passport.internal.ui.util.ValueObserver;

import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;

public final class TvAuthResultCallback implements ValueObserver {
    /**
     * 0 selects the success branch and every other value selects the error branch, so the value
     * given to onChanged must match, or the cast fails.
     */
    public final byte callbackType;
    public final TvAuthFragment host;

    public TvAuthResultCallback(TvAuthFragment fragment, byte type) {
        this.callbackType = type;
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Intent intent;
        switch (this.callbackType) {
            case 0:
                ModernAccount modernAccount = (ModernAccount) obj;
                TvAuthFragment fragment = this.host;
                AnalyticsReporter analyticsReporter = fragment.analyticsReporter;
                if (analyticsReporter == null) {
                    analyticsReporter = null;
                }
                // Success is reported twice, once through reportAuthSuccess and once as an
                // AUTH_SUCCESS tracker event with an empty parameter map.
                analyticsReporter.reportAuthSuccess(modernAccount, false);
                TvAuthFragment reportingFragment = this.host;
                AnalyticsReporter analyticsReporter2 = reportingFragment.analyticsReporter;
                (analyticsReporter2 != null ? analyticsReporter2 : null).tracker.report(AnalyticsEvents.AUTH_SUCCESS, new ArrayMap(0));
                // The result carries the uid converted to the API type and the account as an
                // entity, and the host activity finishes with it.
                ActivityResults.finishWithResult(fragment.requireActivity(), ActivityResults.createResult(new LoginResult(PassportUtils.toApiUid(modernAccount.uid), PassportUtils.toAccountEntity(modernAccount), 12, null, null)));
                return;
            default:
                String str = ((ErrorEvent) obj).code;
                // This code marks a user cancel: the activity ends with RESULT_CANCELED (0), and
                // no error is shown or returned.
                if (Intrinsics.areEqual(str, "fake.user.cancelled")) {
                    Activity activity = this.host.requireActivity();
                    activity.setResult(0);
                    activity.finish();
                    return;
                }
                TvAuthFragment errorFragment = this.host;
                // When the host wants errors as results, the code is mapped to a string resource,
                // resolved to text and returned under the "passport-login-error-text" extra with
                // result code 5.
                if (errorFragment.returnErrorAsResult) {
                    TvAuthViewModel tvAuthViewModel = errorFragment.viewModel;
                    if (tvAuthViewModel == null) {
                        tvAuthViewModel = null;
                    }
                    int messageRes = tvAuthViewModel.resultHolder.toMessageRes(str);
                    TvAuthFragment resultFragment = this.host;
                    Intent intent2 = new Intent();
                    String s = resultFragment.getString(messageRes);
                    Bundle bundle = new Bundle();
                    bundle.putString("passport-login-error-text", s);
                    intent2.putExtras(bundle);
                    intent = intent2;
                    Activity resultActivity = this.host.requireActivity();
                    resultActivity.setResult(5, intent);
                    resultActivity.finish();
                    return;
                }
                // Otherwise the same mapped message appears in a dialog: try again uses
                // TvDialogClickListener type 0, which restarts authorization, and cancel uses type
                // 1, which finishes with RESULT_CANCELED.
                Context context = errorFragment.requireContext();
                DialogBuilder dialogBuilder = new DialogBuilder(context);
                TvAuthViewModel tvAuthViewModel2 = this.host.viewModel;
                if (tvAuthViewModel2 == null) {
                    tvAuthViewModel2 = null;
                }
                dialogBuilder.setMessage(tvAuthViewModel2.resultHolder.toMessageRes(str));
                dialogBuilder.setPositiveButton(R.string.passport_reg_try_again, new TvDialogClickListener(this.host, (byte) 0));
                TvDialogClickListener cancelClickListener = new TvDialogClickListener(this.host, (byte) 1);
                dialogBuilder.negativeButtonText = context.getText(R.string.passport_reg_cancel);
                dialogBuilder.negativeButtonListener = cancelClickListener;
                // Dismissing the dialog without a button goes to DialogListener built with type 4.
                dialogBuilder.cancelListener = new DialogListener(this.host, (byte) 4);
                dialogBuilder.show();
                return;
        }
    }
}
