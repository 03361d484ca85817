/*
 * Lets this package's Error type also be written as ActorFailure.
 */
package com.yandex.passport.internal.ui.bouncer.model

typealias ActorFailure = com.yandex.passport.internal.ui.bouncer.model.Error
