/*
 * Inflates the legend chart layout into this FrameLayout and exposes three x labels, three y
 * labels and the ChartView for callers to fill. Kotlin runs the init block and the property
 * initializers in declaration order, so the layout is inflated before any view is looked up.
 */
package com.yandex.suggest.richview.view.stocks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.yandex.suggest.utils.ViewUtils

import ru.yandex.translate.R

internal class LegendChartView(context: Context?, attrs: AttributeSet?) :
        FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.suggest_richview_legend_chart, this)
    }

    /**
     * During construction the view has no parent, so getRootView() returns this view and the
     * search covers the inflated children.
     */
    val minXLabel: TextView = ViewUtils.findView(getRootView(), R.id.suggest_richview_min_x)
    val midXLabel: TextView = ViewUtils.findView(getRootView(), R.id.suggest_richview_mid_x)
    val maxXLabel: TextView = ViewUtils.findView(getRootView(), R.id.suggest_richview_max_x)
    val minYLabel: TextView = ViewUtils.findView(getRootView(), R.id.suggest_richview_min_y)
    val midYLabel: TextView = ViewUtils.findView(getRootView(), R.id.suggest_richview_mid_y)
    val maxYLabel: TextView = ViewUtils.findView(getRootView(), R.id.suggest_richview_max_y)
    val chartView: ChartView = ViewUtils.findView(getRootView(), R.id.suggest_richview_chart)
}
