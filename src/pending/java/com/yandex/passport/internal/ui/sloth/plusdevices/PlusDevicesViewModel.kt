/*
 * Loads the data needed to open the plus devices screen and publishes the outcome as state.
 * loadPlusDevices looks up a location id for the account's uid. On success it builds session data
 * and emits a ManagingPlusDevicesState; on failure it emits a PlusDevicesFailure carrying an error
 * code. tryAddPlusDevice separately hands a loading action to a router block in the view model's
 * own scope.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import kotlinx.coroutines.flow.MutableStateFlow

import com.yandex.passport.api.exception.AccountNotAuthorizedException
import com.yandex.passport.common.exception.InvalidCredentialsException
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.common.util.PassportUtils
import com.yandex.passport.data.exceptions.NetworkException
import com.yandex.passport.internal.di.DiComponentHolder
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.properties.PlusDevicesProperties
import com.yandex.passport.internal.properties.PropertiesMapper
import com.yandex.passport.internal.ui.bouncer.loading.LoadingAction
import com.yandex.passport.internal.ui.router.RouterCoroutineBlock
import com.yandex.passport.internal.usecase.GetLocationIdUseCase
import com.yandex.passport.internal.usecase.TryAddPlusDeviceUseCase
import com.yandex.passport.sloth.data.ManagingPlusDevices
import com.yandex.passport.sloth.data.SlothData

import unnamed.ViewModel
import unnamed.execute
import unnamed.launch
import unnamed.viewModelScope

/**
 * ViewModel for loading initial Plus Devices payload
 */
class PlusDevicesViewModel : ViewModel() {
    val component: PassportProcessGlobalComponent = DiComponentHolder.component()
    val tryAddPlusDevice: TryAddPlusDeviceUseCase = component.tryAddPlusDeviceUseCase
    val locationIdUseCase: GetLocationIdUseCase = component.getLocationIdUseCase
    /**
     * The flow holds a value from the start, so a new collector first gets PlusDevicesState until
     * a load replaces it. A state flow keeps only the latest value.
     */
    val eventFlow = MutableStateFlow<Any>(PlusDevicesState)

    suspend fun loadPlusDevices(properties: PlusDevicesProperties) {
        // The same properties.uid is converted again below for the session data and for its
        // environment.
        val result = locationIdUseCase.execute(PassportUtils.toCommonUid(properties.uid))

        result.onSuccess { locationId ->
            val slothData = SlothData(
                ManagingPlusDevices(
                    PassportUtils.toCommonUid(properties.uid),
                    locationId,
                    PropertiesMapper.toSlothTheme(properties.theme),
                    properties.name,
                    properties.personalToken,
                ),
                PassportUtils.toCommonUid(properties.uid).environment,
                CommonWebProperties(15, false, false),
                4,
            )
            eventFlow.emit(ManagingPlusDevicesState(slothData))
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            // Error code reported to the sloth screen
            val code = when {
                // Checks run in order. For example, a NetworkException gives 1111, an
                // IllegalStateException gives 1112, and an InvalidCredentialsException or
                // AccountNotAuthorizedException falls through to 401.
                error is NetworkException -> 1111
                error !is InvalidCredentialsException && error !is AccountNotAuthorizedException -> 1112
                else -> 401
            }
            eventFlow.emit(PlusDevicesFailure(code))
        }
    }

    fun tryAddPlusDevice(action: LoadingAction) {
        // Because it runs in viewModelScope, the work outlives the caller and is cancelled when
        // the view model is cleared.
        viewModelScope.launch(block = RouterCoroutineBlock(action, this, null, 13))
    }
}
