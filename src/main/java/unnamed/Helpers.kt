@file:JvmName("HelpersKt")

package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins of the view and keeps the others; a null margin is left as it is.
 * Reassigning layoutParams applies the edit.
 */
fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = start ?: params.marginStart
    params.topMargin = top ?: params.topMargin
    params.marginEnd = end ?: params.marginEnd
    params.bottomMargin = bottom ?: params.bottomMargin
    layoutParams = params
}

/**
 * Makes the view a square of the given side with the same inner padding on every edge, so its
 * icon keeps the space that is left. Reassigning layoutParams applies the edit.
 */
fun View.setSquareSize(size: Int, padding: Int) {
    val params = layoutParams
    params.width = size
    params.height = size
    layoutParams = params
    setPadding(padding, padding, padding, padding)
}

/** The speaker view takes the same square layout as the controls beside it. */
fun View.layoutSpeakerView(size: Int, padding: Int) = setSquareSize(size, padding)

/** The voice input view takes the same square layout as the controls beside it. */
fun View.layoutVoiceInputView(size: Int, padding: Int) = setSquareSize(size, padding)

/** Named only by ComposableLambdaWrapper kinds 12 and 14, which nothing builds: a widget image of an icon; no body known. */
fun iconImage(
    source: Any?,
    modifier: androidx.compose.ui.Modifier,
    contentScale: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
): Unit = throw UnsupportedOperationException("iconImage (ComposableLambdaWrapper kinds 12 and 14): no body known")

/** Named only by ComposeBlockLambda2 kind 4 (its restart block), which nothing builds: a widget action item; no body known. */
fun RenderActionItem(
    sizeResolver: Any?,
    provider: Any?,
    iconSource: Any?,
    initializerCallback: Any?,
    holder: Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
): Unit = throw UnsupportedOperationException("RenderActionItem (ComposeBlockLambda2 kind 4): no body known")

/**
 * Named only by TypeAdapterE.create (ValueProvider.create, which nothing calls): animates a fling of
 * the target to a value with the given velocity and spec, reporting through the callback; no body known.
 */
fun animateFloatWithTarget(
    target: ClipCanvas?,
    targetValue: Float,
    velocity: Float,
    spec: androidx.compose.animation.core.FloatAnimationSpec?,
    converter: ResultConverter?,
    callback: Function1<*, *>?,
    continuation: kotlin.coroutines.Continuation<*>?
): Any? = throw UnsupportedOperationException("animateFloatWithTarget (TypeAdapterE.create): no body known")
