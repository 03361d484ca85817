/*
 * Decodes the drawable held by a Holder2 into a bitmap and passes it through a list of Transform
 * steps in order, returning a new Holder2 that wraps the final bitmap in a BitmapDrawable. It is a
 * hand-built suspend state machine. create copies the captured values and stores the scope in
 * sink. invokeSuspend either starts fresh or, once resumed is set, restores the loop from fields
 * and continues with the next transform. Loop variables are saved to fields before every transform
 * call so a suspension can pick up at the same point, and cancellation is checked after each step.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class BitmapTransformSuspendLambda(
    val transformer: BitmapTransformHost,
    val input: Holder2,
    val initialOptions: DecodeOptions,
    val transformations: List<Transform>,
    val scope: Holder3,
    val contextHolder: ContextHolder2,
    completion: Continuation?,
) : SuspendLambda(2, completion),
    Function2 {

    /**
     * The list and options saved before each transform call, so a resumed run uses the same values
     * as the run that suspended.
     */
    var pendingTransforms: List<Transform>? = null
    var options: DecodeOptions? = null

    /**
     * index is the position of the transform that was running when the lambda suspended, and count
     * is the list size. Both are only valid when resumed is true.
     */
    var index = 0
    var count = 0

    /**
     * False on the first entry into invokeSuspend. It is set before each transform call so that
     * any later entry takes the restore branch.
     */
    var resumed: Boolean = false
    /**
     * Holds the CoroutineScope3 passed to create. It is read back as the scope whose context is
     * checked for cancellation.
     */
    var sink: Any? = null

    /**
     * Builds a fresh instance per launch, so the loop state of one run never leaks into another.
     */
    override fun create(
        value: Any?,
        completion: Continuation
    ): Continuation {
        val y = BitmapTransformSuspendLambda(
            transformer, input, initialOptions, transformations,
            scope, contextHolder, completion
        )
        y.sink = value
        return y
    }

    /**
     * Starts the state machine with JsonType.INSTANCE as the initial result. On the first entry it
     * only goes through throwOnFailure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope3, p2 as Continuation) as BitmapTransformSuspendLambda).invokeSuspend(JsonType.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val count: Int
        var opts: DecodeOptions
        var list: List<Transform>
        val coroutineScope: CoroutineScope3
        var bitmap: Bitmap
        var idx: Int

        // Here result is the bitmap returned by the transform that suspended. Continuing at
        // lastIndex + 1 means that if transform 1 of 3 suspended, the loop goes on with transform
        // 2 and does not repeat transform 1.
        if (resumed) {
            count = this.count
            val lastIndex = this.index
            opts = this.options as DecodeOptions
            list = this.pendingTransforms as List<Transform>
            coroutineScope = this.sink as CoroutineScope3
            ResultKt.throwOnFailure(result)
            bitmap = result as Bitmap
            ContextHolder.ensureActive(coroutineScope.coroutineContext)
            idx = lastIndex + 1
        } else {
            ResultKt.throwOnFailure(result)
            coroutineScope = this.sink as CoroutineScope3
            val drawable: Drawable = input.drawable
            opts = initialOptions
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
                // A bitmap with no config is treated as ARGB_8888 for the supported-config check.
                val cfg = bitmap.config ?: Bitmap.Config.ARGB_8888
                // redraw the bitmap when its config is not one of the supported ones
                if (!ArrayUtils.contains(BitmapConfigs.supported, cfg)) {
                    bitmap = ViewUtils2.toBitmap(drawable, opts.config, opts.size, opts.scale, opts.fitMode)
                }
            } else {
                // Any drawable that is not a BitmapDrawable is always rasterized, using the
                // options' config, size, scale and fit mode.
                bitmap = ViewUtils2.toBitmap(drawable, opts.config, opts.size, opts.scale, opts.fitMode)
            }
            list = transformations
            // count is fixed here. With an empty list the loop is skipped and the decoded bitmap
            // is wrapped as is.
            count = list.size
            idx = 0
        }

        while (idx < count) {
            val t = list[idx]
            val targetSize: ImageSize = opts.size

            // All loop state is written before the transform call, because a suspended return
            // leaves only these fields to resume from.
            sink = coroutineScope
            pendingTransforms = list
            options = opts
            index = idx
            this.count = count
            resumed = true

            val r: Any? = t.transform(bitmap)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // The suspended marker propagates to the caller. The transform's bitmap later arrives
            // as result in the resumed branch.
            if (r === suspended) return suspended

            bitmap = r as Bitmap
            // Throws if the coroutine was cancelled, so no further transforms run after
            // cancellation.
            ContextHolder.ensureActive(coroutineScope.coroutineContext)

            idx++
        }

        val resources = contextHolder.context.resources
        val outDrawable = BitmapDrawable(resources, bitmap)
        // The new holder copies enabled, code and key from the input and swaps in only the
        // drawable.
        return Holder2(outDrawable, input.enabled, input.code, input.key)
    }
}
