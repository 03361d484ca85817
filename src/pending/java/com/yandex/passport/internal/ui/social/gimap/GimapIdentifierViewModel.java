/*
 * View model for the mail-identifier step: determineProvider finds the provider for an email, then
 * hands known providers to the parent GimapViewModel or posts LOGIN to result. authorize signs in
 * with server settings when the track has them, else with the normalized login and password.
 * Failures post an error event, and reportError also posts ERROR to result.
 */
package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.MasterAccount;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountException;
import com.yandex.passport.internal.helper.LoginHelper;
import com.yandex.passport.internal.network.exception.ResponseException;
import com.yandex.passport.internal.network.exception.ServerException;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;
import com.yandex.passport.internal.util.StringUtils2;

import java.io.IOException;

import org.json.JSONException;

public class GimapIdentifierViewModel extends BaseGimapViewModel {

    /**
     * Carries the state changes this screen posts: LOGIN and ERROR.
     */
    final SingleLiveEvent<GimapIdentifierState> result = new SingleLiveEvent<>();
    final LoginHelper gimapApi;

    public GimapIdentifierViewModel(GimapViewModel gimapViewModel, EventReporter eventReporter, LoginHelper gimapApi) {
        super(gimapViewModel, eventReporter);
        this.gimapApi = gimapApi;
    }

    // Resolves the mail provider from the domain first and asks the server only if that fails.
    void determineProvider(String email) {
        try {
            // A known domain resolves locally; null means an unknown domain.
            MailProvider provider = MailProvider.fromDomain(GimapRequest.extractDomain(email));
            if (provider == null) {
                // Network request, which may throw IOException.
                provider = gimapApi.detectMailProvider(gimapViewModel.environment, email);
            }
            // OTHER means no specific provider, so result gets LOGIN instead of a handoff to the
            // parent.
            if (provider != MailProvider.OTHER) {
                gimapViewModel.onProviderDetected(email, provider);
            } else {
                result.postValue(GimapIdentifierState.LOGIN);
            }
        } catch (IOException e) {
            eventReporter.reportGimapError(e);
            errorCodeEvent.postValue(new EventError("network error", e));
        } catch (Throwable e) {
            eventReporter.reportGimapError(e);
            errorCodeEvent.postValue(new EventError(GimapError.UNKNOWN_ERROR.errorCode, e));
        }
        // Runs after success and after either catch, so progress is always hidden.
        showProgressEvent.postValue(Boolean.FALSE);
    }

    @Override
    protected final MasterAccount authorize(GimapTrack request) throws IOException, JSONException, ServerException, ResponseException, AccountException {
        // Server settings take precedence over the login and password.
        if (request.hasServerSettings()) {
            return gimapApi.authorizeWithSettings(request.environment, request.getServerSettings());
        } else {
            // Both login and password are normalized, and the fixed "other" tag goes with them.
            return gimapApi.authorizeWithPassword(request.environment, StringUtils2.normalize(request.login), StringUtils2.normalize(request.password), "other");
        }
    }

    @Override
    protected final void reportError(GimapError error) {
        super.reportError(error);
        // The parent's handling runs first, then result gets ERROR.
        this.result.postValue(GimapIdentifierState.ERROR);
    }
}
