/*
 * Looks up a vertical's config by name, and substitutes the "default" entry when the name is
 * unknown, null, or mapped to null.
 */
package com.yandex.suggest.vertical

import debug.DebugFlags

class VerticalConfigProvider(
    private val configs: Map<String, VerticalConfig?>
) {

    private val DEFAULT_KEY = "default"

    private val defaultConfig: VerticalConfig? = configs[DEFAULT_KEY]

    init {
        // Construction fails with IllegalStateException if that entry is missing or null.
        checkNotNull(defaultConfig) { "You must declare a default vertical" }
    }

    fun getConfig(name: String?): VerticalConfig {
        var config = configs[name]

        if (config == null && DebugFlags.isEnabled()) {
            DebugFlags.logger.log()
        }

        if (config == null) {
            config = defaultConfig
        }

        return config!!
    }
}
