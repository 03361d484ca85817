package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.BaseSuspendLambda as SuspendLambda

/**
 * Split off TranslateSuspendLambda: its state 26 (collects the translate screen's events), which only
 * TranslateScreenViewModel builds; it pulled that view model into the start. Same fields and state as
 * TranslateSuspendLambda. Also its state 16 (the dialog mode screen's editor sheet toggle), which nothing in
 * the tree builds; it pulled DialogModeFragment into the start.
 */
class TranslateSuspendLambdaRest(
    @JvmField val state: Byte,
    completion: Continuation<Any?>?,
    @JvmField val input: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume flag of the state machine; for state 16 it carries the boolean argument.
    @JvmField
    var flag: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val comp = completion as Continuation<Any?>
        return when (state.toInt()) {
            // The lambda argument must be a Boolean or this cast throws. It is stored in `flag` before the body runs.
            16 -> TranslateSuspendLambdaRest(16, comp, input).apply { flag = value as Boolean }
            26 -> TranslateSuspendLambdaRest(26, comp, input)
            else -> throw IllegalStateException("TranslateSuspendLambdaRest holds TranslateSuspendLambda states 16 and 26 only")
        }
    }

    /** State 26 always reports COROUTINE_SUSPENDED to the caller: the shared flow collection never completes. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as TranslateSuspendLambdaRest
        if (state.toInt() != 26) {
            return lambda.invokeSuspend(Unit)
        }
        lambda.invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unitResult: Any? = Unit
        when (state.toInt()) {
            16 -> {
                val value = flag
                m89.z(result)
                val fragment = input as DialogModeFragment
                if (value) {
                    // The "bottom_sheet_editor" tag check keeps a second editor sheet from being
                    // added while one is shown.
                    if (fragment.j().B("bottom_sheet_editor") == null) {
                        EditorBottomSheet().A0(fragment.j(), "bottom_sheet_editor")
                    }
                } else {
                    // On false, `editorState` must be non-null or `!!` throws. The pending index
                    // is reset to -1 before the host is shown again.
                    val editor = fragment.editorState
                    editor!!.pendingIndex = -1
                    editor.host.setVisible(true)
                }
                return unitResult
            }
            26 -> {
                val viewModel = input as TranslateScreenViewModel
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    m89.z(result)
                    val events = viewModel.events
                    val collector = SharedFlowLambda(11.toByte(), null, viewModel)
                    flag = true
                    // Collection of `events` only returns here if the flow ends. Reaching the next
                    // line reports an illegal state and ends with null.
                    if (yqb.h(events, collector, this) == suspended) return suspended
                }
                ErrorReporter.report("SharedFlow never completes, this call should never return.")
                return null
            }
            else -> throw IllegalStateException("TranslateSuspendLambdaRest holds TranslateSuspendLambda states 16 and 26 only")
        }
    }
}

/** The action the translate screen's events are collected with (kind 11); no reader shows it, so each event is dropped. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SharedFlowLambda(kind: Byte, completion: Continuation<*>?, viewModel: TranslateScreenViewModel): Function2<Any?, Continuation<Unit>, Any?> {
    val action: suspend (Any?) -> Unit = { }
    return action as Function2<Any?, Continuation<Unit>, Any?>
}
