/*
 * Runs the bouncer's config update for the environment of its login properties, suspending until
 * the activity has reached at least the created state.
 */
package com.yandex.passport.internal.ui.bouncer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.yandex.passport.common.util.PassportUtils

private suspend fun BouncerActivity.launchUpdateConfig(viewModel: BouncerViewModel) {
    component.updateConfigUseCase
        .runInContext(PassportUtils.toCoreEnvironment(viewModel.properties.loginProperties.environment))
}

internal suspend fun BouncerActivity.launchWhenCreated(
    viewModel: BouncerViewModel
) = lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
    launchUpdateConfig(viewModel)
}
