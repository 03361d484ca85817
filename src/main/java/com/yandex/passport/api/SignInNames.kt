/*
 * Gives Theme the extra name t1 for code that uses it.
 */
package com.yandex.passport.api

typealias t1 = Theme
