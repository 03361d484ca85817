/*
 * Turns a permissions result and an account into a final ResultState; WaitingAcceptState moves
 * here directly when no confirmation is required. next exchanges the account's master token and
 * the request id for a LoginSdkResult, may also fetch a JWT, and wraps these with the uid, client
 * id and granted scopes. Any failure goes to the controller and next returns null.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.network.client.ClientProvider;
import com.yandex.passport.internal.network.client.ParseFunction;
import com.yandex.passport.internal.network.requester.ApiRequestFactory;
import com.yandex.passport.internal.network.requester.RequestSetup;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;
import com.yandex.passport.internal.network.response.LoginSdkResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import http.HttpRequest;

class PermissionsAcceptedState extends BaseState {

    public static final Creator<PermissionsAcceptedState> CREATOR = new StateCreator(1);

    public final ExternalApplicationPermissionsResult permissionsResult;
    public final MasterAccount masterAccount;

    public PermissionsAcceptedState(ExternalApplicationPermissionsResult result,
                                     MasterAccount masterAccount) {
        this.permissionsResult = result;
        this.masterAccount = masterAccount;
    }

    /**
     * Reads the permissions result and then the account, matching the order of writeToParcel;
     * requireNonNull makes a parcel with no account fail here rather than later in next.
     */
    public PermissionsAcceptedState(Parcel in) {
        permissionsResult = in.readParcelable(ExternalApplicationPermissionsResult.class
                .getClassLoader());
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
        ClientProvider client = context.clientProvider;
        AuthSdkProperties authSdkProperties = context.properties;
        // Stays null unless every step in the try block succeeds, which decides between returning
        // ResultState and returning null.
        AuthSdkResultContainer authSdkResultContainer = null;

        BaseState resultState = null;
        try {
            ApiClient masterTokenApi = client
                    .getClient(authSdkProperties.loginProperties.filter.primaryEnvironment);
            MasterToken masterToken = masterAccount.getMasterToken();
            String requestId = permissionsResult.requestId;
            String masterTokenValue = masterToken.getValue();
            ApiRequestFactory requestFactory = masterTokenApi.requestFactory;
            // The request carries the master token value and the request id from the permissions
            // result.
            HttpRequest request = requestFactory.build(new RequestSetup(0, masterTokenValue, requestId));
            LoginSdkResult loginResult;
            // The response is parsed by the client's response parser and cast to LoginSdkResult.
            loginResult = (LoginSdkResult) masterTokenApi
                    .execute(request, new ParseFunction(masterTokenApi.responseParser, 1));

            JwtToken jwtToken = null;
            // A JWT is fetched only when the properties ask for one and the login returned an auth
            // code; otherwise null goes into the result.
            if (authSdkProperties.jwtRequest != null && loginResult.authCode != null) {
                jwtToken = client
                        .getClient(authSdkProperties.loginProperties.filter.primaryEnvironment)
                        .getJwtToken(loginResult.authCode);
            }

            // Granted scopes are the expanded permissions plus the expanded scopes with duplicates
            // removed; for example expansions [a, b] and [b, c] give a, b and c.
            authSdkResultContainer = new AuthSdkResultContainer(loginResult,
                    masterAccount.getUid(), authSdkProperties.clientId, jwtToken, new ArrayList((Collection) collections.CollectionUtils.distinct(collections.CollectionUtils.plus(scopelists.ScopeLists.expand(permissionsResult.permissions), scopelists.ScopeLists.expand(permissionsResult.scopes)))));
        } catch (Exception e) {
            // An exception from any step, network or parsing, is handed to the controller with
            // this account, and no result container is built.
            context.handleError(e, masterAccount);
        }

        if (authSdkResultContainer != null) {
            resultState = new ResultState(authSdkResultContainer);
        }

        return resultState;
    }
}
