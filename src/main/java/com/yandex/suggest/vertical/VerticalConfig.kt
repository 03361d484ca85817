/*
 * Holds the suggest source builder that one vertical uses.
 */
package com.yandex.suggest.vertical

import com.yandex.suggest.composite.SuggestsSourceBuilder

class VerticalConfig(val sourceBuilder: SuggestsSourceBuilder) {
    companion object
}
