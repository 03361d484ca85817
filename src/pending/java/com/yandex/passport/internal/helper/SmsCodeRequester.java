/*
 * Requests SMS-code authentication from the backend and turns the reply into a saved account and a
 * DomikResult. requestSmsCode looks up credentials for the environment, builds the sms_code URL
 * with the track id, and executes the request through that environment's client session. It then
 * passes the AuthResponse to handleAuthResponse. handleAuthResponse saves the mapped account,
 * reports the login event, stores any auth result under the account uid, and returns a DomikResult
 * with no flags.
 */
package com.yandex.passport.internal.helper;

import com.yandex.passport.api.exception.DeprecatedApiException;
import com.yandex.passport.common.core.Environment;
import com.yandex.passport.common.core.ModernAccount;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.network.RequestBuilder;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.internal.AccountMapper;
import com.yandex.passport.internal.account.AccountsRetriever;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.credentials.CredentialsImpl;
import com.yandex.passport.internal.network.client.ClientSession;
import com.yandex.passport.internal.network.client.NetworkClient;
import com.yandex.passport.internal.network.client.SmsCodeClientRequest;
import com.yandex.passport.internal.network.response.AuthResponse;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.LoginReporter;
import com.yandex.passport.internal.ui.domik.DomikFlag;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.usecase.ui.AccountInfoUseCase;

import java.util.EnumSet;

public final class SmsCodeRequester {
    public final AccountInfoUseCase useCase;
    public final NetworkClient networkClient;
    public final PassportProperties properties;
    public final AccountsRetriever accounts;

    public SmsCodeRequester(NetworkClient networkClient, PassportProperties properties, AccountsRetriever accounts, AccountInfoUseCase useCase) {
        this.networkClient = networkClient;
        this.properties = properties;
        this.accounts = accounts;
        this.useCase = useCase;
    }

    public final DomikResult requestSmsCode(Environment environment, String trackId) throws DeprecatedApiException {

        Credentials credentials = this.properties.getCredentials(environment);
        // Without credentials there is no client secret to send, so the call throws
        // DeprecatedApiException before any network work.
        if (credentials == null) {
            throw new DeprecatedApiException(PassportUtils.toImplEnvironment(environment));
        }
        ClientSession clientSession = this.networkClient.getClientSession(environment);
        // The cast assumes the credentials are a CredentialsImpl; any other implementation throws
        // ClassCastException.
        String clientSecret = ((CredentialsImpl) credentials).clientSecret;
        String uri = (String) clientSession.backendClient.getBaseUrl().value;

        RequestBuilder parse = new RequestBuilder(uri);
        parse.appendPath("/1/bundle/mobile/auth/sms_code/");
        parse.addQueryParameter("track_id", trackId);

        String url = parse.build();
        // The trackId goes both into the URL query and into the SmsCodeClientRequest, together
        // with the client secret.
        SmsCodeClientRequest request = new SmsCodeClientRequest(clientSession, trackId, clientSecret);
        AuthResponse authResponse = (AuthResponse) clientSession.execute(url, request);
        // The track id is not forwarded: null reaches AccountMapper.map, and the event is always
        // AUTH_BY_SMS_CODE for this flow.
        return handleAuthResponse(environment, authResponse, null, AnalyticsEvent.AUTH_BY_SMS_CODE);
    }

    public final DomikResult handleAuthResponse(Environment environment, AuthResponse authResponse, String trackId, AnalyticsEvent analyticsEvent) {
        // The ModernAccount returned by save, not the mapped input, supplies the uid, master uid
        // and user info used below.
        ModernAccount account = accounts.accountsStore.save(
                AccountMapper.map(environment, authResponse.account, authResponse.accountInfo, trackId),
                analyticsEvent.eventValue(),
                true);

        LoginReporter loginReporter = accounts.reporter;

        long value = account.uid.value;
        Uid uid = account.masterUid;

        // The master uid is optional, so a missing one is reported as a null Long.
        Long masterUidValue = null;

        if (uid != null) {
            masterUidValue = Long.valueOf(uid.value);
        }
        loginReporter.reportAnalyticsEvent(value, masterUidValue, account.userInfo.reportedValue, analyticsEvent, authResponse.accountInfo.reportedDetail);


        // Only a non-null auth result is stored, but the DomikResult carries it either way.
        if (authResponse.authResult != null) {
            accounts.authResultStorage.put(account.uid, authResponse.authResult);
        }
        // The result code comes from the analytics event, and the empty EnumSet means no DomikFlag
        // is set.
        return new DomikResult(account, authResponse.authResult, analyticsEvent.resultCode, null, EnumSet.noneOf(DomikFlag.class));
    }
}
