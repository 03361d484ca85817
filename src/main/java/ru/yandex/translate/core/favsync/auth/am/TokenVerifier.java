/*
 * Checks on a background dispatcher whether the stored token still works by requesting the
 * favorites version. On HTTP 401 it signs the account out, wipes local favorites and preferences,
 * and posts LoginAccountsChangedEvent. The uid and token are read from the account service when
 * the verifier is constructed, so a verifier keeps using the values it saw then.
 */
package ru.yandex.translate.core.favsync.auth.am;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.common.json.favsync.JsonFavVersionResponse;
import ru.yandex.common.utils.Log;
import retrofit2.Response;
import ru.yandex.translate.core.favsync.interactors.IRequestFavVersionInteractor;
import ru.yandex.translate.core.favsync.interactors.RequestFavVersionInteractor;
import ru.yandex.translate.events.LoginAccountsChangedEvent;
import ru.yandex.translate.threads.CommonDispatcher;

public class TokenVerifier {
    private final AccountManagerAuthService accountService
            = AccountManager.getInstance().getAuthService();
    private final IRequestFavVersionInteractor favVersionInteractor
            = new RequestFavVersionInteractor(accountService.getUid(), accountService.getToken());

    public void verifyToken() {
        CommonDispatcher.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<JsonFavVersionResponse> response = favVersionInteractor.getFavVersion();
                    // Only a 401 leads to sign-out. Any other failure code, or a null response,
                    // leaves the account signed in.
                    if (response != null && !response.isSuccessful() && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        accountService.signOut();
                        new SignOutDataInteractor().signOut();
                        EventBus.getDefault().post(new LoginAccountsChangedEvent());
                    }
                } catch (IOException | InterruptedException e) {
                    // Network errors and interruptions are only logged, and the account state
                    // stays unchanged.
                    Log.error(e);
                }
            }
        });
    }
}
