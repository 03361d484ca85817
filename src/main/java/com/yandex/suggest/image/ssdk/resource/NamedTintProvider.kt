package com.yandex.suggest.image.ssdk.resource

/**
 * This [TintProvider] returns pre-defined color based on name.
 */
internal class NamedTintProvider(
    private val factory: TintProviderFactory,
    private val name: String?
) : TintProvider {

    override fun getTintColor(): Int {
        // An unknown or missing name gives Int.MIN_VALUE instead of null.
        return name?.let { factory.tintColors[it] } ?: Int.MIN_VALUE
    }

}
