/*
 * Exposes the config stored under "default", and throws IllegalStateException at construction when
 * that entry is absent.
 */
package com.yandex.suggest.vertical

class VerticalViewConfigProvider(
    private val configs: Map<String, VerticalViewConfig>
) {

    private val DEFAULT_KEY = "default"
    @JvmField
    val defaultConfig = configs[DEFAULT_KEY]

    init {
        checkNotNull(defaultConfig) { "You must declare a default vertical" }
    }
}
