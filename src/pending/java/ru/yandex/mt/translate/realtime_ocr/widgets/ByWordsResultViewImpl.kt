/*
 * A word-selection overlay. It paints every recognized word as a rounded, filled and outlined box
 * into resultBitmap and lets the user select one word by tapping. setResultData flattens the
 * blocks into text nodes, collects their words into items and redraws, painting the selected word
 * in selectedColor. A tap is matched on ACTION_DOWN to the nearest word whose padded bounds
 * contain it, and confirmed on ACTION_UP if it still lies inside those bounds. The word and its
 * on-screen Rect then go to ByWordsListener, while a tap anywhere else clears the selection
 * through onDeselect. Screen points are mapped back through the inverse zoom, crop and result
 * matrices before they are compared with item bounds.
 */
package ru.yandex.mt.translate.realtime_ocr.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.annotation.ColorInt

import nodes.PlaceholderUtils

import painting.ResultPainter

import ocr.ByWordsListener
import ocr.ResultData
import ocr.WordsResultView

import rendering.ByWordsRendererDelegate

import ru.yandex.translate.R

import v1.ColorUtil

import colors.ResourceColors

import model.ResultModel.Node
import model.ResultModel.TextNode
import model.ResultModel.WordItem

import resultview.BaseRenderer
import resultview.BaseResultView
import resultview.DefaultRenderer

import kotlin.math.pow
import kotlin.math.sqrt

class ByWordsResultViewImpl : BaseResultView<ResultData>, WordsResultView {

    private val fillPaint: Paint
    private val cornerEffect: CornerPathEffect
    private val cornerRadius: Float
    private val strokePaint: Paint
    private val matrix: Matrix
    private val items: MutableList<WordItem>

    @ColorInt
    private val selectedColor: Int

    /**
     * Index into items of the highlighted word, or -1 when no word is selected.
     */
    private var selectedIndex: Int
    private var listener: ByWordsListener? = null
    /**
     * The candidate word chosen on ACTION_DOWN, or -1 when there is none. ACTION_UP and
     * ACTION_CANCEL always reset it to -1.
     */
    private var hoveredIndex = -1

    /**
     * hitRect and pointBuffer are scratch values shared by isPointInItem and onTouchEvent. Each
     * call overwrites them, so callers must recompute them after calling isPointInItem.
     */
    private val hitRect = RectF()
    private val pointBuffer = floatArrayOf(0f, 0f)
    private val inverseMatrix = Matrix()

    override fun setResultData(data: ResultData?) {
        data?.let {
            setScaleFactor(data.scale)
        }
        val blocks = data?.blocks
        val items = blocks?.let {
            PlaceholderUtils.flatten(blocks)
        }
        setTranslatableNodes(items)
    }

    private fun setTranslatableNodes(nodes: List<TextNode>?) {
        // Skips the update when there were no words before and none arrive now.
        if ((nodes == null || nodes.isEmpty()) && items.isEmpty()) {
            return
        }
        // The selection is cleared before items is replaced, so selectedIndex can never point into
        // the new list, and the listener gets onDeselect.
        clearSelection()
        items.clear()
        // Tracked points are hidden as soon as any node arrives, even when none of the nodes has
        // words.
        canDrawTrackedPoints = nodes.isNullOrEmpty()
        if (!nodes.isNullOrEmpty()) {
            nodes.forEach { node: TextNode ->
                node.words?.let { items.addAll(it) }
            }
        }
        drawAllItems()
    }

    /**
     * Paints the fill first and the outline second with the same shape, so the outline stays
     * visible on top of the fill.
     */
    fun drawItem(item: Node, canvas: Canvas, fillColor: Int, strokeColor: Int) {
        if (item.cache != null) {
            item.cache = null
        }
        fillPaint.color = fillColor
        ResultPainter.drawShape(
            canvas,
            item,
            tempPath,
            tempRectF,
            fillPaint,
            matrix,
            cornerRadius,
            cornerEffect
        )
        strokePaint.color = strokeColor
        ResultPainter.drawShape(
            canvas,
            item,
            tempPath,
            tempRectF,
            strokePaint,
            matrix,
            cornerRadius,
            cornerEffect
        )
    }

    /**
     * Erases the bitmap and repaints every word. Unselected words get a faint black fill with a
     * white outline, and the selected word gets a light fill of selectedColor with a solid outline
     * in that color.
     */
    fun drawAllItems() {
        resultBitmap?.let { bitmap ->
            bitmap.eraseColor(Color.TRANSPARENT)
            for ((i, item: WordItem) in items.withIndex()) {
                if (i != selectedIndex) {
                    drawItem(
                        item = item,
                        canvas = resultCanvas,
                        fillColor = ColorUtil.withAlpha(Color.BLACK, 0.07f),
                        strokeColor = ColorUtil.withAlpha(Color.WHITE, 0.8f)
                    )
                } else {
                    drawItem(
                        item = item,
                        canvas = resultCanvas,
                        fillColor = ColorUtil.withAlpha(selectedColor, 0.11f),
                        strokeColor = selectedColor
                    )
                }
            }
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val tappedX = event.x
                val tappedY = event.y
                hoveredIndex = -1
                // min starts at 0, but the hoveredIndex == -1 test forces the first hit to be
                // accepted. After that, only a strictly smaller distance replaces it, so ties keep
                // the earlier word.
                var min = 0f

                var index = 0
                items.forEach { item: WordItem ->
                    if (isPointInItem(item, tappedX, tappedY)) {
                        // Bounds are recomputed without padding, because isPointInItem has just
                        // overwritten hitRect with the padded box and pointBuffer with a mapped
                        // point.
                        ResultPainter.computeBounds(hitRect, item, matrix)

                        pointBuffer[0] = tappedX
                        pointBuffer[1] = tappedY
                        mapPointsToContent(pointBuffer)

                        // Distance from the mapped point to the item bounds
                        val pointX = pointBuffer[0]
                        val pointY = pointBuffer[1]
                        // The distance is 0 inside the box, the vertical gap when the point lies
                        // within the horizontal span, the horizontal gap when it lies within the
                        // vertical span, and otherwise the distance to the nearest corner. For box
                        // (0,0,10,10), the point (5,-3) gives 3 and the point (13,14) gives 5.
                        val distance = if (hitRect.contains(pointX, pointY)) {
                            0f
                        } else if (pointX <= hitRect.right && hitRect.left <= pointX) {
                            Math.min(Math.abs(hitRect.top - pointY), Math.abs(hitRect.bottom - pointY))
                        } else if (pointY <= hitRect.bottom && hitRect.top <= pointY) {
                            Math.min(Math.abs(hitRect.left - pointX), Math.abs(hitRect.right - pointX))
                        } else {
                            Math.min(
                                Math.min(
                                    rectDistance.distance(pointX, pointY, hitRect.left, hitRect.top),
                                    rectDistance.distance(pointX, pointY, hitRect.left, hitRect.bottom)
                                ),
                                Math.min(
                                    rectDistance.distance(pointX, pointY, hitRect.right, hitRect.top),
                                    rectDistance.distance(pointX, pointY, hitRect.right, hitRect.bottom)
                                )
                            )
                        }
                        if (distance < min || hoveredIndex == -1) {
                            hoveredIndex = index
                            min = distance
                        }
                    }
                    index++
                }
                // DOWN is consumed when a word was hit or a selection exists, so ACTION_UP still
                // arrives and can deselect. Otherwise the rest of the gesture is not delivered to
                // this view.
                return hoveredIndex != -1 || selectedIndex != -1
            }

            MotionEvent.ACTION_UP -> {
                val tappedX = event.x
                val tappedY = event.y
                if (hoveredIndex == -1) {
                    clearSelection()
                } else {
                    // Guards against items having been replaced between DOWN and UP.
                    if (hoveredIndex in items.indices) {
                        val item = items[hoveredIndex]
                        // If the finger is released outside the candidate's padded bounds, the tap
                        // counts as a miss and the selection is cleared below.
                        if (isPointInItem(item, tappedX, tappedY)) {
                            // Tapping the word that is already selected keeps it selected without
                            // a redraw or a second callback.
                            if (selectedIndex != hoveredIndex) {
                                selectedIndex = hoveredIndex
                                drawAllItems()
                                val word = item.text
                                if (word != null) {
                                    val rectF = tempHitRect
                                    ResultPainter.computeBounds(rectF, item, matrix)
                                    // The bounds are mapped forward through result, crop and zoom,
                                    // which reverses mapPointsToContent and yields view
                                    // coordinates. They are then rounded into a Rect.
                                    resultMatrix.mapRect(rectF)
                                    cropMatrix.mapRect(rectF)
                                    zoomMatrix.mapRect(rectF)

                                    val rect = tempRect
                                    rectF.round(rect)
                                    listener?.onWordSelected(word, rect)
                                }
                            }
                            hoveredIndex = -1
                            return true
                        }
                    }
                    hoveredIndex = -1
                    clearSelection()
                }
                return true
            }

            // Movement is consumed but ignored, because the selection is decided only by DOWN and
            // UP.
            MotionEvent.ACTION_MOVE -> return true
            MotionEvent.ACTION_CANCEL -> {
                hoveredIndex = -1
                clearSelection()
                return true
            }
        }
        return false
    }

    /**
     * Converts view points, in place, into the space that matrix produces. The inverses are
     * applied in the order zoom, crop, result, which reverses the forward order result, crop, zoom
     * used when drawing.
     */
    fun mapPointsToContent(points: FloatArray) {
        zoomMatrix.invert(inverseMatrix)
        inverseMatrix.mapPoints(points)
        cropMatrix.invert(inverseMatrix)
        inverseMatrix.mapPoints(points)
        resultMatrix.invert(inverseMatrix)
        inverseMatrix.mapPoints(points)
    }

    /**
     * Acts only when a word is selected, so onDeselect fires once per deselection and no redraw
     * happens otherwise.
     */
    override fun clearSelection() {
        if (selectedIndex != -1) {
            selectedIndex = -1
            listener?.onDeselect()
            drawAllItems()
        }
    }

    override fun clear() {
        super.clear()
        clearSelection()
    }

    override fun createRenderer(): BaseRenderer {
        return DefaultRenderer(ByWordsRendererDelegate(this))
    }

    override fun setListener(listener: ByWordsListener) {
        this.listener = listener
    }

    fun isPointInItem(item: WordItem, tappedX: Float, tappedY: Float): Boolean {
        ResultPainter.computeBounds(hitRect, item, matrix)
        // The 20-unit padding is measured in the mapped content space, not in screen pixels. For
        // example, bounds (100,100,200,120) grow to (80,80,220,140).
        val padding = 20f
        hitRect.inset(-padding, -padding)

        pointBuffer[0] = tappedX
        pointBuffer[1] = tappedY
        mapPointsToContent(pointBuffer)

        return hitRect.contains(pointBuffer[0], pointBuffer[1])
    }

    /**
     * For example, a scale of 4 produces a matrix that multiplies word coordinates by 0.25.
     */
    private fun setScaleFactor(scaleFactor: Float) {
        val inv = 1f / scaleFactor
        matrix.reset()
        matrix.postScale(inv, inv)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet, 0) {
        fillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimensionPixelSize(
                R.dimen.mt_realtime_ocr_placeholder_border_width
            ).toFloat()
            isAntiAlias = true
        }
        cornerRadius =
            resources.getDimensionPixelSize(R.dimen.mt_realtime_ocr_placeholder_corner_radius)
                .toFloat()
        cornerEffect = CornerPathEffect(cornerRadius)
        matrix = Matrix()
        items = mutableListOf()
        selectedIndex = -1
        selectedColor = ResourceColors.getColor(
            context,
            R.color.mt_realtime_ocr_selected_word_yellow
        )
        // Tracked points stay allowed until the first words arrive.
        canDrawTrackedPoints = true
    }

    /**
     * Scratch objects shared by all instances of this view. tempRect and tempHitRect are
     * overwritten on every selection.
     */
    private companion object {
        @Deprecated("")
        val tempRectF = RectF()

        @Deprecated("")
        val tempHitRect = RectF()

        @Deprecated("")
        val tempPath = Path()

        @Deprecated("")
        val tempRect = Rect()

        private val rectDistance = RectDistance()

        /**
         * Returns the Euclidean distance between two points. For example, (0,0) and (3,4) are 5
         * apart.
         */
        class RectDistance {
            fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
                return sqrt((x1 - x2).pow(2) + (y1 - y2).pow(2))
            }
        }
    }
}
