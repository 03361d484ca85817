/*
 * Finishes a social sign-in by passing one payload string to a view-model use case picked by the
 * variant, then sending the outcome to the view model's account or error callback. Environment,
 * track id and social settings are read from the view model only when run is called.
 */
package com.yandex.passport.internal.ui.social.authenticators

import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.usecase.authorize.AuthorizeCredentialsParams
import com.yandex.passport.internal.usecase.ui.FetchTokenParams
import com.yandex.passport.common.util.PassportUtils

/**
 * The meaning of payload depends on variant: it is the credentials for CODE and the token for
 * ACCESS_TOKEN.
 */
internal class SocialAuthContinuation(
    private val variant: SocialAuthenticationVariant,
    private val viewModel: SocialAuthViewModel,
    private val payload: String,
) {

    /**
     * Suspends until the chosen use case returns, and both branches report the result to the same
     * two callbacks.
     */
    suspend fun run() {
        when (variant) {
            SocialAuthenticationVariant.CODE -> {
                // Wraps payload as credentials with the view model's track id and a social-browser
                // analytics event.
                viewModel.fetchTokenByCredentialsUseCase(
                    AuthorizeCredentialsParams(
                        credentialsParams = AuthorizationRequest(
                            theme = Int.MAX_VALUE,
                            environment = viewModel.loginSettings.properties.environment,
                            credentials = payload
                        ),
                        trackId = viewModel.trackId,
                        provider = CredentialsProvider,
                        analyticsEvent = AnalyticsEvent(subsource = "social_browser", type = 2, isSocial = viewModel.loginSettings.isSocial)
                    )
                ).onSuccess(viewModel::onAccountFetched).onFailure(viewModel::onError)
            }
            // The environment is converted with toCoreEnvironment before it is passed as the token
            // request's environment.
            SocialAuthenticationVariant.ACCESS_TOKEN -> {
                viewModel.tokenAccountUseCase(
                    FetchTokenParams(
                        environment = PassportUtils.toCoreEnvironment(viewModel.loginSettings.properties.environment),
                        token = payload,
                        socialSubtype = viewModel.socialCodeProvider.code()
                    )
                ).onSuccess(viewModel::onAccountFetched).onFailure(viewModel::onError)
            }
        }
    }
}
