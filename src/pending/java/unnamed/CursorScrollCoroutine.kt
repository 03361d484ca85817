/*
 * Scrolls a text field so the cursor line, with its padding, lies inside the visible height.
 * create copies the captured values into a new instance, invoke runs it once, and invokeSuspend
 * does the geometry. Nothing scrolls unless the cursor state is true, the height is nonzero and
 * the layout's text equals the field's text.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

import kotlin.coroutines.intrinsics.CoroutineSingletons

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

import kotlin.Unit

class CursorScrollCoroutine(
	@JvmField val layout: TextFieldValue,
	@JvmField val leftPadding: Float,
	@JvmField val rightPadding: Float,
	@JvmField val scrollState: jjc,
	@JvmField val cursorState: MutableState<*>,
	@JvmField val textSize: iua,
	@JvmField val selectionState: MutableState<*>,
	completion: Continuation<Any?>?): SuspendLambda(2, completion), Function2<Any?, Any?, Any?>
{
	/**
	 * Set before the scroll call, so a resume after suspension returns Unit instead of measuring
	 * again.
	 */
	@JvmField var started: Boolean = false

	override fun invoke(p1: Any?, completion: Any?): Any? {
		return (create(p1 as CoroutineScope, completion as Continuation<*>) as CursorScrollCoroutine).invokeSuspend(Unit)
	}

	override fun create(obj: Any?, c: Continuation<*>): Continuation<Unit>
	{
		@Suppress("UNCHECKED_CAST")
		return CursorScrollCoroutine(layout, leftPadding, rightPadding, scrollState, cursorState,
				textSize, selectionState, c as Continuation<Any?>)
	}

	// Scrolls so that the cursor line of the current text stays visible.
	override fun invokeSuspend(obj: Any?): Any? {
		val unit = Unit
		if (this.started) {
			if (this.started) {
				m89.z(obj)
				return unit
			}
			PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
			return null
		}
		m89.z(obj)
		if (cursorState.getValue() as Boolean) {
			val height = textSize
			if (height.g() != 0) {
				val value = selectionState.getValue() as vme?
				if (value != null) {
					val text = value.a.a.b
					if (text == layout.a.b) {
						val selection = layout.b
						// The cursor offset is taken from the low 32 bits of the selection value.
						val rect = value.c((selection and 0xffffffffL).toInt())
						val top = rect.b
						val bottom = rect.d
						// Example: height 100, line top 40, bottom 60, leftPadding 10,
						// rightPadding 0: margin is 40 and min is 10, so the range is 30 to 70; at
						// scroll 50, start 30 is above the view and the target becomes 30, a
						// scroll of -20.
						val centered = (height.g() - (bottom - top)) / 2.0f
						val margin = if (centered < 0.0f) 0.0f else centered
						val min = Math.min(leftPadding, margin)
						var start = top + rightPadding - min
						val end = rightPadding + bottom + min
						val scroll = scrollState.a.g()
						if (!(start < scroll)) {
							if (!(end > height.g() + scroll)) {
								return unit
							}
							// When the line sits below the view, the target aligns the range's end
							// with the view's bottom edge.
							start = end - height.g()
						}
						val rounded = mb9.M(start)
						// The target offset is never negative.
						val target = if (rounded < 0) 0 else rounded
						this.started = true
						val scrolled = aw2.V(scrollState, (target - scrollState.a.g()).toFloat(), this)
						val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
						if (scrolled == suspended) {
							return suspended
						}
					}
				}
			}
		}
		return unit
	}
}
