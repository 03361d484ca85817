/*
 * Declares one argument-free hook, applyPosition, that position strategies implement.
 */
package com.yandex.suggest.composite.swyt.position

interface SwytSuggestPositionStrategy {

    fun applyPosition()

}
