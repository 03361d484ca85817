/*
 * Runs one of two launch actions, chosen by which constructor built the object. The (controller,
 * scope, enabled) constructor sets kind 1, which calls controller.update. The (scope, controller,
 * enabled) constructor sets kind 0, which runs a ControllerToggle through Results.execute together
 * with a ControllerAction of code 6.
 */
package unnamed

class LaunchContinuation {
    /**
     * Fixed by which constructor's parameter order was used; nothing else assigns it.
     */
    val kind: Byte
    val controller: LaunchController
    val scope: kotlinx.coroutines.CoroutineScope
    val enabled: Boolean

    constructor(controller: LaunchController, scope: kotlinx.coroutines.CoroutineScope, enabled: Boolean) {
        this.kind = 1
        this.controller = controller
        this.scope = scope
        this.enabled = enabled
    }

    constructor(scope: kotlinx.coroutines.CoroutineScope, controller: LaunchController, enabled: Boolean) {
        this.kind = 0
        this.scope = scope
        this.controller = controller
        this.enabled = enabled
    }

    suspend operator fun invoke() {
        when (kind.toInt()) {
        0 -> {val request = ControllerToggle(
            controller,
            enabled
        )
        Results.execute(
            scope,
            ToggleBlock(
                request,
                ControllerAction(controller, 6.toByte()),
                null
            ))
            }
        else -> {
        controller.update(
            scope,
            enabled
        )
            }
        }
    }
}
