/*
 * Implements the position strategy with an applyPosition that does nothing.
 */
package com.yandex.suggest.composite.swyt.position

class NoPositionSwytSuggestPositionStrategy : SwytSuggestPositionStrategy {

    override fun applyPosition() {}

}
