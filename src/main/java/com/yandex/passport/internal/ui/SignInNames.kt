/*
 * Makes j a Kotlin type alias, another name for EventError.
 */
package com.yandex.passport.internal.ui

typealias j = EventError
