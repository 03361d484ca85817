/*
 * A result overlay that shows recognized text in two modes. In the placeholder mode it draws
 * pulsing, colored shapes for flattened text nodes directly in onDraw. In the result mode it
 * paints translated nodes once into resultBitmap, first a blurred background pass and then a text
 * pass, and the base view draws that bitmap. setResultData always clears placeholders before
 * laying out and painting blocks, and setPlaceholders replaces them and restarts the pulse. While
 * any placeholder exists, onDraw skips the base drawing entirely, and all node coordinates go
 * through matrix, which scales by 1 / ResultData.scale.
 */
package ru.yandex.mt.translate.realtime_ocr.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import nodes.NodeLayout
import nodes.NodeUtils
import nodes.PlaceholderUtils

import painting.ResultPainter

import ocr.ResultData
import ocr.ResultView

import rendering.ResultRendererDelegate

import ru.yandex.translate.R

import model.ResultModel.Block
import model.ResultModel.TextNode

import resultview.BaseRenderer
import resultview.BaseResultView
import resultview.DefaultRenderer

class AllTextResultViewImpl constructor(
    ctx: Context,
    attrs: AttributeSet?
) : BaseResultView<ResultData>(ctx, attrs, 0), ResultView {

    /**
     * Holds a uniform scale of 1 / ResultData.scale that is applied to node coordinates. It is
     * updated on each data change and reset to identity by clear.
     */
    private val matrix = Matrix()
    private val translatableNodes = mutableListOf<TextNode>()
    private val placeholderCornerRadius =
        resources.getDimensionPixelSize(R.dimen.mt_realtime_ocr_placeholder_corner_radius).toFloat()

    private val textPaint: Paint

    private val blurPaint: Paint
    private val cornerEffect = CornerPathEffect(placeholderCornerRadius)

    private val highlightPaint: Paint
    private val placeholders = mutableListOf<TextNode>()
    /**
     * The current placeholder alpha. pulseAnimator moves it between 130 and 190, and onDraw
     * applies it to highlightPaint.
     */
    private var alpha = 130
    /**
     * Each animation tick stores the new alpha and requests a redraw, so the placeholders visibly
     * pulse.
     */
    private val animationListener = ValueAnimator.AnimatorUpdateListener { animation ->
        alpha = animation.animatedValue as Int
        invalidate()
    }
    private val pulseAnimator: ValueAnimator

    init {
        val blurRadius =
            resources.getDimensionPixelSize(R.dimen.mt_realtime_ocr_text_background_blur_radius)
                .toFloat()
        textPaint = Paint().apply {
            isAntiAlias = true
        }
        blurPaint = Paint().apply {
            isAntiAlias = true
            maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            strokeCap = Paint.Cap.SQUARE
        }
        highlightPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        // Runs from the initial alpha of 130 to 190 in 500 ms and back again, repeating until
        // setPlaceholders or clear cancels it.
        pulseAnimator = ValueAnimator.ofInt(alpha, 190).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(animationListener)
        }
    }

    /**
     * For example, a scale of 2 produces a matrix that multiplies node coordinates by 0.5.
     */
    private fun setScaleFactor(scaleFactor: Float) {
        val inv = 1f / scaleFactor
        matrix.reset()
        matrix.postScale(inv, inv)
    }

    private fun setTranslatableNodes(nodes: List<TextNode>?) {
        // Returns early when the new list and the current list are both empty, because the bitmap
        // and the screen would not change.
        if ((nodes == null || nodes.isEmpty()) && translatableNodes.isEmpty()) {
            return
        }

        translatableNodes.clear()
        nodes?.let { translatableNodes.addAll(it) }
        // Tracked points may be drawn only while online is allowed and no translated node is
        // shown.
        canDrawTrackedPoints = onlineAllowed && translatableNodes.isEmpty()
        // Without a result bitmap, the nodes are still stored and the view is invalidated, but
        // nothing is painted.
        resultBitmap?.let { bitmap ->
            bitmap.eraseColor(Color.TRANSPARENT)

            // All backgrounds are painted before any text, so a blurred background cannot cover
            // text that belongs to a neighboring node.
            translatableNodes.forEach { node ->
                if (node.text != null) {
                    blurPaint.color = node.backgroundColor.argb
                    ResultPainter.drawBackground(
                        resultCanvas,
                        node,
                        tempPath,
                        tempRect,
                        blurPaint,
                        matrix,
                        2f
                    )
                }
            }
            translatableNodes.forEach { node ->
                val text = node.text
                if (text != null) {
                    textPaint.color = node.textColor.argb
                    ResultPainter.drawText(
                        resultCanvas,
                        node,
                        tempPath,
                        tempRect,
                        text,
                        textPaint,
                        matrix
                    )
                }
            }
        }
        invalidate()
    }

    /**
     * Also stops the pulse and resets matrix, so a stale scale is not used until the next data
     * supplies a new one.
     */
    override fun clear() {
        super.clear()

        placeholders.clear()
        pulseAnimator.cancel()
        matrix.reset()
        translatableNodes.clear()
    }

    /**
     * Runs clear after the base teardown, then removes the update listener so later animator ticks
     * can no longer invalidate this view.
     */
    override fun destroy() {
        super.destroy()
        clear()
        pulseAnimator.removeUpdateListener(animationListener)
    }

    override fun createRenderer(): BaseRenderer =
        DefaultRenderer(ResultRendererDelegate(this))

    /**
     * Placeholders are drawn in result space through cropMatrix and then resultMatrix, and each
     * node also goes through matrix. save and restore keep these transforms from affecting later
     * drawing.
     */
    override fun onDraw(canvas: Canvas) {
        if (placeholders.isNotEmpty()) {
            canvas.apply {
                save()
                concat(cropMatrix)
                concat(resultMatrix)
                placeholders.forEach { node ->
                    highlightPaint.color =
                        node.textColor.argb.let { txtArgb ->
                            node.backgroundColor.argb.let { bgArgb ->
                                Color.rgb(
                                    (Color.red(txtArgb) + Color.red(bgArgb)) / 2,
                                    (Color.green(txtArgb) + Color.green(bgArgb)) / 2,
                                    (Color.blue(txtArgb) + Color.blue(bgArgb)) / 2
                                )
                            }
                        }
                    highlightPaint.setAlpha(alpha)
                    ResultPainter.drawShape(
                        this,
                        node,
                        tempPath,
                        tempRect,
                        highlightPaint,
                        this@AllTextResultViewImpl.matrix,
                        placeholderCornerRadius,
                        cornerEffect
                    )
                }
                restore()
            }
        } else {
            // The normal result bitmap is drawn only when no placeholder is present.
            super.onDraw(canvas)
        }
    }

    override fun setOnlineAllowed(enabled: Boolean) {
        super.setOnlineAllowed(enabled)
        // Tracked points require online access, no placeholders and no translated text, which
        // matches the rule used in setTranslatableNodes.
        canDrawTrackedPoints = enabled && placeholders.isEmpty() && translatableNodes.isEmpty()
    }

    /**
     * The scale is updated even when the method then returns early. A null data, or data without
     * blocks, clears any existing placeholders. Cancelling before start means each non-empty set
     * restarts the pulse from its beginning.
     */
    override fun setPlaceholders(data: ResultData?) {
        data?.let {
            setScaleFactor(it.scale)
        }
        // When there are no blocks, an empty list stands in, which takes the clearing path below.
        val nodes: List<TextNode> = data?.blocks?.let { PlaceholderUtils.flatten(it) } ?: mutableListOf<TextNode>()
        if (nodes.isEmpty() && placeholders.isEmpty()) {
            return
        }
        placeholders.clear()
        pulseAnimator.cancel()
        if (nodes.isNotEmpty()) {
            placeholders.addAll(nodes)
            pulseAnimator.start()
        }
        invalidate()
    }

    override fun setResultData(data: ResultData?) {
        data?.let {
            setScaleFactor(it.scale)
        }
        // Placeholders are removed first, because onDraw would otherwise keep drawing them instead
        // of the new result.
        setPlaceholders(null)
        val blocks = data?.blocks
        if (blocks == null) {
            setTranslatableNodes(null)
        } else {
            val list = mutableListOf<TextNode>()
            blocks.forEach { block: Block ->
                val nodes = block.nodes
                // A block without nodes throws IllegalArgumentException and aborts the whole
                // update. Blocks before it will already have been prepared and laid out, but
                // nothing is painted.
                require(nodes != null)
                NodeUtils.prepare(block)
                // Layout relies on the matrix that was just set from this data's scale, so
                // setScaleFactor has to run before this loop.
                NodeLayout.layout(block, textPaint, matrix)
                list.addAll(nodes)
            }
            setTranslatableNodes(list)
        }
    }

    /**
     * Scratch objects shared by every instance of this class and reused by each painter call.
     * Their contents are only meaningful for the duration of a single call.
     */
    private companion object {
        @Deprecated("")
        val tempRect = RectF()

        @Deprecated("")
        val tempPath = Path()
    }
}
