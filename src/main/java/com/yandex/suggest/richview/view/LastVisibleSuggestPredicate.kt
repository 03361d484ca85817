/*
 * Accepts a suggest only when SuggestHelper does not report it as hidden.
 */
package com.yandex.suggest.richview.view

import com.yandex.suggest.helpers.Predicate
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.SuggestHelper

internal object LastVisibleSuggestPredicate : Predicate {

    override fun apply(suggest: Any?): Boolean {
        // A null or non-BaseSuggest argument makes the cast throw.
        return !SuggestHelper.isHidden(suggest as BaseSuggest)
    }
}
