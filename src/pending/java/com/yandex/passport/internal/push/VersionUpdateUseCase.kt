/*
 * Runs a VersionAction against the Environment obtained from the provider, then stores a fixed
 * version string; runUseCase, on the unconfined dispatcher, only delegates to updateVersion.
 */
package com.yandex.passport.internal.push

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.storage.PassportStorage
import unnamed.BaseViewState
import unnamed.xh8

class VersionUpdateUseCase(
    coroutineScopeHolder: CoroutineDispatchers,
    private val storage: PassportStorage,
    private val environmentProvider: xh8<Environment>
) : BaseViewState<VersionAction, Unit>(coroutineScopeHolder.unconfinedDispatcher) {
    override suspend fun runUseCase(parameters: VersionAction) =
        updateVersion(parameters)

    suspend fun updateVersion(action: VersionAction) {
        val environment = environmentProvider.get()
        // The action runs before the version is written, so if execute throws, the stored version
        // stays unchanged.
        action.execute(environment)
        // Remember the library version the stored state was last written with
        if (storage.version != "7.56.1") {
            storage.version = "7.56.1"
        }
    }
}
