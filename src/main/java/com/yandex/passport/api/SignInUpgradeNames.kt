package com.yandex.passport.api

/** The upgrade status under the name the upgrade use case and the performers use. */
typealias UpgradeStatus = PassportUpgradeStatus
