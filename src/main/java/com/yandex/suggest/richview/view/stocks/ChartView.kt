/*
 * Draws a line chart from ChartData: a gradient-filled area under the line, the line itself, and
 * horizontal dividers at the top, middle and bottom. Colors come from styled attributes, with
 * color resources as defaults. updatePaths builds both paths and is called only from
 * onSizeChanged, so setting data does not rebuild them; data must be in place before the view gets
 * its size. Until then only the dividers are drawn.
 */
package com.yandex.suggest.richview.view.stocks

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes


import com.yandex.suggest.model.fact.ChartData
import com.yandex.suggest.richview.R.styleable

import ru.yandex.translate.R

internal class ChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val linePaint: Paint
    private val fillPaint: Paint
    private val dividerPaint: Paint
    private var linePath: Path? = null
    private var fillPath: Path? = null

    @ColorInt
    private var lineColor = 0

    @ColorInt
    private var gradientUpColor = 0

    @ColorInt
    private var gradientDownColor = 0

    @ColorInt
    private var dividerColor = 0
    var data: ChartData? = null

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, styleable.ChartView)
        // getColor takes an index into the array obtained for styleable.ChartView; resolveColor
        // supplies the fallback when that entry is absent.
        lineColor = styledAttrs.getColor(
            4,
            resolveColor(R.color.suggest_richview_chart_line_color_default)
        )
        gradientUpColor = styledAttrs.getColor(
            3,
            resolveColor(R.color.suggest_richview_chart_gradient_up_color_default)
        )
        gradientDownColor = styledAttrs.getColor(
            2,
            resolveColor(R.color.suggest_richview_chart_gradient_down_color_default)
        )
        dividerColor = styledAttrs.getColor(
            1,
            resolveColor(R.color.suggest_richview_chart_divider_color_default)
        )
        styledAttrs.recycle()
        linePaint = Paint()
        linePaint.color = lineColor
        linePaint.strokeWidth =
            getResources().getDimension(R.dimen.suggest_richview_chart_line_width)
        linePaint.setAntiAlias(true)
        linePaint.style = Paint.Style.STROKE
        fillPaint = Paint()
        // getHeight() is still 0 here, so updatePaths replaces this shader once the real height is
        // known.
        fillPaint.shader = createFillGradient()
        fillPaint.setAntiAlias(false)
        fillPaint.style = Paint.Style.FILL
        dividerPaint = Paint()
        dividerPaint.color = dividerColor
        dividerPaint.strokeWidth =
            getResources().getDimension(R.dimen.suggest_richview_chart_divider_width)
    }

    /**
     * gradient по y от верхней точки до нулевой
     */
    private fun createFillGradient(): LinearGradient {
        // The gradient runs from gradientUpColor at y 0 to gradientDownColor at the current
        // height, and CLAMP repeats the end colors beyond that range.
        return LinearGradient(
            0f, 0f, 0f, getHeight().toFloat(), gradientUpColor, gradientDownColor,
            Shader.TileMode.CLAMP
        )
    }

    @ColorInt
    private fun resolveColor(@ColorRes id: Int): Int {
        val resources = getResources()
        // From API 23 the color comes from Resources.getColor with a null theme; older releases use
        // Resources.getColor.
        return if (Build.VERSION.SDK_INT >= 23) resources.getColor(id, null) else resources.getColor(id)
    }

    /**
     * values must be non-empty, because first() below throws on an empty list. For y, height 100,
     * min 10, max 30 and value 15 give 100 - 5*100/20 = 75. For x, width 200 and five values give
     * 0, 50, 100, 150, 200. When max equals min, every point is placed at half height instead.
     */
    private fun updatePaths(data: ChartData) {
        val width = getWidth().toFloat()
        val height = getHeight().toFloat()
        // значения переводятся в координаты: минимум внизу, максимум вверху
        val points: List<PointF> = data.values.asSequence()
            .map { value ->
                height - (value - data.minValue) * height / (data.maxValue - data.minValue)
            }
            .mapIndexed { i, value ->
                PointF(
                    i * width / (data.values.size - 1),
                    if (data.maxValue == data.minValue) height / 2 else value.toFloat()
                )
            }
            .toList()
        // The fill outline runs from bottom-left through every point to bottom-right and closes,
        // enclosing the area under the line.
        val fillPath = Path()
        fillPath.moveTo(0f, height)
        for (point in points) {
            fillPath.lineTo(point.x, point.y)
        }
        fillPath.lineTo(width, height)
        fillPath.close()
        this.fillPath = fillPath
        val linePath = Path()
        // The loop below repeats the first point, which only adds a zero-length segment.
        linePath.moveTo(points.first().x, points.first().y)
        for (point in points) {
            linePath.lineTo(point.x, point.y)
        }
        this.linePath = linePath
        // The shader is rebuilt so its span matches the current height.
        fillPaint.shader = createFillGradient()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (fillPath != null) {
            canvas.drawPath(fillPath!!, fillPaint)
        }
        if (linePath != null) {
            canvas.drawPath(linePath!!, linePaint)
        }
        // The top and bottom dividers are moved inward by half the stroke width, so their full
        // thickness stays inside the view.
        drawDivider(canvas, 0 + dividerPaint.getStrokeWidth() / 2)
        drawDivider(canvas, canvas.height / 2f)
        drawDivider(canvas, canvas.height - dividerPaint.getStrokeWidth() / 2)
    }

    private fun drawDivider(canvas: Canvas, y: Float) {
        canvas.drawLine(0f, y, getWidth().toFloat(), y, dividerPaint)
    }

    override fun onSizeChanged(
        w: Int, h: Int,
        oldw: Int, oldh: Int
    ) {
        val data = this.data
        if (data != null) {
            updatePaths(data)
        }
    }
}
