/*
 * Gives InvalidHostException the extra name o for code using it.
 */
package com.yandex.passport.api.exception

typealias o = InvalidHostException
