/*
 * Click handler for the TV auth error dialog: callbackType 0 is the retry button, and any other
 * value is the cancel button, which finishes the activity with RESULT_CANCELED.
 */
package com.yandex.passport.internal.ui.tv;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;
import android.content.DialogInterface;

import com.yandex.passport.internal.entities.AuthEntity;
import com.yandex.passport.internal.properties.DebugSettings;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.router.RouterSuspendLambda;

import androidx.lifecycle.ViewModelKt;
import unnamed.ErrorReporter;

public final class TvDialogClickListener implements DialogInterface.OnClickListener {
    public final byte callbackType;
    public final TvAuthFragment host;

    public TvDialogClickListener(TvAuthFragment fragment, byte type) {
        this.callbackType = type;
        this.host = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.callbackType) {
            case 0:
                AuthEntity authEntity = this.host.authEntity;
                // Retry with an existing auth entity: loading is flagged first, then a
                // RouterSuspendLambda built with the entity runs in the view model scope, which
                // cancels it if the view model is cleared.
                if (authEntity != null) {
                    BaseViewModel viewModel = this.host.viewModel;
                    if (viewModel == null) {
                        viewModel = null;
                    }
                    viewModel.loadingState.postValue(Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouterSuspendLambda(viewModel, authEntity, null, (byte) 21));
                    return;
                }
                // Without an entity, authorization starts again from the DebugSettings parcel
                // stored under "auth_by_qr_properties"; requireArguments throws if the fragment
                // has no arguments.
                DebugSettings parcelable = (DebugSettings) this.host.requireArguments().getParcelable("auth_by_qr_properties");
                if (parcelable != null) {
                    this.host.startAuth(parcelable);
                    return;
                } else {
                    // A missing parcel is only reported, and the click does nothing else.
                    ErrorReporter.report("No auth_by_qr_properties in bundle");
                    return;
                }
            default:
                Activity activity = this.host.requireActivity();
                activity.setResult(0);
                activity.finish();
                return;
        }
    }
}
