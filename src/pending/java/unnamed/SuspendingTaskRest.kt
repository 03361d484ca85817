package unnamed

import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity
import com.yandex.passport.internal.ui.sloth.menu.UserMenuComponent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as CoroutineScope3
import unnamed.UntypedSuspendLambda as SuspendLambda

/**
 * Split off SuspendingTask: its kind 24 (the user menu's requests processor, then the menu's
 * scoped block), which only UserMenuActivity builds; it pulled the user menu and the sign-in UI
 * into the start. Same fields and kind as SuspendingTask.
 */
class SuspendingTaskRest(
    @JvmField val caseId: Byte,
    completion: Continuation<*>?,
    @JvmField val firstArg: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Set once the body has suspended for the first time.
    @JvmField
    var resumed: Boolean = false

    @Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseId.toInt()) {
            24 -> SuspendingTaskRest(24, completion, firstArg as UserMenuActivity)
            else -> throw IllegalStateException("SuspendingTaskRest holds SuspendingTask kind 24 only")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope3, p2 as Continuation<*>) as SuspendingTaskRest).invokeSuspend(Unit)

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        var unitResult: Any? = Unit
        var marker: Any? = COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            24 -> {
                val activity = firstArg as UserMenuActivity
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The requests processor is triggered before the scoped block starts.
                    activity.j!!.userMenuRequestsProcessor.a()
                    val userMenuProperties = activity.j!!.userMenuProperties
                    resumed = true
                    // coroutineScope returns only after the block and every child it launches have
                    // finished.
                    if (SuspendingTaskCalls.coroutineScope(
                            com.yandex.passport.internal.autologin.ui.o(activity, userMenuProperties, null, 11),
                            this
                        ) === marker
                    ) {
                        unitResult = marker
                    }
                }
                return unitResult
            }
            else -> throw IllegalStateException("SuspendingTaskRest holds SuspendingTask kind 24 only")
        }
    }
}

/** The user menu's component (SuspendingTask kind 24 reads it as j). */
val UserMenuActivity.j: UserMenuComponent?
    get() = userMenuComponent
