package com.yandex.suggest.image.ssdk.resource

/**
 * This [TintProvider] returns pre-defined color based on name.
 */
internal class NamedTintProvider(
    private val factory: TintProviderFactory,
    private val name: String
) : TintProvider {

    override val tintColor: Int
        get() {
            // An unknown name gives Int.MIN_VALUE instead of null.
            return factory.tintColors[name] ?: Int.MIN_VALUE
        }

}
