/*
 * Holds the view holder provider that one vertical uses.
 */
package com.yandex.suggest.vertical

import com.yandex.suggest.adapter.SuggestViewHolderProvider

class VerticalViewConfig(
        val viewHolderProvider: SuggestViewHolderProvider
) {
    companion object
}
