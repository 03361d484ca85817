package com.yandex.passport.api

import com.yandex.passport.internal.entities.Uid

/**
 * Parameters of the flow that makes an account the current one: which account, and the progress
 * shown meanwhile.
 */
interface CurrentAccountConfig {
    val uid: Uid

    fun progressConfig(): ProgressConfig
}
