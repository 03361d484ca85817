/*
 * Decides whether the user has to confirm the requested permissions. If the permissions result
 * does not require confirmation and the properties do not force it, next moves straight to
 * PermissionsAcceptedState with the same result and account. Otherwise it posts a
 * PermissionsRequestEvent to the controller's commands, reports ACCEPT_REQUESTED with the client
 * id, and returns null. The result and account are parceled in that order.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;

import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AuthSdkEvent;
import com.yandex.passport.internal.analytics.AuthSdkReporter;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;

import java.util.Objects;

import maps.CompactMap;

class WaitingAcceptState extends BaseState {

    public static final Creator<WaitingAcceptState> CREATOR = new StateCreator(2);

    public final ExternalApplicationPermissionsResult permissionsResult;
    public final MasterAccount masterAccount;

    public WaitingAcceptState(ExternalApplicationPermissionsResult result,
                                     MasterAccount masterAccount) {
        this.permissionsResult = result;
        this.masterAccount = masterAccount;
    }

    public WaitingAcceptState(Parcel in) {
        permissionsResult = in.readParcelable(ExternalApplicationPermissionsResult.class
                .getClassLoader());
        // requireNonNull rejects a parcel that holds no account.
        masterAccount = Objects.requireNonNull(in.readParcelable(AccountRow.class
                .getClassLoader()));
    }

    @Override
    public final MasterAccount getMasterAccount() {
        return masterAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(permissionsResult, flags);
        dest.writeParcelable(masterAccount, flags);
    }

    @Override
    public final BaseState next(AuthSdkController context) {
        boolean forceRequestAccept = permissionsResult.requireConfirmation;
        AuthSdkProperties authSdkProperties = context.properties;

        boolean shouldShowPermissionsDialog = authSdkProperties.forceConfirm;
        // Either flag alone is enough to ask the user; for example requireConfirmation false with
        // forceConfirm true still posts the request.
        if (!forceRequestAccept && !shouldShowPermissionsDialog) {
            return new PermissionsAcceptedState(permissionsResult, masterAccount);
        }

        PermissionsRequestEvent event = new PermissionsRequestEvent(permissionsResult, masterAccount, 0);
        context.commands.post(event);

        String clientId = authSdkProperties.clientId;
        AuthSdkReporter reporter = context.reporter;
        CompactMap params = new CompactMap(0);
        // The client id is reported under the key reporter.
        params.put("reporter", clientId);
        reporter.tracker.report(AuthSdkEvent.ACCEPT_REQUESTED, params);

        // After the event is posted and reported, this call produces no next state.
        return null;
    }
}
