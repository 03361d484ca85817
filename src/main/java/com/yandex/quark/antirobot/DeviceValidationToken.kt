package com.yandex.quark.antirobot

/**
 * Token for device validation.
 */
@JvmInline
value class DeviceValidationToken(val rawValue: String)
