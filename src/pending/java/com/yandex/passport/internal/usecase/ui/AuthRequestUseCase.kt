/*
 * Sends an authorization request built from AuthParams plus a device id read from
 * DeviceIdProvider, and returns the client's Result as is. The environment is mapped to its data
 * form first. No response handling or mapping happens here.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.common.common.DeviceIdProvider
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.domain.ResultUseCase
import com.yandex.passport.common.logger.LoggerHolder
import com.yandex.passport.data.network.AuthorizationRequest
import com.yandex.passport.data.network.AuthorizationRequestParams
import com.yandex.passport.internal.network.mappers.EnvironmentMapper

class AuthRequestUseCase(scopeHolder: CoroutineDispatchers,
    private val apiClient: AuthorizationRequest, private val environmentProvider: DeviceIdProvider, private val requestMapper: EnvironmentMapper
): ResultUseCase<AuthParams, Any>(scopeHolder.requestDispatcher) {
    override suspend fun doExecute(params: AuthParams): Result<Any> {
        if (LoggerHolder.logger.isEnabled) LoggerHolder.log(null, 2, 8, "execute")
        val environment = requestMapper.toDataEnvironment(params.environment)
        // The provider is queried on every execution, so the id is never cached in this class.
        val deviceId = environmentProvider.getDeviceId()
        // Both params.deviceId and the provider's deviceId go in, and the arguments are
        // positional. Their order must match the AuthorizationRequestParams constructor, or the
        // two ids would be swapped silently.
        val request = AuthorizationRequestParams(
            environment,
            params.clientId,
            params.clientSecret,
            params.deviceId,
            params.scope,
            deviceId,
            params.forceRelogin
        )
        return apiClient(request)
    }
}
