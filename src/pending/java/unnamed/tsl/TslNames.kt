package unnamed.tsl

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ClipEntryData
import unnamed.QuickTranslatePresenter
import unnamed.TranslateChain
import unnamed.TranslateController
import unnamed.TranslationView
import unnamed.VisibilityState

/*
 * Names TranslateSuspendLambda.kt reads under R8 names that mean other classes in package unnamed
 * (crd there is TranslationFragment's helper bag); the file imports these one by one.
 */

/** The float animation state state 1 runs to 0f (its target is a Float). */
typealias w30 = AnimationState<Float, AnimationVector1D>

/** The suspend animation helpers of the animation-core R8 bag, in their defaults form. */
object crd {
    /**
     * animate(initialValue, targetValue, initialVelocity = 0f, animationSpec = spring(), block):
     * bit 3 of defaults leaves the spec at spring(). block receives (value, velocity) on each frame.
     */
    @JvmStatic
    fun n(
        initialValue: Float,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>?,
        block: Function2<*, *, *>,
        completion: Continuation<*>,
        defaults: Int
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val onFrame = block as Function2<Any?, Any?, Any?>
        val spec = if (defaults and 8 != 0 || animationSpec == null) spring<Float>() else animationSpec
        val run: suspend () -> Unit = {
            animate(initialValue, targetValue, 0.0f, spec) { value, velocity -> onFrame.invoke(value, velocity) }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    /**
     * AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block = {}):
     * bit 3 of defaults leaves the frame block empty.
     */
    @JvmStatic
    fun q(
        state: w30,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        sequentialAnimation: Boolean,
        block: Function1<*, *>?,
        completion: Continuation<*>,
        defaults: Int
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val onFrame = if (defaults and 8 != 0 || block == null) null else block as Function1<Any?, Any?>
        val run: suspend () -> Unit = {
            state.animateTo(targetValue, animationSpec, sequentialAnimation) { onFrame?.invoke(this) }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** The Java facade name of UiHelpersKt.kt (JvmName UiHelpersKt), which Kotlin cannot name. */
object UiHelpersKt {
    @JvmStatic
    fun toClipEntry(styledText: AnnotatedString?): ClipEntryData? = unnamed.toClipEntry(styledText)
}

// VisibilityState as state 9 reads it: the animated offset is offsetX (SwitchLambda kind 5 writes
// the frames into it), and the reset after the animation is SuspendActionLambda kind 1's reset
// (visible true, both offsets 0).
val VisibilityState.offset: MutableFloatState get() = offsetX
val VisibilityState.secondaryOffset: MutableFloatState get() = offsetY
@Suppress("UNCHECKED_CAST")
val VisibilityState.completed: MutableState<Boolean> get() = visible as MutableState<Boolean>

/** MutableState's Java setter, as the state machine calls it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** MutableFloatState's value by its R8 names: g reads it, i writes it. */
fun MutableFloatState.g(): Float = floatValue
fun MutableFloatState.i(value: Float) {
    floatValue = value
}

// TranslateChain in its presenter role as state 15 reads it (the body RetranslateOnConnect runs for
// the same chain): the presenter is the delegate (QuickTranslatePresenter casts chain.delegate the
// same way), the source view is the chain's view, whose text QuickTranslatePresenter reads as a
// TranslationView, and the presenter's "view is busy" is its controller's pending request (the
// check swapLanguages and RetranslateOnConnect make).
val TranslateChain.presenter: Any? get() = delegate
val TranslateChain.sourceView: Any? get() = view
typealias SourceTextProvider = TranslationView
val QuickTranslatePresenter.view: TranslateController get() = settingsStore
fun TranslateController.isBusy(): Boolean = hasPendingRequest()
