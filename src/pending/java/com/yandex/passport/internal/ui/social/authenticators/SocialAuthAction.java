/*
 * Maps an action type and a shared SocialAuthState to what the social sign-in flow needs next for
 * a given Context. Types 0 and 1 build browser Intents, types 2 and 3 build web-view Intents, and
 * type 4 builds a mail password login Intent. Type 5 and any other value return a result already
 * stored on the state's params. Each branch casts params to the params class of its flow, so the
 * type must match the params the state holds. Type 0 also writes a new code verifier onto the
 * state, replacing any earlier one.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.common.browser.BrowserUtils;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.data.network.token.WebViewIntentFactory;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.common.CommonDeps;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.network.client.ProviderWhenMappings;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.browser.SocialBrowserActivity;
import com.yandex.passport.internal.ui.social.BrowserSocialParams;
import com.yandex.passport.internal.ui.social.ExternalSocialParams;
import com.yandex.passport.internal.ui.social.MailSocialParams;
import com.yandex.passport.internal.ui.social.NativeSocialParams;
import com.yandex.passport.internal.ui.social.WebViewSocialParams;
import com.yandex.passport.internal.ui.social.mail.MailPasswordLoginActivity;
import com.yandex.passport.internal.ui.util.ThemeUtils;
import com.yandex.passport.internal.util.CodeChallenger;
import com.yandex.passport.internal.util.PkceUtils;
import com.yandex.passport.legacy.async.Transformer;

import java.util.Locale;

import unnamed.Analytics;
import unnamed.PartialNumberAppender;

/**
 * Its only fields are the two finals. Each transform call reads the shared state, and type 0 also
 * changes it.
 */
public final class SocialAuthAction implements Transformer {
    public final byte actionType;
    public final SocialAuthState state;

    public SocialAuthAction(SocialAuthState state, byte actionType) {
        this.actionType = actionType;
        this.state = state;
    }

    @Override
    public final Object transform(Object obj) {
        SocialAuthState socialAuthState = this.state;
        // The input must be a Context; any other object makes this cast throw ClassCastException.
        Context context = (Context) obj;
        switch (this.actionType) {
            case (byte) 0:
                // Browser flow with a PKCE code challenge; the verifier is kept on the state
                socialAuthState.codeVerifier = PkceUtils.generateCodeVerifier();
                LoginProperties loginSettings = socialAuthState.loginSettings;
                // The frontend client is picked by the login filter's primary environment, after
                // converting it to the core environment type.
                FrontendClient frontendClient = socialAuthState.networkClient.getFrontendClient(PassportUtils.toCoreEnvironment(loginSettings.getFilter().primaryEnvironment));
                SocialConfiguration socialConfiguration = socialAuthState.socialConfiguration;
                String retpath = BrowserUtils.getReturnUrl(context);
                // The challenge comes from the verifier generated just above, so this must run
                // after the verifier is set.
                String codeChallenge = CodeChallenger.createCodeChallenge(socialAuthState.codeVerifier);
                String application = ((BrowserSocialParams) socialAuthState.params).application;
                Locale locale = socialAuthState.passportProperties.preferredLocale;
                // Without a preferred locale, the device default supplies the lang and locale
                // parameters. For example, a default of en_US gives lang=en and locale=US.
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                String path = "auth/social/start";
                // The provider id is turned into an ordinal that indexes the mapping table. A
                // value of 1 switches the start path, and any other value keeps the default path.
                if (ProviderWhenMappings.mapping[PartialNumberAppender.ordinal(socialConfiguration.getProviderId())] == 1) {
                    path = "pwl/social/start";
                }
                // The path is appended as already encoded, so its slashes stay path separators.
                Uri.Builder appendEncodedPath = Uri.parse(frontendClient.getBaseUrl()).buildUpon().appendEncodedPath(path);
                // The cast needs applicationDetails to be a CommonDeps. Its application id fills
                // both the consumer and app_id parameters.
                CommonDeps commonDeps = (CommonDeps) frontendClient.applicationDetails;
                // code_challenge_method declares S256 for the challenge sent with it. The theme
                // parameter is the name of the login settings theme.
                Uri.Builder appendQueryParameter = appendEncodedPath.appendQueryParameter("consumer", commonDeps.getApplicationId()).appendQueryParameter("app_id", commonDeps.getApplicationId()).appendQueryParameter("provider", Analytics.getProviderCode(socialConfiguration.getProviderId())).appendQueryParameter("retpath", retpath).appendQueryParameter("code_challenge", codeChallenge).appendQueryParameter("place", "query").appendQueryParameter("display", "touch").appendQueryParameter("code_challenge_method", "S256").appendQueryParameter("passthrough_errors", "UserDeniedError").appendQueryParameter("lang", locale.getLanguage()).appendQueryParameter("locale", locale.getCountry()).appendQueryParameter("theme", ThemeUtils.getThemeName(loginSettings.getTheme())).appendQueryParameter("app_platform", "android");
                String deviceId = frontendClient.deviceIdProvider.getDeviceId();
                // device_id and application are appended only when they are non-null. Otherwise
                // the parameter is left out of the URL.
                if (deviceId != null) {
                    appendQueryParameter.appendQueryParameter("device_id", deviceId);
                }
                if (application != null) {
                    appendQueryParameter.appendQueryParameter("application", application);
                }
                // The builder's string is parsed back into a Uri and handed to the browser
                // activity.
                return SocialBrowserActivity.createIntent(context, Uri.parse(appendQueryParameter.toString()));
            case (byte) 1:
                // Type 1 builds its URL with the client's own builder from the provider code,
                // return URL, scope and extra query. It generates no code verifier.
                FrontendClient client = socialAuthState.networkClient.getFrontendClient(PassportUtils.toCoreEnvironment(socialAuthState.loginSettings.filter.primaryEnvironment));
                SocialConfiguration configuration = socialAuthState.socialConfiguration;
                return SocialBrowserActivity.createIntent(context, Uri.parse(client.buildSocialUrl(Analytics.getProviderCode(configuration.getProviderId()), BrowserUtils.getReturnUrl(context), configuration.scope, configuration.extraQuery)));
            case (byte) 2:
                // Type 2 needs WebViewSocialParams. Its native application name goes into the
                // bundle next to the provider configuration.
                String nativeApplication = ((WebViewSocialParams) socialAuthState.params).nativeApplication;
                Bundle nativeBundle = new Bundle();
                nativeBundle.putParcelable("social-provider", socialAuthState.socialConfiguration);
                nativeBundle.putString("native-application", nativeApplication);
                return WebViewIntentFactory.createIntent(socialAuthState.loginSettings.filter.primaryEnvironment, context, socialAuthState.loginSettings.theme, 2, nativeBundle);
            case (byte) 3:
                Bundle providerBundle = new Bundle();
                providerBundle.putParcelable("social-provider", socialAuthState.socialConfiguration);
                // Type 3 sends only the provider configuration, with no native application.
                return WebViewIntentFactory.createIntent(socialAuthState.loginSettings.filter.primaryEnvironment, context, socialAuthState.loginSettings.theme, 3, providerBundle);
            case (byte) 4:
                String suggestedLogin = ((MailSocialParams) socialAuthState.params).suggestedLogin;
                // Type 4 needs MailSocialParams and opens the mail password screen directly. All
                // login settings are copied into the extras, plus the suggested login.
                Intent intent = new Intent(context, MailPasswordLoginActivity.class);
                intent.putExtras(socialAuthState.loginSettings.toBundle());
                intent.putExtra("suggested-login", suggestedLogin);
                return intent;
            case (byte) 5:
                // Type 5 does no work and returns the result already held by NativeSocialParams.
                return ((NativeSocialParams) socialAuthState.params).result;
            default:
                // Any unmatched type expects ExternalSocialParams. If the state holds other
                // params, the cast throws ClassCastException.
                return ((ExternalSocialParams) socialAuthState.params).result;
        }
    }
}
