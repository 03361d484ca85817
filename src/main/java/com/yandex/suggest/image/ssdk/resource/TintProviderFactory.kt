/*
 * Reads three named colors from resources once, when the object is built, into tintColors. It also
 * wraps the given default provider in a static tint provider, exposed as tintProvider.
 */
package com.yandex.suggest.image.ssdk.resource

import android.content.Context
import com.yandex.suggest.helpers.Provider
import ru.yandex.translate.R

class TintProviderFactory(context: Context, default: Provider<Int>) {
    /**
     * Keys are case-sensitive, and any other name finds no entry.
     */
    val tintColors: Map<String, Int> = mapOf(
            "red" to context.resources.getColor(R.color.suggest_richview_traffic_red),
            "yellow" to context.resources.getColor(R.color.suggest_richview_traffic_yellow),
            "green" to context.resources.getColor(R.color.suggest_richview_traffic_green)
    )

    val tintProvider: TintProvider = SuggestImageLoaderStaticTintProvider(context, default)
}
