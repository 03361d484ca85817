/*
 * Starts the auth SDK state flow by choosing the account to load permissions for. next returns
 * LoadPermissionsState when one account can be chosen; otherwise it shows account selection and
 * returns WaitingAccountState. The only data carried is an optional uid, kept across parceling.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;

class InitialState extends BaseState {

    public static final Creator<InitialState> CREATOR = new StateCreator(0);

    public final Uid uid;

    public InitialState(Uid uid) {
        this.uid = uid;
    }

    public InitialState(Parcel in) {
        uid = in.readParcelable(Uid.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uid, flags);
    }

    @Override
    public final BaseState next(AuthSdkController context) {
        AccountsRetriever accountsProvider = context.accountsRetriever;
        // With no uid, the stored master accounts are filtered by the login properties, and only
        // an exact single match is used; zero or several matches open selection.
        if (uid == null) {
            ArrayList masterAccounts = context.properties.loginProperties.filter
                    .filterAccounts(accountsProvider.retrieve().getMasterAccounts());
            if (masterAccounts.size() == 1) {
                MasterAccount masterAccount = (MasterAccount) masterAccounts.get(0);
                return new LoadPermissionsState(masterAccount);
            } else {
                context.showAccountSelection(false);
                return new WaitingAccountState(null, false);
            }
        } else {
            // This event is posted before the lookup, so it is sent whether or not the account is
            // found.
            AccountCheckEvent event = new AccountCheckEvent(null, 0);
            context.commands.post(event);
            ModernAccount masterAccount = accountsProvider.retrieve().findAccount(uid);
            if (masterAccount != null) {
                return new LoadPermissionsState(masterAccount);
            } else {
                context.showAccountSelection(false);
                return new WaitingAccountState(null, false);
            }
        }
    }
}
