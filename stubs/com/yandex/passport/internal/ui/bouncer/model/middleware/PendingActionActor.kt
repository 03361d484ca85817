// Stand-in for the sign-in library's bouncer actor for pending actions; the bouncer never opens here, so it gives no result.
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.PendingAction

class PendingActionActor {
    suspend fun act(action: PendingAction, state: BouncerState): Any? = null
}
