/*
 * Declares a configuration class with no members and no constructor parameters.
 */
package com.yandex.suggest.richview.view

class SuggestViewContainerConfiguration
