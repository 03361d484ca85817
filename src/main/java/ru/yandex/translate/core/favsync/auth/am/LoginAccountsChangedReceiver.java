/*
 * Broadcast receiver that acts when the current account has a non-empty normalized name that the
 * account manager no longer knows. It then wipes local favorites and preferences, clears the
 * current account and posts LoginAccountsChangedEvent. With no current account, or an empty name,
 * it does nothing.
 */
package ru.yandex.translate.core.favsync.auth.am;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yandex.auth.YandexAccount;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.events.LoginAccountsChangedEvent;

public class LoginAccountsChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        YandexAccount account = AmHelper.getCurrentAccount(context);

        if (account != null) {
            String normalizedName = account.getNormalizedName();
            if (!StringUtils.isEmpty((CharSequence) normalizedName) && !AmHelper.getAccountManager(context).hasAccount(normalizedName)) {
                // The wipe is queued on the database dispatcher, so it may still be pending when
                // the event below is posted.
                new SignOutDataInteractor().signOut();
                AmHelper.clearCurrentAccount(context);
                EventBus.getDefault().post(new LoginAccountsChangedEvent());
            }
        }
    }
}
